/*
 * Declares typed handles for the views of the trip_details_flight_card layout and the factory
 * methods that create them. A subclass locates each view and passes it to the protected
 * constructor, which stores it in a public final field. Callers then set text, visibility and
 * listeners directly on those fields. The inflate overloads build a new view tree from the layout,
 * while the bind overloads wrap a tree that already exists. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Each field is final and set exactly once, in the constructor, so the handles keep pointing at
 * the same view objects for the life of the binding.
 */
public abstract class TripDetailsFlightCardBinding extends ViewDataBinding {
  @NonNull
  public final Group announcementGroup;

  @NonNull
  public final TextView arrivalRedEyeLabel;

  @NonNull
  public final TextView arrivalScheduled;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView arrow;

  /**
   * The four guidelines and three barriers only position other views; they draw nothing and carry
   * no data.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View bottomSeparatorTripDetails;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView departureScheduled;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationGate;

  @NonNull
  public final TextView destinationGateInfo;

  @NonNull
  public final TextView destinationInfo;

  @NonNull
  public final View destinationStatusBar;

  @NonNull
  public final TextView destinationTerm;

  @NonNull
  public final TextView destinationTermInfo;

  @NonNull
  public final ImageView dinningIcon;

  /**
   * The top-level container of the card layout, which the subclass takes from the root slot.
   */
  @NonNull
  public final ConstraintLayout flightCardLayout;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final Barrier flightInfoBarrier;

  @NonNull
  public final TextView flightStatusLabel;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final View layoverSeparator;

  @NonNull
  public final TextView layoverTime;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Another ConstraintLayout Group, so hiding or showing it affects all the views it references
   * together.
   */
  @NonNull
  public final Group operatedByGroup;

  @NonNull
  public final TextView operatedByLabel;

  @NonNull
  public final TextView optionalAllowanceLabel;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView originGate;

  @NonNull
  public final TextView originGateInfo;

  @NonNull
  public final TextView originInfo;

  @NonNull
  public final View originStatusBar;

  @NonNull
  public final TextView originTerm;

  @NonNull
  public final TextView originTermInfo;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView statusImg;

  /**
   * The only interactive control in the card; its checked state is not stored by this binding.
   */
  @NonNull
  public final Switch switchFlightNoti;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View topSeparatorFlightAnnouncement;

  @NonNull
  public final TextView viewTripDetailsLabel;

  /**
   * A third Group, used the same way as the other two to switch several views together.
   */
  @NonNull
  public final Group viewTripDetailsLabelGroup;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Views arrive positionally, in the same order as the fields. Several parameters share a type,
   * so swapping two TextView arguments still compiles but wires the wrong view to a field.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected TripDetailsFlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group announcementGroup, TextView arrivalRedEyeLabel, TextView arrivalScheduled,
      TextView arrivalText, TextView arrivalTime, ImageView arrow, Guideline bottomGuideline,
      View bottomSeparator, View bottomSeparatorTripDetails, ImageView clock,
      TextView departureScheduled, TextView departureText, TextView departureTime,
      TextView destination, TextView destinationGate, TextView destinationGateInfo,
      TextView destinationInfo, View destinationStatusBar, TextView destinationTerm,
      TextView destinationTermInfo, ImageView dinningIcon, ConstraintLayout flightCardLayout,
      TextView flightInfo, Barrier flightInfoBarrier, TextView flightStatusLabel,
      TextView flightTime, View layoverSeparator, TextView layoverTime, Barrier leftBarrier,
      Guideline leftGuideline, Group operatedByGroup, TextView operatedByLabel,
      TextView optionalAllowanceLabel, TextView origin, TextView originGate,
      TextView originGateInfo, TextView originInfo, View originStatusBar, TextView originTerm,
      TextView originTermInfo, Barrier rightBarrier, Guideline rightGuideline, ImageView statusImg,
      Switch switchFlightNoti, Guideline topGuideline, View topSeparator,
      View topSeparatorFlightAnnouncement, TextView viewTripDetailsLabel,
      Group viewTripDetailsLabelGroup, ImageView wifiIcon) {
    // The base class must be initialised first, before any field is assigned, because of Java's
    // constructor rules.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementGroup = announcementGroup;
    this.arrivalRedEyeLabel = arrivalRedEyeLabel;
    this.arrivalScheduled = arrivalScheduled;
    this.arrivalText = arrivalText;
    this.arrivalTime = arrivalTime;
    this.arrow = arrow;
    this.bottomGuideline = bottomGuideline;
    this.bottomSeparator = bottomSeparator;
    this.bottomSeparatorTripDetails = bottomSeparatorTripDetails;
    this.clock = clock;
    this.departureScheduled = departureScheduled;
    this.departureText = departureText;
    this.departureTime = departureTime;
    this.destination = destination;
    this.destinationGate = destinationGate;
    this.destinationGateInfo = destinationGateInfo;
    this.destinationInfo = destinationInfo;
    this.destinationStatusBar = destinationStatusBar;
    this.destinationTerm = destinationTerm;
    this.destinationTermInfo = destinationTermInfo;
    this.dinningIcon = dinningIcon;
    this.flightCardLayout = flightCardLayout;
    this.flightInfo = flightInfo;
    this.flightInfoBarrier = flightInfoBarrier;
    this.flightStatusLabel = flightStatusLabel;
    this.flightTime = flightTime;
    this.layoverSeparator = layoverSeparator;
    this.layoverTime = layoverTime;
    this.leftBarrier = leftBarrier;
    this.leftGuideline = leftGuideline;
    this.operatedByGroup = operatedByGroup;
    this.operatedByLabel = operatedByLabel;
    this.optionalAllowanceLabel = optionalAllowanceLabel;
    this.origin = origin;
    this.originGate = originGate;
    this.originGateInfo = originGateInfo;
    this.originInfo = originInfo;
    this.originStatusBar = originStatusBar;
    this.originTerm = originTerm;
    this.originTermInfo = originTermInfo;
    this.rightBarrier = rightBarrier;
    this.rightGuideline = rightGuideline;
    this.statusImg = statusImg;
    this.switchFlightNoti = switchFlightNoti;
    this.topGuideline = topGuideline;
    this.topSeparator = topSeparator;
    this.topSeparatorFlightAnnouncement = topSeparatorFlightAnnouncement;
    this.viewTripDetailsLabel = viewTripDetailsLabel;
    this.viewTripDetailsLabelGroup = viewTripDetailsLabelGroup;
    this.wifiIcon = wifiIcon;
  }

  /**
   * If attachToRoot is true, the inflated card is added to root. If it is false, root only
   * supplies layout parameters, and the returned binding's root view is not yet in any parent.
   */
  @NonNull
  public static TripDetailsFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trip_details_flight_card and returns the binding tied to
    // that layout, cast to this type.
    return ViewDataBinding.<TripDetailsFlightCardBinding>inflateInternal(inflater, R.layout.trip_details_flight_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card is neither attached to anything nor measured against a
   * parent.
   */
  @NonNull
  public static TripDetailsFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout_* attributes on the card's top-level
    // element until the view is added to a parent.
    return ViewDataBinding.<TripDetailsFlightCardBinding>inflateInternal(inflater, R.layout.trip_details_flight_card, null, false, component);
  }

  /**
   * The view must be the root of an already inflated trip_details_flight_card; this does not
   * inflate anything.
   */
  public static TripDetailsFlightCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsFlightCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast assumes the view was
    // inflated from this layout.
    return (TripDetailsFlightCardBinding)bind(component, view, R.layout.trip_details_flight_card);
  }
}
