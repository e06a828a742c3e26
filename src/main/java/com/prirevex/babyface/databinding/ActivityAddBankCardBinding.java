/*
 * Holds a Toolbar and four EditText views as final, non-null fields, which a subclass fills once
 * through the constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final EditText ccvEt;

  @NonNull
  public final EditText expiryDateEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in field-name order, and the implementing class maps its bindings array onto
   * them.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNumberEt,
      EditText ccvEt,
      EditText expiryDateEt,
      EditText nameEt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEt = cardNumberEt;
    this.ccvEt = ccvEt;
    this.expiryDateEt = expiryDateEt;
    this.nameEt = nameEt;
    this.toolbar = toolbar;
  }
}
