/*
 * Holds the three child views of a card row as public final fields: a label TextView, a CheckBox
 * and a second TextView named delete. A subclass supplies them in the order cardTv, check, delete.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView delete;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTv,
      CheckBox check,
      TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.check = check;
    this.delete = delete;
  }
}
