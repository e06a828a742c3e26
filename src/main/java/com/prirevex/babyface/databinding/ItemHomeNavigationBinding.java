/*
 * Abstract holder of an ImageView and a TextView for one row layout. The constructor stores them
 * once, after the superclass receives the binding component, root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationImg;

  @NonNull
  public final TextView navigationTv;

  protected ItemHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navigationImg,
      TextView navigationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationImg = navigationImg;
    this.navigationTv = navigationTv;
  }
}
