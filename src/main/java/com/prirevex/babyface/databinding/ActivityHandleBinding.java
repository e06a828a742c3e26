/*
 * Declares a binding type with no view fields; its constructor just forwards the component, root
 * and observed-field count to ViewDataBinding.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHandleBinding extends ViewDataBinding {
  protected ActivityHandleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
