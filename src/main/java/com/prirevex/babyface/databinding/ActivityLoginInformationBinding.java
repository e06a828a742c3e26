/*
 * Keeps direct references to four views of one layout, a TextView, two EditTexts and a Toolbar,
 * each assigned once through the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLoginEmailTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass calls this once with views it has already located. Each lands in the final field of
   * the same name and is not reassigned afterward.
   */
  protected ActivityLoginInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLoginEmailTv,
      EditText emailEt,
      EditText passwordEt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLoginEmailTv = currentLoginEmailTv;
    this.emailEt = emailEt;
    this.passwordEt = passwordEt;
    this.toolbar = toolbar;
  }
}
