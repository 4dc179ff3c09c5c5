/*
 * Holds typed references to the travelers row layout's views, with no data binding variables. The
 * inflate overloads inflate R.layout.travelers_row and pass the root to bind. bind looks up seven
 * required children by id and throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TravelersRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvFlightsTravelers;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelTravelers;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private TravelersRowBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvFlightsTravelers, @NonNull TextView tvEdit,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelTravelers) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvFlightsTravelers = rvFlightsTravelers;
    this.tvEdit = tvEdit;
    this.tvLabelName = tvLabelName;
    this.tvLabelTravelers = tvLabelTravelers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; addView then
    // does the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travelers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelersRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the missing view's id. For example, a row without tvEdit ends with id
    // equal to R.id.tvEdit.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = R.id.rvFlightsTravelers;
      RecyclerView rvFlightsTravelers = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightsTravelers == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelTravelers;
      TextView tvLabelTravelers = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTravelers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new TravelersRowBinding((ConstraintLayout) rootView, dividerTop, leftGuideline,
          rightGuideline, rvFlightsTravelers, tvEdit, tvLabelName, tvLabelTravelers);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
