/*
 * Binding for R.layout.fragment_product, whose only exposed view is the RecyclerView recy. The
 * static factories resolve the default component and delegate to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. FragmentProductBindingImpl supplies the view
 * through the protected constructor.
 */
package com.prirevex.babyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.R;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  /**
   * recy arrives already cast. FragmentProductBindingImpl takes it from bindings[0], so it is the
   * layout's root view as well.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   *   FragmentProductBinding.inflate(LayoutInflater.from(parent.getContext()),
   *   parent, attachToParent)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking overload reaches this call, which supplies the layout id.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)
   *   FragmentProductBinding.inflate(LayoutInflater.from(parent.getContext()))} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off gives a detached tree.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_product view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from ViewDataBinding. A view from a different layout fails at this cast.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
