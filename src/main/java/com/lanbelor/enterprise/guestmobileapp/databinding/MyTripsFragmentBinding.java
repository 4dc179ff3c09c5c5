/*
 * Declares the typed handle for the my_trips_fragment layout, where each public field is either a
 * plain view or, for an included layout, that include's own binding. All fields are set once in
 * the constructor. The static inflate and bind overloads either inflate the layout or wrap a view
 * that is already inflated. Every overload ends in the library's inflateInternal or bind keyed by
 * R.layout.my_trips_fragment, which picks the concrete subclass. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class MyTripsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookTrip;

  @NonNull
  public final CardView cardviewUpcomingTrips;

  /**
   * Fields typed as bindings stand for included layouts; their views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TripDetailsCheckInCardBinding checkInCard;

  @NonNull
  public final TextView checkinWindowUnavailableLabel;

  @NonNull
  public final CardView cvRecentTrips;

  @NonNull
  public final ItemMastercardMidCardBinding idMasterCardLayout;

  @NonNull
  public final ItemMastercardMidCardBinding idMasterCardLayoutFindTrip;

  @NonNull
  public final ItemFlightMenuCardBinding idMenuFlightCard;

  @NonNull
  public final MyTripsAddNewTripCardBinding layoutAddNewTrip;

  @NonNull
  public final FindMyTripCardBinding layoutFindTrip;

  @NonNull
  public final TripsIropDetailsBinding layoutIropCard;

  @NonNull
  public final TripDetailsFlightCardBinding myTripsActiveCard;

  @NonNull
  public final TripDetailsBalanceDueCardBinding myTripsBalanceDueCard;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group noTripGroup;

  /**
   * The implementing class fills this from binding slot 0, the layout's root.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerviewUpcomingTrips;

  @NonNull
  public final RecyclerView rvRecentTrips;

  @NonNull
  public final ConstraintLayout tripParentLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementing
   * class passes 9, one for each included binding.
   */
  protected MyTripsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookTrip, CardView cardviewUpcomingTrips, TripDetailsCheckInCardBinding checkInCard,
      TextView checkinWindowUnavailableLabel, CardView cvRecentTrips,
      ItemMastercardMidCardBinding idMasterCardLayout,
      ItemMastercardMidCardBinding idMasterCardLayoutFindTrip,
      ItemFlightMenuCardBinding idMenuFlightCard, MyTripsAddNewTripCardBinding layoutAddNewTrip,
      FindMyTripCardBinding layoutFindTrip, TripsIropDetailsBinding layoutIropCard,
      TripDetailsFlightCardBinding myTripsActiveCard,
      TripDetailsBalanceDueCardBinding myTripsBalanceDueCard, Group noTripGroup,
      SwipeRefreshLayout pullToRefresh, RecyclerView recyclerviewUpcomingTrips,
      RecyclerView rvRecentTrips, ConstraintLayout tripParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookTrip = btnBookTrip;
    this.cardviewUpcomingTrips = cardviewUpcomingTrips;
    this.checkInCard = checkInCard;
    this.checkinWindowUnavailableLabel = checkinWindowUnavailableLabel;
    this.cvRecentTrips = cvRecentTrips;
    this.idMasterCardLayout = idMasterCardLayout;
    this.idMasterCardLayoutFindTrip = idMasterCardLayoutFindTrip;
    this.idMenuFlightCard = idMenuFlightCard;
    this.layoutAddNewTrip = layoutAddNewTrip;
    this.layoutFindTrip = layoutFindTrip;
    this.layoutIropCard = layoutIropCard;
    this.myTripsActiveCard = myTripsActiveCard;
    this.myTripsBalanceDueCard = myTripsBalanceDueCard;
    this.noTripGroup = noTripGroup;
    this.pullToRefresh = pullToRefresh;
    this.recyclerviewUpcomingTrips = recyclerviewUpcomingTrips;
    this.rvRecentTrips = rvRecentTrips;
    this.tripParentLayout = tripParentLayout;
  }

  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    // parent supplies layout params, and the view joins it only when attachToParent is true.
    return ViewDataBinding.<MyTripsFragmentBinding>inflateInternal(inflater, R.layout.my_trips_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<MyTripsFragmentBinding>inflateInternal(inflater, R.layout.my_trips_fragment, null, false, component);
  }

  @NonNull
  public static MyTripsFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from my_trips_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTripsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for R.layout.my_trips_fragment from this view; the
    // cast narrows its ViewDataBinding result.
    return (MyTripsFragmentBinding)bind(component, view, R.layout.my_trips_fragment);
  }
}
