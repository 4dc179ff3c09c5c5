/*
 * Binds the feature_bundle_seat_multiple_item layout to typed references for one ImageView, two
 * TextViews and two children held as plain View under a ConstraintLayout root. Both inflate
 * overloads create the tree from that layout and pass its root to bind, and callers can also call
 * bind directly on a root they inflated themselves. bind tries the five ids in a fixed order and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FeatureBundleSeatMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  /**
   * Held as plain View, so any subclass-specific call needs a cast by the caller.
   */
  @NonNull
  public final View layoutRowColumnMapping;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvSeatBundleSubTitle;

  @NonNull
  public final TextView tvSeatBundleTitle;

  /**
   * Private, so callers get instances only through inflate or bind, which check every child first.
   */
  private FeatureBundleSeatMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeatBundle, @NonNull View layoutRowColumnMapping,
      @NonNull View secondDivider, @NonNull TextView tvSeatBundleSubTitle,
      @NonNull TextView tvSeatBundleTitle) {
    this.rootView = rootView;
    this.ivSeatBundle = ivSeatBundle;
    this.layoutRowColumnMapping = layoutRowColumnMapping;
    this.secondDivider = secondDivider;
    this.tvSeatBundleSubTitle = tvSeatBundleSubTitle;
    this.tvSeatBundleTitle = tvSeatBundleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static FeatureBundleSeatMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, since parent is used without a
   * check.
   */
  @NonNull
  public static FeatureBundleSeatMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root, which bind needs; parent
    // still supplies layout params, and the attaching is done separately below.
    View root = inflater.inflate(R.layout.feature_bundle_seat_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBundleSeatMultipleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSeatBundle;
      ImageView ivSeatBundle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatBundle == null) {
        break missingId;
      }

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

      // Order matters for the error: with both subtitle and title absent, the subtitle is reported
      // because it is looked up first.
      id = R.id.tvSeatBundleSubTitle;
      TextView tvSeatBundleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBundleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatBundleTitle;
      TextView tvSeatBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBundleTitle == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FeatureBundleSeatMultipleItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvSeatBundleSubTitle, tvSeatBundleTitle);
    }
    // id was set just before the failing lookup, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
