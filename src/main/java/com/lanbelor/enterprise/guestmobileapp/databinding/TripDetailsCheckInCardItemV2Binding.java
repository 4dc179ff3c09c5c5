/*
 * Holds typed references to the views of the second check-in card layout: an icon, a right-hand
 * image, three texts and four guidelines inside a CardView. The single-argument inflate delegates
 * to the three-argument one, which inflates the layout, optionally attaches it, and passes the
 * root to bind. bind looks up each child in turn, reuses the root itself as checkInCardView, and
 * either returns a complete holder or throws a NullPointerException that names the first missing
 * ID.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TripDetailsCheckInCardItemV2Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to ConstraintLayout, so the layout's root
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidelineCheckIn;

  /**
   * The same object as rootView, taken from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout checkInCardView;

  /**
   * The CardView child found by ID. It is a separate view from checkInCardView, whose name differs
   * only in letter case.
   */
  @NonNull
  public final CardView checkinCardview;

  @NonNull
  public final ConstraintLayout checkinLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final Guideline leftGuidelineCheckIn;

  @NonNull
  public final Guideline rightGuidelineCheckIn;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  @NonNull
  public final TextView textViewWarningMessage;

  @NonNull
  public final Guideline topGuidelineCheckIn;

  private TripDetailsCheckInCardItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidelineCheckIn, @NonNull ConstraintLayout checkInCardView,
      @NonNull CardView checkinCardview, @NonNull ConstraintLayout checkinLayout,
      @NonNull ImageView iconImageView, @NonNull ImageView imageRight,
      @NonNull Guideline leftGuidelineCheckIn, @NonNull Guideline rightGuidelineCheckIn,
      @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary,
      @NonNull TextView textViewWarningMessage, @NonNull Guideline topGuidelineCheckIn) {
    this.rootView = rootView;
    this.bottomGuidelineCheckIn = bottomGuidelineCheckIn;
    this.checkInCardView = checkInCardView;
    this.checkinCardview = checkinCardview;
    this.checkinLayout = checkinLayout;
    this.iconImageView = iconImageView;
    this.imageRight = imageRight;
    this.leftGuidelineCheckIn = leftGuidelineCheckIn;
    this.rightGuidelineCheckIn = rightGuidelineCheckIn;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
    this.textViewWarningMessage = textViewWarningMessage;
    this.topGuidelineCheckIn = topGuidelineCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsCheckInCardItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller gets a root with no parent and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsCheckInCardItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.trip_details_check_in_card_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsCheckInCardItemV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the ID that failed, so the throw
    // below names the right view. A full pass returns from inside the block.
    missingId: {
      // The bottom guideline is checked before the root cast below, so when the root is not a
      // ConstraintLayout a missing guideline is still reported first.
      id = R.id.bottom_guideline_check_in;
      Guideline bottomGuidelineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineCheckIn == null) {
        break missingId;
      }

      // The card is the root view itself.
      ConstraintLayout checkInCardView = (ConstraintLayout) rootView;

      // Looked up inside the root and kept apart from checkInCardView, which is the root itself.
      id = R.id.checkin_cardview;
      CardView checkinCardview = ViewBindings.findChildViewById(rootView, id);
      if (checkinCardview == null) {
        break missingId;
      }

      id = R.id.checkin_layout;
      ConstraintLayout checkinLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkinLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.left_guideline_check_in;
      Guideline leftGuidelineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineCheckIn == null) {
        break missingId;
      }

      id = R.id.right_guideline_check_in;
      Guideline rightGuidelineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineCheckIn == null) {
        break missingId;
      }

      id = R.id.text_view_primary;
      TextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary == null) {
        break missingId;
      }

      id = R.id.text_view_secondary;
      TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_warning_message;
      TextView textViewWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningMessage == null) {
        break missingId;
      }

      id = R.id.top_guideline_check_in;
      Guideline topGuidelineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineCheckIn == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as checkInCardView, so getRoot and
      // checkInCardView refer to the same view.
      return new TripDetailsCheckInCardItemV2Binding((ConstraintLayout) rootView,
          bottomGuidelineCheckIn, checkInCardView, checkinCardview, checkinLayout, iconImageView,
          imageRight, leftGuidelineCheckIn, rightGuidelineCheckIn, textViewPrimary,
          textViewSecondary, textViewWarningMessage, topGuidelineCheckIn);
    }
    // Resolves the failed numeric ID to its package:type/entry name. For example, a missing
    // warning text is reported with a name ending in id/text_view_warning_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
