/*
 * Typed access to the views of the boarding pass card layout. The inflate methods load the layout
 * and hand its root to bind. bind looks up each required descendant by resource id and wraps the
 * two QR child views in their own binding classes. The first id it cannot find stops the lookup
 * and raises an exception that names that resource. The resulting object holds only final view
 * references, so after construction it never changes and simply mirrors the view tree it was built
 * from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Instances can only come from bind, because the constructor is private, so every field has
 * already been checked against the layout. Each label TextView (tvGate, tvSeat and so on) has a
 * matching Value field, except tvPnr, which stands alone in this class.
 */
public final class FragmentBoardingPassBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this and cardViewMain from the same cast of the root view, so
   * both refer to one CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierQr;

  /**
   * Unlike the other fields, this is never looked up by id; it is the root passed to bind, cast to
   * CardView.
   */
  @NonNull
  public final CardView cardViewMain;

  /**
   * Holds a nested binding object rather than a View. It is built by
   * BoardingPassEmptyQrCodeBinding.bind on the child found under R.id.empty_qr_code_view, so its
   * own children are checked at the same moment.
   */
  @NonNull
  public final BoardingPassEmptyQrCodeBinding emptyQrCodeView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAirplane;

  @NonNull
  public final ImageView imgDocsOk;

  @NonNull
  public final ImageView imgShortcutSecurity;

  @NonNull
  public final ImageView imgSpirit;

  @NonNull
  public final ImageView imgTsa;

  @NonNull
  public final ConstraintLayout layoutTsaShortcutSecurity;

  @NonNull
  public final Guideline leftGuidelineBoardingpass;

  /**
   * A nested binding like emptyQrCodeView, built from the child under R.id.qr_code_view by
   * BoardingPassQrCodeBinding.bind.
   */
  @NonNull
  public final BoardingPassQrCodeBinding qrCodeView;

  @NonNull
  public final Guideline rightGuidelineBoardingpass;

  @NonNull
  public final ConstraintLayout stationNames;

  @NonNull
  public final Guideline topGuidelineBoardingpass;

  @NonNull
  public final TextView tvArrivalStationCode;

  @NonNull
  public final TextView tvArrivalStationName;

  @NonNull
  public final TextView tvBoards;

  @NonNull
  public final TextView tvBoardsValue;

  @NonNull
  public final TextView tvCarryOn;

  @NonNull
  public final TextView tvCarryOnValue;

  @NonNull
  public final TextView tvDeparts;

  @NonNull
  public final TextView tvDepartsValue;

  @NonNull
  public final TextView tvDepartureStationCode;

  @NonNull
  public final TextView tvDepartureStationName;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvFlightValue;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvGateValue;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerValue;

  @NonNull
  public final TextView tvPnr;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatValue;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTerminalValue;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextView tvZoneValue;

  /**
   * Only stores its arguments and does no null checks of its own. It relies on bind having
   * rejected every null lookup before it calls here.
   */
  private FragmentBoardingPassBinding(@NonNull CardView rootView, @NonNull Barrier barrierQr,
      @NonNull CardView cardViewMain, @NonNull BoardingPassEmptyQrCodeBinding emptyQrCodeView,
      @NonNull Guideline guideline, @NonNull ImageView imgAirplane, @NonNull ImageView imgDocsOk,
      @NonNull ImageView imgShortcutSecurity, @NonNull ImageView imgSpirit, @NonNull ImageView imgTsa,
      @NonNull ConstraintLayout layoutTsaShortcutSecurity, @NonNull Guideline leftGuidelineBoardingpass,
      @NonNull BoardingPassQrCodeBinding qrCodeView, @NonNull Guideline rightGuidelineBoardingpass,
      @NonNull ConstraintLayout stationNames, @NonNull Guideline topGuidelineBoardingpass,
      @NonNull TextView tvArrivalStationCode, @NonNull TextView tvArrivalStationName,
      @NonNull TextView tvBoards, @NonNull TextView tvBoardsValue, @NonNull TextView tvCarryOn,
      @NonNull TextView tvCarryOnValue, @NonNull TextView tvDeparts,
      @NonNull TextView tvDepartsValue, @NonNull TextView tvDepartureStationCode,
      @NonNull TextView tvDepartureStationName, @NonNull TextView tvFlight,
      @NonNull TextView tvFlightValue, @NonNull TextView tvGate, @NonNull TextView tvGateValue,
      @NonNull TextView tvPassenger, @NonNull TextView tvPassengerValue, @NonNull TextView tvPnr,
      @NonNull TextView tvSeat, @NonNull TextView tvSeatValue, @NonNull TextView tvTerminal,
      @NonNull TextView tvTerminalValue, @NonNull TextView tvZone, @NonNull TextView tvZoneValue) {
    this.rootView = rootView;
    this.barrierQr = barrierQr;
    this.cardViewMain = cardViewMain;
    this.emptyQrCodeView = emptyQrCodeView;
    this.guideline = guideline;
    this.imgAirplane = imgAirplane;
    this.imgDocsOk = imgDocsOk;
    this.imgShortcutSecurity = imgShortcutSecurity;
    this.imgSpirit = imgSpirit;
    this.imgTsa = imgTsa;
    this.layoutTsaShortcutSecurity = layoutTsaShortcutSecurity;
    this.leftGuidelineBoardingpass = leftGuidelineBoardingpass;
    this.qrCodeView = qrCodeView;
    this.rightGuidelineBoardingpass = rightGuidelineBoardingpass;
    this.stationNames = stationNames;
    this.topGuidelineBoardingpass = topGuidelineBoardingpass;
    this.tvArrivalStationCode = tvArrivalStationCode;
    this.tvArrivalStationName = tvArrivalStationName;
    this.tvBoards = tvBoards;
    this.tvBoardsValue = tvBoardsValue;
    this.tvCarryOn = tvCarryOn;
    this.tvCarryOnValue = tvCarryOnValue;
    this.tvDeparts = tvDeparts;
    this.tvDepartsValue = tvDepartsValue;
    this.tvDepartureStationCode = tvDepartureStationCode;
    this.tvDepartureStationName = tvDepartureStationName;
    this.tvFlight = tvFlight;
    this.tvFlightValue = tvFlightValue;
    this.tvGate = tvGate;
    this.tvGateValue = tvGateValue;
    this.tvPassenger = tvPassenger;
    this.tvPassengerValue = tvPassengerValue;
    this.tvPnr = tvPnr;
    this.tvSeat = tvSeat;
    this.tvSeatValue = tvSeatValue;
    this.tvTerminal = tvTerminal;
    this.tvTerminalValue = tvTerminalValue;
    this.tvZone = tvZone;
    this.tvZoneValue = tvZoneValue;
  }

  /**
   * Lets code written against the ViewBinding interface reach the top of this tree without knowing
   * the concrete layout type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to build layout
    // params. The root's own layout_width and layout_height attributes are then not turned into
    // LayoutParams until some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, is used only so the root
    // receives layout params suited to that container. Attaching happens manually below, so the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_boarding_pass, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to the parent. If a required view is
    // missing, the exception leaves the inflated tree attached with no binding returned.
    return bind(root);
  }

  /**
   * The root must be a CardView whose descendants include every listed id.
   * ViewBindings.findChildViewById searches only the root's children and their subtrees, never the
   * root's own id, and returns null when nothing matches.
   */
  @NonNull
  public static FragmentBoardingPassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The labelled block replaces many separate throw statements. Each lookup first writes its
    // resource id into id and breaks out on null, so after a break id still holds the failing
    // entry. For example, if barrier_qr exists but empty_qr_code_view does not, id equals
    // R.id.empty_qr_code_view when control reaches the exception. Because checks run in this fixed
    // order, only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.barrier_qr;
      Barrier barrierQr = ViewBindings.findChildViewById(rootView, id);
      if (barrierQr == null) {
        break missingId;
      }

      // This cast comes after the barrier lookup. A non-CardView root that still contains
      // barrier_qr therefore fails here with ClassCastException instead of the missing-view
      // message. A root that is not a ViewGroup at all has no children, so it fails earlier, at
      // the barrier check.
      CardView cardViewMain = (CardView) rootView;

      id = R.id.empty_qr_code_view;
      View emptyQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyQrCodeView == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id in this method is checked. If a view
      // required inside the empty-QR layout is missing, that class's own failure surfaces first.
      BoardingPassEmptyQrCodeBinding binding_emptyQrCodeView = BoardingPassEmptyQrCodeBinding.bind(emptyQrCodeView);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_airplane;
      ImageView imgAirplane = ViewBindings.findChildViewById(rootView, id);
      if (imgAirplane == null) {
        break missingId;
      }

      id = R.id.img_docs_ok;
      ImageView imgDocsOk = ViewBindings.findChildViewById(rootView, id);
      if (imgDocsOk == null) {
        break missingId;
      }

      id = R.id.img_shortcut_security;
      ImageView imgShortcutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgShortcutSecurity == null) {
        break missingId;
      }

      id = R.id.img_spirit;
      ImageView imgSpirit = ViewBindings.findChildViewById(rootView, id);
      if (imgSpirit == null) {
        break missingId;
      }

      id = R.id.img_tsa;
      ImageView imgTsa = ViewBindings.findChildViewById(rootView, id);
      if (imgTsa == null) {
        break missingId;
      }

      id = R.id.layout_tsa_shortcut_security;
      ConstraintLayout layoutTsaShortcutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsaShortcutSecurity == null) {
        break missingId;
      }

      id = R.id.left_guideline_boardingpass;
      Guideline leftGuidelineBoardingpass = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineBoardingpass == null) {
        break missingId;
      }

      // qrCodeView is looked up as a plain View because only its nested binding is stored; the raw
      // view is not kept as a field.
      id = R.id.qr_code_view;
      View qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }
      // As with the empty-QR view, a failure inside this nested bind happens before the remaining
      // guidelines and text views here are checked.
      BoardingPassQrCodeBinding binding_qrCodeView = BoardingPassQrCodeBinding.bind(qrCodeView);

      id = R.id.right_guideline_boardingpass;
      Guideline rightGuidelineBoardingpass = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineBoardingpass == null) {
        break missingId;
      }

      id = R.id.station_names;
      ConstraintLayout stationNames = ViewBindings.findChildViewById(rootView, id);
      if (stationNames == null) {
        break missingId;
      }

      id = R.id.top_guideline_boardingpass;
      Guideline topGuidelineBoardingpass = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineBoardingpass == null) {
        break missingId;
      }

      id = R.id.tv_arrival_station_code;
      TextView tvArrivalStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalStationCode == null) {
        break missingId;
      }

      id = R.id.tv_arrival_station_name;
      TextView tvArrivalStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalStationName == null) {
        break missingId;
      }

      id = R.id.tv_boards;
      TextView tvBoards = ViewBindings.findChildViewById(rootView, id);
      if (tvBoards == null) {
        break missingId;
      }

      id = R.id.tv_boards_value;
      TextView tvBoardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardsValue == null) {
        break missingId;
      }

      id = R.id.tv_carry_on;
      TextView tvCarryOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOn == null) {
        break missingId;
      }

      id = R.id.tv_carry_on_value;
      TextView tvCarryOnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOnValue == null) {
        break missingId;
      }

      id = R.id.tv_departs;
      TextView tvDeparts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparts == null) {
        break missingId;
      }

      id = R.id.tv_departs_value;
      TextView tvDepartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartsValue == null) {
        break missingId;
      }

      id = R.id.tv_departure_station_code;
      TextView tvDepartureStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureStationCode == null) {
        break missingId;
      }

      id = R.id.tv_departure_station_name;
      TextView tvDepartureStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureStationName == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_flight_value;
      TextView tvFlightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightValue == null) {
        break missingId;
      }

      id = R.id.tv_gate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tv_gate_value;
      TextView tvGateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGateValue == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_passenger_value;
      TextView tvPassengerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerValue == null) {
        break missingId;
      }

      id = R.id.tv_pnr;
      TextView tvPnr = ViewBindings.findChildViewById(rootView, id);
      if (tvPnr == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_seat_value;
      TextView tvSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatValue == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      id = R.id.tv_terminal_value;
      TextView tvTerminalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalValue == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return means every lookup above produced a
      // non-null view.
      id = R.id.tv_zone_value;
      TextView tvZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneValue == null) {
        break missingId;
      }

      // The root is cast to CardView a second time for the rootView field. Both this argument and
      // cardViewMain come from the same object, so getRoot() == cardViewMain holds for every
      // instance.
      return new FragmentBoardingPassBinding((CardView) rootView, barrierQr, cardViewMain,
          binding_emptyQrCodeView, guideline, imgAirplane, imgDocsOk, imgShortcutSecurity,
          imgSpirit, imgTsa, layoutTsaShortcutSecurity, leftGuidelineBoardingpass,
          binding_qrCodeView, rightGuidelineBoardingpass, stationNames, topGuidelineBoardingpass,
          tvArrivalStationCode, tvArrivalStationName, tvBoards, tvBoardsValue, tvCarryOn,
          tvCarryOnValue, tvDeparts, tvDepartsValue, tvDepartureStationCode,
          tvDepartureStationName, tvFlight, tvFlightValue, tvGate, tvGateValue, tvPassenger,
          tvPassengerValue, tvPnr, tvSeat, tvSeatValue, tvTerminal, tvTerminalValue, tvZone,
          tvZoneValue);
    }
    // Reached only through a break, and id is always one of the R.id constants assigned above, so
    // the name lookup resolves. The result has the form package:id/entry, such as a name ending in
    // id/tv_gate_value.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers of bind and inflate need no throws clause. A layout
    // missing any listed view never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
