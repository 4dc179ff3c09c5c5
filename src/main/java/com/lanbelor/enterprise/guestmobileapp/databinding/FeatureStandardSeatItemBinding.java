/*
 * Binds the feature_standard_seat_item layout to typed references for an ImageView, two TextViews
 * and two children held as plain View under a ConstraintLayout root. The inflate overloads create
 * the tree from that layout and pass its root to bind, and bind can also be called on a root
 * inflated some other way. bind checks the five ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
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

public final class FeatureStandardSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  /**
   * Typed as plain View, so a caller wanting more than View methods must cast it.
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
   * Called only by bind, after every child has been found.
   */
  private FeatureStandardSeatItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with a null parent, so no container supplies the root's layout params.
   */
  @NonNull
  public static FeatureStandardSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static FeatureStandardSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's root, which bind needs; parent,
    // if given, still shapes the layout params, and the attaching is done separately below.
    View root = inflater.inflate(R.layout.feature_standard_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStandardSeatItemBinding bind(@NonNull View rootView) {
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

      // The subtitle is checked before the title, so when both are absent the exception names the
      // subtitle.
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FeatureStandardSeatItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvSeatBundleSubTitle, tvSeatBundleTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
