/*
 * Holds final references to two TextViews, a Button, a Toolbar and a plain View, stored once by
 * the protected constructor that ActivityInvitationCodeBindingImpl calls.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button invitationBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Views arrive in field-name order, from codeTv through view; the last one is typed only as
   * View.
   */
  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTv,
      TextView content,
      Button invitationBtn,
      Toolbar toolbar,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTv = codeTv;
    this.content = content;
    this.invitationBtn = invitationBtn;
    this.toolbar = toolbar;
    this.view = view;
  }
}
