/*
 * Keeps direct references to a RelativeLayout, a RecyclerView and a Toolbar from one layout,
 * assigned once through the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nodataRl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout nodataRl,
      RecyclerView recy,
      Toolbar toolbar) {
    // ViewDataBinding receives the component, root and local field count before the three view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nodataRl = nodataRl;
    this.recy = recy;
    this.toolbar = toolbar;
  }
}
