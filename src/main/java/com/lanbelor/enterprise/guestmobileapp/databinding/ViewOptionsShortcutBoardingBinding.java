/*
 * Holds typed references to the views of the view_options_shortcut_boarding layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_options_shortcut_boarding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). This abstract class only stores what its constructor is
 * given; ViewOptionsShortcutBoardingBindingImpl finds the views and tracks rebinding. Two fields
 * are bindings of included layouts rather than views, so the departing and returning sections are
 * reached through their own fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Callers work with this abstract type, while ViewOptionsShortcutBoardingBindingImpl supplies the
 * view lookup and the dirty-flag tracking behind it.
 */
public abstract class ViewOptionsShortcutBoardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView boardingBundleItHeading;

  @NonNull
  public final ImageView ivSaversClubIndicator;

  @NonNull
  public final ImageView ivShortcutBoarding;

  @NonNull
  public final ConstraintLayout shortcutBoarding;

  @NonNull
  public final RecyclerView shortcutBoardingCard;

  /**
   * This is a binding of the included departing layout, not a View, so its views are reached
   * through its own fields; the subclass forwards invalidation, the lifecycle owner and execution
   * to it.
   */
  @NonNull
  public final ViewShortcutBoardingDepartingBinding shortcutBoardingDeparting;

  @NonNull
  public final ViewShortcutBoardingReturningBinding shortcutBoardingReturning;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at once.
   */
  @NonNull
  public final Group shortcutBoardingReturningRvViewGroup;

  @NonNull
  public final View shortcutBoardingRvSeparator;

  @NonNull
  public final View shortcutBoardingTopSeparator;

  @NonNull
  public final TextView tvShortcutBoardingSubtitle;

  @NonNull
  public final TextView tvShortcutBoardingTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and the subclass
   * passes 2, one for each nested binding. Arguments are stored unchanged, so the order the
   * subclass passes must match these parameters.
   */
  protected ViewOptionsShortcutBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boardingBundleItHeading, ImageView ivSaversClubIndicator,
      ImageView ivShortcutBoarding, ConstraintLayout shortcutBoarding,
      RecyclerView shortcutBoardingCard,
      ViewShortcutBoardingDepartingBinding shortcutBoardingDeparting,
      ViewShortcutBoardingReturningBinding shortcutBoardingReturning,
      Group shortcutBoardingReturningRvViewGroup, View shortcutBoardingRvSeparator,
      View shortcutBoardingTopSeparator, TextView tvShortcutBoardingSubtitle,
      TextView tvShortcutBoardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingBundleItHeading = boardingBundleItHeading;
    this.ivSaversClubIndicator = ivSaversClubIndicator;
    this.ivShortcutBoarding = ivShortcutBoarding;
    this.shortcutBoarding = shortcutBoarding;
    this.shortcutBoardingCard = shortcutBoardingCard;
    this.shortcutBoardingDeparting = shortcutBoardingDeparting;
    this.shortcutBoardingReturning = shortcutBoardingReturning;
    this.shortcutBoardingReturningRvViewGroup = shortcutBoardingReturningRvViewGroup;
    this.shortcutBoardingRvSeparator = shortcutBoardingRvSeparator;
    this.shortcutBoardingTopSeparator = shortcutBoardingTopSeparator;
    this.tvShortcutBoardingSubtitle = tvShortcutBoardingSubtitle;
    this.tvShortcutBoardingTitle = tvShortcutBoardingTitle;
  }

  @NonNull
  public static ViewOptionsShortcutBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionsShortcutBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_options_shortcut_boarding, adds it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewOptionsShortcutBoardingBinding>inflateInternal(inflater, R.layout.view_options_shortcut_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOptionsShortcutBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOptionsShortcutBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false return a detached root, so the caller must add it to
    // a container.
    return ViewDataBinding.<ViewOptionsShortcutBoardingBinding>inflateInternal(inflater, R.layout.view_options_shortcut_boarding, null, false, component);
  }

  public static ViewOptionsShortcutBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionsShortcutBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type for the given layout id, hence
    // the cast.
    return (ViewOptionsShortcutBoardingBinding)bind(component, view, R.layout.view_options_shortcut_boarding);
  }
}
