/*
 * Exposes ten views of an inflated layout to callers as final fields, set once in the constructor:
 * a Button, two RelativeLayouts, two ImageViews, an EditText, three TextViews and the project's
 * own FlowLayout. The ViewDataBinding superclass keeps the root view, the binding component and
 * the local field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.prirevex.babyface.view.FlowLayout;

public abstract class PopBottomAddcarBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarBtn;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText editNum;

  /**
   * Typed as com.prirevex.babyface.view.FlowLayout, so a subclass must supply that class or a
   * subtype.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView integralExplain;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout reduceRl;

  /**
   * Views are assigned by position, so callers must pass them in this parameter order.
   */
  protected PopBottomAddcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCarBtn,
      RelativeLayout addRl,
      ImageView closeImg,
      EditText editNum,
      FlowLayout flowLayout,
      ImageView img,
      TextView integralExplain,
      TextView integralTv,
      TextView priceTv,
      RelativeLayout reduceRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarBtn = addCarBtn;
    this.addRl = addRl;
    this.closeImg = closeImg;
    this.editNum = editNum;
    this.flowLayout = flowLayout;
    this.img = img;
    this.integralExplain = integralExplain;
    this.integralTv = integralTv;
    this.priceTv = priceTv;
    this.reduceRl = reduceRl;
  }
}
