/*
 * Keeps six view references for a password-change form: three text inputs, a confirm button, a
 * toolbar and its title. They are public final fields set once by the constructor, which first
 * hands the root and field count to ViewDataBinding. The subclass in this package supplies the
 * views from its mapped array.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText oldPasswordEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments come in alphabetical field-name order, confirmBtn first and toolbarTitle last. The
   * caller must pass each array slot in that same order.
   */
  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn,
      EditText confirmPasswordEt,
      EditText newPasswordEt,
      EditText oldPasswordEt,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmPasswordEt = confirmPasswordEt;
    this.newPasswordEt = newPasswordEt;
    this.oldPasswordEt = oldPasswordEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
