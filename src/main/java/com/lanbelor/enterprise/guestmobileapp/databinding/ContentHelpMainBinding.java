/*
 * A data-binding class for the content_help_main layout, whose only exposed view is a FrameLayout
 * container. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the content_help_main layout
 * id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ContentHelpMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The container is assigned once from the view the subclass resolved and never changes
   * afterwards.
   */
  protected ContentHelpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ContentHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ContentHelpMainBinding>inflateInternal(inflater, R.layout.content_help_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the single-argument overload: the view is created but
    // not attached.
    return ViewDataBinding.<ContentHelpMainBinding>inflateInternal(inflater, R.layout.content_help_main, null, false, component);
  }

  public static ContentHelpMainBinding bind(@NonNull View view) {
    // For a view that was already inflated from content_help_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentHelpMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_help_main, because ViewDataBinding.bind
    // picks the binding by that layout id.
    return (ContentHelpMainBinding)bind(component, view, R.layout.content_help_main);
  }
}
