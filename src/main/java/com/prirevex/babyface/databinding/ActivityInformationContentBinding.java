/*
 * Holds final references to a content TextView, a time TextView, a Toolbar and a title TextView,
 * filled once by ActivityInformationContentBindingImpl via the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformationContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Expects contentTv, timeTv, toolbar and toolbarTitle in that order, which the subclass reads
   * from slots 4, 3, 1 and 2.
   */
  protected ActivityInformationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      TextView timeTv,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
