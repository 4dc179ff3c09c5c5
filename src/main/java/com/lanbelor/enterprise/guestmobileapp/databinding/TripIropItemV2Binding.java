/*
 * Holds typed references to the trip_irop_item_v2 layout: three text views, an inner container,
 * four guidelines and a nested spacer binding, all under a ConstraintLayout root. inflate inflates
 * detached and adds the root to the parent itself when asked, so bind receives the layout's own
 * top view. bind looks up each child in a fixed order and stops at the first one absent, throwing
 * a NullPointerException that names its resource id. When bind succeeds every field is non-null,
 * and the holder never changes afterwards.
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

public final class TripIropItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView iropBody;

  @NonNull
  public final TextView iropDetails;

  @NonNull
  public final TextView iropHeader;

  @NonNull
  public final ConstraintLayout layoutIrop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A nested binding rather than a View: bind wraps the included spacer's root with
   * SpacerCellItemBinding.bind.
   */
  @NonNull
  public final SpacerCellItemBinding spaceAboveView;

  @NonNull
  public final Guideline topGuideline;

  private TripIropItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView iropBody, @NonNull TextView iropDetails,
      @NonNull TextView iropHeader, @NonNull ConstraintLayout layoutIrop,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull SpacerCellItemBinding spaceAboveView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.iropBody = iropBody;
    this.iropDetails = iropDetails;
    this.iropHeader = iropHeader;
    this.layoutIrop = layoutIrop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceAboveView = spaceAboveView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripIropItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripIropItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params and root is the inflated layout
    // itself; if attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trip_irop_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripIropItemV2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are missing: with irop_body and
    // top_guideline both absent, the message names irop_body.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.irop_body;
      TextView iropBody = ViewBindings.findChildViewById(rootView, id);
      if (iropBody == null) {
        break missingId;
      }

      id = R.id.irop_details;
      TextView iropDetails = ViewBindings.findChildViewById(rootView, id);
      if (iropDetails == null) {
        break missingId;
      }

      id = R.id.irop_header;
      TextView iropHeader = ViewBindings.findChildViewById(rootView, id);
      if (iropHeader == null) {
        break missingId;
      }

      id = R.id.layout_irop;
      ConstraintLayout layoutIrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrop == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.spaceAboveView;
      // Found as a plain View and wrapped right away, so the spacer binding is built before
      // top_guideline is checked.
      View spaceAboveView = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveView == null) {
        break missingId;
      }
      SpacerCellItemBinding binding_spaceAboveView = SpacerCellItemBinding.bind(spaceAboveView);

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has succeeded.
      return new TripIropItemV2Binding((ConstraintLayout) rootView, bottomGuideline, iropBody,
          iropDetails, iropHeader, layoutIrop, leftGuideline, rightGuideline,
          binding_spaceAboveView, topGuideline);
    }
    // Runs only after a break; getResourceName converts the failing numeric id to its full
    // resource name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
