/*
 * Holds typed references to the views of the options_shortcut_security_not_available layout: a pax
 * names TextView, the leg layout, its arrow and the from and to TextViews. It also holds one
 * bindable JourneyItem. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in the inherited bind, falling back to DataBindingUtil's
 * default component. A subclass implements setItem and the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

public abstract class OptionsShortcutSecurityNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView paxNames;

  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingLayout;

  @NonNull
  public final ImageView shortcutBoardingDepartingLegArrow;

  @NonNull
  public final TextView shortcutBoardingDepartingLegFrom;

  @NonNull
  public final TextView shortcutBoardingDepartingLegTo;

  /**
   * Null until setItem runs; read back through getItem.
   */
  @Bindable
  protected JourneyItem mItem;

  /**
   * The views arrive already located and are stored as passed; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected OptionsShortcutSecurityNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paxNames,
      ConstraintLayout shortcutBoardingDepartingLayout, ImageView shortcutBoardingDepartingLegArrow,
      TextView shortcutBoardingDepartingLegFrom, TextView shortcutBoardingDepartingLegTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paxNames = paxNames;
    this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
    this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
    this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
    this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
  }

  /**
   * The implementation shown stores the item, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable JourneyItem item);

  @Nullable
  public JourneyItem getItem() {
    return mItem;
  }

  @NonNull
  public static OptionsShortcutSecurityNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutSecurityNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<OptionsShortcutSecurityNotAvailableBinding>inflateInternal(inflater, R.layout.options_shortcut_security_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsShortcutSecurityNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutSecurityNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a container.
    return ViewDataBinding.<OptionsShortcutSecurityNotAvailableBinding>inflateInternal(inflater, R.layout.options_shortcut_security_not_available, null, false, component);
  }

  public static OptionsShortcutSecurityNotAvailableBinding bind(@NonNull View view) {
    // view must come from this same layout, because the other overload casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsShortcutSecurityNotAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OptionsShortcutSecurityNotAvailableBinding)bind(component, view, R.layout.options_shortcut_security_not_available);
  }
}
