/*
 * Exposes a toolbar and two text views as final fields, filled once through the protected
 * constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionConventionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The two TextView parameters, content and toolbarTitle, can be swapped without a compile error.
   */
  protected ActivityQuestionConventionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
