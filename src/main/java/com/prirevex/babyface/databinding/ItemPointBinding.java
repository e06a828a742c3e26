/*
 * Exposes four TextViews of an inflated layout to callers as final fields, set once in the
 * constructor. The ViewDataBinding superclass stores the root view, the binding component and the
 * local field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView expenditureTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView remarksTv;

  /**
   * Views are assigned by position, so callers must pass them in this parameter order.
   */
  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv,
      TextView expenditureTv,
      TextView incomeTv,
      TextView remarksTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.expenditureTv = expenditureTv;
    this.incomeTv = incomeTv;
    this.remarksTv = remarksTv;
  }
}
