/*
 * Exposes a RecyclerView and a toolbar as public final fields, set once by the constructor after
 * the root and field count reach ViewDataBinding.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order, recy then toolbar.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recy,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
    this.toolbar = toolbar;
  }
}
