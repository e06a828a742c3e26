/*
 * Abstract holder of two public view references, a CheckBox and a TextView, for one row layout;
 * the constructor stores them once from views that a subclass has located.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsUnitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView nameTv;

  protected ItemGoodsUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.nameTv = nameTv;
  }
}
