/*
 * Exposes a button and a toolbar as public final fields, set once by the constructor after
 * ViewDataBinding receives the root and field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeleteAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDaReturnHome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, button first and toolbar second.
   */
  protected ActivityDeleteAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDaReturnHome,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDaReturnHome = btnDaReturnHome;
    this.toolbar = toolbar;
  }
}
