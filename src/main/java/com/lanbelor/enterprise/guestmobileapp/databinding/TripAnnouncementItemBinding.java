/*
 * Holds typed references to every view in the trip announcement row so callers can reach them
 * without repeated lookups. inflate loads the layout and optionally adds it to a parent, then
 * passes the root to bind, which finds each child by ID and builds the holder in one step. The
 * spacer child is not kept as a plain view: it is wrapped in its own SpacerCellItemBinding, so
 * this binding nests another. bind either returns a holder with every field set or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class TripAnnouncementItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementBody;

  @NonNull
  public final TextView announcementDetails;

  @NonNull
  public final TextView announcementHeader;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout layoutAnnouncement;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Nested binding for the spacer, built by SpacerCellItemBinding.bind from the child found under
   * the spaceAboveView ID.
   */
  @NonNull
  public final SpacerCellItemBinding spaceAboveView;

  @NonNull
  public final Guideline topGuideline;

  private TripAnnouncementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementBody, @NonNull TextView announcementDetails,
      @NonNull TextView announcementHeader, @NonNull Guideline bottomGuideline,
      @NonNull ConstraintLayout layoutAnnouncement, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull SpacerCellItemBinding spaceAboveView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.announcementBody = announcementBody;
    this.announcementDetails = announcementDetails;
    this.announcementHeader = announcementHeader;
    this.bottomGuideline = bottomGuideline;
    this.layoutAnnouncement = layoutAnnouncement;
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
  public static TripAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the returned view is the inflated root rather than the parent; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.trip_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAnnouncementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. A full pass returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.announcement_body;
      TextView announcementBody = ViewBindings.findChildViewById(rootView, id);
      if (announcementBody == null) {
        break missingId;
      }

      id = R.id.announcement_details;
      TextView announcementDetails = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetails == null) {
        break missingId;
      }

      id = R.id.announcement_header;
      TextView announcementHeader = ViewBindings.findChildViewById(rootView, id);
      if (announcementHeader == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.layout_announcement;
      ConstraintLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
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
      // Fetched as a plain View and null-checked before it is handed to
      // SpacerCellItemBinding.bind, which builds the nested holder.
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

      // The cast expects the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new TripAnnouncementItemBinding((ConstraintLayout) rootView, announcementBody,
          announcementDetails, announcementHeader, bottomGuideline, layoutAnnouncement,
          leftGuideline, rightGuideline, binding_spaceAboveView, topGuideline);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. For example, a
    // missing top guideline is reported with a name ending in id/top_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
