/*
 * Holds three TextViews of a layout as public final fields so callers reach them without lookups.
 * BasePopBindingImpl fills them from its mapped array in the order cancel, commit, content.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView contentTv;

  protected BasePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv,
      TextView commitTv,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.contentTv = contentTv;
  }
}
