/*
 * Holds direct references to an EditText, a Button and a Toolbar so callers reach them without
 * lookups; ActivityResetPassBindingImpl supplies all three from its mapped views array.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPassBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt,
      Button resetPasswordBtn,
      Toolbar toolbar) {
    // The base class is set up first, then each view is stored; the subclass passes 0 as the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.resetPasswordBtn = resetPasswordBtn;
    this.toolbar = toolbar;
  }
}
