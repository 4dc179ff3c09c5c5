/*
 * Binds the views of the trip_flight_card_item layout to typed final fields. Callers can then
 * reach the card's labels, icons, separators, switch and ConstraintLayout helpers without repeated
 * id lookups. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind resolves every required child id and only then calls the private constructor,
 * so bind is the one path by which an instance comes to exist. If any required child is absent,
 * bind throws rather than returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Holds one reference per required view of a single inflated card. Every field is final and set
 * once in the constructor, so a binding stays tied to the tree it was built from, and each newly
 * inflated card needs its own binding.
 */
public final class TripFlightCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated card, returned by getRoot. bind passes this same object to
   * flightCardLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so those members are shown or hidden together.
   */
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
   * Guidelines are positioning aids that ConstraintLayout uses for constraints. They are never
   * drawn, yet bind still requires each one to be present.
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
   * Same instance as rootView. bind gets it by casting the root rather than by id lookup, because
   * findChildViewById only searches beneath the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout flightCardLayout;

  @NonNull
  public final TextView flightInfo;

  /**
   * A Barrier takes its position from the edge of the views it references. Views constrained to it
   * therefore move when those views change size or visibility.
   */
  @NonNull
  public final Barrier flightInfoBarrier;

  @NonNull
  public final TextView flightPnr;

  @NonNull
  public final TextView flightPnrLbl;

  @NonNull
  public final TextView flightStatusLabel;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final ImageView ivPnrSharing;

  @NonNull
  public final View layoverSeparator;

  @NonNull
  public final TextView layoverTime;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final Guideline leftGuideline;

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

  @NonNull
  public final Group viewTripDetailsLabelGroup;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind. Many parameters share a type, so a swapped pair there would still
   * compile while wiring a field to the wrong view.
   */
  private TripFlightCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group announcementGroup, @NonNull TextView arrivalRedEyeLabel,
      @NonNull TextView arrivalScheduled, @NonNull TextView arrivalText,
      @NonNull TextView arrivalTime, @NonNull ImageView arrow, @NonNull Guideline bottomGuideline,
      @NonNull View bottomSeparator, @NonNull View bottomSeparatorTripDetails,
      @NonNull ImageView clock, @NonNull TextView departureScheduled,
      @NonNull TextView departureText, @NonNull TextView departureTime, @NonNull TextView destination,
      @NonNull TextView destinationGate, @NonNull TextView destinationGateInfo,
      @NonNull TextView destinationInfo, @NonNull View destinationStatusBar,
      @NonNull TextView destinationTerm, @NonNull TextView destinationTermInfo,
      @NonNull ImageView dinningIcon, @NonNull ConstraintLayout flightCardLayout,
      @NonNull TextView flightInfo, @NonNull Barrier flightInfoBarrier, @NonNull TextView flightPnr,
      @NonNull TextView flightPnrLbl, @NonNull TextView flightStatusLabel,
      @NonNull TextView flightTime, @NonNull ImageView ivPnrSharing,
      @NonNull View layoverSeparator, @NonNull TextView layoverTime, @NonNull Barrier leftBarrier,
      @NonNull Guideline leftGuideline, @NonNull Group operatedByGroup,
      @NonNull TextView operatedByLabel, @NonNull TextView optionalAllowanceLabel,
      @NonNull TextView origin, @NonNull TextView originGate, @NonNull TextView originGateInfo,
      @NonNull TextView originInfo, @NonNull View originStatusBar, @NonNull TextView originTerm,
      @NonNull TextView originTermInfo, @NonNull Barrier rightBarrier,
      @NonNull Guideline rightGuideline, @NonNull ImageView statusImg,
      @NonNull Switch switchFlightNoti, @NonNull Guideline topGuideline, @NonNull View topSeparator,
      @NonNull View topSeparatorFlightAnnouncement, @NonNull TextView viewTripDetailsLabel,
      @NonNull Group viewTripDetailsLabelGroup, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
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
    this.flightPnr = flightPnr;
    this.flightPnrLbl = flightPnrLbl;
    this.flightStatusLabel = flightStatusLabel;
    this.flightTime = flightTime;
    this.ivPnrSharing = ivPnrSharing;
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
   * Satisfies ViewBinding by returning the card's root, the view a caller adds to the screen. It
   * is the same object as flightCardLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater neither attaches the root nor generates layout params
   * for any container. The three-argument form with a parent lets the inflater build params suited
   * to that container.
   */
  @NonNull
  public static TripFlightCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static TripFlightCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // leaving attachment to the lines below. This way the returned view is always the card's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.trip_flight_card_item, parent, false);
    if (attachToParent) {
      // Attachment happens before bind. If bind then throws for a missing view, the inflated root
      // remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and builds the binding. rootView
   * must be a ConstraintLayout, since it is cast for both the root and flightCardLayout; any other
   * type fails with ClassCastException. It also works on a view inflated elsewhere, as long as
   * that view carries every id below.
   */
  @NonNull
  public static TripFlightCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit. Each failed lookup breaks out with id still
    // holding the id just tried. Falling past the block therefore always means a view was missing,
    // because a successful run returns from inside.
    missingId: {
      id = R.id.announcement_group;
      // findChildViewById is generic, so its result is cast to the local's type on assignment. If
      // the layout element with this id has a different class, bind fails with ClassCastException
      // instead of the missing-view exception.
      Group announcementGroup = ViewBindings.findChildViewById(rootView, id);
      if (announcementGroup == null) {
        break missingId;
      }

      id = R.id.arrival_red_eye_label;
      TextView arrivalRedEyeLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalRedEyeLabel == null) {
        break missingId;
      }

      // Lookups stop at the first null, so only one missing id is ever reported. If both
      // arrival_scheduled and origin were absent, id would still be R.id.arrival_scheduled when
      // the block exits, and origin would be named only once arrival_scheduled was added.
      id = R.id.arrival_scheduled;
      TextView arrivalScheduled = ViewBindings.findChildViewById(rootView, id);
      if (arrivalScheduled == null) {
        break missingId;
      }

      id = R.id.arrival_text;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_separator_trip_details;
      View bottomSeparatorTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorTripDetails == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.departure_scheduled;
      TextView departureScheduled = ViewBindings.findChildViewById(rootView, id);
      if (departureScheduled == null) {
        break missingId;
      }

      id = R.id.departure_text;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_gate;
      TextView destinationGate = ViewBindings.findChildViewById(rootView, id);
      if (destinationGate == null) {
        break missingId;
      }

      id = R.id.destination_gate_info;
      TextView destinationGateInfo = ViewBindings.findChildViewById(rootView, id);
      if (destinationGateInfo == null) {
        break missingId;
      }

      id = R.id.destination_info;
      TextView destinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (destinationInfo == null) {
        break missingId;
      }

      id = R.id.destination_status_bar;
      View destinationStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (destinationStatusBar == null) {
        break missingId;
      }

      id = R.id.destination_term;
      TextView destinationTerm = ViewBindings.findChildViewById(rootView, id);
      if (destinationTerm == null) {
        break missingId;
      }

      id = R.id.destination_term_info;
      TextView destinationTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (destinationTermInfo == null) {
        break missingId;
      }

      id = R.id.dinning_icon;
      ImageView dinningIcon = ViewBindings.findChildViewById(rootView, id);
      if (dinningIcon == null) {
        break missingId;
      }

      // No lookup and no id update happen here. id keeps R.id.dinning_icon's value because this
      // step cannot take the missing-view path; the only way it can fail is the cast.
      ConstraintLayout flightCardLayout = (ConstraintLayout) rootView;

      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.flight_info_barrier;
      Barrier flightInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoBarrier == null) {
        break missingId;
      }

      id = R.id.flight_pnr;
      TextView flightPnr = ViewBindings.findChildViewById(rootView, id);
      if (flightPnr == null) {
        break missingId;
      }

      id = R.id.flight_pnr_lbl;
      TextView flightPnrLbl = ViewBindings.findChildViewById(rootView, id);
      if (flightPnrLbl == null) {
        break missingId;
      }

      id = R.id.flight_status_label;
      TextView flightStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusLabel == null) {
        break missingId;
      }

      id = R.id.flight_time;
      TextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      id = R.id.iv_pnr_sharing;
      ImageView ivPnrSharing = ViewBindings.findChildViewById(rootView, id);
      if (ivPnrSharing == null) {
        break missingId;
      }

      id = R.id.layover_separator;
      View layoverSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoverSeparator == null) {
        break missingId;
      }

      id = R.id.layover_time;
      TextView layoverTime = ViewBindings.findChildViewById(rootView, id);
      if (layoverTime == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.operated_by_group;
      Group operatedByGroup = ViewBindings.findChildViewById(rootView, id);
      if (operatedByGroup == null) {
        break missingId;
      }

      id = R.id.operated_by_label;
      TextView operatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatedByLabel == null) {
        break missingId;
      }

      id = R.id.optional_allowance_label;
      TextView optionalAllowanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionalAllowanceLabel == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.origin_gate;
      TextView originGate = ViewBindings.findChildViewById(rootView, id);
      if (originGate == null) {
        break missingId;
      }

      id = R.id.origin_gate_info;
      TextView originGateInfo = ViewBindings.findChildViewById(rootView, id);
      if (originGateInfo == null) {
        break missingId;
      }

      id = R.id.origin_info;
      TextView originInfo = ViewBindings.findChildViewById(rootView, id);
      if (originInfo == null) {
        break missingId;
      }

      id = R.id.origin_status_bar;
      View originStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (originStatusBar == null) {
        break missingId;
      }

      id = R.id.origin_term;
      TextView originTerm = ViewBindings.findChildViewById(rootView, id);
      if (originTerm == null) {
        break missingId;
      }

      id = R.id.origin_term_info;
      TextView originTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (originTermInfo == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.switch_flight_noti;
      Switch switchFlightNoti = ViewBindings.findChildViewById(rootView, id);
      if (switchFlightNoti == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.top_separator_flight_announcement;
      View topSeparatorFlightAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorFlightAnnouncement == null) {
        break missingId;
      }

      id = R.id.view_trip_details_label;
      TextView viewTripDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTripDetailsLabel == null) {
        break missingId;
      }

      id = R.id.view_trip_details_label_group;
      Group viewTripDetailsLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewTripDetailsLabelGroup == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so every @NonNull field of the
      // new binding is filled.
      return new TripFlightCardItemBinding((ConstraintLayout) rootView, announcementGroup,
          arrivalRedEyeLabel, arrivalScheduled, arrivalText, arrivalTime, arrow, bottomGuideline,
          bottomSeparator, bottomSeparatorTripDetails, clock, departureScheduled, departureText,
          departureTime, destination, destinationGate, destinationGateInfo, destinationInfo,
          destinationStatusBar, destinationTerm, destinationTermInfo, dinningIcon, flightCardLayout,
          flightInfo, flightInfoBarrier, flightPnr, flightPnrLbl, flightStatusLabel, flightTime,
          ivPnrSharing, layoverSeparator, layoverTime, leftBarrier, leftGuideline, operatedByGroup,
          operatedByLabel, optionalAllowanceLabel, origin, originGate, originGateInfo, originInfo,
          originStatusBar, originTerm, originTermInfo, rightBarrier, rightGuideline, statusImg,
          switchFlightNoti, topGuideline, topSeparator, topSeparatorFlightAnnouncement,
          viewTripDetailsLabel, viewTripDetailsLabelGroup, wifiIcon);
    }
    // getResourceName yields the full package:type/entry form, for example a name ending in
    // :id/arrival_scheduled. The message therefore names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to handle it. The message prefix is what marks it as a missing-view error
    // rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
