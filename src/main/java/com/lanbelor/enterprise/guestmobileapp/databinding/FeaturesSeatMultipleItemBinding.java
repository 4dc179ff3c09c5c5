/*
 * Gives typed access to the views of the features_seat_multiple_item layout: an image, a title and
 * a subtitle text, a mapping view and a divider. Both inflate overloads build the hierarchy from
 * that layout and pass its root to bind. bind finds each child by id and calls the private
 * constructor, or throws naming the first child it cannot find. getRoot hands back the
 * ConstraintLayout at the top of the layout.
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

public final class FeaturesSeatMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  @NonNull
  public final View layoutRowColumnMapping;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvSeatBundleSubTitle;

  @NonNull
  public final TextView tvSeatBundleTitle;

  private FeaturesSeatMultipleItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FeaturesSeatMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesSeatMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView when asked, so the view is added at most once and inflate
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.features_seat_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesSeatMultipleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // tvSeatBundleSubTitle is absent, the first three lookups succeed and the exception names that
    // id's resource.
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

      id = R.id.tvSeatBundleTitle;
      TextView tvSeatBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBundleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new FeaturesSeatMultipleItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvSeatBundleSubTitle, tvSeatBundleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
