/*
 * Exposes the ten child views of a saved-item row as public final fields: four RelativeLayouts,
 * one LinearLayout, four TextViews and an ImageView. A subclass resolves every view first and
 * passes them in alphabetical field order. The fields are never reassigned after construction, so
 * callers can keep the binding and update or attach listeners to the views at any time.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCarRl;

  @NonNull
  public final RelativeLayout addCarRl2;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout specificationRl;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView stockTv;

  /**
   * addCarRl and addCarRl2 are distinct views; swapping the two arguments would swap which view
   * each field refers to, without any error.
   */
  protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCarRl,
      RelativeLayout addCarRl2,
      LinearLayout content,
      TextView contentTv,
      RelativeLayout deleteRl,
      ImageView img,
      TextView priceTv,
      RelativeLayout specificationRl,
      TextView specificationTv,
      TextView stockTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarRl = addCarRl;
    this.addCarRl2 = addCarRl2;
    this.content = content;
    this.contentTv = contentTv;
    this.deleteRl = deleteRl;
    this.img = img;
    this.priceTv = priceTv;
    this.specificationRl = specificationRl;
    this.specificationTv = specificationTv;
    this.stockTv = stockTv;
  }
}
