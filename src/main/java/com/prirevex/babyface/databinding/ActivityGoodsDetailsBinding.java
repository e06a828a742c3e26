/*
 * Declares the abstract binding type for a layout whose views are exposed as public final fields:
 * a Button, a Banner, RelativeLayouts, LinearLayouts, TextViews, ImageViews, a Toolbar and a plain
 * View. ActivityGoodsDetailsBindingImpl finds the views in the inflated tree and passes them to
 * the protected constructor, which stores each one. Callers then read the fields directly instead
 * of searching by id. No field is reassigned after construction.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsBottom;

  @NonNull
  public final TextView integralExplain;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final LinearLayout modelRl;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final LinearLayout pointsRl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView salesVolumeTv;

  @NonNull
  public final ImageView stockImg;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeTv;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view2;

  /**
   * Takes the views in the same order as the fields are declared, which is alphabetical by field
   * name rather than by position in the layout. A subclass must pass its views in exactly this
   * order, or views of the same type land in each other's fields without any error.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCarBtn,
      Banner banner,
      RelativeLayout carRl,
      TextView code,
      ImageView collectImg,
      RelativeLayout collectRl,
      TextView details,
      TextView detailsBottom,
      TextView integralExplain,
      TextView integralTv,
      LinearLayout modelRl,
      TextView modelTv,
      RelativeLayout numRl,
      TextView numTv,
      TextView oldPriceTv,
      LinearLayout pointsRl,
      TextView priceTv,
      TextView salesVolumeTv,
      ImageView stockImg,
      TextView stockTv,
      Toolbar toolbar,
      TextView typeTv,
      View view2) {
    // The base class receives the binding component, the root view and the observed-field count
    // before any field is assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarBtn = addCarBtn;
    this.banner = banner;
    this.carRl = carRl;
    this.code = code;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.details = details;
    this.detailsBottom = detailsBottom;
    this.integralExplain = integralExplain;
    this.integralTv = integralTv;
    this.modelRl = modelRl;
    this.modelTv = modelTv;
    this.numRl = numRl;
    this.numTv = numTv;
    this.oldPriceTv = oldPriceTv;
    this.pointsRl = pointsRl;
    this.priceTv = priceTv;
    this.salesVolumeTv = salesVolumeTv;
    this.stockImg = stockImg;
    this.stockTv = stockTv;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
    this.view2 = view2;
  }
}
