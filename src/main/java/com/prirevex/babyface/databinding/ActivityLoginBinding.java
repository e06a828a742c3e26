/*
 * Keeps direct references to ten views of one layout: two EditTexts, a Button, a Switch, a
 * CheckBox, an ImageView, three TextViews and a Toolbar. Screen code can then reach each one
 * without a lookup by id.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView registerNewAccountTv;

  @NonNull
  public final Switch rememberSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView weChatImg;

  @NonNull
  public final TextView yhxy;

  /**
   * Each field is final and set only here. The parameters are in alphabetical order of field name,
   * not the order of the subclass's id table, so a caller must match arguments by name and type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check,
      EditText emailEt,
      TextView forgetPasswordTv,
      Button loginBtn,
      EditText passwordEt,
      TextView registerNewAccountTv,
      Switch rememberSwitch,
      Toolbar toolbar,
      ImageView weChatImg,
      TextView yhxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.emailEt = emailEt;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.registerNewAccountTv = registerNewAccountTv;
    this.rememberSwitch = rememberSwitch;
    this.toolbar = toolbar;
    this.weChatImg = weChatImg;
    this.yhxy = yhxy;
  }
}
