/*
 * Binds the item_restriction_bundle_header layout, a ConstraintLayout that exposes two guidelines,
 * two name labels and six divider views, split by name into bundleOne and bundleTwo sets. Both
 * inflate overloads end in bind, which can also take an existing header view. bind resolves all
 * ten children in a fixed order and throws a NullPointerException for the first one missing, so
 * callers never see a binding with an unset field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemRestrictionBundleHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and all ten child lookups search beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bundleGuideline;

  @NonNull
  public final View bundleOneLeftDivider;

  @NonNull
  public final TextView bundleOneName;

  @NonNull
  public final View bundleOneRightDivider;

  @NonNull
  public final View bundleOneTopDivider;

  @NonNull
  public final Guideline bundleTwoGuideline;

  @NonNull
  public final View bundleTwoLeftDivider;

  @NonNull
  public final TextView bundleTwoName;

  @NonNull
  public final View bundleTwoRightDivider;

  @NonNull
  public final View bundleTwoTopDivider;

  private ItemRestrictionBundleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bundleGuideline, @NonNull View bundleOneLeftDivider,
      @NonNull TextView bundleOneName, @NonNull View bundleOneRightDivider,
      @NonNull View bundleOneTopDivider, @NonNull Guideline bundleTwoGuideline,
      @NonNull View bundleTwoLeftDivider, @NonNull TextView bundleTwoName,
      @NonNull View bundleTwoRightDivider, @NonNull View bundleTwoTopDivider) {
    this.rootView = rootView;
    this.bundleGuideline = bundleGuideline;
    this.bundleOneLeftDivider = bundleOneLeftDivider;
    this.bundleOneName = bundleOneName;
    this.bundleOneRightDivider = bundleOneRightDivider;
    this.bundleOneTopDivider = bundleOneTopDivider;
    this.bundleTwoGuideline = bundleTwoGuideline;
    this.bundleTwoLeftDivider = bundleTwoLeftDivider;
    this.bundleTwoName = bundleTwoName;
    this.bundleTwoRightDivider = bundleTwoRightDivider;
    this.bundleTwoTopDivider = bundleTwoTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestrictionBundleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the header gets no parent layout params and
    // stays detached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestrictionBundleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the header's root rather than parent.
    // Attachment is done by addView instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_restriction_bundle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestrictionBundleHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, so every bundle_one id is checked before
      // bundle_two_guideline. If bundle_one_name and bundle_two_name were both absent, id would
      // hold bundle_one_name at the break, and only that id is reported.
      id = R.id.bundle_guideline;
      Guideline bundleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bundleGuideline == null) {
        break missingId;
      }

      id = R.id.bundle_one_left_divider;
      View bundleOneLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleOneLeftDivider == null) {
        break missingId;
      }

      id = R.id.bundle_one_name;
      TextView bundleOneName = ViewBindings.findChildViewById(rootView, id);
      if (bundleOneName == null) {
        break missingId;
      }

      id = R.id.bundle_one_right_divider;
      View bundleOneRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleOneRightDivider == null) {
        break missingId;
      }

      id = R.id.bundle_one_top_divider;
      View bundleOneTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleOneTopDivider == null) {
        break missingId;
      }

      id = R.id.bundle_two_guideline;
      Guideline bundleTwoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoGuideline == null) {
        break missingId;
      }

      id = R.id.bundle_two_left_divider;
      View bundleTwoLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoLeftDivider == null) {
        break missingId;
      }

      id = R.id.bundle_two_name;
      TextView bundleTwoName = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoName == null) {
        break missingId;
      }

      id = R.id.bundle_two_right_divider;
      View bundleTwoRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoRightDivider == null) {
        break missingId;
      }

      id = R.id.bundle_two_top_divider;
      View bundleTwoTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleTwoTopDivider == null) {
        break missingId;
      }

      // All ten lookups succeeded. The unchecked cast throws ClassCastException if the layout root
      // is not a ConstraintLayout, after the child search has already run.
      return new ItemRestrictionBundleHeaderBinding((ConstraintLayout) rootView, bundleGuideline,
          bundleOneLeftDivider, bundleOneName, bundleOneRightDivider, bundleOneTopDivider,
          bundleTwoGuideline, bundleTwoLeftDivider, bundleTwoName, bundleTwoRightDivider,
          bundleTwoTopDivider);
    }
    // A missing view surfaces as an unchecked NullPointerException naming the full resource id,
    // e.g. "Missing required view with ID:
    // com.lanbelor.enterprise.guestmobileapp:id/bundle_two_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
