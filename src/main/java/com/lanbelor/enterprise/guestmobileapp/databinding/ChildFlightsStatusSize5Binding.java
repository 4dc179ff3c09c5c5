/*
 * Holds typed references to every id-bearing view of the child_flights_status_size5 layout so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called on a root that was inflated elsewhere. It resolves the 31 child views by id in a
 * fixed order and builds an instance only when every lookup succeeds; the first absent id stops
 * the lookups and is reported in a NullPointerException carrying its resource name. Every
 * reference is final, so one instance stays tied to the view tree it was bound from, and getRoot
 * hands back the ConstraintLayout those views were found under.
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

public final class ChildFlightsStatusSize5Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The airplane, arrival, lineView and txtFlightNumber groups each run from index 0 to 4, five
   * views apiece, and bind looks each group up in ascending index order.
   */
  @NonNull
  public final ImageView airplane0;

  @NonNull
  public final ImageView airplane1;

  @NonNull
  public final ImageView airplane2;

  @NonNull
  public final ImageView airplane3;

  @NonNull
  public final ImageView airplane4;

  @NonNull
  public final CustomTextview arrival0;

  @NonNull
  public final CustomTextview arrival1;

  @NonNull
  public final CustomTextview arrival2;

  @NonNull
  public final CustomTextview arrival3;

  @NonNull
  public final CustomTextview arrival4;

  /**
   * The numbered circles stop at index 3; circleEnd and circleStar are separate fields rather than
   * circle4 and circle5, and are looked up after circle3.
   */
  @NonNull
  public final ImageView circle0;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circleEnd;

  @NonNull
  public final ImageView circleStar;

  /**
   * A single field with no index, unlike the five arrival views.
   */
  @NonNull
  public final CustomTextview departure;

  /**
   * The four Guideline fields, indices 0 to 3, are bound like any other view, so removing one from
   * the layout makes bind fail even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View lineView0;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final CustomTextview txtFlightNumber0;

  @NonNull
  public final CustomTextview txtFlightNumber1;

  @NonNull
  public final CustomTextview txtFlightNumber2;

  @NonNull
  public final CustomTextview txtFlightNumber3;

  @NonNull
  public final CustomTextview txtFlightNumber4;

  /**
   * Private, so instances come only from bind, which passes each argument after its non-null
   * lookup; the 32 parameters must stay in the order bind uses, since many neighbours share a type
   * and a swap would still compile.
   */
  private ChildFlightsStatusSize5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplane0, @NonNull ImageView airplane1, @NonNull ImageView airplane2,
      @NonNull ImageView airplane3, @NonNull ImageView airplane4, @NonNull CustomTextview arrival0,
      @NonNull CustomTextview arrival1, @NonNull CustomTextview arrival2,
      @NonNull CustomTextview arrival3, @NonNull CustomTextview arrival4,
      @NonNull ImageView circle0, @NonNull ImageView circle1, @NonNull ImageView circle2,
      @NonNull ImageView circle3, @NonNull ImageView circleEnd, @NonNull ImageView circleStar,
      @NonNull CustomTextview departure, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull View lineView0,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull CustomTextview txtFlightNumber0,
      @NonNull CustomTextview txtFlightNumber1, @NonNull CustomTextview txtFlightNumber2,
      @NonNull CustomTextview txtFlightNumber3, @NonNull CustomTextview txtFlightNumber4) {
    this.rootView = rootView;
    this.airplane0 = airplane0;
    this.airplane1 = airplane1;
    this.airplane2 = airplane2;
    this.airplane3 = airplane3;
    this.airplane4 = airplane4;
    this.arrival0 = arrival0;
    this.arrival1 = arrival1;
    this.arrival2 = arrival2;
    this.arrival3 = arrival3;
    this.arrival4 = arrival4;
    this.circle0 = circle0;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circleEnd = circleEnd;
    this.circleStar = circleStar;
    this.departure = departure;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lineView0 = lineView0;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.txtFlightNumber0 = txtFlightNumber0;
    this.txtFlightNumber1 = txtFlightNumber1;
    this.txtFlightNumber2 = txtFlightNumber2;
    this.txtFlightNumber3 = txtFlightNumber3;
    this.txtFlightNumber4 = txtFlightNumber4;
  }

  /**
   * Returns the same view that was passed to bind, cast once at construction; no lookup happens
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ChildFlightsStatusSize5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildFlightsStatusSize5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so LayoutInflater returns
    // the layout's own root, which bind needs, rather than the parent; parent is still used to
    // create the root's layout params.
    View root = inflater.inflate(R.layout.child_flights_status_size5, parent, false);
    // parent is dereferenced here, so attachToParent may be true only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a view is already added to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, including one inflated by other code;
   * how rootView was created does not change the result.
   */
  @NonNull
  public static ChildFlightsStatusSize5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field declaration order, so with several views absent only the earliest
    // is named: if arrival2 and lineView0 are both missing, the block is left at arrival2 and that
    // name is reported. The label shares the name missingId with the String below without
    // clashing, because Java keeps labels in a separate namespace.
    missingId: {
      // id is written before each lookup so that it still holds the failing id when break runs.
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

      id = R.id.airplane3;
      ImageView airplane3 = ViewBindings.findChildViewById(rootView, id);
      if (airplane3 == null) {
        break missingId;
      }

      id = R.id.airplane4;
      ImageView airplane4 = ViewBindings.findChildViewById(rootView, id);
      if (airplane4 == null) {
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

      id = R.id.arrival2;
      CustomTextview arrival2 = ViewBindings.findChildViewById(rootView, id);
      if (arrival2 == null) {
        break missingId;
      }

      id = R.id.arrival3;
      CustomTextview arrival3 = ViewBindings.findChildViewById(rootView, id);
      if (arrival3 == null) {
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

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.lineView4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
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

      id = R.id.txtFlightNumber3;
      CustomTextview txtFlightNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber3 == null) {
        break missingId;
      }

      id = R.id.txtFlightNumber4;
      CustomTextview txtFlightNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber4 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root type throws ClassCastException here, after
      // every lookup has succeeded.
      return new ChildFlightsStatusSize5Binding((ConstraintLayout) rootView, airplane0, airplane1,
          airplane2, airplane3, airplane4, arrival0, arrival1, arrival2, arrival3, arrival4,
          circle0, circle1, circle2, circle3, circleEnd, circleStar, departure, guideline0,
          guideline1, guideline2, guideline3, lineView0, lineView1, lineView2, lineView3, lineView4,
          txtFlightNumber0, txtFlightNumber1, txtFlightNumber2, txtFlightNumber3, txtFlightNumber4);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned, so a caller never receives an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
