/*
 * Exposes no views and only forwards the root and the local field count to ViewDataBinding;
 * ItemBrandWallBindingImpl keeps its TextView root privately.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandWallBinding extends ViewDataBinding {
  protected ItemBrandWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
