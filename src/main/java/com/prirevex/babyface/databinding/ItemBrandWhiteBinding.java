/*
 * Gives callers direct access to the ImageView of an item layout; a subclass passes the view in
 * once the view tree has been mapped.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemBrandWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
