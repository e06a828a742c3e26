/*
 * Exposes the seven views of an item layout, six TextViews and one ImageView, as public final
 * fields that a subclass fills once through the protected constructor. The constructor passes the
 * binding component, root and local field count on to ViewDataBinding and then stores each view,
 * so every field is set before any caller can see the binding.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConfitmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNumTv;

  @NonNull
  public final TextView delPriceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  protected ItemConfitmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNumTv,
      TextView delPriceTv,
      ImageView img,
      TextView integralTv,
      TextView nameTv,
      TextView priceTv,
      TextView unitTv) {
    // Java requires super to run first, so ViewDataBinding is initialised before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNumTv = buyNumTv;
    this.delPriceTv = delPriceTv;
    this.img = img;
    this.integralTv = integralTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }
}
