/*
 * Gives typed access to the views of the activity_options layout, so callers read fields instead
 * of looking views up by id. The inflate methods build the view tree and pass its root to bind.
 * bind finds each child by id in a fixed order and wraps the views that hold nested layouts in
 * their own binding types. It stops at the first id it cannot find. The object only holds final
 * references, so nothing changes after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;

/**
 * Holds one reference per looked-up view plus the root; the nested fields hold bindings of nested
 * layouts, not bare views.
 */
public final class ActivityOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding activityOptionsToolbar;

  @NonNull
  public final OptionsFlightFlexCardBinding flightFlexCard;

  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final ConstraintLayout rootOfOptions;

  @NonNull
  public final ViewOptionsShortcutBoardingBinding shortcutBoarding;

  @NonNull
  public final ViewOptionsShortcutSecurityBinding shortcutSecurity;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final WifiOptionsBinding wifiOptions;

  private ActivityOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityOptionsToolbar,
      @NonNull OptionsFlightFlexCardBinding flightFlexCard,
      @NonNull MiniCartCollapsedView miniCartCollapsedView,
      @NonNull ConstraintLayout rootOfOptions,
      @NonNull ViewOptionsShortcutBoardingBinding shortcutBoarding,
      @NonNull ViewOptionsShortcutSecurityBinding shortcutSecurity, @NonNull View viewShadow,
      @NonNull WifiOptionsBinding wifiOptions) {
    this.rootView = rootView;
    this.activityOptionsToolbar = activityOptionsToolbar;
    this.flightFlexCard = flightFlexCard;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.rootOfOptions = rootOfOptions;
    this.shortcutBoarding = shortcutBoarding;
    this.shortcutSecurity = shortcutSecurity;
    this.viewShadow = viewShadow;
    this.wifiOptions = wifiOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the parent can still supply
    // layout params while root stays the inflated view and not the parent. Passing attachToParent
    // true requires a non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, which is the view that becomes getRoot().
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // not found, and later ids are never searched.
    missingId: {
      id = R.id.activityOptionsToolbar;
      View activityOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionsToolbar == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which checks that layout's own
      // children and can throw for them before this method goes on.
      ToolbarBinding binding_activityOptionsToolbar = ToolbarBinding.bind(activityOptionsToolbar);

      id = R.id.flight_flex_card;
      View flightFlexCard = ViewBindings.findChildViewById(rootView, id);
      if (flightFlexCard == null) {
        break missingId;
      }
      OptionsFlightFlexCardBinding binding_flightFlexCard = OptionsFlightFlexCardBinding.bind(flightFlexCard);

      id = R.id.mini_cart_collapsed_view;
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.rootOfOptions;
      ConstraintLayout rootOfOptions = ViewBindings.findChildViewById(rootView, id);
      if (rootOfOptions == null) {
        break missingId;
      }

      id = R.id.shortcut_boarding;
      View shortcutBoarding = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBoarding == null) {
        break missingId;
      }
      ViewOptionsShortcutBoardingBinding binding_shortcutBoarding = ViewOptionsShortcutBoardingBinding.bind(shortcutBoarding);

      id = R.id.shortcut_security;
      View shortcutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSecurity == null) {
        break missingId;
      }
      ViewOptionsShortcutSecurityBinding binding_shortcutSecurity = ViewOptionsShortcutSecurityBinding.bind(shortcutSecurity);

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.wifi_options;
      View wifiOptions = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptions == null) {
        break missingId;
      }
      WifiOptionsBinding binding_wifiOptions = WifiOptionsBinding.bind(wifiOptions);

      // Reaching this line means all eight lookups succeeded. The cast requires the root of the
      // layout to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityOptionsBinding((ConstraintLayout) rootView, binding_activityOptionsToolbar,
          binding_flightFlexCard, miniCartCollapsedView, rootOfOptions, binding_shortcutBoarding,
          binding_shortcutSecurity, viewShadow, binding_wifiOptions);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // flight card gives a message ending in ":id/flight_flex_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
