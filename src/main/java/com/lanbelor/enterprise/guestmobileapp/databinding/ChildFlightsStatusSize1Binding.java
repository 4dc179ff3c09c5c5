/*
 * View binding for the child_flights_status_size1 layout, which has seven required children: three
 * CustomTextview texts, three ImageViews and one plain View. inflate creates the layout detached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the seven children by
 * id in field order and returns an immutable holder. If a child is missing, it throws
 * NullPointerException naming the first id it could not find.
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

public final class ChildFlightsStatusSize1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplane0;

  @NonNull
  public final CustomTextview arrival4;

  @NonNull
  public final ImageView circleEnd;

  @NonNull
  public final ImageView circleStar;

  @NonNull
  public final CustomTextview departure;

  @NonNull
  public final View lineView0;

  @NonNull
  public final CustomTextview txtFlightNumber0;

  /**
   * Private, so only bind constructs an instance, and only after all seven lookups have succeeded.
   */
  private ChildFlightsStatusSize1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airplane0, @NonNull CustomTextview arrival4, @NonNull ImageView circleEnd,
      @NonNull ImageView circleStar, @NonNull CustomTextview departure, @NonNull View lineView0,
      @NonNull CustomTextview txtFlightNumber0) {
    this.rootView = rootView;
    this.airplane0 = airplane0;
    this.arrival4 = arrival4;
    this.circleEnd = circleEnd;
    this.circleStar = circleStar;
    this.departure = departure;
    this.lineView0 = lineView0;
    this.txtFlightNumber0 = txtFlightNumber0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildFlightsStatusSize1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildFlightsStatusSize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; with attachToParent true, the parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.child_flights_status_size1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFlightsStatusSize1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id tracks the lookup in progress. For example, if circleEnd is absent, id is R.id.circleEnd
    // at the break, and circleStar, departure and the later ids are never looked up.
    missingId: {
      id = R.id.airplane0;
      ImageView airplane0 = ViewBindings.findChildViewById(rootView, id);
      if (airplane0 == null) {
        break missingId;
      }

      id = R.id.arrival4;
      CustomTextview arrival4 = ViewBindings.findChildViewById(rootView, id);
      if (arrival4 == null) {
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

      id = R.id.txtFlightNumber0;
      CustomTextview txtFlightNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber0 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ChildFlightsStatusSize1Binding((ConstraintLayout) rootView, airplane0, arrival4,
          circleEnd, circleStar, departure, lineView0, txtFlightNumber0);
    }
    // Reached only after a break; the numeric id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
