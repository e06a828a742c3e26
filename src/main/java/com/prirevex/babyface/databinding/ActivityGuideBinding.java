/*
 * Holds final references to a layout's ImageView, LinearLayout, RelativeLayout, Button and
 * ViewPager. ActivityGuideBindingImpl finds these in the inflated tree and passes them once to the
 * protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Views must arrive in field-name order, ivRed first and vpGuide last, whatever their place in
   * the layout.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRed,
      LinearLayout llContainer,
      RelativeLayout rl,
      Button startBtn,
      ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRed = ivRed;
    this.llContainer = llContainer;
    this.rl = rl;
    this.startBtn = startBtn;
    this.vpGuide = vpGuide;
  }
}
