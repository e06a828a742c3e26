/*
 * Abstract holder of four public view references for one row layout: two price TextViews
 * (deletePriceTv and priceTv), an ImageView and a name TextView. The constructor stores each one
 * once, after the superclass has the binding component, root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMoudleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletePriceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  protected ItemHomeMoudleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletePriceTv,
      ImageView img,
      TextView nameTv,
      TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePriceTv = deletePriceTv;
    this.img = img;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }
}
