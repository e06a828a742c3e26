/*
 * Abstract holder of four public view references for one row layout: an ImageView, a LinearLayout,
 * a RecyclerView and a TextView. The constructor stores each one once, after the superclass
 * receives the binding component, root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeMoudleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView titleTv;

  protected ItemHomeMoudleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      LinearLayout moreLl,
      RecyclerView recy,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.moreLl = moreLl;
    this.recy = recy;
    this.titleTv = titleTv;
  }
}
