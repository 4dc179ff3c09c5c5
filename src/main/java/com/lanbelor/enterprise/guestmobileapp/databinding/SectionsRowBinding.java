/*
 * Gives typed access to the views of the sections_row layout: a ConstraintLayout root with two
 * text views, a guideline and a nested RecyclerView. Inflating and binding an existing tree both
 * end in bind. bind resolves four required children in a fixed order and only then builds the
 * binding, so a returned instance never has an unset field.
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

public final class SectionsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartPassengersRv;

  @NonNull
  public final Guideline sectionUnitGuideline;

  @NonNull
  public final TextView sectionsLabelTv;

  @NonNull
  public final TextView sectionsTitleTv;

  private SectionsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartPassengersRv, @NonNull Guideline sectionUnitGuideline,
      @NonNull TextView sectionsLabelTv, @NonNull TextView sectionsTitleTv) {
    this.rootView = rootView;
    this.cartPassengersRv = cartPassengersRv;
    this.sectionUnitGuideline = sectionUnitGuideline;
    this.sectionsLabelTv = sectionsLabelTv;
    this.sectionsTitleTv = sectionsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sections_row, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater, since inflating with attach true would
      // return the parent and not the row root that bind needs; a null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cart_passengers_rv;
      // A found view of a class other than RecyclerView fails at this assignment with
      // ClassCastException, not through the missing-id path.
      RecyclerView cartPassengersRv = ViewBindings.findChildViewById(rootView, id);
      if (cartPassengersRv == null) {
        break missingId;
      }

      id = R.id.section_unit_guideline;
      Guideline sectionUnitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sectionUnitGuideline == null) {
        break missingId;
      }

      id = R.id.sections_label_tv;
      TextView sectionsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLabelTv == null) {
        break missingId;
      }

      id = R.id.sections_title_tv;
      TextView sectionsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTitleTv == null) {
        break missingId;
      }

      return new SectionsRowBinding((ConstraintLayout) rootView, cartPassengersRv,
          sectionUnitGuideline, sectionsLabelTv, sectionsTitleTv);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if the
    // guideline and both text views are missing, only section_unit_guideline is named, because
    // lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
