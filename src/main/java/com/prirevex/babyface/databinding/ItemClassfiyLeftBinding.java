/*
 * Holds the root RelativeLayout and the TextView inside it as public final fields. Because the
 * root itself is exposed as rl, callers can style the whole item through it.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassfiyLeftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  protected ItemClassfiyLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tv = tv;
  }
}
