/*
 * Exposes a CheckBox, a TextView, a RecyclerView and a Button from a layout as public final
 * fields. FragmentCartBindingImpl builds the binding, casting each mapped slot to the type
 * declared here, so changing a field's type also needs that cast changed.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Button settleAccountsBtn;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allCheck,
      TextView moneyTv,
      RecyclerView recy,
      Button settleAccountsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.moneyTv = moneyTv;
    this.recy = recy;
    this.settleAccountsBtn = settleAccountsBtn;
  }
}
