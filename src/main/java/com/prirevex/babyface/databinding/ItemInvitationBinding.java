/*
 * Abstract holder of three public TextView references for one row layout (jifen, nameTv and
 * timeTv). The constructor stores them once, after the superclass receives the binding component,
 * root and observed-field count.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  protected ItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jifen,
      TextView nameTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jifen = jifen;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }
}
