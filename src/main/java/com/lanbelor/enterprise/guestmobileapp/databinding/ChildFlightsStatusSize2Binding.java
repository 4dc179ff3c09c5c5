/*
 * View binding for the child_flights_status_size2 layout. It has the same seven children as
 * ChildFlightsStatusSize1Binding plus airplane1, arrival0, circle0, lineView1 and
 * txtFlightNumber1, twelve required views in all. inflate creates the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the twelve ids in alphabetical
 * field order and returns an immutable holder. If a view is missing, it throws
 * NullPointerException naming the first id it did not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class ChildFlightsStatusSize2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplane0;

  @NonNull
  public final ImageView airplane1;

  @NonNull
  public final CustomTextview arrival0;

  @NonNull
  public final CustomTextview arrival4;

  @NonNull
  public final ImageView circle0;

  @NonNull
  public final ImageView circleEnd;

  @NonNull
  public final ImageView circleStar;

  @NonNull
  public final CustomTextview departure;

  @NonNull
  public final View lineView0;

  @NonNull
  public final View lineView1;

  @NonNull
  public final CustomTextview txtFlightNumber0;

  @NonNull
  public final CustomTextview txtFlightNumber1;

  /**
   * Private, so only bind creates an instance, and only once all twelve lookups have succeeded.
   */
  private ChildFlightsStatusSize2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplane0, @NonNull ImageView airplane1, @NonNull CustomTextview arrival0,
      @NonNull CustomTextview arrival4, @NonNull ImageView circle0, @NonNull ImageView circleEnd,
      @NonNull ImageView circleStar, @NonNull CustomTextview departure, @NonNull View lineView0,
      @NonNull View lineView1, @NonNull CustomTextview txtFlightNumber0,
      @NonNull CustomTextview txtFlightNumber1) {
    this.rootView = rootView;
    this.airplane0 = airplane0;
    this.airplane1 = airplane1;
    this.arrival0 = arrival0;
    this.arrival4 = arrival4;
    this.circle0 = circle0;
    this.circleEnd = circleEnd;
    this.circleStar = circleStar;
    this.departure = departure;
    this.lineView0 = lineView0;
    this.lineView1 = lineView1;
    this.txtFlightNumber0 = txtFlightNumber0;
    this.txtFlightNumber1 = txtFlightNumber1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildFlightsStatusSize2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildFlightsStatusSize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true, the parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.child_flights_status_size2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFlightsStatusSize2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id tracks the lookup in progress. If the layout lacks only lineView1, the first nine lookups
    // succeed and the break leaves id set to R.id.lineView1. txtFlightNumber0 and txtFlightNumber1
    // are then never looked up.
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

      id = R.id.arrival0;
      CustomTextview arrival0 = ViewBindings.findChildViewById(rootView, id);
      if (arrival0 == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ChildFlightsStatusSize2Binding((ConstraintLayout) rootView, airplane0, airplane1,
          arrival0, arrival4, circle0, circleEnd, circleStar, departure, lineView0, lineView1,
          txtFlightNumber0, txtFlightNumber1);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
