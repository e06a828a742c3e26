/*
 * Exposes a single TextView as the public final tv field; in ItemBrandTvBindingImpl that TextView
 * is the layout's root view itself.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected ItemBrandTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
