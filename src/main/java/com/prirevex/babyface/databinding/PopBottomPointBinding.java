/*
 * Holds typed references to a layout's close image and content text. A subclass supplies them once
 * through the constructor, which stores them in public final fields.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopBottomPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView contentTv;

  protected PopBottomPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.contentTv = contentTv;
  }
}
