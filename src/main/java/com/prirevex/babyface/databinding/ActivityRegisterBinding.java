/*
 * Provides final references to four EditText inputs, a Button and a Toolbar, all assigned once by
 * the protected constructor that a subclass calls with views it has found.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText invitationCodeEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four parameters are EditText, so a mix-up such as emailEt and passwordEt compiles; the order
   * must match the declarations, which run alphabetically.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordEt,
      EditText emailEt,
      EditText invitationCodeEt,
      EditText passwordEt,
      Button registerBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEt = confirmPasswordEt;
    this.emailEt = emailEt;
    this.invitationCodeEt = invitationCodeEt;
    this.passwordEt = passwordEt;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
  }
}
