/*
 * Exposes an ImageView, a TextView and the project's MyGridView from an inflated layout as final
 * fields, set once in the constructor. ViewDataBinding keeps the root, the binding component and
 * the field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.prirevex.babyface.view.MyGridView;

public abstract class PopBottomBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final MyGridView grid;

  protected PopBottomBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      TextView commitTv,
      MyGridView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.commitTv = commitTv;
    this.grid = grid;
  }
}
