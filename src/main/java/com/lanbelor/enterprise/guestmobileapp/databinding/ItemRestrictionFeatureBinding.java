/*
 * Wraps one inflated restriction-feature row so callers can reach its views without searching for
 * them by id. The two inflate overloads create the fixed layout and pass its root to bind, the
 * only place the private constructor is called. bind looks up each required child in a fixed order
 * and throws as soon as one is absent, so a built holder never has a null field. After that,
 * callers read or change the views directly; the holder keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemRestrictionFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline availabilityGuideline;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bundleFeatureIcon;

  @NonNull
  public final ImageView bundleOneFeatureAvailability;

  @NonNull
  public final ImageView bundleTwoFeatureAvailability;

  @NonNull
  public final Guideline featureGuideline;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final View topDivider;

  private ItemRestrictionFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline availabilityGuideline, @NonNull View bottomDivider,
      @NonNull ImageView bundleFeatureIcon, @NonNull ImageView bundleOneFeatureAvailability,
      @NonNull ImageView bundleTwoFeatureAvailability, @NonNull Guideline featureGuideline,
      @NonNull TextView featureName, @NonNull View topDivider) {
    this.rootView = rootView;
    this.availabilityGuideline = availabilityGuideline;
    this.bottomDivider = bottomDivider;
    this.bundleFeatureIcon = bundleFeatureIcon;
    this.bundleOneFeatureAvailability = bundleOneFeatureAvailability;
    this.bundleTwoFeatureAvailability = bundleTwoFeatureAvailability;
    this.featureGuideline = featureGuideline;
    this.featureName = featureName;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestrictionFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent layout params and attaches nothing, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestrictionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent rather
    // than the layout's root, and bind would then search the wrong view; a non-null parent still
    // supplies layout params of the right type.
    View root = inflater.inflate(R.layout.item_restriction_feature, parent, false);
    // A true attachToParent requires a non-null parent, since addView would otherwise be called on
    // null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictionFeatureBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found, and the
    // code after the block reports that id.
    int id;
    // Every failed lookup leaves this labelled block through break and falls through to the throw;
    // only the return at its end exits normally.
    missingId: {
      id = R.id.availability_guideline;
      // findChildViewById searches below rootView, so a null result means the inflated layout
      // contains no view with this id.
      Guideline availabilityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (availabilityGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bundle_feature_icon;
      ImageView bundleFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (bundleFeatureIcon == null) {
        break missingId;
      }

      id = R.id.bundle_one_feature_availability;
      ImageView bundleOneFeatureAvailability = ViewBindings.findChildViewById(rootView, id);
      if (bundleOneFeatureAvailability == null) {
        break missingId;
      }

      id = R.id.bundle_two_feature_availability;
      ImageView bundleTwoFeatureAvailability = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoFeatureAvailability == null) {
        break missingId;
      }

      id = R.id.feature_guideline;
      Guideline featureGuideline = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideline == null) {
        break missingId;
      }

      id = R.id.feature_name;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemRestrictionFeatureBinding((ConstraintLayout) rootView, availabilityGuideline,
          bottomDivider, bundleFeatureIcon, bundleOneFeatureAvailability,
          bundleTwoFeatureAvailability, featureGuideline, featureName, topDivider);
    }
    // Example: if every view up to featureGuideline is found but feature_name is absent, id still
    // equals R.id.feature_name, getResourceName yields a name ending in ":id/feature_name", and
    // later ids such as top_divider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
