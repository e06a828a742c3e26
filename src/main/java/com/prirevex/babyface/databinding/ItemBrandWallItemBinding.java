/*
 * Exposes the TextView and the MyGridView of a row layout as public final fields for adapters to
 * fill. A subclass resolves both views and passes them grid first, then text.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.prirevex.babyface.view.MyGridView;

public abstract class ItemBrandWallItemBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView myGrid;

  @NonNull
  public final TextView tv;

  protected ItemBrandWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView myGrid,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myGrid = myGrid;
    this.tv = tv;
  }
}
