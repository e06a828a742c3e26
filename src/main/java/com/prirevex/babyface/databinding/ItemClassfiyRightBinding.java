/*
 * Exposes a MyGridView and an ImageView of an item layout as final public fields. A subclass
 * resolves both views before calling this constructor and passes the grid first.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.prirevex.babyface.view.MyGridView;

public abstract class ItemClassfiyRightBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final ImageView img;

  protected ItemClassfiyRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView grid,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.img = img;
  }
}
