/*
 * Keeps direct references to two CheckBoxes and a Toolbar from one layout; a subclass fills them
 * in once through the protected constructor and they are never reassigned.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chineseCheck;

  @NonNull
  public final CheckBox englishCheck;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLanguageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chineseCheck,
      CheckBox englishCheck,
      Toolbar toolbar) {
    // The component, root and local field count pass to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseCheck = chineseCheck;
    this.englishCheck = englishCheck;
    this.toolbar = toolbar;
  }
}
