/*
 * Wraps the adult_passenger_selection layout and holds typed references to its root
 * ConstraintLayout and nine views found under it: four guidelines, the minus and plus buttons and
 * three text views. Both inflate methods end in bind. bind resolves each view by ID and builds the
 * instance through the private constructor, and it can also be called directly on a view that is
 * already inflated. The fields are final, so a binding stays tied to the one view tree it was
 * built from. If any required view is missing, bind throws a NullPointerException naming the
 * resource of the first ID it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class AdultPassengerSelectionBinding implements ViewBinding {
  /**
   * The same object as adultTravelerLayout, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout adultTravelerLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button ivMinusBtn;

  @NonNull
  public final Button ivPlusBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAdultDescription;

  @NonNull
  public final TextView tvAdultLabel;

  @NonNull
  public final TextView tvAdultsQuantity;

  /**
   * Private, so instances come only from bind, and every argument is a view from one tree.
   */
  private AdultPassengerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adultTravelerLayout, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Button ivMinusBtn, @NonNull Button ivPlusBtn,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvAdultDescription, @NonNull TextView tvAdultLabel,
      @NonNull TextView tvAdultsQuantity) {
    this.rootView = rootView;
    this.adultTravelerLayout = adultTravelerLayout;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.ivMinusBtn = ivMinusBtn;
    this.ivPlusBtn = ivPlusBtn;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvAdultDescription = tvAdultDescription;
    this.tvAdultLabel = tvAdultLabel;
    this.tvAdultsQuantity = tvAdultsQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdultPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdultPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand. With attachToRoot true the inflater would return
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.adult_passenger_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdultPassengerSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout adultTravelerLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_guideline;
      // findChildViewById searches every descendant of rootView, not only direct children. It does
      // not match rootView itself.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.iv_minus_btn;
      Button ivMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusBtn == null) {
        break missingId;
      }

      id = R.id.iv_plus_btn;
      Button ivPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusBtn == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_adult_description;
      TextView tvAdultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultDescription == null) {
        break missingId;
      }

      id = R.id.tv_adult_label;
      TextView tvAdultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultLabel == null) {
        break missingId;
      }

      id = R.id.tv_adults_quantity;
      TextView tvAdultsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView is passed twice: once as the root and
      // once as adultTravelerLayout.
      return new AdultPassengerSelectionBinding((ConstraintLayout) rootView, adultTravelerLayout,
          bottomGuideline, endGuideline, ivMinusBtn, ivPlusBtn, startGuideline, topGuideline,
          tvAdultDescription, tvAdultLabel, tvAdultsQuantity);
    }
    // id still holds the ID of the lookup that failed, because each step sets id before searching.
    // For example, if iv_plus_btn is missing, the message names that resource and the IDs after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
