/*
 * Exposes nine widgets as final fields: three CheckBox views, a card row RelativeLayout with its
 * label, two further text views, a Button and a Toolbar. The protected constructor is their only
 * assignment point, so a subclass must find the views and pass them in before the fields can be
 * used.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox aliPayCheck;

  @NonNull
  public final CheckBox bankCardCheck;

  @NonNull
  public final RelativeLayout bankCardRl;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox wxCheck;

  /**
   * Parameters are alphabetical by field name; the three CheckBox arguments share a type, so
   * passing them in another order compiles but cross-wires them.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox aliPayCheck,
      CheckBox bankCardCheck,
      RelativeLayout bankCardRl,
      TextView cardTv,
      TextView goodsNum,
      Button payBtn,
      TextView price,
      Toolbar toolbar,
      CheckBox wxCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayCheck = aliPayCheck;
    this.bankCardCheck = bankCardCheck;
    this.bankCardRl = bankCardRl;
    this.cardTv = cardTv;
    this.goodsNum = goodsNum;
    this.payBtn = payBtn;
    this.price = price;
    this.toolbar = toolbar;
    this.wxCheck = wxCheck;
  }
}
