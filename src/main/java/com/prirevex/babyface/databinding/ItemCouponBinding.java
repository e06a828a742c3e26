/*
 * Abstract holder of nine public view references for one row layout, including its root
 * RelativeLayout as rl. They are filled once through the constructor from views that a subclass
 * has already located.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView points2Tv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView price2Tv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView timeTv;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView nameTv,
      TextView points2Tv,
      TextView pointsTv,
      TextView price2Tv,
      TextView priceTv,
      TextView receiveButton,
      RelativeLayout rl,
      TextView timeTv) {
    // The superclass receives the binding component, root and observed-field count before any view
    // is stored; ItemCouponBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.nameTv = nameTv;
    this.points2Tv = points2Tv;
    this.pointsTv = pointsTv;
    this.price2Tv = price2Tv;
    this.priceTv = priceTv;
    this.receiveButton = receiveButton;
    this.rl = rl;
    this.timeTv = timeTv;
  }
}
