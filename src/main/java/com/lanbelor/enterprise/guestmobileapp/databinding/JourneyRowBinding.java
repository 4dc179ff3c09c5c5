/*
 * Binds the journey row layout to typed fields for its seventeen required child views under a
 * ConstraintLayout root. inflate creates the row unattached, optionally adds it to parent, and
 * passes it to bind. bind searches the children one by one inside a labeled block and stops at the
 * first id it cannot find, turning that id into a NullPointerException message. Only when every
 * lookup succeeds does the private constructor store the views. A finished binding therefore holds
 * no null field, and callers can read any field without checking.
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

/**
 * The fields are final and set once in the constructor. They are filled from the lookup results in
 * bind's argument order, which must match the constructor's parameter order.
 */
public final class JourneyRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLayoverBottom;

  @NonNull
  public final View dividerLayoverTop;

  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final TextView layoverSubtitleText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrives;

  @NonNull
  public final TextView tvArrivesValue;

  @NonNull
  public final TextView tvDeparts;

  @NonNull
  public final TextView tvDepartsValue;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFlightDate;

  @NonNull
  public final TextView tvLayOver;

  @NonNull
  public final TextView tvOrigin;

  private JourneyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLayoverBottom, @NonNull View dividerLayoverTop,
      @NonNull ImageView imvRightArrow, @NonNull TextView layoverSubtitleText,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvAmount, @NonNull TextView tvArrives,
      @NonNull TextView tvArrivesValue, @NonNull TextView tvDeparts,
      @NonNull TextView tvDepartsValue, @NonNull TextView tvDestination, @NonNull TextView tvEdit,
      @NonNull TextView tvFlightDate, @NonNull TextView tvLayOver, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.dividerLayoverBottom = dividerLayoverBottom;
    this.dividerLayoverTop = dividerLayoverTop;
    this.imvRightArrow = imvRightArrow;
    this.layoverSubtitleText = layoverSubtitleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvAmount = tvAmount;
    this.tvArrives = tvArrives;
    this.tvArrivesValue = tvArrivesValue;
    this.tvDeparts = tvDeparts;
    this.tvDepartsValue = tvDepartsValue;
    this.tvDestination = tvDestination;
    this.tvEdit = tvEdit;
    this.tvFlightDate = tvFlightDate;
    this.tvLayOver = tvLayOver;
    this.tvOrigin = tvOrigin;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row's own root for bind. The attach flag is then
    // applied by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.journey_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so id always holds the last id tried. Breaking out
    // skips the return and reaches the error statements below the block.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing: only
      // the first missing one in this sequence is named.
      id = R.id.dividerLayoverBottom;
      View dividerLayoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoverBottom == null) {
        break missingId;
      }

      id = R.id.dividerLayoverTop;
      View dividerLayoverTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoverTop == null) {
        break missingId;
      }

      id = R.id.imvRightArrow;
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
        break missingId;
      }

      id = R.id.layoverSubtitleText;
      TextView layoverSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (layoverSubtitleText == null) {
        break missingId;
      }

      // These three guideline ids use snake_case while the other ids here are camelCase. The
      // lookup must use the exact id name declared in the layout.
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

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvArrives;
      TextView tvArrives = ViewBindings.findChildViewById(rootView, id);
      if (tvArrives == null) {
        break missingId;
      }

      id = R.id.tvArrivesValue;
      TextView tvArrivesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivesValue == null) {
        break missingId;
      }

      id = R.id.tvDeparts;
      TextView tvDeparts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparts == null) {
        break missingId;
      }

      id = R.id.tvDepartsValue;
      TextView tvDepartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartsValue == null) {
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

      id = R.id.tvFlightDate;
      TextView tvFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDate == null) {
        break missingId;
      }

      id = R.id.tvLayOver;
      TextView tvLayOver = ViewBindings.findChildViewById(rootView, id);
      if (tvLayOver == null) {
        break missingId;
      }

      // Last lookup. If tvEdit were absent instead, the fourteen earlier finds would succeed, id
      // would be R.id.tvEdit at the break, and the message would end with id/tvEdit.
      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two TextViews
      // compiles but binds the wrong view to a field, because most parameters share the type
      // TextView.
      return new JourneyRowBinding((ConstraintLayout) rootView, dividerLayoverBottom,
          dividerLayoverTop, imvRightArrow, layoverSubtitleText, leftGuideline, rightGuideline,
          topGuideline, tvAmount, tvArrives, tvArrivesValue, tvDeparts, tvDepartsValue,
          tvDestination, tvEdit, tvFlightDate, tvLayOver, tvOrigin);
    }
    // getResourceName returns a package:type/name string for the id. The concat then yields
    // "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
