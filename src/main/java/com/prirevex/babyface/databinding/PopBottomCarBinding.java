/*
 * Exposes three TextViews of an inflated layout to callers as final fields, set once in the
 * constructor. ViewDataBinding keeps the root view, the binding component and the local field
 * count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopBottomCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCollectionTv;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView deleteTv;

  protected PopBottomCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCollectionTv,
      TextView cancleTv,
      TextView deleteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollectionTv = addCollectionTv;
    this.cancleTv = cancleTv;
    this.deleteTv = deleteTv;
  }
}
