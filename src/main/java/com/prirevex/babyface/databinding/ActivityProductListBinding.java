/*
 * Holds final references to two text views, a tab strip, a toolbar, a plain View and a ViewPager.
 * They are set only by the protected constructor, so a subclass must locate each view and pass it
 * in the declared order.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * brandTv and toolbarTitle are both TextView, so swapping those two arguments compiles but
   * exchanges the widgets.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTv,
      TabLayout tabLayout,
      Toolbar toolbar,
      TextView toolbarTitle,
      View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTv = brandTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
    this.viewPager = viewPager;
  }
}
