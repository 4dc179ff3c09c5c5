/*
 * Holds typed references to the views of the view_options_shortcut_security layout and offers
 * static factories that inflate it or attach to an existing view. All the overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_options_shortcut_security. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Every field here is a plain view, with no nested
 * bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Callers hold this abstract type, while ViewOptionsShortcutSecurityBindingImpl finds the views
 * and passes them in constructor order.
 */
public abstract class ViewOptionsShortcutSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSaversClubIndicator;

  @NonNull
  public final ImageView ivShortcutSecurity;

  @NonNull
  public final TextView securityBundleItHeading;

  @NonNull
  public final ConstraintLayout shortcutSecurity;

  @NonNull
  public final RecyclerView shortcutSecurityCard;

  @NonNull
  public final View shortcutSecurityTopSeparator;

  @NonNull
  public final TextView tvShortcutSecuritySubtitle;

  @NonNull
  public final TextView tvShortcutSecurityTitle;

  /**
   * Stores each view as given. _localFieldCount is the number of observable fields the base class
   * tracks, and the subclass passes 0.
   */
  protected ViewOptionsShortcutSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSaversClubIndicator, ImageView ivShortcutSecurity,
      TextView securityBundleItHeading, ConstraintLayout shortcutSecurity,
      RecyclerView shortcutSecurityCard, View shortcutSecurityTopSeparator,
      TextView tvShortcutSecuritySubtitle, TextView tvShortcutSecurityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSaversClubIndicator = ivSaversClubIndicator;
    this.ivShortcutSecurity = ivShortcutSecurity;
    this.securityBundleItHeading = securityBundleItHeading;
    this.shortcutSecurity = shortcutSecurity;
    this.shortcutSecurityCard = shortcutSecurityCard;
    this.shortcutSecurityTopSeparator = shortcutSecurityTopSeparator;
    this.tvShortcutSecuritySubtitle = tvShortcutSecuritySubtitle;
    this.tvShortcutSecurityTitle = tvShortcutSecurityTitle;
  }

  @NonNull
  public static ViewOptionsShortcutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionsShortcutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and adds it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewOptionsShortcutSecurityBinding>inflateInternal(inflater, R.layout.view_options_shortcut_security, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOptionsShortcutSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionsShortcutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ViewOptionsShortcutSecurityBinding>inflateInternal(inflater, R.layout.view_options_shortcut_security, null, false, component);
  }

  public static ViewOptionsShortcutSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionsShortcutSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type.
    return (ViewOptionsShortcutSecurityBinding)bind(component, view, R.layout.view_options_shortcut_security);
  }
}
