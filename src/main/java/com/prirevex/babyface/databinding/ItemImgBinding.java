/*
 * Abstract holder of a single public ImageView reference, stored by the constructor after the
 * superclass receives the binding component, root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
