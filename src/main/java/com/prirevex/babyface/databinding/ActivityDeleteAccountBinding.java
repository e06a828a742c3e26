/*
 * Exposes a button, a checkbox and a toolbar as public final fields, assigned once in the
 * constructor after ViewDataBinding gets the root and field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyDeleteAccount;

  @NonNull
  public final CheckBox cbxAgreeLicense;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order, and the subclass casts its slots to match.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyDeleteAccount,
      CheckBox cbxAgreeLicense,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDeleteAccount = btnApplyDeleteAccount;
    this.cbxAgreeLicense = cbxAgreeLicense;
    this.toolbar = toolbar;
  }
}
