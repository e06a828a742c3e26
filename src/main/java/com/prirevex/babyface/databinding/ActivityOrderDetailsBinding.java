/*
 * Holds final references to twenty-four views so callers reach each widget through a field instead
 * of looking it up by id. The protected constructor is the only place these fields are assigned:
 * it hands the binding component, root view and tracked-field count to ViewDataBinding, then
 * stores each view it was given. Because the class is abstract, a subclass has to locate the views
 * and pass them in; every field is fixed for the binding's lifetime.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalShippingTv;

  @NonNull
  public final TextView addressAddressTv;

  @NonNull
  public final TextView addressDictrictTv;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView addressPostalTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView freightExplain;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView logisticsNumber;

  @NonNull
  public final Button lookLogisticsBtn;

  @NonNull
  public final TextView merchantOfferTv;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderNotes;

  @NonNull
  public final LinearLayout orderNotesRl;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView receiving;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView subtotalTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTv;

  /**
   * Views must arrive in this parameter order, which is alphabetical by field name rather than
   * on-screen order. Most parameters share the TextView type, so swapping two of them still
   * compiles but wires the wrong widget, for example passing the subtotal view where couponTv is
   * expected.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalShippingTv,
      TextView addressAddressTv,
      TextView addressDictrictTv,
      TextView addressNameTv,
      TextView addressPhoneTv,
      TextView addressPostalTv,
      TextView couponTv,
      TextView freightExplain,
      TextView freightTv,
      TextView logisticsNumber,
      Button lookLogisticsBtn,
      TextView merchantOfferTv,
      TextView orderMoneyTv,
      TextView orderNoTv,
      TextView orderNotes,
      LinearLayout orderNotesRl,
      TextView orderState,
      TextView orderTimeTv,
      TextView pointsTv,
      TextView receiving,
      RecyclerView recy,
      TextView subtotalTv,
      Toolbar toolbar,
      TextView totalTv) {
    // The superclass is initialized first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one to one, so adding a view means adding a field, a
    // parameter and an assignment together.
    this.additionalShippingTv = additionalShippingTv;
    this.addressAddressTv = addressAddressTv;
    this.addressDictrictTv = addressDictrictTv;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.addressPostalTv = addressPostalTv;
    this.couponTv = couponTv;
    this.freightExplain = freightExplain;
    this.freightTv = freightTv;
    this.logisticsNumber = logisticsNumber;
    this.lookLogisticsBtn = lookLogisticsBtn;
    this.merchantOfferTv = merchantOfferTv;
    this.orderMoneyTv = orderMoneyTv;
    this.orderNoTv = orderNoTv;
    this.orderNotes = orderNotes;
    this.orderNotesRl = orderNotesRl;
    this.orderState = orderState;
    this.orderTimeTv = orderTimeTv;
    this.pointsTv = pointsTv;
    this.receiving = receiving;
    // recy is the only RecyclerView here; it shows no items until a caller gives it an adapter,
    // while every other field is a single widget.
    this.recy = recy;
    this.subtotalTv = subtotalTv;
    this.toolbar = toolbar;
    this.totalTv = totalTv;
  }
}
