/*
 * Binds a cart row with an origin and destination, an edit label, a right arrow, a divider and a
 * RecyclerView of segments, laid out against four guidelines in a ConstraintLayout. Callers either
 * inflate the row, optionally adding it to a parent, or pass an existing view to bind. bind looks
 * up all ten children in a fixed order and constructs the object only when every one is found, so
 * each public field is non-null once an instance exists. A missing child stops the lookup at that
 * point and raises a NullPointerException naming it.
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

public final class OptionsCartRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * The four guidelines are bound like any other child; removing one from the layout makes bind
   * fail even though the code may never touch it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * rvSegments is handed out without an adapter or layout manager; callers must set those before
   * it shows segments.
   */
  @NonNull
  public final RecyclerView rvSegments;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOrigin;

  private OptionsCartRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull Guideline bottomGuideline, @NonNull ImageView imvRightArrow,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvSegments, @NonNull Guideline topGuideline,
      @NonNull TextView tvDestination, @NonNull TextView tvEdit, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomGuideline = bottomGuideline;
    this.imvRightArrow = imvRightArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvSegments = rvSegments;
    this.topGuideline = topGuideline;
    this.tvDestination = tvDestination;
    this.tvEdit = tvEdit;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the row root's layout_ attributes are ignored at inflation; use the
    // three-argument form with the intended parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. Attachment happens below so that bind sees the
    // row root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.options_cart_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsCartRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the exception names the first missing view in
    // this order. For example, if every view down to rvSegments exists but top_guideline does not,
    // id is R.id.top_guideline when the block is left, even if later views are also missing.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.imvRightArrow;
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

      id = R.id.rvSegments;
      RecyclerView rvSegments = ViewBindings.findChildViewById(rootView, id);
      if (rvSegments == null) {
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

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new OptionsCartRowBinding((ConstraintLayout) rootView, bottomDivider, bottomGuideline,
          imvRightArrow, leftGuideline, rightGuideline, rvSegments, topGuideline, tvDestination,
          tvEdit, tvOrigin);
    }
    // Reached only through a break, so id is the unresolved view's id and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
