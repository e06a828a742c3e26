/*
 * Holds typed references to the 27 views of R.layout.fragment_my_profile that carry ids, and
 * provides static factories that inflate that layout or wrap an existing tree. The overloads
 * without a component fetch the default component from DataBindingUtil and delegate, so one
 * inflateInternal call and one bind call do the real work. The root RelativeLayout has no field
 * here; FragmentMyProfileBindingImpl keeps it privately, so callers reach it through getRoot().
 * The fields are filled once by the protected constructor and never change afterwards.
 */
package com.prirevex.babyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changePassRl;

  @NonNull
  public final View changePassView;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final RelativeLayout deleteAccountRl;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final RelativeLayout informationLl;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatButton loginOutBtn;

  @NonNull
  public final RelativeLayout loginRl;

  @NonNull
  public final RelativeLayout myAccountRl;

  @NonNull
  public final View myAccountView;

  @NonNull
  public final RelativeLayout myCouponRl;

  @NonNull
  public final View myCouponView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noLoginLl;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final LinearLayout pointsLl;

  @NonNull
  public final RelativeLayout policyRl;

  @NonNull
  public final RelativeLayout questionRl;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final ImageView welcome;

  @NonNull
  public final ImageView welcomeNologin;

  @NonNull
  public final ImageView yqhyImg;

  /**
   * Parameters follow alphabetical field order, from changePassRl to yqhyImg. A subclass must pass
   * its array slots in this order, or a view is stored in a field meant for a different view.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changePassRl, View changePassView, LinearLayout collectLl,
      RelativeLayout contactRl, RelativeLayout deleteAccountRl, ImageView headView,
      RelativeLayout informationLl, RelativeLayout languageRl, AppCompatButton loginBtn,
      AppCompatButton loginOutBtn, RelativeLayout loginRl, RelativeLayout myAccountRl,
      View myAccountView, RelativeLayout myCouponRl, View myCouponView, TextView name,
      LinearLayout noLoginLl, RelativeLayout numRl, TextView numTv, LinearLayout orderLl,
      LinearLayout pointsLl, RelativeLayout policyRl, RelativeLayout questionRl,
      AppCompatButton registerBtn, ImageView welcome, ImageView welcomeNologin, ImageView yqhyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassRl = changePassRl;
    this.changePassView = changePassView;
    this.collectLl = collectLl;
    this.contactRl = contactRl;
    this.deleteAccountRl = deleteAccountRl;
    this.headView = headView;
    this.informationLl = informationLl;
    this.languageRl = languageRl;
    this.loginBtn = loginBtn;
    this.loginOutBtn = loginOutBtn;
    this.loginRl = loginRl;
    this.myAccountRl = myAccountRl;
    this.myAccountView = myAccountView;
    this.myCouponRl = myCouponRl;
    this.myCouponView = myCouponView;
    this.name = name;
    this.noLoginLl = noLoginLl;
    this.numRl = numRl;
    this.numTv = numTv;
    this.orderLl = orderLl;
    this.pointsLl = pointsLl;
    this.policyRl = policyRl;
    this.questionRl = questionRl;
    this.registerBtn = registerBtn;
    this.welcome = welcome;
    this.welcomeNologin = welcomeNologin;
    this.yqhyImg = yqhyImg;
  }

  /**
   * Uses the default component. root may be null only when attachToRoot is false, since a null
   * parent has nothing to attach to.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   *   FragmentMyProfileBinding.inflate(LayoutInflater.from(parent.getContext()),
   *   parent, attachToParent)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for the parent-taking overloads. It supplies R.layout.fragment_my_profile
    // so callers never pass a layout id themselves.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters applied, which suits code that adds
   * getRoot() to a container later.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)
   *   FragmentMyProfileBinding.inflate(LayoutInflater.from(parent.getContext()))} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off gives the same result as the one-argument overload.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * For a view tree that is already inflated. It reuses the tree rather than creating new views.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so it is narrowed here. A view from another layout
    // fails at this cast.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
