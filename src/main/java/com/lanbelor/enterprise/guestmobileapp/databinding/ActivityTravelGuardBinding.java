/*
 * Binds the activity_travel_guard layout, exposing a ComposeView, a MiniCartCollapsedView from
 * this app's cart package and a plain View named viewShadow. bind checks them in that order,
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing id. None of the three is wrapped in a nested binding, so every field
 * holds the found view itself.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;

@SuppressWarnings("deprecation")
public final class ActivityTravelGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View hierarchy; bind only finds it and
   * sets no content.
   */
  @NonNull
  public final ComposeView composeTravelGuard;

  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final View viewShadow;

  private ActivityTravelGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeTravelGuard,
      @NonNull MiniCartCollapsedView miniCartCollapsedView, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.composeTravelGuard = composeTravelGuard;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGuardBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.compose_travel_guard;
      ComposeView composeTravelGuard = ViewBindings.findChildViewById(rootView, id);
      if (composeTravelGuard == null) {
        break missingId;
      }

      id = R.id.mini_cart_collapsed_view;
      // findChildViewById returns a generic type, so a view with this id of another class fails
      // with ClassCastException at this assignment rather than returning null.
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityTravelGuardBinding((ConstraintLayout) rootView, composeTravelGuard,
          miniCartCollapsedView, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
