/*
 * Holds typed references to the layout_return_date tree: the root ConstraintLayout, a centre
 * Guideline and two TextViews. Both inflate overloads end in bind, which looks up the guideline
 * and then each text view by ID. The holder is constructed only when all three are found, and bind
 * may also wrap a tree inflated elsewhere.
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

public final class LayoutReturnDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Both text views are required, so bind throws if either is absent from the layout.
   */
  @NonNull
  public final TextView tvReturnDateMissing;

  @NonNull
  public final TextView tvReturnDateValue;

  private LayoutReturnDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView tvReturnDateMissing,
      @NonNull TextView tvReturnDateValue) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.tvReturnDateMissing = tvReturnDateMissing;
    this.tvReturnDateValue = tvReturnDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.layout_return_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnDateBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing both the guideline and a text view reports the
      // guideline.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.tvReturnDateMissing;
      TextView tvReturnDateMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDateMissing == null) {
        break missingId;
      }

      id = R.id.tvReturnDateValue;
      TextView tvReturnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDateValue == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new LayoutReturnDateBinding((ConstraintLayout) rootView, centerGuideline,
          tvReturnDateMissing, tvReturnDateValue);
    }
    // getResourceName turns the failing ID into a package:type/name string. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
