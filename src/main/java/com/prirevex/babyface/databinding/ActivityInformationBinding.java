/*
 * Keeps final references to a Switch, a RecyclerView and a Toolbar, assigned once through the
 * protected constructor by ActivityInformationBindingImpl.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final Switch informationSwitch;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are taken as informationSwitch, recy and toolbar, which is the order of the field names.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch informationSwitch,
      RecyclerView recy,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationSwitch = informationSwitch;
    this.recy = recy;
    this.toolbar = toolbar;
  }
}
