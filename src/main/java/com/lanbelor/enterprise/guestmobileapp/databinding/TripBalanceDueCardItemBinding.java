/*
 * Holds typed references to the views of the balance-due card layout: a check image, an error text
 * and four guidelines. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the children in a fixed order and either returns a complete holder or throws a
 * NullPointerException that names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TripBalanceDueCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because both come from casting the view that bind receives.
   */
  @NonNull
  public final ConstraintLayout balanceDueCard;

  @NonNull
  public final Guideline bottomGuidelineBalanceDue;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final Guideline leftGuidelineBalanceDue;

  @NonNull
  public final Guideline rightGuidelineBalanceDue;

  @NonNull
  public final TextView textBalanceDueError;

  @NonNull
  public final Guideline topGuidelineBalanceDue;

  private TripBalanceDueCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceDueCard, @NonNull Guideline bottomGuidelineBalanceDue,
      @NonNull ImageView imageCheck, @NonNull Guideline leftGuidelineBalanceDue,
      @NonNull Guideline rightGuidelineBalanceDue, @NonNull TextView textBalanceDueError,
      @NonNull Guideline topGuidelineBalanceDue) {
    this.rootView = rootView;
    this.balanceDueCard = balanceDueCard;
    this.bottomGuidelineBalanceDue = bottomGuidelineBalanceDue;
    this.imageCheck = imageCheck;
    this.leftGuidelineBalanceDue = leftGuidelineBalanceDue;
    this.rightGuidelineBalanceDue = rightGuidelineBalanceDue;
    this.textBalanceDueError = textBalanceDueError;
    this.topGuidelineBalanceDue = topGuidelineBalanceDue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripBalanceDueCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout parameters and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripBalanceDueCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root rather than the
    // parent; the addView call below does any attaching.
    View root = inflater.inflate(R.layout.trip_balance_due_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripBalanceDueCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this block through break with id still set to the ID that failed; a
    // successful pass returns from inside the block.
    missingId: {
      // The card is the root view itself.
      ConstraintLayout balanceDueCard = (ConstraintLayout) rootView;

      // balanceDueCard needs no lookup, so this guideline is the first view that can be reported
      // missing. The order of the lookups below decides which ID is named when several are absent.
      id = R.id.bottom_guideline_balance_due;
      Guideline bottomGuidelineBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineBalanceDue == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.left_guideline_balance_due;
      Guideline leftGuidelineBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineBalanceDue == null) {
        break missingId;
      }

      id = R.id.right_guideline_balance_due;
      Guideline rightGuidelineBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineBalanceDue == null) {
        break missingId;
      }

      id = R.id.text_balance_due_error;
      TextView textBalanceDueError = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceDueError == null) {
        break missingId;
      }

      id = R.id.top_guideline_balance_due;
      Guideline topGuidelineBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineBalanceDue == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for balanceDueCard. A root that
      // is not a ConstraintLayout fails with ClassCastException before any lookup runs.
      return new TripBalanceDueCardItemBinding((ConstraintLayout) rootView, balanceDueCard,
          bottomGuidelineBalanceDue, imageCheck, leftGuidelineBalanceDue, rightGuidelineBalanceDue,
          textBalanceDueError, topGuidelineBalanceDue);
    }
    // Converts the failed numeric ID into its package:type/entry resource name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
