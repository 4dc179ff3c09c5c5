/*
 * Binds the segments_row layout to public final fields: a ConstraintLayout root holding origin and
 * destination text, an arrow icon, the segmentEditBtn TextView, a divider, four guidelines and a
 * nested RecyclerView. Callers inflate it, optionally attaching it to a parent, or pass an
 * existing tree to bind; both paths run the same ten lookups. bind checks every child before
 * constructing anything, so either a complete binding comes back or an exception is thrown and no
 * partial object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SegmentsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView cartSegmentsRv;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView segmentEditBtn;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SegmentsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView cartSegmentsRv,
      @NonNull View divider, @NonNull ImageView imvRightArrow, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView segmentEditBtn,
      @NonNull Guideline topGuideline, @NonNull TextView tvDestination,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cartSegmentsRv = cartSegmentsRv;
    this.divider = divider;
    this.imvRightArrow = imvRightArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.segmentEditBtn = segmentEditBtn;
    this.topGuideline = topGuideline;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater does not apply the root element's
    // layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the row's own root; parent
    // still lets the inflater build params from the XML.
    View root = inflater.inflate(R.layout.segments_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id naming the failed lookup; the return inside is the only
    // exit that skips the throw.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cart_segments_rv;
      RecyclerView cartSegmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (cartSegmentsRv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imvRightArrow;
      // An element with this id that is not an ImageView throws ClassCastException at this
      // assignment instead of being reported as missing.
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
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

      id = R.id.segment_edit_btn;
      TextView segmentEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (segmentEditBtn == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout, which throws
      // ClassCastException for any other root class.
      return new SegmentsRowBinding((ConstraintLayout) rootView, bottomGuideline, cartSegmentsRv,
          divider, imvRightArrow, leftGuideline, rightGuideline, segmentEditBtn, topGuideline,
          tvDestination, tvOrigin);
    }
    // Example: if tvDestination and tvOrigin are both absent, the lookups stop at tvDestination,
    // and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
