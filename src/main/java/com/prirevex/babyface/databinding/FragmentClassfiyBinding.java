/*
 * Gives direct access to three RecyclerViews of a layout through public final fields, which
 * FragmentClassfiyBindingImpl fills from its mapped views. All three share one type, so swapped
 * arguments would still compile but reach the wrong list.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentClassfiyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecy;

  @NonNull
  public final RecyclerView leftRecy;

  @NonNull
  public final RecyclerView rightRecy;

  protected FragmentClassfiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandRecy,
      RecyclerView leftRecy,
      RecyclerView rightRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecy = brandRecy;
    this.leftRecy = leftRecy;
    this.rightRecy = rightRecy;
  }
}
