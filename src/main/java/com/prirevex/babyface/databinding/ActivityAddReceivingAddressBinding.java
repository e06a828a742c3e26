/*
 * Holds one layout's views as final, non-null fields: a Toolbar, an ImageView, a LinearLayout,
 * five EditText views and ten TextView views. A subclass fills them once through the constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddReceivingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView act;

  @NonNull
  public final TextView chooseState;

  @NonNull
  public final EditText consigneeNameEt;

  @NonNull
  public final LinearLayout downView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nsw;

  @NonNull
  public final TextView nt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView qld;

  @NonNull
  public final EditText receivingAddressEt;

  @NonNull
  public final EditText regionEt;

  @NonNull
  public final TextView sa;

  @NonNull
  public final TextView tas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView vic;

  @NonNull
  public final TextView wa;

  @NonNull
  public final EditText zipCodeEt;

  /**
   * Parameters follow alphabetical field order, so an implementing class must pass its views in
   * exactly that order. A swap between two arguments of the same type, such as two of the TextView
   * views, would still build and would bind the wrong view.
   */
  protected ActivityAddReceivingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView act,
      TextView chooseState,
      EditText consigneeNameEt,
      LinearLayout downView,
      ImageView img,
      TextView nsw,
      TextView nt,
      EditText phoneEt,
      TextView qld,
      EditText receivingAddressEt,
      EditText regionEt,
      TextView sa,
      TextView tas,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView vic,
      TextView wa,
      EditText zipCodeEt) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here, and because the fields are final, these views cannot be
    // replaced later.
    this.act = act;
    this.chooseState = chooseState;
    this.consigneeNameEt = consigneeNameEt;
    this.downView = downView;
    this.img = img;
    this.nsw = nsw;
    this.nt = nt;
    this.phoneEt = phoneEt;
    this.qld = qld;
    this.receivingAddressEt = receivingAddressEt;
    this.regionEt = regionEt;
    this.sa = sa;
    this.tas = tas;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vic = vic;
    this.wa = wa;
    this.zipCodeEt = zipCodeEt;
  }
}
