/*
 * Binds the nineteen child views of the child_flights_status_size3 layout to typed final fields,
 * so callers can reach them without their own findViewById calls. Callers get an instance in one
 * of two ways: one of the two inflate methods inflates the layout and hands its root to bind, or
 * bind is called directly on a root that is already inflated. bind looks up each view by id in a
 * fixed order. It either builds the binding from all of them or throws for the first one that is
 * absent, so a returned instance never holds a null field. The instance keeps no other state, and
 * getRoot returns the ConstraintLayout under which the fields were found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

/**
 * Instances are made only by bind, through the private constructor, after every lookup has
 * succeeded.
 */
public final class ChildFlightsStatusSize3Binding implements ViewBinding {
  /**
   * Holds the root passed to bind, typed as ConstraintLayout because bind casts it to that type
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplane0;

  @NonNull
  public final ImageView airplane1;

  @NonNull
  public final ImageView airplane2;

  @NonNull
  public final CustomTextview arrival0;

  @NonNull
  public final CustomTextview arrival1;

  @NonNull
  public final CustomTextview arrival4;

  @NonNull
  public final ImageView circle0;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circleEnd;

  @NonNull
  public final ImageView circleStar;

  @NonNull
  public final CustomTextview departure;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View lineView0;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final CustomTextview txtFlightNumber0;

  @NonNull
  public final CustomTextview txtFlightNumber1;

  @NonNull
  public final CustomTextview txtFlightNumber2;

  /**
   * Private so that the null checks in bind cannot be skipped; it stores each argument in the
   * field of the same name and does nothing else.
   */
  private ChildFlightsStatusSize3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplane0, @NonNull ImageView airplane1, @NonNull ImageView airplane2,
      @NonNull CustomTextview arrival0, @NonNull CustomTextview arrival1,
      @NonNull CustomTextview arrival4, @NonNull ImageView circle0, @NonNull ImageView circle1,
      @NonNull ImageView circleEnd, @NonNull ImageView circleStar,
      @NonNull CustomTextview departure, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull View lineView0, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull CustomTextview txtFlightNumber0, @NonNull CustomTextview txtFlightNumber1,
      @NonNull CustomTextview txtFlightNumber2) {
    this.rootView = rootView;
    this.airplane0 = airplane0;
    this.airplane1 = airplane1;
    this.airplane2 = airplane2;
    this.arrival0 = arrival0;
    this.arrival1 = arrival1;
    this.arrival4 = arrival4;
    this.circle0 = circle0;
    this.circle1 = circle1;
    this.circleEnd = circleEnd;
    this.circleStar = circleStar;
    this.departure = departure;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.lineView0 = lineView0;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.txtFlightNumber0 = txtFlightNumber0;
    this.txtFlightNumber1 = txtFlightNumber1;
    this.txtFlightNumber2 = txtFlightNumber2;
  }

  /**
   * Returns the same view object that was handed to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * hierarchy. With a null parent, LayoutInflater ignores the layout_ attributes on the root
   * element.
   */
  @NonNull
  public static ChildFlightsStatusSize3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ChildFlightsStatusSize3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it, so the root is not yet inside parent when bind runs.
    View root = inflater.inflate(R.layout.child_flights_status_size3, parent, false);
    // Attaching here rather than inside inflate keeps the returned view as the layout's own root.
    // With attachToRoot true, the inflater would return parent instead, and bind would then try to
    // cast parent to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFlightsStatusSize3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break from any check jumps past the return to the code after this block, where id still
    // holds the id of the view that was just found missing.
    missingId: {
      id = R.id.airplane0;
      ImageView airplane0 = ViewBindings.findChildViewById(rootView, id);
      if (airplane0 == null) {
        break missingId;
      }

      id = R.id.airplane1;
      ImageView airplane1 = ViewBindings.findChildViewById(rootView, id);
      if (airplane1 == null) {
        break missingId;
      }

      id = R.id.airplane2;
      ImageView airplane2 = ViewBindings.findChildViewById(rootView, id);
      if (airplane2 == null) {
        break missingId;
      }

      id = R.id.arrival0;
      CustomTextview arrival0 = ViewBindings.findChildViewById(rootView, id);
      if (arrival0 == null) {
        break missingId;
      }

      id = R.id.arrival1;
      CustomTextview arrival1 = ViewBindings.findChildViewById(rootView, id);
      if (arrival1 == null) {
        break missingId;
      }

      id = R.id.arrival4;
      CustomTextview arrival4 = ViewBindings.findChildViewById(rootView, id);
      if (arrival4 == null) {
        break missingId;
      }

      id = R.id.circle0;
      ImageView circle0 = ViewBindings.findChildViewById(rootView, id);
      if (circle0 == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circleEnd;
      ImageView circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.circleStar;
      ImageView circleStar = ViewBindings.findChildViewById(rootView, id);
      if (circleStar == null) {
        break missingId;
      }

      id = R.id.departure;
      CustomTextview departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.lineView0;
      View lineView0 = ViewBindings.findChildViewById(rootView, id);
      if (lineView0 == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber0;
      CustomTextview txtFlightNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber0 == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber1;
      CustomTextview txtFlightNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber1 == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber2;
      CustomTextview txtFlightNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // makes this line throw ClassCastException instead of the missing-view error.
      return new ChildFlightsStatusSize3Binding((ConstraintLayout) rootView, airplane0, airplane1,
          airplane2, arrival0, arrival1, arrival4, circle0, circle1, circleEnd, circleStar,
          departure, guideline0, guideline1, lineView0, lineView1, lineView2, txtFlightNumber0,
          txtFlightNumber1, txtFlightNumber2);
    }
    // The message carries the full resource name, for example
    // "com.lanbelor.enterprise.guestmobileapp:id/arrival4", not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if airplane0 through circle0 are found but circle1 is not, id stops at R.id.circle1
    // and no later ids are looked up. Only that first gap is reported, even if later views are
    // also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
