/*
 * Holds five view references: two text inputs, a switch, a button and a toolbar. Each is a public
 * final field assigned once in the constructor from views the subclass located. Beyond that, the
 * class only passes the root and field count on to ViewDataBinding.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Switch rememberSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must cast its
   * array slots in the same order.
   */
  protected ActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt,
      Button loginBtn,
      EditText passwordEt,
      Switch rememberSwitch,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.rememberSwitch = rememberSwitch;
    this.toolbar = toolbar;
  }
}
