/*
 * Gives typed access to two LinearLayouts of one layout. A subclass passes them to the
 * constructor, which stores them in public final fields for callers to use, for example as click
 * targets.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopBottomShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareFriends;

  @NonNull
  public final LinearLayout wechatFriends;

  /**
   * The view arguments are stored as given; their order is shareFriends then wechatFriends.
   */
  protected PopBottomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shareFriends,
      LinearLayout wechatFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareFriends = shareFriends;
    this.wechatFriends = wechatFriends;
  }
}
