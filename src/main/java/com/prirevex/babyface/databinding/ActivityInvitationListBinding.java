/*
 * Keeps direct references to six views of one layout, two RelativeLayouts, a RecyclerView, a
 * Toolbar and two TextViews, so code can use them without looking each one up by id.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInvitationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * A subclass calls this once with views it has already found. Each view lands in the final field
   * of the same name, so swapped arguments would put views in the wrong fields.
   */
  protected ActivityInvitationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout r1,
      RelativeLayout r2,
      RecyclerView recy,
      Toolbar toolbar,
      TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.r1 = r1;
    this.r2 = r2;
    this.recy = recy;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }
}
