/*
 * Binds the cart_passenger_view layout: a ConstraintLayout holding a passenger name, a unit text,
 * a pricing text and one guideline. Callers use inflate, which delegates to bind, or call bind on
 * an existing root. bind checks the four children in field order and builds the holder only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class CartPassengerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a typed field; a Guideline positions constraints inside the root and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline sectionUnitGuideline;

  @NonNull
  public final TextView sectionsPassengerName;

  @NonNull
  public final TextView sectionsPricingTv;

  @NonNull
  public final TextView sectionsUnitTv;

  private CartPassengerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline sectionUnitGuideline, @NonNull TextView sectionsPassengerName,
      @NonNull TextView sectionsPricingTv, @NonNull TextView sectionsUnitTv) {
    this.rootView = rootView;
    this.sectionUnitGuideline = sectionUnitGuideline;
    this.sectionsPassengerName = sectionsPassengerName;
    this.sectionsPricingTv = sectionsPricingTv;
    this.sectionsUnitTv = sectionsUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater never attaches the row,
    // only addView below does.
    View root = inflater.inflate(R.layout.cart_passenger_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPassengerViewBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups follow, each setting id first so the throw can report the one that failed, for
    // example sections_pricing_tv when the name view exists but the pricing view does not.
    missingId: {
      id = R.id.section_unit_guideline;
      Guideline sectionUnitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sectionUnitGuideline == null) {
        break missingId;
      }

      id = R.id.sections_passenger_name;
      TextView sectionsPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (sectionsPassengerName == null) {
        break missingId;
      }

      id = R.id.sections_pricing_tv;
      TextView sectionsPricingTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionsPricingTv == null) {
        break missingId;
      }

      id = R.id.sections_unit_tv;
      TextView sectionsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionsUnitTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast requires a ConstraintLayout
      // root.
      return new CartPassengerViewBinding((ConstraintLayout) rootView, sectionUnitGuideline,
          sectionsPassengerName, sectionsPricingTv, sectionsUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
