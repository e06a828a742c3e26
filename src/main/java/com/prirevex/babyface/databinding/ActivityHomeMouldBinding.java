/*
 * Exposes a GridView, two TextViews and a Toolbar as final fields, filled once by
 * ActivityHomeMouldBindingImpl through the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeMouldBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field-name order, from grid to toolbarTitle, so callers must match that
   * order rather than the layout order.
   */
  protected ActivityHomeMouldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid,
      TextView text,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
