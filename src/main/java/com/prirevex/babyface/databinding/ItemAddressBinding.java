/*
 * Exposes six views of a layout as public final fields: four TextViews, a LinearLayout named
 * content and a RelativeLayout. ItemAddressBindingImpl supplies them from its mapped views array.
 * Because four arguments share the TextView type, their order here and in the subclass casts must
 * stay aligned.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      LinearLayout content,
      TextView deleteTv,
      RelativeLayout editRl,
      TextView nameTv,
      TextView phoneTv) {
    // The root and a local field count of 0 from the subclass go to the base class before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.content = content;
    this.deleteTv = deleteTv;
    this.editRl = editRl;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }
}
