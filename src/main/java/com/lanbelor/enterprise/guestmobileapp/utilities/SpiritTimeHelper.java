/*
 * Turns a trip's first-segment departure time into a check-in window and reports how many whole
 * minutes remain before that window closes. convertUTCStringToDate parses the departure string,
 * checkinMinutesRemaining builds the opening and cutoff calendars from it, and
 * getDifferenceInMinutes measures from the device time to the cutoff. Missing segments, a null
 * device time or an unparseable departure all give -1 instead of an exception.
 */
package com.lanbelor.enterprise.guestmobileapp.utilities;

import android.util.Log;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SpiritTimeHelper {

    private static final String TAG = "SpiritTimeHelper";

    public static Date convertUTCStringToDate(String departureDateTimeString) {
        Date departureDateTime = null;
        if (departureDateTimeString != null && !departureDateTimeString.isEmpty()) {
            try {
                // Accepts only whole-second strings ending in a literal Z; fractional seconds fail
                // to parse. The zone is set explicitly because a quoted Z tells the parser nothing
                // about UTC, and a failed parse logs and leaves the result null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                departureDateTime = simpleDateFormat.parse(departureDateTimeString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return departureDateTime;
    }

    public static int getDifferenceInMinutes(Calendar beginCalendar, Calendar endCalendar) {

        long difference = endCalendar.getTimeInMillis() - beginCalendar.getTimeInMillis();
        // Integer division truncates toward zero, so 119,999 ms gives 1 minute and an end before
        // the begin gives a negative count.
        return (int) (difference / 1000 / 60);

    }

    // Returns the number of minutes until checkin option closes or -1 if it is already closed
    public static int checkinMinutesRemaining(Calendar deviceTime, MyTripsJourneyData tripData) {

        // Only the first segment's departure is used; the window runs from departure minus
        // defaultMinutesBeforeCheckinOpens to departure minus checkinTimeCutoff.
        List<MyTripsSegmentData> segments = tripData.segments;
        int defaultMinutesBeforeCheckinOpens = tripData.defaultMinutesBeforeCheckinOpens;
        int checkinTimeCutoff = tripData.checkinTimeCutoff;

        // Return -1 if segments is empty or null
        if (segments == null || segments.isEmpty()) {
            Log.e(TAG, "isCheckinAvailable: segments is null or empty!");
            return -1;
        } else if (deviceTime == null) {
            Log.e(TAG, "isCheckinAvailable: deviceTime is null!");
            return -1;
        }

        // Setup flightDepartureTime
        String departureTimeString = segments.get(0).estimatedDepartureDateTimeUTC;
        Date flightDepartureTime = convertUTCStringToDate(departureTimeString);
        if (flightDepartureTime == null) {
            Log.e(TAG, "isCheckinAvailable: departure time is missing or unparseable!");
            return -1;
        }

        // Create cutoff time for checkin
        Calendar checkinCutoffTime = Calendar.getInstance();
        checkinCutoffTime.setTime(flightDepartureTime);
        checkinCutoffTime.add(Calendar.MINUTE, -checkinTimeCutoff);

        // Create time when checkin option becomes available
        Calendar checkinOpensTime = Calendar.getInstance();
        checkinOpensTime.setTime(flightDepartureTime);
        checkinOpensTime.add(Calendar.MINUTE, -defaultMinutesBeforeCheckinOpens);

        // Both ends are inclusive. With opens 1440 and cutoff 60, a device time 90 minutes before
        // departure returns 30, exactly 60 before returns 0, 30 before returns -1, and anything
        // earlier than 1440 minutes out also returns -1.
        boolean isCheckinAvailable = deviceTime.compareTo(checkinOpensTime) >= 0 && deviceTime.compareTo(checkinCutoffTime) <= 0;

        if (!isCheckinAvailable) {
            return -1;
        } else {
            return getDifferenceInMinutes(deviceTime, checkinCutoffTime);
        }
    }
}
