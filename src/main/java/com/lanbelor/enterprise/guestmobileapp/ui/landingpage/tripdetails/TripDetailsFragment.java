/*
 * Fills a flight card for one segment of a trip passed in the fragment arguments, and manages a
 * flight notification switch. onCreateView prepares the default shared preferences, their editor,
 * a NotificationHandler and the switch click handler. onViewCreated reads the trip and segment
 * index and, when a trip is present, setupUI runs each display method on that segment.
 * Notification state lives in the preference keys stateflightnoti, flightnotidialogdisplayed and
 * statemarkettnoti. displayNotificationSwitch resets them unless notifications are both stored and
 * permitted, a tap on the switch starts registration through the handler, and onResume records the
 * opt-in once permission is granted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.FlightInfo;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Layover;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Schedule;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFragmentBinding;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandlerExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;

import java.util.Collections;

public class TripDetailsFragment extends Fragment {

    private static final String TAG = "TripDetailsFragment";
    /**
     * Compared ignoring case with the flight status, so DIVERTED or Diverted also shows the
     * announcement.
     */
    private static final String DIVERTED = "diverted";
    private SharedPreferences sharedPreferencesSettings;
    private SessionManagement sessionManagement;
    /**
     * Shared by displayNotificationSwitch, optInMarketNotification and onResume;
     * displayNotificationSwitch replaces it with a fresh editor from the same preferences.
     */
    private SharedPreferences.Editor editor;
    private NotificationHandler notificationHandler;
    private TripDetailsFragmentBinding viewBinding;

    public static TripDetailsFragment newInstance() {
        return new TripDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = TripDetailsFragmentBinding.inflate(inflater, container, false);
        // we need this to show the flight notification switch
        sharedPreferencesSettings = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPreferencesSettings.edit();
        sessionManagement = new SessionManagement(requireContext());

        notificationHandler = new NotificationHandler(requireActivity(), null);

        viewBinding.layoutTripCard.switchFlightNoti.setOnClickListener(v -> {
            // The click has already toggled the switch, so when offline the checked state is
            // flipped back and the snackbar explains why; nothing is stored.
            if (!sessionManagement.getConnected()) {
                viewBinding.layoutTripCard.switchFlightNoti.setChecked(
                        !viewBinding.layoutTripCard.switchFlightNoti.isChecked());
                SpiritSnackbar.create(requireActivity(),
                        getString(R.string.offline_error_on_cta), R.drawable.failure).show();
            } else {
                // Online taps do not change stored state directly; see switchFlightNotification
                // and onResume.
                switchFlightNotification();
            }
        });
        return viewBinding.getRoot();
    }

    /**
     * List.get throws for an index outside the segment list. A null entry is replaced by a
     * placeholder whose Schedule, FlightInfo and Layover are new empty objects, so the null checks
     * in setupUI pass and the card is filled from those empty objects.
     */
    private SegmentsItem getSegment(int segmentPosition, TripDetailsInfoEntity tripDetails) {
        SegmentsItem segmentsItem = tripDetails.segments.get(segmentPosition);
        if (segmentsItem == null) {
            segmentsItem =
                    new SegmentsItem(
                            new Schedule(),
                            new FlightInfo(),
                            "",
                            "",
                            "",
                            Collections.emptyList(),
                            new Layover());
        }
        return segmentsItem;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int segmentPosition = 0;
        TripDetailsInfoEntity tripDetails = null;
        if (getArguments() != null) {
            tripDetails = getArguments().getParcelable(TripDetailsActivity.TRIP_DETAILS_INFO_ARGUMENT);
            // Defaults to the first segment when the key is absent.
            segmentPosition = getArguments().getInt(TripDetailsActivity.SEGMENT_POSITION_ARGUMENT, 0);
        }
        // Without a trip, none of the card or switch setup runs; the switch listener from
        // onCreateView and onResume still work.
        if (tripDetails != null) {
            setupUI(tripDetails, segmentPosition);
        }
    }

    private void setupUI(TripDetailsInfoEntity tripDetails, int segmentPosition) {
        // The editor that onResume and optInMarketNotification write through is created in
        // onCreateView, so they do not depend on this method running first.
        SegmentsItem segmentsItem = getSegment(segmentPosition, tripDetails);
        // displayTopCardInfo also sets the status color and, for a diverted flight, the
        // announcement.
        displayTopCardInfo(segmentsItem);
        setupDepartureArrivalDetails(segmentsItem.schedule);
        displayGateAndTerminalLabels(segmentsItem);
        // Runs before onResume, which may then overwrite the preference this call just reset; see
        // onResume.
        displayNotificationSwitch();
        // The red eye label needs a schedule; the layover and operated-by labels are shown only
        // when flight info exists, even though layover is a separate field.
        if (segmentsItem.schedule != null) {
            showRedEyeIndicator(segmentsItem.schedule.getNextDay());
        }
        if (segmentsItem.flightInfo != null) {
            displayLayoverInfo(segmentsItem.layover);
            displayOperatedByLabel(segmentsItem.flightInfo.airlineName);
        }
    }

    /**
     * This method displays the scheduled, departure & arrival time/text/color details coming from model file to UI.
     *
     * @param schedule setup the view for departure and arrival  info
     */
    private void setupDepartureArrivalDetails(Schedule schedule) {
        // With a null schedule every field keeps its layout value. This method only ever makes the
        // scheduled rows and status bars visible and never hides them.
        if (schedule != null) {
            viewBinding.layoutTripCard.originInfo.setText(schedule.getDepartureCity());
            if (schedule.getScheduledDeparture() != null && !schedule.getScheduledDeparture().isEmpty()) {
                viewBinding.layoutTripCard.departureScheduled.setText(schedule.getScheduledDeparture());
                viewBinding.layoutTripCard.departureScheduled.setVisibility(View.VISIBLE);
            }
            viewBinding.layoutTripCard.departureTime.setText(schedule.getDepartureTime());
            viewBinding.layoutTripCard.departureText.setText(schedule.getDepartureTitle());
            if (schedule.getDepartureColor() != null && !schedule.getDepartureColor().isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string that is neither a
                // #RRGGBB or #AARRGGBB code nor a supported color name; the same holds for the
                // arrival color.
                viewBinding.layoutTripCard.originStatusBar.setBackgroundColor(Color.parseColor(schedule.getDepartureColor()));
                viewBinding.layoutTripCard.originStatusBar.setVisibility(View.VISIBLE);
            }
            viewBinding.layoutTripCard.destinationInfo.setText(schedule.getArrivalCity());
            if (schedule.getScheduledArrival() != null && !schedule.getScheduledArrival().isEmpty()) {
                viewBinding.layoutTripCard.arrivalScheduled.setText(schedule.getScheduledArrival());
                viewBinding.layoutTripCard.arrivalScheduled.setVisibility(View.VISIBLE);
            }
            viewBinding.layoutTripCard.arrivalTime.setText(schedule.getArrivalTime());
            viewBinding.layoutTripCard.arrivalText.setText(schedule.getArrivalTitle());
            if (schedule.getArrivalColor() != null && !schedule.getArrivalColor().isEmpty()) {
                viewBinding.layoutTripCard.destinationStatusBar.setBackgroundColor(Color.parseColor(schedule.getArrivalColor()));
                viewBinding.layoutTripCard.destinationStatusBar.setVisibility(View.VISIBLE);
            }
            viewBinding.layoutTripCard.flightTime.setText(schedule.getDuration());
        }
    }

    /**
     * This method used to display the origin-destination info, aircraft type and IFE details at top of flight card.
     *
     * @param segmentsItem segmentItem model
     */
    private void displayTopCardInfo(SegmentsItem segmentsItem) {
        // The card layout is made visible only when flight info exists; the wifi and dining icons
        // are only switched on here, never off.
        if (segmentsItem != null && segmentsItem.flightInfo != null) {
            viewBinding.layoutTripCard.flightCardLayout.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.origin.setText(segmentsItem.flightInfo.origin);
            viewBinding.layoutTripCard.destination.setText(segmentsItem.flightInfo.destination);
            viewBinding.layoutTripCard.flightInfo.setText(segmentsItem.flightInfo.aircraftType);
            if (segmentsItem.flightInfo.isWifiAvailable) {
                viewBinding.layoutTripCard.wifiIcon.setVisibility(View.VISIBLE);
            }
            if (segmentsItem.flightInfo.isInFlightServiceAvailable) {
                viewBinding.layoutTripCard.dinningIcon.setVisibility(View.VISIBLE);
            }
        }
        // Called even when flight info is missing; setFlightStatusColorCode does its own null
        // checks.
        setFlightStatusColorCode(segmentsItem);
    }

    /**
     * this method is used to setup Gate and terminal info
     * user case: Display dashes if we dont get gate and terminal info/model from api
     * @param segmentsItem SegmentsItem model
     */
    private void displayGateAndTerminalLabels(SegmentsItem segmentsItem) {
        // TextUtils.isEmpty is true for null and for an empty string, so each of the four labels
        // gets the double-dash text in both cases; with no schedule the labels are left untouched.
        if (segmentsItem != null && segmentsItem.schedule != null) {
            if (!TextUtils.isEmpty(segmentsItem.schedule.getDepartureGate())) {
                viewBinding.layoutTripCard.originGateInfo.setText(segmentsItem.schedule.getDepartureGate());
            } else {
                viewBinding.layoutTripCard.originGateInfo
                        .setText(getResources().getString(R.string.double_dash_if_empty_details));
            }
            if (!TextUtils.isEmpty(segmentsItem.schedule.getDepartureTerminal())) {
                viewBinding.layoutTripCard.originTermInfo.setText(segmentsItem.schedule.getDepartureTerminal());
            } else {
                viewBinding.layoutTripCard.originTermInfo
                        .setText(getResources().getString(R.string.double_dash_if_empty_details));
            }
            if (!TextUtils.isEmpty(segmentsItem.schedule.getArrivalGate())) {
                viewBinding.layoutTripCard.destinationGateInfo.setText(segmentsItem.schedule.getArrivalGate());
            } else {
                viewBinding.layoutTripCard.destinationGateInfo
                        .setText(getResources().getString(R.string.double_dash_if_empty_details));
            }
            if (!TextUtils.isEmpty(segmentsItem.schedule.getArrivalTerminal())) {
                viewBinding.layoutTripCard.destinationTermInfo.setText(segmentsItem.schedule.getArrivalTerminal());
            } else {
                viewBinding.layoutTripCard.destinationTermInfo
                        .setText(getResources().getString(R.string.double_dash_if_empty_details));
            }
        }
    }

    /**
     * This method used to setup the colors and background of flight status view at top of flight card.
     *
     * @param segmentsItem SegmentsItem model
     */
    private void setFlightStatusColorCode(SegmentsItem segmentsItem) {
        if (segmentsItem != null) {
            // The status label needs flightStatus to be non-null, even though the text shown comes
            // from flightStatusText.
            if (segmentsItem.flightInfo != null && segmentsItem.flightInfo.flightStatus != null) {
                FlightInfo flightInfo = segmentsItem.flightInfo;
                viewBinding.layoutTripCard.flightStatusLabel.setText(flightInfo.flightStatusText);
                String statusColor = segmentsItem.flightInfo.flightStatusColor;
                Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_circle_solid_color);
                if (drawable != null) {
                    // Wrapping lets DrawableCompat.setTint apply on older API levels too; with an
                    // empty or null color the circle keeps its untinted drawable.
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    if (statusColor != null && !statusColor.isEmpty()) {
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(statusColor));
                    }
                    viewBinding.layoutTripCard.statusImg.setBackground(wrappedDrawable);
                }
                // For example, a status of Diverted matches, and the announcement group is made
                // visible with the segment's announcement text.
                if (DIVERTED.equalsIgnoreCase(flightInfo.flightStatus)) {
                    displayAnnouncement(segmentsItem);
                }
            }
        }
    }

    /**
     * This method used to display the model announcement text in flight card
     *
     * @param segmentsItem SegmentItem model
     */
    private void displayAnnouncement(SegmentsItem segmentsItem) {
        viewBinding.layoutTripCard.announcementGroup.setVisibility(View.VISIBLE);
        viewBinding.layoutTripCard.optionalAllowanceLabel.setText(segmentsItem.announcement);
    }

    /**
     * This method used to display the red eye label in flight card based on the midnight crossing.
     *
     * @param nextDay true/false depending on model of mid night crossing
     */
    private void showRedEyeIndicator(boolean nextDay) {
        // Only ever shows the label; a false value leaves it as the layout sets it.
        if (nextDay) {
            viewBinding.layoutTripCard.arrivalRedEyeLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method sets the airlineName in flight card
     *
     * @param airlineName String model
     */
    private void displayOperatedByLabel(String airlineName) {
        // A null or empty airline name leaves the group untouched.
        if (!TextUtils.isEmpty(airlineName)) {
            viewBinding.layoutTripCard.operatedByGroup.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.operatedByLabel.setText(airlineName);
        }
    }

    /**
     * This method used to display the layover info like duration and text in flight card.
     *
     * @param layover Layover model
     */
    private void displayLayoverInfo(Layover layover) {
        // Only the next station code is checked. The arguments go to the layover_text format in
        // the order duration, then station code, which must match its placeholders.
        if (layover != null && layover.nextStationCode != null) {
            viewBinding.layoutTripCard.layoverTime.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.layoverSeparator.setVisibility(View.VISIBLE);
            viewBinding.layoutTripCard.layoverTime.setText(String.format(
                    getResources().getString(R.string.layover_text), layover.duration, layover.nextStationCode));
        }
    }

    /**
     * This method used to show and hide the notification switch on the flight card
     */
    private void displayNotificationSwitch() {
        // A fresh editor replaces the one from onCreateView; later writes in onResume and
        // optInMarketNotification use this one.
        editor = sharedPreferencesSettings.edit();
        // The switch is hidden only when the stored flag is true and notification permission is
        // currently granted; INVISIBLE keeps its space in the layout.
        if (sharedPreferencesSettings.getBoolean("stateflightnoti", false)
                && NotificationHandlerExtensionKt.checkNotificationPermission(requireContext())) {
            viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.INVISIBLE);
        } else {
            // Otherwise the app opts out of flight notifications and both flags are reset, so a
            // revoked permission also clears a stored opt-in.
            notificationHandler.optInFlightNotification(false);
            editor.putBoolean("stateflightnoti", false);
            // apply commits both puts, since they were made on the same editor.
            editor.putBoolean("flightnotidialogdisplayed", false).apply();
            viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.VISIBLE);
        }

    }

    public void switchFlightNotification() {
        // Registration is requested only while the stored flag is false; once onResume has
        // recorded an opt-in, further taps do nothing.
        boolean stateflightnoti = sharedPreferencesSettings.getBoolean("stateflightnoti", false);
        if (!stateflightnoti) {
            notificationHandler.registerAppWithPushIO();
        }
    }

    private void optInMarketNotification() {
        // Called only from onResume, right after the flight opt-in.
        notificationHandler.optMarketNotification(true);
        editor.putBoolean("statemarkettnoti", true).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, for example after the user returns from a
        // permission prompt. With permission granted and the flag false, it opts into flight
        // notifications, stores true under both keys, hides the switch and also opts into market
        // notifications. With the flag already true it does nothing.
        if (NotificationHandlerExtensionKt.checkNotificationPermission(requireContext())) {
            boolean stateFlightNotiKey = sharedPreferencesSettings.getBoolean("stateflightnoti", false);
            if(!stateFlightNotiKey){
                notificationHandler.optInFlightNotification(true);
                // On a first display of a trip with permission already granted,
                // displayNotificationSwitch has just written false, so this branch runs straight
                // away and the switch ends up hidden.
                editor.putBoolean("stateflightnoti", true);
                editor.putBoolean("flightnotidialogdisplayed", true).apply();
                viewBinding.layoutTripCard.switchFlightNoti.setVisibility(View.INVISIBLE);
                optInMarketNotification();
            }
        }
    }
}
