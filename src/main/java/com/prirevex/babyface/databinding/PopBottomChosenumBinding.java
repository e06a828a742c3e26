/*
 * Exposes five views of an inflated layout as final fields, set once in the constructor: two
 * RelativeLayouts, an ImageView, a TextView and an EditText. The ViewDataBinding superclass keeps
 * the root view, the binding component and the local field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopBottomChosenumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final RelativeLayout reduceRl;

  /**
   * Views are assigned by position, so callers must pass them in this parameter order.
   */
  protected PopBottomChosenumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addRl,
      ImageView closeImg,
      TextView confirmTv,
      EditText editNum,
      RelativeLayout reduceRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRl = addRl;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.editNum = editNum;
    this.reduceRl = reduceRl;
  }
}
