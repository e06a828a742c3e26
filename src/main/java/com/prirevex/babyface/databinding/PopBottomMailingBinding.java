/*
 * Gives typed access to eight views of one layout: two check boxes, three text views, an image and
 * two relative layouts. A subclass finds the views and passes them to the protected constructor,
 * which stores each one in a public final field. Callers then read these fields instead of
 * searching the view tree.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopBottomMailingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView postageTv;

  @NonNull
  public final TextView postageTv2;

  @NonNull
  public final RelativeLayout unitRl;

  @NonNull
  public final RelativeLayout unitRl2;

  protected PopBottomMailingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check,
      CheckBox check2,
      ImageView closeImg,
      TextView commitTv,
      TextView postageTv,
      TextView postageTv2,
      RelativeLayout unitRl,
      RelativeLayout unitRl2) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.check2 = check2;
    this.closeImg = closeImg;
    this.commitTv = commitTv;
    this.postageTv = postageTv;
    this.postageTv2 = postageTv2;
    this.unitRl = unitRl;
    this.unitRl2 = unitRl2;
  }
}
