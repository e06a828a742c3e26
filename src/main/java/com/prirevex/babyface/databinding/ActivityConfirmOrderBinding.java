/*
 * Holds typed references to the views of the activity_confirm_order layout and offers static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Each bind overload ends in ViewDataBinding's bind for a view tree that already
 * exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds every view and passes it to
 * the protected constructor, which stores it in a public final field, so callers read the views
 * directly and nothing here sets their contents.
 */
package com.prirevex.babyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.R;

/**
 * Instances come from the static factories below, which return a subclass that the data binding
 * runtime creates for this layout.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and is non-null as annotated. Its declared type is
   * the type the subclass casts the matching layout view to, so changing a widget's type in the
   * layout needs the same change here.
   */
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
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView btnEnter;

  @NonNull
  public final TextView choseCoupon;

  @NonNull
  public final RelativeLayout choseCouponRl;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final AppCompatButton couponCodeApplyBtn;

  @NonNull
  public final EditText couponCodeEdit;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final AppCompatButton deductionBtn;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView freightExplain;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView getJifen;

  @NonNull
  public final TextView goodsNum;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final TextView integralDeduction;

  @NonNull
  public final EditText integralEdit;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final CheckBox jifenCheck;

  @NonNull
  public final RelativeLayout mailingRl;

  @NonNull
  public final TextView mailingTv;

  @NonNull
  public final TextView mailingTypeTv;

  @NonNull
  public final AppCompatButton maxBtn;

  @NonNull
  public final TextView merchantOfferTv;

  @NonNull
  public final RelativeLayout noAddressRl;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView pickedUpAddress;

  @NonNull
  public final TextView pickedUpAddressTv;

  @NonNull
  public final RelativeLayout pickedUpRl;

  @NonNull
  public final Switch pickedUpSwitch;

  @NonNull
  public final TextView pickedUpTime;

  @NonNull
  public final TextView pickedUpTimeTv;

  @NonNull
  public final TextView pickedUpTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout receivingAddressRl;

  @NonNull
  public final TextView receivingAddressTv;

  /**
   * A RecyclerView shows no items until it is given an adapter and a layout manager, and nothing
   * in this binding sets either.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final AppCompatButton submitOrderBtn;

  @NonNull
  public final TextView subtotalTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final View view;

  @NonNull
  public final CheckBox yueCheck;

  /**
   * The view parameters are positional and match the field list in order. The subclass fills them
   * by casting entries of its bindings array, so reordering them here without the same reordering
   * there would put views in the wrong fields or fail a cast. _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalShippingTv, TextView addressAddressTv, TextView addressDictrictTv,
      TextView addressNameTv, TextView addressPhoneTv, TextView addressPostalTv,
      RelativeLayout bottomRl, ImageView btnEnter, TextView choseCoupon, RelativeLayout choseCouponRl,
      TextView couponCode, AppCompatButton couponCodeApplyBtn, EditText couponCodeEdit,
      TextView couponTv, TextView couponsTv, AppCompatButton deductionBtn, EditText editRemarks,
      TextView freight, TextView freightExplain, TextView freightTv, TextView getJifen,
      TextView goodsNum, View headView, TextView integralDeduction, EditText integralEdit,
      TextView integralTv, CheckBox jifenCheck, RelativeLayout mailingRl, TextView mailingTv,
      TextView mailingTypeTv, AppCompatButton maxBtn, TextView merchantOfferTv,
      RelativeLayout noAddressRl, TextView orderMoneyTv, TextView pickedUpAddress,
      TextView pickedUpAddressTv, RelativeLayout pickedUpRl, Switch pickedUpSwitch,
      TextView pickedUpTime, TextView pickedUpTimeTv, TextView pickedUpTv, TextView pointTv,
      TextView pointsTv, TextView price, TextView priceTv, RelativeLayout receivingAddressRl,
      TextView receivingAddressTv, RecyclerView recy, AppCompatButton submitOrderBtn,
      TextView subtotalTv, Toolbar toolbar, TextView toolbarTitle, TextView totalTv, View view,
      CheckBox yueCheck) {
    // Java requires this call first, so the base class takes the component and root view before
    // any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalShippingTv = additionalShippingTv;
    this.addressAddressTv = addressAddressTv;
    this.addressDictrictTv = addressDictrictTv;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.addressPostalTv = addressPostalTv;
    this.bottomRl = bottomRl;
    this.btnEnter = btnEnter;
    this.choseCoupon = choseCoupon;
    this.choseCouponRl = choseCouponRl;
    this.couponCode = couponCode;
    this.couponCodeApplyBtn = couponCodeApplyBtn;
    this.couponCodeEdit = couponCodeEdit;
    this.couponTv = couponTv;
    this.couponsTv = couponsTv;
    this.deductionBtn = deductionBtn;
    this.editRemarks = editRemarks;
    this.freight = freight;
    this.freightExplain = freightExplain;
    this.freightTv = freightTv;
    this.getJifen = getJifen;
    this.goodsNum = goodsNum;
    this.headView = headView;
    this.integralDeduction = integralDeduction;
    this.integralEdit = integralEdit;
    this.integralTv = integralTv;
    this.jifenCheck = jifenCheck;
    this.mailingRl = mailingRl;
    this.mailingTv = mailingTv;
    this.mailingTypeTv = mailingTypeTv;
    this.maxBtn = maxBtn;
    this.merchantOfferTv = merchantOfferTv;
    this.noAddressRl = noAddressRl;
    this.orderMoneyTv = orderMoneyTv;
    this.pickedUpAddress = pickedUpAddress;
    this.pickedUpAddressTv = pickedUpAddressTv;
    this.pickedUpRl = pickedUpRl;
    this.pickedUpSwitch = pickedUpSwitch;
    this.pickedUpTime = pickedUpTime;
    this.pickedUpTimeTv = pickedUpTimeTv;
    this.pickedUpTv = pickedUpTv;
    this.pointTv = pointTv;
    this.pointsTv = pointsTv;
    this.price = price;
    this.priceTv = priceTv;
    this.receivingAddressRl = receivingAddressRl;
    this.receivingAddressTv = receivingAddressTv;
    this.recy = recy;
    this.submitOrderBtn = submitOrderBtn;
    this.subtotalTv = subtotalTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalTv = totalTv;
    this.view = view;
    this.yueCheck = yueCheck;
  }

  /**
   * The root argument supplies layout parameters for the inflated tree, and attachToRoot decides
   * whether the tree is also added to root; the default component is used.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and inflates R.layout.activity_confirm_order through
   * inflateInternal, which also builds the binding.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and no attaching, so
    // the root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Binds a tree that already exists instead of inflating a new one; the lookup is keyed by
   * R.layout.activity_confirm_order, so the view should come from that layout.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the binding class that belongs to the layout id
    // passed in.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
