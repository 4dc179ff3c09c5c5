/*
 * Binds the feature_bfs_seat_item layout to typed references for an ImageView, two TextViews and
 * two children kept as plain View under a ConstraintLayout root. Both inflate overloads build the
 * view tree from that layout and pass its root to bind, and bind can also take a root that was
 * inflated elsewhere. bind checks the five children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null child.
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

public final class FeatureBfsSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  /**
   * Typed only as View, so a caller that needs a more specific type has to cast it.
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
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FeatureBfsSeatItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static FeatureBfsSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static FeatureBfsSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's root and not parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.feature_bfs_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBfsSeatItemBinding bind(@NonNull View rootView) {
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

      id = R.id.tvSeatBundleSubTitle;
      TextView tvSeatBundleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBundleSubTitle == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both titles were absent only tvSeatBundleSubTitle
      // would be reported, because it is checked first.
      id = R.id.tvSeatBundleTitle;
      TextView tvSeatBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBundleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FeatureBfsSeatItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvSeatBundleSubTitle, tvSeatBundleTitle);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
