/*
 * Holds direct references to the views of the details_segment layout so callers can reach each
 * widget without repeated lookups. A caller either uses one of the inflate methods, which inflate
 * the layout and hand its root to bind, or calls bind on a view tree it already has. bind looks up
 * every required id under the root in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming that id. Otherwise it passes all the found views to the
 * private constructor. The resulting object never changes: every field is final and set once, and
 * getRoot returns the FrameLayout the layout was bound from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code take the root view without
 * knowing this concrete class.
 */
public final class DetailsSegmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which the ViewBinding interface requires; it is the
   * same view object bind received, not a copy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are non-null once construction succeeds, because bind refuses to build an
   * instance when any of their ids cannot be found, so callers need no null checks on them.
   */
  @NonNull
  public final TextView allSeats;

  @NonNull
  public final TextView bag;

  @NonNull
  public final TextView iti;

  /**
   * The LinearLayout fields are found by id like the text views; this class only stores them and
   * never changes their visibility or content.
   */
  @NonNull
  public final LinearLayout layoutAllCheckin;

  @NonNull
  public final LinearLayout layoutBeforeCheckin;

  @NonNull
  public final LinearLayout layoutBeforeCheckinOpens;

  @NonNull
  public final LinearLayout layoutBoardingPass;

  @NonNull
  public final LinearLayout layoutDuringCheckin;

  @NonNull
  public final LinearLayout layoutPartialPassengerCheckin;

  @NonNull
  public final LinearLayout layoutSeeAgent;

  /**
   * Stored exactly as found; this class sets no adapter or layout manager on it, so it shows no
   * items until code using the binding supplies them.
   */
  @NonNull
  public final RecyclerView listOfPassengers;

  @NonNull
  public final ProgressBar progressbarDetailScreen;

  @NonNull
  public final TextView ptBoardingpass;

  @NonNull
  public final TextView ptSeats;

  @NonNull
  public final TextView tvArrGate;

  @NonNull
  public final TextView tvArrTerminalName;

  @NonNull
  public final TextView tvArrWeather;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBagBefore;

  /**
   * Separate from tvBag and bag: each is resolved from its own id (R.id.tvBags, R.id.tv_bag,
   * R.id.bag), so they are three distinct views and text set on one does not reach the others.
   */
  @NonNull
  public final TextView tvBags;

  @NonNull
  public final TextView tvBoardingpass;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvDepGate;

  @NonNull
  public final TextView tvDepTerminalName;

  @NonNull
  public final TextView tvDepWeather;

  @NonNull
  public final TextView tvFlightArrDate;

  @NonNull
  public final TextView tvFlightArrSchedule;

  @NonNull
  public final TextView tvFlightArrTime;

  /**
   * A separate view from tvFlightArrTime with its own id; both are always bound, so updating one
   * leaves the other untouched.
   */
  @NonNull
  public final TextView tvFlightArrTimeRed;

  @NonNull
  public final TextView tvFlightDepDate;

  @NonNull
  public final TextView tvFlightDepSchedule;

  @NonNull
  public final TextView tvFlightDepTime;

  @NonNull
  public final TextView tvFlightFromCity;

  @NonNull
  public final TextView tvFlightFromCode;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final TextView tvFlightOperatedBy;

  @NonNull
  public final TextView tvFlightStatus;

  @NonNull
  public final TextView tvFlightToCity;

  @NonNull
  public final TextView tvFlightToCode;

  @NonNull
  public final TextView tvFlightTravelTime;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionBefore;

  @NonNull
  public final TextView tvPartialPassengerCheckin;

  @NonNull
  public final TextView tvPassAvailable;

  @NonNull
  public final TextView tvSeatOption;

  @NonNull
  public final TextView tvSeatOptionBefore;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvSeeAnAgent;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's return statement: many parameters
   * share the TextView type, so a swap would still compile but wire fields to the wrong views.
   */
  private DetailsSegmentBinding(@NonNull FrameLayout rootView, @NonNull TextView allSeats,
      @NonNull TextView bag, @NonNull TextView iti, @NonNull LinearLayout layoutAllCheckin,
      @NonNull LinearLayout layoutBeforeCheckin, @NonNull LinearLayout layoutBeforeCheckinOpens,
      @NonNull LinearLayout layoutBoardingPass, @NonNull LinearLayout layoutDuringCheckin,
      @NonNull LinearLayout layoutPartialPassengerCheckin, @NonNull LinearLayout layoutSeeAgent,
      @NonNull RecyclerView listOfPassengers, @NonNull ProgressBar progressbarDetailScreen,
      @NonNull TextView ptBoardingpass, @NonNull TextView ptSeats, @NonNull TextView tvArrGate,
      @NonNull TextView tvArrTerminalName, @NonNull TextView tvArrWeather, @NonNull TextView tvBag,
      @NonNull TextView tvBagBefore, @NonNull TextView tvBags, @NonNull TextView tvBoardingpass,
      @NonNull TextView tvCheckin, @NonNull TextView tvConfirmation, @NonNull TextView tvDepGate,
      @NonNull TextView tvDepTerminalName, @NonNull TextView tvDepWeather,
      @NonNull TextView tvFlightArrDate, @NonNull TextView tvFlightArrSchedule,
      @NonNull TextView tvFlightArrTime, @NonNull TextView tvFlightArrTimeRed,
      @NonNull TextView tvFlightDepDate, @NonNull TextView tvFlightDepSchedule,
      @NonNull TextView tvFlightDepTime, @NonNull TextView tvFlightFromCity,
      @NonNull TextView tvFlightFromCode, @NonNull TextView tvFlightNumber,
      @NonNull TextView tvFlightOperatedBy, @NonNull TextView tvFlightStatus,
      @NonNull TextView tvFlightToCity, @NonNull TextView tvFlightToCode,
      @NonNull TextView tvFlightTravelTime, @NonNull TextView tvOption,
      @NonNull TextView tvOptionBefore, @NonNull TextView tvPartialPassengerCheckin,
      @NonNull TextView tvPassAvailable, @NonNull TextView tvSeatOption,
      @NonNull TextView tvSeatOptionBefore, @NonNull TextView tvSeats,
      @NonNull TextView tvSeeAnAgent) {
    // Plain reference assignment with no validation; each field points at the live view inside the
    // tree under rootView, so changes made through a field act on that view itself.
    this.rootView = rootView;
    this.allSeats = allSeats;
    this.bag = bag;
    this.iti = iti;
    this.layoutAllCheckin = layoutAllCheckin;
    this.layoutBeforeCheckin = layoutBeforeCheckin;
    this.layoutBeforeCheckinOpens = layoutBeforeCheckinOpens;
    this.layoutBoardingPass = layoutBoardingPass;
    this.layoutDuringCheckin = layoutDuringCheckin;
    this.layoutPartialPassengerCheckin = layoutPartialPassengerCheckin;
    this.layoutSeeAgent = layoutSeeAgent;
    this.listOfPassengers = listOfPassengers;
    this.progressbarDetailScreen = progressbarDetailScreen;
    this.ptBoardingpass = ptBoardingpass;
    this.ptSeats = ptSeats;
    this.tvArrGate = tvArrGate;
    this.tvArrTerminalName = tvArrTerminalName;
    this.tvArrWeather = tvArrWeather;
    this.tvBag = tvBag;
    this.tvBagBefore = tvBagBefore;
    this.tvBags = tvBags;
    this.tvBoardingpass = tvBoardingpass;
    this.tvCheckin = tvCheckin;
    this.tvConfirmation = tvConfirmation;
    this.tvDepGate = tvDepGate;
    this.tvDepTerminalName = tvDepTerminalName;
    this.tvDepWeather = tvDepWeather;
    this.tvFlightArrDate = tvFlightArrDate;
    this.tvFlightArrSchedule = tvFlightArrSchedule;
    this.tvFlightArrTime = tvFlightArrTime;
    this.tvFlightArrTimeRed = tvFlightArrTimeRed;
    this.tvFlightDepDate = tvFlightDepDate;
    this.tvFlightDepSchedule = tvFlightDepSchedule;
    this.tvFlightDepTime = tvFlightDepTime;
    this.tvFlightFromCity = tvFlightFromCity;
    this.tvFlightFromCode = tvFlightFromCode;
    this.tvFlightNumber = tvFlightNumber;
    this.tvFlightOperatedBy = tvFlightOperatedBy;
    this.tvFlightStatus = tvFlightStatus;
    this.tvFlightToCity = tvFlightToCity;
    this.tvFlightToCode = tvFlightToCode;
    this.tvFlightTravelTime = tvFlightTravelTime;
    this.tvOption = tvOption;
    this.tvOptionBefore = tvOptionBefore;
    this.tvPartialPassengerCheckin = tvPartialPassengerCheckin;
    this.tvPassAvailable = tvPassAvailable;
    this.tvSeatOption = tvSeatOption;
    this.tvSeatOptionBefore = tvSeatOptionBefore;
    this.tvSeats = tvSeats;
    this.tvSeeAnAgent = tvSeeAnAgent;
  }

  /**
   * Returns rootView narrowed to FrameLayout so callers can use FrameLayout methods without a
   * cast; for a binding made by inflate with attachToParent false, this is the view the caller
   * must add to a container itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: with a null parent the root element's layout attributes from the file
   * are not turned into LayoutParams, and the root is left detached for the caller to place.
   */
  @NonNull
  public static DetailsSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root that suit parent, while
   * attachToRoot stays false so that inflate returns the layout's own root rather than parent;
   * that root is what bind needs, and attaching is done separately below.
   */
  @NonNull
  public static DetailsSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_segment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // no index given the view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Usable on its own for a view tree that already exists; findViewById searches rootView and all
   * its descendants, so each id may sit at any depth, and if an id appears more than once only the
   * first match found in that search is bound.
   */
  @NonNull
  public static DetailsSegmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block early and skips the return, so control reaches the code after
    // the block only when a lookup returned null. Lookups run in the order written, so only the
    // first missing id is reported even if several are absent. Example: if all_seats, bag and iti
    // are found but layout_all_checkin is not, id still holds R.id.layout_all_checkin when the
    // block exits.
    missingId: {
      id = R.id.all_seats;
      // findViewById is generic and its result is cast to the declared type, so a view with this
      // id but of an unrelated class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView allSeats = rootView.findViewById(id);
      if (allSeats == null) {
        break missingId;
      }

      id = R.id.bag;
      TextView bag = rootView.findViewById(id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.iti;
      TextView iti = rootView.findViewById(id);
      if (iti == null) {
        break missingId;
      }

      id = R.id.layout_all_checkin;
      LinearLayout layoutAllCheckin = rootView.findViewById(id);
      if (layoutAllCheckin == null) {
        break missingId;
      }

      id = R.id.layout_before_checkin;
      LinearLayout layoutBeforeCheckin = rootView.findViewById(id);
      if (layoutBeforeCheckin == null) {
        break missingId;
      }

      id = R.id.layout_before_checkin_opens;
      LinearLayout layoutBeforeCheckinOpens = rootView.findViewById(id);
      if (layoutBeforeCheckinOpens == null) {
        break missingId;
      }

      id = R.id.layout_boarding_pass;
      LinearLayout layoutBoardingPass = rootView.findViewById(id);
      if (layoutBoardingPass == null) {
        break missingId;
      }

      id = R.id.layout_during_checkin;
      LinearLayout layoutDuringCheckin = rootView.findViewById(id);
      if (layoutDuringCheckin == null) {
        break missingId;
      }

      id = R.id.layout_partial_passenger_checkin;
      LinearLayout layoutPartialPassengerCheckin = rootView.findViewById(id);
      if (layoutPartialPassengerCheckin == null) {
        break missingId;
      }

      id = R.id.layout_see_agent;
      LinearLayout layoutSeeAgent = rootView.findViewById(id);
      if (layoutSeeAgent == null) {
        break missingId;
      }

      // The result is cast to the androidx RecyclerView, so the view with this id must be that
      // class or a subclass of it.
      id = R.id.list_of_passengers;
      RecyclerView listOfPassengers = rootView.findViewById(id);
      if (listOfPassengers == null) {
        break missingId;
      }

      // Same pattern as the other lookups: a missing progress bar aborts binding just like a
      // missing text view, because no field here is optional.
      id = R.id.progressbar_detail_screen;
      ProgressBar progressbarDetailScreen = rootView.findViewById(id);
      if (progressbarDetailScreen == null) {
        break missingId;
      }

      id = R.id.pt_boardingpass;
      TextView ptBoardingpass = rootView.findViewById(id);
      if (ptBoardingpass == null) {
        break missingId;
      }

      id = R.id.pt_seats;
      TextView ptSeats = rootView.findViewById(id);
      if (ptSeats == null) {
        break missingId;
      }

      id = R.id.tv_arr_gate;
      TextView tvArrGate = rootView.findViewById(id);
      if (tvArrGate == null) {
        break missingId;
      }

      id = R.id.tv_arr_terminal_name;
      TextView tvArrTerminalName = rootView.findViewById(id);
      if (tvArrTerminalName == null) {
        break missingId;
      }

      id = R.id.tv_arr_weather;
      TextView tvArrWeather = rootView.findViewById(id);
      if (tvArrWeather == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = rootView.findViewById(id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_bag_before;
      TextView tvBagBefore = rootView.findViewById(id);
      if (tvBagBefore == null) {
        break missingId;
      }

      // Unlike most of its neighbours, this id is written in camel case; the lookup matches only
      // the id exactly as declared in the layout, so renaming it there means changing this
      // reference too.
      id = R.id.tvBags;
      TextView tvBags = rootView.findViewById(id);
      if (tvBags == null) {
        break missingId;
      }

      id = R.id.tv_boardingpass;
      TextView tvBoardingpass = rootView.findViewById(id);
      if (tvBoardingpass == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = rootView.findViewById(id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = rootView.findViewById(id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_dep_gate;
      TextView tvDepGate = rootView.findViewById(id);
      if (tvDepGate == null) {
        break missingId;
      }

      id = R.id.tv_dep_terminal_name;
      TextView tvDepTerminalName = rootView.findViewById(id);
      if (tvDepTerminalName == null) {
        break missingId;
      }

      id = R.id.tv_dep_weather;
      TextView tvDepWeather = rootView.findViewById(id);
      if (tvDepWeather == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_date;
      TextView tvFlightArrDate = rootView.findViewById(id);
      if (tvFlightArrDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_schedule;
      TextView tvFlightArrSchedule = rootView.findViewById(id);
      if (tvFlightArrSchedule == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time;
      TextView tvFlightArrTime = rootView.findViewById(id);
      if (tvFlightArrTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time_red;
      TextView tvFlightArrTimeRed = rootView.findViewById(id);
      if (tvFlightArrTimeRed == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_date;
      TextView tvFlightDepDate = rootView.findViewById(id);
      if (tvFlightDepDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_schedule;
      TextView tvFlightDepSchedule = rootView.findViewById(id);
      if (tvFlightDepSchedule == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_time;
      TextView tvFlightDepTime = rootView.findViewById(id);
      if (tvFlightDepTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_from_city;
      TextView tvFlightFromCity = rootView.findViewById(id);
      if (tvFlightFromCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_from_code;
      TextView tvFlightFromCode = rootView.findViewById(id);
      if (tvFlightFromCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_number;
      TextView tvFlightNumber = rootView.findViewById(id);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.tv_flight_operated_by;
      TextView tvFlightOperatedBy = rootView.findViewById(id);
      if (tvFlightOperatedBy == null) {
        break missingId;
      }

      id = R.id.tv_flight_status;
      TextView tvFlightStatus = rootView.findViewById(id);
      if (tvFlightStatus == null) {
        break missingId;
      }

      id = R.id.tv_flight_to_city;
      TextView tvFlightToCity = rootView.findViewById(id);
      if (tvFlightToCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_to_code;
      TextView tvFlightToCode = rootView.findViewById(id);
      if (tvFlightToCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_travel_time;
      TextView tvFlightTravelTime = rootView.findViewById(id);
      if (tvFlightTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_before;
      TextView tvOptionBefore = rootView.findViewById(id);
      if (tvOptionBefore == null) {
        break missingId;
      }

      id = R.id.tv_partial_passenger_checkin;
      TextView tvPartialPassengerCheckin = rootView.findViewById(id);
      if (tvPartialPassengerCheckin == null) {
        break missingId;
      }

      id = R.id.tv_pass_available;
      TextView tvPassAvailable = rootView.findViewById(id);
      if (tvPassAvailable == null) {
        break missingId;
      }

      id = R.id.tv_seat_option;
      TextView tvSeatOption = rootView.findViewById(id);
      if (tvSeatOption == null) {
        break missingId;
      }

      id = R.id.tv_seat_option_before;
      TextView tvSeatOptionBefore = rootView.findViewById(id);
      if (tvSeatOptionBefore == null) {
        break missingId;
      }

      id = R.id.tv_seats;
      TextView tvSeats = rootView.findViewById(id);
      if (tvSeats == null) {
        break missingId;
      }

      // Also camel case, like tvBags; it is the last lookup, so it is reported only when every
      // earlier id was found.
      id = R.id.tvSeeAnAgent;
      TextView tvSeeAnAgent = rootView.findViewById(id);
      if (tvSeeAnAgent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to FrameLayout is the final
      // check and throws ClassCastException if the layout's root element is some other type.
      return new DetailsSegmentBinding((FrameLayout) rootView, allSeats, bag, iti,
          layoutAllCheckin, layoutBeforeCheckin, layoutBeforeCheckinOpens, layoutBoardingPass,
          layoutDuringCheckin, layoutPartialPassengerCheckin, layoutSeeAgent, listOfPassengers,
          progressbarDetailScreen, ptBoardingpass, ptSeats, tvArrGate, tvArrTerminalName,
          tvArrWeather, tvBag, tvBagBefore, tvBags, tvBoardingpass, tvCheckin, tvConfirmation,
          tvDepGate, tvDepTerminalName, tvDepWeather, tvFlightArrDate, tvFlightArrSchedule,
          tvFlightArrTime, tvFlightArrTimeRed, tvFlightDepDate, tvFlightDepSchedule,
          tvFlightDepTime, tvFlightFromCity, tvFlightFromCode, tvFlightNumber,
          tvFlightOperatedBy, tvFlightStatus, tvFlightToCity, tvFlightToCode, tvFlightTravelTime,
          tvOption, tvOptionBefore, tvPartialPassengerCheckin, tvPassAvailable, tvSeatOption,
          tvSeatOptionBefore, tvSeats, tvSeeAnAgent);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the layout's view rather than a raw integer; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when tv_bag is the first id not found, the message reads "Missing required view
    // with ID: " followed by a name ending in :id/tv_bag, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
