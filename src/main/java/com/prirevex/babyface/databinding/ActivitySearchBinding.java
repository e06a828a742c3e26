/*
 * Exposes six views of a layout as public final fields: a toolbar, an EditText, a TextView, a
 * LinearLayout and two FlowLayouts. ActivitySearchBindingImpl passes them in from its mapped views
 * array. The parameter order here must match the order in which it casts its slots.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.prirevex.babyface.view.FlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final FlowLayout hotFlow;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout historyFlow,
      LinearLayout historyLl,
      FlowLayout hotFlow,
      EditText searchEt,
      TextView searchTv,
      Toolbar toolbar) {
    // The local field count is forwarded unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFlow = historyFlow;
    this.historyLl = historyLl;
    this.hotFlow = hotFlow;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.toolbar = toolbar;
  }
}
