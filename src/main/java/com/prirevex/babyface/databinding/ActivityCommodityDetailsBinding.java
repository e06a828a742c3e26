/*
 * Binds a layout that exposes no views and only forwards the root and field count to
 * ViewDataBinding.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-tagged children.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
