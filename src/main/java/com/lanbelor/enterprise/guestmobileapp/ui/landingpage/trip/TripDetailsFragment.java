/*
 * Fills a trip card with one flight segment's details and lets the user opt in to flight
 * notifications from that card. setSegment is expected to run before the view is created.
 * onViewCreated reads the stored segment once and hands its flight info, scheduling and layover to
 * helpers that all write into the same inflated binding. If the segment is null, the card keeps
 * its inflated layout. The switch listener set in onCreateView checks connectivity and, when
 * online, goes through switchFlightNotification to a dialog that writes the "stateflightnoti"
 * preference, which displayNotificationSwitch later reads.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFragmentBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Layover;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Scheduling;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.SegmentsItem;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

public class TripDetailsFragment extends Fragment {

    /**
     * Holds layoutTripCard, the included card that every helper writes to. It is assigned in
     * onCreateView, so no helper may run before the view is inflated.
     */
    TripDetailsFragmentBinding viewBinding;
    /**
     * Null until setSegment is called. It is read only in onViewCreated, so setting it after the
     * view exists does not redraw the card.
     */
    private SegmentsItem segment;
    SharedPreferences sharedPreferencesSettings;
    /**
     * Created afresh in showFlightNotificationsDialog and used by that dialog's confirm callback.
     */
    SharedPreferences.Editor editor;
    /**
     * Used only for the connectivity check in the notification switch listener.
     */
    private SessionManagement sessionManagement;

    public TripDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.trip_details_fragment, container, false);
        sharedPreferencesSettings = PreferenceManager.getDefaultSharedPreferences(getContext());
        sessionManagement = new SessionManagement(getActivity());

        // A Switch toggles its checked state before the click listener runs. When offline, the
        // listener flips the state back, undoing the tap, and shows an error.
        viewBinding.layoutTripCard.switchFlightNoti.setOnClickListener(view -> {
            if ( !sessionManagement.getConnected()) {
                viewBinding.layoutTripCard.switchFlightNoti.setChecked(!viewBinding.layoutTripCard.switchFlightNoti.isChecked());
                CustomToast.showError( getActivity(), getResources().getString(R.string.offline_error_on_cta));
                return;
            }
            // Only the online path reaches here; the new checked state is not passed on, and the
            // dialog's cancel path resets it.
            switchFlightNotification(); });

        // The fragment's view is the root of the whole inflated binding, which holds the included
        // trip card.
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helpers below are called in a fixed order, each writing separate views. Several of
        // them still guard their own arguments against null.
        if (segment != null) {
            // Display the top card
            displayTopCardInfo(segment);
            // Display the details of departure and arrival time
            setupDepartureArrivalDetails(segment.scheduling);
            // Display the gate and terminal info
            displayGateAndTerminalLabels(segment);
            // Display Push notification switch
            displayNotificationSwitch();
            // Display red eye label if exists
            if(segment.scheduling != null){
                // nextDay is only read when scheduling exists; otherwise the red-eye label keeps
                // its layout visibility.
                showRedEyeIndicator(segment.scheduling.nextDay);
            }

            // Layover and operated-by info are shown only when flightInfo is present, even though
            // layover is a separate field of the segment.
            if(segment.flightInfo != null) {
                // Display layover info only if next stop information exists
                displayLayoverInfo(segment.layover);
                //Display operated by airline name label
                displayOperatedByLabel(segment.flightInfo.airlineName);
            }
        }
    }

    /**
     * Each side, departure then arrival, first picks a base time from the departed or arrived
     * flag, then lets the status override it. Example: a departure with status "Delayed" and
     * departed false first shows the scheduled time. That is then replaced by the actual time, the
     * bar is coloured and made visible, and the scheduled label reads the scheduled time. The
     * duration line is written last from hoursDuration and minutesDuration.
     */
    private void setupDepartureArrivalDetails(Scheduling scheduling) {
        // Departure Details
        if (scheduling != null) {
            if( scheduling.originFull != null &&
                    !scheduling.originFull.isEmpty())
                viewBinding.layoutTripCard.originInfo.setText(scheduling.originFull);

            //If departed, display actual time
            if(scheduling.departed){
                // The caption only changes when departed is true; otherwise the layout's own
                // caption text stays.
                viewBinding.layoutTripCard.departureText.setText(getResources().getString(R.string.departed_caps));
                // set actual departure time on TextBox
                viewBinding.layoutTripCard.departureTime.setText(scheduling.actualDepartureDateTime);
            }
            else {
                // If not departed, display scheduled time
                viewBinding.layoutTripCard.departureTime.setText(scheduling.scheduledDepartureDateTime);
            }

            // Display colored departure bar based on the departure status
            if(scheduling.originFlightStatus.equalsIgnoreCase("cancelled")
                    || scheduling.originFlightStatus.equalsIgnoreCase("delayed")){
                 // Display colored departure status bar
                 viewBinding.layoutTripCard.originStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor(scheduling.originFlightStatus));
                 // The bar becomes visible only here or in the inflight-late branch below.
                 viewBinding.layoutTripCard.originStatusBar.setVisibility(View.VISIBLE);
                 // A cancelled departure only colours the bar; the time chosen above is kept.
                 if(scheduling.originFlightStatus.equalsIgnoreCase("delayed")){
                     // Display actual time as the departure time
                     viewBinding.layoutTripCard.departureTime.setText(scheduling.actualDepartureDateTime);
                     // Display Scheduled label
                     viewBinding.layoutTripCard.departureScheduled.setVisibility(View.VISIBLE);
                     // Set Scheduled time - Scheduled 10:00 AM
                     viewBinding.layoutTripCard.departureScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledDepartureDateTime));
                 }
                 }
            else if(scheduling.originFlightStatus.equalsIgnoreCase("inflight")) {
                // For an inflight flight, lateness is inferred by comparing the UTC actual and
                // scheduled departure times. When this returns true, the card is styled exactly as
                // for "delayed".
                boolean flagDelayedOnDeparture = UtilityMethods.compareToDateTimeUTC(scheduling.actualDepartureDateTimeUTC, scheduling.scheduledDepartureDateTimeUTC);
                if(flagDelayedOnDeparture){
                     // Display colored departure status bar
                     viewBinding.layoutTripCard.originStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor("delayed"));
                     viewBinding.layoutTripCard.originStatusBar.setVisibility(View.VISIBLE);
                     // Display actual time as the departure time
                     viewBinding.layoutTripCard.departureTime.setText(scheduling.actualDepartureDateTime);
                     // Display Scheduled label
                     viewBinding.layoutTripCard.departureScheduled.setVisibility(View.VISIBLE);
                     // Set Scheduled time - Scheduled 10:00 AM
                     viewBinding.layoutTripCard.departureScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledDepartureDateTime));
                 }
            }

            // Arrival Details
            if( scheduling.destinationFull != null &&
                    !scheduling.destinationFull.isEmpty())
                viewBinding.layoutTripCard.destinationInfo.setText(scheduling.destinationFull);

            //If arrived, display actual time
            if(scheduling.arrived){
                // The caption only changes when arrived is true; otherwise the layout's caption
                // stays.
                viewBinding.layoutTripCard.arrivalText.setText(getResources().getString(R.string.arrived_caps));
                // set actual arrival time on TextBox
                viewBinding.layoutTripCard.arrivalTime.setText(scheduling.actualArrivalDateTime);
            }
            else {
                // If not arrived, display scheduled time
                viewBinding.layoutTripCard.arrivalTime.setText(scheduling.scheduledArrivalDateTime);
            }
            // Display colored arrival bar based on the arrival status
            if(scheduling.destinationFlightStatus.equalsIgnoreCase("cancelled")
                    || scheduling.destinationFlightStatus.equalsIgnoreCase("delayed")){
                 // Display colored arrival status bar
                 viewBinding.layoutTripCard.destinationStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor(scheduling.destinationFlightStatus));
                 // Mirrors the departure bar: shown only for cancelled, delayed, or
                 // inflight-and-late arrivals.
                 viewBinding.layoutTripCard.destinationStatusBar.setVisibility(View.VISIBLE);
                 // A cancelled arrival only colours the bar and keeps the arrival time chosen
                 // above.
                 if(scheduling.destinationFlightStatus.equalsIgnoreCase("delayed")){
                     // Display actual time as the arrival time
                     viewBinding.layoutTripCard.arrivalTime.setText(scheduling.actualArrivalDateTime);
                     // Display Scheduled label
                     viewBinding.layoutTripCard.arrivalScheduled.setVisibility(View.VISIBLE);
                     // Set Scheduled time - Scheduled 10:00 AM
                     viewBinding.layoutTripCard.arrivalScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledArrivalDateTime));
                 }
            }
            else if(scheduling.destinationFlightStatus.equalsIgnoreCase("inflight")) {
                // Same inference as for departure, using the UTC actual and scheduled arrival
                // times.
                boolean flagDelayedOnArrival = UtilityMethods.compareToDateTimeUTC(scheduling.actualArrivalDateTimeUTC, scheduling.scheduledArrivalDateTimeUTC);
                if(flagDelayedOnArrival){
                     // Display colored arrival status bar
                     viewBinding.layoutTripCard.destinationStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor("delayed"));
                     viewBinding.layoutTripCard.destinationStatusBar.setVisibility(View.VISIBLE);
                     // Display actual time as the arrival time
                     viewBinding.layoutTripCard.arrivalTime.setText(scheduling.actualArrivalDateTime);
                     // Display Scheduled label
                     viewBinding.layoutTripCard.arrivalScheduled.setVisibility(View.VISIBLE);
                     // Set Scheduled time - Scheduled 10:00 AM
                     viewBinding.layoutTripCard.arrivalScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledArrivalDateTime));
                 }
            }

            // Display flight time
            viewBinding.layoutTripCard.flightTime.setText(String.format(getResources().getString(R.string.hour_minute_flight_duration), scheduling.hoursDuration, scheduling.minutesDuration));
        }
    }

    /**
     * Shows the route and aircraft type only when flightInfo exists. The status colouring below
     * runs either way and does its own null checks.
     */
    private void displayTopCardInfo(SegmentsItem segItem) {

        // Display top card layout
        if( segItem != null && segItem.flightInfo != null){
            viewBinding.layoutTripCard.flightCardLayout.setVisibility(View.VISIBLE);
            //Display origin and destination
            viewBinding.layoutTripCard.origin.setText(segItem.flightInfo.origin);
            viewBinding.layoutTripCard.destination.setText(segItem.flightInfo.destination);
            // Display aircraft type
            viewBinding.layoutTripCard.flightInfo.setText(segItem.flightInfo.aircraftType);



        }
        // Kept outside the null check; setFlightStatusColorCode repeats the checks, including one
        // for a null flightStatus.
        setFlightStatusColorCode(segItem);
    }

    private void displayGateAndTerminalLabels( SegmentsItem segItem ) {

        // When scheduling is null, the gate and terminal views keep their layout defaults.
        // Otherwise each empty or null value is shown as the double-dash placeholder string.
        if( segItem != null && segItem.scheduling != null){
            //Display Gate Info Departure
            if(!TextUtils.isEmpty(segItem.scheduling.departureGate))
                viewBinding.layoutTripCard.originGateInfo.setText(segItem.scheduling.departureGate);
            else
                viewBinding.layoutTripCard.originGateInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));

            //Display Terminal Info Departure
            if(!TextUtils.isEmpty(segItem.scheduling.departureTerminal))
                viewBinding.layoutTripCard.originTermInfo.setText(segItem.scheduling.departureTerminal);
            else
                viewBinding.layoutTripCard.originTermInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));

            //Display Gate Info Arrival
            if(!TextUtils.isEmpty(segItem.scheduling.arrivalGate))
                viewBinding.layoutTripCard.destinationGateInfo.setText(segItem.scheduling.arrivalGate);
            else
                viewBinding.layoutTripCard.destinationGateInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));

            //Display Terminal Info Arrival
            if(!TextUtils.isEmpty(segItem.scheduling.arrivalTerminal))
                viewBinding.layoutTripCard.destinationTermInfo.setText(segItem.scheduling.arrivalTerminal);
            else
                viewBinding.layoutTripCard.destinationTermInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));
        }
    }

    /**
     * Sets the status label and the coloured dot from the status string, matched after
     * lower-casing. The label first gets the raw string, and most cases then replace it. Example:
     * "OnTime" becomes "ontime", so the label shows the on_time string in upper case with the
     * ontime drawable. "Diverted" and unrecognised statuses keep the raw text.
     */
    private void setFlightStatusColorCode(SegmentsItem segItem){

        if( segItem != null && segItem.flightInfo != null && segItem.flightInfo.flightStatus != null) {
            Drawable drawable;
            final String flightState = segItem.flightInfo.flightStatus;
            // This raw text stays for the "diverted" and default cases.
            viewBinding.layoutTripCard.flightStatusLabel.setText(flightState);
            //Based on flightState display the flight status and set corresponding color chip accordingly
            switch (flightState.toLowerCase()) {
                case "cancelled": {
                    viewBinding.layoutTripCard.flightStatusLabel.setText(flightState.toUpperCase());
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_diverted_or_canceled_color);
                    break;
                }
                case "diverted": {
                    // Diverted is the only status that also reveals the announcement group.
                    displayAnnouncement(segItem);
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_diverted_or_canceled_color);
                    break;
                }
                case "delayed": {
                    viewBinding.layoutTripCard.flightStatusLabel.setText(flightState.toUpperCase());
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_delayed_color);
                    break;
                }
                case "ontime": {
                    viewBinding.layoutTripCard.flightStatusLabel.setText(getResources().getString(R.string.on_time).toUpperCase());
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_ontime_color);
                    break;
                }
                case "inflight": {
                    viewBinding.layoutTripCard.flightStatusLabel.setText(getResources().getString(R.string.in_flight).toUpperCase());
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_inflight_color);
                    break;
                }
                case "arrived": {
                    viewBinding.layoutTripCard.flightStatusLabel.setText(flightState.toUpperCase());
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_arrived_color);
                    break;
                }
                // Any other status keeps the raw label and gets the plain circle drawable.
                default:
                    drawable = getContext().getDrawable(R.drawable.bg_circle_solid_color);
            }
            // The drawable is applied as the background of the status image, not as its source.
            viewBinding.layoutTripCard.statusImg.setBackground(drawable);
        }
    }

    /**
     * Maps a status, case-insensitively, to a bar colour. "cancelled" or "diverted" give
     * error_red, "delayed" gives delayed_color_code, and anything else gives colorGray.
     */
    private int getDepartureArrivalDelayOrCanceledColor(final String flightStatus){

        int color;
        switch (flightStatus.toLowerCase()) {
            case "cancelled":
            case "diverted": {
                color = getContext().getColor(R.color.error_red);
                break;
            }
            case "delayed": {
                color = getContext().getColor(R.color.delayed_color_code);
                break;
            }
            default:
                color = getContext().getColor(R.color.colorGray);
        }
        return color;
    }

    /**
     * Reached only from the diverted case. It shows segItem.announcement in the optional allowance
     * label, whatever that text is.
     */
    private void displayAnnouncement(SegmentsItem segItem) {

        viewBinding.layoutTripCard.announcementGroup.setVisibility(View.VISIBLE);
        viewBinding.layoutTripCard.optionalAllowanceLabel.setText(segItem.announcement);
    }

    /**
     * Only ever shows the label; a false value leaves its layout visibility unchanged.
     */
    private void showRedEyeIndicator(boolean nextDay){
        // Show Red eye label when the arrival is on the next day

        if (nextDay) {
            viewBinding.layoutTripCard.arrivalRedEyeLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null name leaves the operated-by group in its layout state.
     */
    private void displayOperatedByLabel(String airlineName){
        //Display the operating airline name
        if (!TextUtils.isEmpty(airlineName)) {
            viewBinding.layoutTripCard.operatedByGroup.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.operatedByLabel.setText(airlineName);
        }
    }

    /**
     * nextStationCode is the only field checked. The format receives hours, minutes and station
     * code in that order.
     */
    private void displayLayoverInfo(Layover layover){
        //Display Layover info [Layover time: 1hr 15min (MIA) ]
        if (layover != null && layover.nextStationCode != null) {
            viewBinding.layoutTripCard.layoverTime.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.layoverSeparator.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.layoverTime.setText(String.format(getResources().getString(R.string.layover_text), layover.hoursDuration, layover.minutesDuration, layover.nextStationCode));
        }
    }

    /**
     * When notifications are already on, INVISIBLE keeps the switch's space in the layout. The
     * confirm path of the dialog instead uses GONE.
     */
    private void displayNotificationSwitch() {
        // Check if flight noti option is ON
        boolean isFlightNotiEnabled = sharedPreferencesSettings.getBoolean("stateflightnoti", false);
        // Display or Hide the switch based on flight noti option enabled
        if ( isFlightNotiEnabled ) {
            viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the preference is already on. Otherwise it asks for confirmation rather
     * than changing the preference directly.
     */
    public void switchFlightNotification() {
        // Check if flight noti option is ON
        boolean isFlightNotiEnabled = sharedPreferencesSettings.getBoolean("stateflightnoti", false);
        if (!isFlightNotiEnabled)
            showFlightNotificationsDialog();
    }

    /**
     * setCancelable(false) means the dialog can only close through one of its two buttons, so the
     * switch's checked state is always settled by a callback.
     */
    public void showFlightNotificationsDialog() {
        editor = sharedPreferencesSettings.edit();
        CustomAlertDialog dialog = new CustomAlertDialog(getContext(), 0)
                .setTitleText(getString(R.string.title_dlg_flight_noti_settings))
                .setContentText(getString(R.string.msg_dlg_flight_noti_settings))
                .setConfirmText(getString(R.string.ok_dlg_flight_noti_settings))
                .setCancelText(getString(R.string.cancel_dlg_flight_noti_settings))
                .setConfirmClickListener(sweetAlertDialog -> {
                    // Save preference
                    editor.putBoolean("stateflightnoti", true);
                    // This flag is written here but not read anywhere in this class.
                    editor.putBoolean("flightnotidialogdisplayed", true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next displayNotificationSwitch call already sees true.
                    editor.apply();
                    // Hide the Switch
                    viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.GONE);
                    //Opt in to flight notifications
                    new NotificationHandler(getActivity(), null).optInFlightNotification(true);
                    // The switch is hidden and the opt-in is requested before the dialog closes.
                    sweetAlertDialog.dismiss(); })
                .setCancelClickListener(sweetAlertDialog -> {
                    // Undoes the check that the user's tap put on the switch.
                    viewBinding.layoutTripCard.switchFlightNoti.setChecked(false);
                    sweetAlertDialog.dismiss(); });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only stores the segment; rendering happens in onViewCreated.
     */
    public void setSegment(SegmentsItem segment) {
        this.segment = segment;
    }

}
