/*
 * Abstract holder of four public view references for one row layout: two TextViews, an ImageView
 * and a plain View named style. The constructor stores each one once, after the superclass
 * receives the binding component, root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final View style;

  @NonNull
  public final TextView timeTv;

  protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      ImageView deleteImg,
      View style,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.deleteImg = deleteImg;
    this.style = style;
    this.timeTv = timeTv;
  }
}
