/*
 * Keeps direct references to three TextViews and a Toolbar from one layout. They are assigned once
 * through the protected constructor, so screen code can use them without id lookups.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginInformationRl;

  @NonNull
  public final TextView myReceivingAddressRl;

  @NonNull
  public final TextView paymentRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in field-name order, so the Toolbar comes last here even though the subclass
   * maps it to slot 1.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginInformationRl,
      TextView myReceivingAddressRl,
      TextView paymentRl,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginInformationRl = loginInformationRl;
    this.myReceivingAddressRl = myReceivingAddressRl;
    this.paymentRl = paymentRl;
    this.toolbar = toolbar;
  }
}
