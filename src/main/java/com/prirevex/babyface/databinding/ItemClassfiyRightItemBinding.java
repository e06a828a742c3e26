/*
 * Holds an ImageView and a TextView of a small item layout as final public fields, set once by a
 * subclass; callers set the image and the text through them.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassfiyRightItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  protected ItemClassfiyRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv = tv;
  }
}
