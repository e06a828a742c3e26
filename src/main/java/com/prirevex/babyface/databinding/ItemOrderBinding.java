/*
 * Abstract holder of six public view references for one row layout: a GridView, a RelativeLayout
 * and four TextViews. The constructor passes the binding component, root and observed-field count
 * to the superclass first, then stores each view once. All fields are final, so the references
 * never change after construction.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  @NonNull
  public final RelativeLayout moreGoodsRl;

  @NonNull
  public final TextView moreGoodsTv;

  @NonNull
  public final TextView numPriceTv;

  @NonNull
  public final TextView orderOn;

  @NonNull
  public final TextView timeTv;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid,
      RelativeLayout moreGoodsRl,
      TextView moreGoodsTv,
      TextView numPriceTv,
      TextView orderOn,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.moreGoodsRl = moreGoodsRl;
    this.moreGoodsTv = moreGoodsTv;
    this.numPriceTv = numPriceTv;
    this.orderOn = orderOn;
    this.timeTv = timeTv;
  }
}
