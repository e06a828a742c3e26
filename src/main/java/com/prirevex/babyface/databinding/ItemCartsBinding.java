/*
 * Exposes the eleven child views of a cart row as public final fields: a CheckBox, an ImageView,
 * one LinearLayout, two RelativeLayouts, five TextViews and a plain View. A subclass constructs it
 * once with every view already resolved, and the fields are never reassigned, so adapters can keep
 * the binding and write to the views directly. Constructor parameters arrive in alphabetical field
 * order, which differs from the slot numbers the subclass uses.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout specificationRl;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView tv;

  /**
   * Typed only as View, so callers can change properties such as visibility or background but
   * nothing widget-specific.
   */
  @NonNull
  public final View view;

  protected ItemCartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check,
      ImageView img,
      LinearLayout moreLl,
      RelativeLayout numRl,
      TextView numTv,
      TextView oldPriceTv,
      TextView priceTv,
      RelativeLayout specificationRl,
      TextView specificationTv,
      TextView tv,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.img = img;
    this.moreLl = moreLl;
    this.numRl = numRl;
    this.numTv = numTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.specificationRl = specificationRl;
    this.specificationTv = specificationTv;
    this.tv = tv;
    this.view = view;
  }
}
