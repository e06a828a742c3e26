/*
 * Gives typed, final access to a toolbar and two text views, all set once through the protected
 * constructor that a subclass calls after finding the views.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order is emailTv, orderNoTv, toolbar; the two TextView parameters are interchangeable to the
   * compiler.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTv,
      TextView orderNoTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTv = emailTv;
    this.orderNoTv = orderNoTv;
    this.toolbar = toolbar;
  }
}
