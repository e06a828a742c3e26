/*
 * Keeps direct references to a TextView, a RecyclerView and a Toolbar from one layout, each set
 * once by a subclass through the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityManageBandCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBankCardRl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityManageBandCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBankCardRl,
      RecyclerView recy,
      Toolbar toolbar) {
    // The first three arguments go to ViewDataBinding unchanged; the views follow in field-name
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankCardRl = addBankCardRl;
    this.recy = recy;
    this.toolbar = toolbar;
  }
}
