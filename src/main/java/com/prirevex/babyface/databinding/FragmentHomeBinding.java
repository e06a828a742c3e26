/*
 * Holds typed references to the views of the R.layout.fragment_home layout, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the bind methods. The class is
 * abstract and only stores views. A subclass such as FragmentHomeBindingImpl locates the views and
 * passes them to the protected constructor, so callers get instances from these factories rather
 * than with new.
 */
package com.prirevex.babyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirevex.babyface.R;
import com.prirevex.babyface.view.AutoPollRecyclerView;
import com.prirevex.babyface.view.MyGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView advertisementCard;

  @NonNull
  public final ImageView advertisementImg;

  @NonNull
  public final AutoPollRecyclerView advertisementRecy;

  @NonNull
  public final AppBarLayout appBarCoordinatorLayoutlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView barcode2;

  @NonNull
  public final ImageView calssifyImg;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final MaterialCardView classfiyCard;

  @NonNull
  public final ImageView deliveryGoImg;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final View deliveryView;

  @NonNull
  public final MyGridView grid;

  @NonNull
  public final GridView gridGaryBack;

  @NonNull
  public final GridView gridWhiteBack;

  @NonNull
  public final RelativeLayout newRl;

  @NonNull
  public final RelativeLayout r11l;

  @NonNull
  public final RelativeLayout rankRl;

  @NonNull
  public final RelativeLayout recomRl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout refillRl;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RelativeLayout stockRl;

  /**
   * Holds the outermost view of the layout. FragmentHomeBindingImpl fills it from bindings[0], the
   * root view given to mapBindings, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whyTv;

  /**
   * Assigns each final field exactly once. The view parameters come in alphabetical field order,
   * not layout order, so a subclass must cast and pass its array slots in exactly this sequence,
   * or views land in fields of the wrong type. _localFieldCount goes to ViewDataBinding and sizes
   * its table of observed fields; FragmentHomeBindingImpl passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView advertisementCard, ImageView advertisementImg,
      AutoPollRecyclerView advertisementRecy, AppBarLayout appBarCoordinatorLayoutlayout,
      Banner banner, ImageView barcode, ImageView barcode2, ImageView calssifyImg,
      CoordinatorLayout clContent, MaterialCardView classfiyCard, ImageView deliveryGoImg,
      TextView deliveryTv, View deliveryView, MyGridView grid, GridView gridGaryBack,
      GridView gridWhiteBack, RelativeLayout newRl, RelativeLayout r11l, RelativeLayout rankRl,
      RelativeLayout recomRl, RecyclerView recy, RelativeLayout refillRl, NestedScrollView scroll,
      TextView searchTv, RelativeLayout stockRl, SwipeRefreshLayout swipeRefresh, ImageView tabImg,
      TextView title, Toolbar toolbar, TextView whyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementCard = advertisementCard;
    this.advertisementImg = advertisementImg;
    this.advertisementRecy = advertisementRecy;
    this.appBarCoordinatorLayoutlayout = appBarCoordinatorLayoutlayout;
    this.banner = banner;
    this.barcode = barcode;
    this.barcode2 = barcode2;
    this.calssifyImg = calssifyImg;
    this.clContent = clContent;
    this.classfiyCard = classfiyCard;
    this.deliveryGoImg = deliveryGoImg;
    this.deliveryTv = deliveryTv;
    this.deliveryView = deliveryView;
    this.grid = grid;
    this.gridGaryBack = gridGaryBack;
    this.gridWhiteBack = gridWhiteBack;
    this.newRl = newRl;
    this.r11l = r11l;
    this.rankRl = rankRl;
    this.recomRl = recomRl;
    this.recy = recy;
    this.refillRl = refillRl;
    this.scroll = scroll;
    this.searchTv = searchTv;
    this.stockRl = stockRl;
    this.swipeRefresh = swipeRefresh;
    this.tabImg = tabImg;
    this.title = title;
    this.toolbar = toolbar;
    this.whyTv = whyTv;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, so root may be null only in that case.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below are the only places that pass R.layout.fragment_home to
   * inflateInternal. Every other inflate overload ends up here.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is neither attached nor given parent layout
   * parameters. The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, which matches the one-argument inflate above.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one. The view is expected
   * to come from fragment_home, because that layout id is what the lookup is keyed on.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast. The cast fails if
    // the view belongs to a binding of a different layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
