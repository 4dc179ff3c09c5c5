/*
 * Binds the twenty-five child views of the child_flights_status_size4 layout to typed final
 * fields, one more of most groups than the size3 binding: airplane, arrival, circle, guideline,
 * lineView and txtFlightNumber. The two inflate overloads inflate the layout and pass its root to
 * bind; bind can also be used alone on a root inflated elsewhere. bind checks every id in
 * declaration order and constructs the binding only when all twenty-five are present, otherwise it
 * throws naming the first absent id. No state is shared beyond the final fields set once in the
 * constructor.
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
 * The private constructor is reached only from bind, so every public field refers to a view found
 * under the root given to bind.
 */
public final class ChildFlightsStatusSize4Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before constructing the
   * binding.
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
  public final ImageView airplane3;

  @NonNull
  public final CustomTextview arrival0;

  @NonNull
  public final CustomTextview arrival1;

  @NonNull
  public final CustomTextview arrival2;

  @NonNull
  public final CustomTextview arrival4;

  @NonNull
  public final ImageView circle0;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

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
  public final Guideline guideline2;

  @NonNull
  public final View lineView0;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final CustomTextview txtFlightNumber0;

  @NonNull
  public final CustomTextview txtFlightNumber1;

  @NonNull
  public final CustomTextview txtFlightNumber2;

  @NonNull
  public final CustomTextview txtFlightNumber3;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. A new view must be
   * added in all three places, plus the call in bind that passes it here.
   */
  private ChildFlightsStatusSize4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplane0, @NonNull ImageView airplane1, @NonNull ImageView airplane2,
      @NonNull ImageView airplane3, @NonNull CustomTextview arrival0,
      @NonNull CustomTextview arrival1, @NonNull CustomTextview arrival2,
      @NonNull CustomTextview arrival4, @NonNull ImageView circle0, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull ImageView circleEnd, @NonNull ImageView circleStar,
      @NonNull CustomTextview departure, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull View lineView0, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull CustomTextview txtFlightNumber0,
      @NonNull CustomTextview txtFlightNumber1, @NonNull CustomTextview txtFlightNumber2,
      @NonNull CustomTextview txtFlightNumber3) {
    this.rootView = rootView;
    this.airplane0 = airplane0;
    this.airplane1 = airplane1;
    this.airplane2 = airplane2;
    this.airplane3 = airplane3;
    this.arrival0 = arrival0;
    this.arrival1 = arrival1;
    this.arrival2 = arrival2;
    this.arrival4 = arrival4;
    this.circle0 = circle0;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circleEnd = circleEnd;
    this.circleStar = circleStar;
    this.departure = departure;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lineView0 = lineView0;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.txtFlightNumber0 = txtFlightNumber0;
    this.txtFlightNumber1 = txtFlightNumber1;
    this.txtFlightNumber2 = txtFlightNumber2;
    this.txtFlightNumber3 = txtFlightNumber3;
  }

  /**
   * Returns the root stored at construction, the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the new root unattached. Because no parent is given, the layout_
   * attributes on the root element are dropped, and the caller is responsible for adding getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static ChildFlightsStatusSize4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, since parent.addView is
   * then invoked on it.
   */
  @NonNull
  public static ChildFlightsStatusSize4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root rather than
    // parent. The parent argument still supplies layout params for that root.
    View root = inflater.inflate(R.layout.child_flights_status_size4, parent, false);
    // When attaching is requested, the root is added to parent here, before bind, so it is already
    // in parent when bind runs; bind itself only searches under the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the twenty-five ids is absent under rootView. The
   * order of the checks decides which id is named when several are missing.
   */
  @NonNull
  public static ChildFlightsStatusSize4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and leaving id set
    // to the id that failed.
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

      // airplane3 is present in this binding but not in the size3 one, so a size3 root passed here
      // fails at this check at the latest.
      id = R.id.airplane3;
      ImageView airplane3 = ViewBindings.findChildViewById(rootView, id);
      if (airplane3 == null) {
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

      // Reached only when all twenty-five lookups returned non-null. A root whose top element is
      // not a ConstraintLayout fails here with ClassCastException rather than the missing-view
      // message.
      return new ChildFlightsStatusSize4Binding((ConstraintLayout) rootView, airplane0, airplane1,
          airplane2, airplane3, arrival0, arrival1, arrival2, arrival4, circle0, circle1, circle2,
          circleEnd, circleStar, departure, guideline0, guideline1, guideline2, lineView0,
          lineView1, lineView2, lineView3, txtFlightNumber0, txtFlightNumber1, txtFlightNumber2,
          txtFlightNumber3);
    }
    // The message carries the full resource name, for example
    // "com.lanbelor.enterprise.guestmobileapp:id/lineView3", not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root that has everything except guideline2 and lineView3 passes airplane0 through
    // guideline1, breaks at guideline2, and reports only guideline2; lineView3 is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
