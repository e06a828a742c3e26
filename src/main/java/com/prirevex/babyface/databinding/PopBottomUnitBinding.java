/*
 * Gives typed access to a layout's close image, commit text and RecyclerView. A subclass supplies
 * the views it has found, and the constructor stores them in public final fields. The RecyclerView
 * still needs its adapter and layout manager from the caller.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopBottomUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView recy;

  /**
   * Parameter order is closeImg, commitTv, recy, and the subclass must pass its slots in that
   * order.
   */
  protected PopBottomUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      TextView commitTv,
      RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.commitTv = commitTv;
    this.recy = recy;
  }
}
