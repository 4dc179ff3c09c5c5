/*
 * Binds the feature_bundle_not_allowed_item layout to typed references for two children kept as
 * plain View and one TextView under a ConstraintLayout root. The inflate overloads create the tree
 * and pass its root to bind, which is also usable on a root inflated elsewhere. bind looks up the
 * three children in order and throws a NullPointerException naming the first missing id, so a
 * returned binding has all three set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FeatureBundleNotAllowedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutRowColumnMapping;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvNotAllowed;

  /**
   * Reached only from bind once all three lookups have succeeded.
   */
  private FeatureBundleNotAllowedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutRowColumnMapping, @NonNull View secondDivider,
      @NonNull TextView tvNotAllowed) {
    this.rootView = rootView;
    this.layoutRowColumnMapping = layoutRowColumnMapping;
    this.secondDivider = secondDivider;
    this.tvNotAllowed = tvNotAllowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FeatureBundleNotAllowedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it without a
   * check.
   */
  @NonNull
  public static FeatureBundleNotAllowedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value; attaching, if asked for, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.feature_bundle_not_allowed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBundleNotAllowedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutRowColumnMapping;
      View layoutRowColumnMapping = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowColumnMapping == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Checked last, so it is reported only when both earlier views were found.
      id = R.id.tvNotAllowed;
      TextView tvNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAllowed == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FeatureBundleNotAllowedItemBinding((ConstraintLayout) rootView,
          layoutRowColumnMapping, secondDivider, tvNotAllowed);
    }
    // Uses the id of the failed lookup; if secondDivider is absent, the message carries its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
