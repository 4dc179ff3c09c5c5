/*
 * Declares the view fields of the fragment_settings layout, including two nested bindings for an
 * included toolbar and disclaimer, plus the static entry points that produce a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_settings.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and
 * bind does the same for a view that is already inflated. The constructor is protected and only
 * stores the views, so instances come from a concrete subclass reached through these factories.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateVersion;

  /**
   * A nested binding for an included layout rather than a single view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding fragmentSettingToolbar;

  @NonNull
  public final LayoutDisclaimerBinding layoutDisclaimer;

  @NonNull
  public final LinearLayout linearVersion;

  @NonNull
  public final FrameLayout settingFragmentContainer;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final Switch switchFlightNoti;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchMarketNoti;

  @NonNull
  public final Switch switchTouchId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each argument unchanged in its matching final field, after ViewDataBinding takes the
   * component, the root and the local field count.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateVersion, ToolbarBinding fragmentSettingToolbar,
      LayoutDisclaimerBinding layoutDisclaimer, LinearLayout linearVersion,
      FrameLayout settingFragmentContainer, TextView signOut, Switch switchFlightNoti,
      Switch switchLocation, Switch switchMarketNoti, Switch switchTouchId, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateVersion = btnUpdateVersion;
    this.fragmentSettingToolbar = fragmentSettingToolbar;
    this.layoutDisclaimer = layoutDisclaimer;
    this.linearVersion = linearVersion;
    this.settingFragmentContainer = settingFragmentContainer;
    this.signOut = signOut;
    this.switchFlightNoti = switchFlightNoti;
    this.switchLocation = switchLocation;
    this.switchMarketNoti = switchMarketNoti;
    this.switchTouchId = switchTouchId;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_settings; the binding found for it is cast to
    // this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
