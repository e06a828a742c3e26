/*
 * Holds typed references to the views of the activity_coupon layout, including three RecyclerViews
 * and several containers, and offers static ways to get a binding for it. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_coupon. The bind overloads end in
 * ViewDataBinding's bind for a tree that already exists. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass from the data binding runtime finds each view
 * and passes it to the protected constructor, which fixes it in a public final field that callers
 * read directly.
 */
package com.prirevex.babyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.R;

/**
 * Only exposes the views; nothing here sets adapters, text or visibility.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pendingLl;

  @NonNull
  public final RecyclerView pendingRecy;

  @NonNull
  public final RelativeLayout pendingRl;

  @NonNull
  public final TextView pendingTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pendingView;

  @NonNull
  public final LinearLayout receivedLl;

  @NonNull
  public final RecyclerView receivedRecy;

  @NonNull
  public final RelativeLayout receivedRl;

  /**
   * This is one of three separate RecyclerViews, and each needs its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView receivedTimedRecy;

  @NonNull
  public final TextView receivedTv;

  @NonNull
  public final View receivedView;

  @NonNull
  public final RelativeLayout timedRl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view parameters are positional and match the field list. A subclass fills them by casting
   * mapped views in this order, so reordering parameters without the same change there would put
   * views in the wrong fields or fail a cast.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pendingLl, RecyclerView pendingRecy, RelativeLayout pendingRl, TextView pendingTv,
      View pendingView, LinearLayout receivedLl, RecyclerView receivedRecy,
      RelativeLayout receivedRl, RecyclerView receivedTimedRecy, TextView receivedTv,
      View receivedView, RelativeLayout timedRl, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingLl = pendingLl;
    this.pendingRecy = pendingRecy;
    this.pendingRl = pendingRl;
    this.pendingTv = pendingTv;
    this.pendingView = pendingView;
    this.receivedLl = receivedLl;
    this.receivedRecy = receivedRecy;
    this.receivedRl = receivedRl;
    this.receivedTimedRecy = receivedTimedRecy;
    this.receivedTv = receivedTv;
    this.receivedView = receivedView;
    this.timedRl = timedRl;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by R.layout.activity_coupon, so view should come from that layout; the
   * cast depends on the binding for that id being returned.
   */
  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
