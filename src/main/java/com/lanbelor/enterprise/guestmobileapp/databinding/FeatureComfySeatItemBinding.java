/*
 * Binds the feature_comfy_seat_item layout to typed references for an ImageView, two TextViews and
 * two plain View children under a ConstraintLayout root. Each inflate overload builds the tree
 * from that layout and hands its root to bind, which can also be called directly on a root
 * inflated elsewhere. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a binding that is returned holds no null
 * child.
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

public final class FeatureComfySeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  /**
   * Exposed only as View, so a caller needing its real type must cast it.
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
   * Called only from bind, once every lookup has produced a non-null view.
   */
  private FeatureComfySeatItemBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent, so the root is inflated without layout params from any container.
   */
  @NonNull
  public static FeatureComfySeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; otherwise addView runs on null.
   */
  @NonNull
  public static FeatureComfySeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent; attaching
    // to parent happens only in the branch below.
    View root = inflater.inflate(R.layout.feature_comfy_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureComfySeatItemBinding bind(@NonNull View rootView) {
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

      // Checked before the title, so if both text views are missing the subtitle is the one named
      // in the exception.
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

      // If the root passed to bind is not a ConstraintLayout, this cast throws ClassCastException.
      return new FeatureComfySeatItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvSeatBundleSubTitle, tvSeatBundleTitle);
    }
    // getResourceName maps the failed int id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
