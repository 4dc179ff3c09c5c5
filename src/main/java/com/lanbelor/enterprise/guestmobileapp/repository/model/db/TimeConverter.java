package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A Convertor class for converting a TimeStamp to a Date object.
 */
class TimeConverter {
    private static final String LOG_TAG = "TimeConverter";

    /**
     * Get the Date from the TimeStamp
     *
     * @param timeStamp Takes a given dateTimeStamp and converts it into a Date object
     * @return the Date object, or null if the TimeStamp is null or cannot be parsed
     */
    public static Date DateFromTimeStamp(String timeStamp) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Parsing
        // uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        if (timeStamp != null) {
            try {
                return sdf.parse(timeStamp);
            } catch (ParseException e) {
                // A malformed stamp is logged and yields null, the same result as a null input.
                Logger.e(LOG_TAG, "ExceptionOnCatch", e);
                return null;
            }

        }
        return null;
    }

}
