/*
 * Exposes eleven views of an inflated layout as final fields, set once in the constructor: three
 * ImageViews, seven TextViews and one plain View. The ViewDataBinding superclass keeps the root,
 * the binding component and the local field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  /**
   * Declared as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView img3;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView salesVolumeTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeTv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Views are assigned by position, so callers must pass them in this parameter order.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImg,
      ImageView img,
      ImageView img2,
      TextView img3,
      TextView oldPriceTv,
      TextView priceTv,
      TextView salesVolumeTv,
      TextView stockTv,
      TextView tv,
      TextView typeTv,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.salesVolumeTv = salesVolumeTv;
    this.stockTv = stockTv;
    this.tv = tv;
    this.typeTv = typeTv;
    this.view = view;
  }
}
