/*
 * Static helpers shared across the app. They parse and reformat date strings with
 * SimpleDateFormat, read countries and states from bundled JSON resources and stations from the
 * local database, flatten passenger and booking JSON into positional string lists, and split deep
 * links into path, record locator, last name and indexes. Two static maps keep data between calls:
 * temporary-stay addresses in memory only, and passport JSON mirrored to the "passport" shared
 * preference, each created lazily by its init method before any read or write. The
 * legacyPrepareData group copies a booking response into the DataManager in a fixed order:
 * passengers first, then segments and SSRs, then journey values and a new JourneyDetails. The
 * remaining members handle UI chores such as status bar style, the keyboard, permissions and error
 * dialogs.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fullstory.FS;
import com.google.api.client.util.DateTime;
import com.google.gson.Gson;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.legacy.LegacyTripsEntryInformationHolder;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingComment;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//****************************
//Lots of methods or functions used several times at several places can be added to this class
//****************************

public class UtilityMethods {
    /**
     * Program level codes that checkIfUser9FCMember and isSaversClub treat as membership.
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> LEGACY_9FC_CODES = Arrays.asList(
            "S9F",
            "E9F",
            "E9M",
            "V9F",
            "V9M");

    /**
     * Second group of program level codes. Both lists are matched with case-sensitive contains, so
     * "mc" does not count where "MC" does.
     */
    public static final List<String> SAVER$_CLUB_CODES = Arrays.asList(
            "MC",
            "MCL", "MCH", "SC", "SCL", "SCH", "GC", "GCL", "GCH");

    public static final String DEEP_LINK_MASTERCARD = "mastercard";

    private static final String TAG = "UtilityMethods";
    /**
     * Pattern used by convertDateFormat(String). In an English default locale it formats a
     * Wednesday, January 1 as "Wed, Jan 1"; day and month names follow the device locale.
     */
    public static final String DATE_FORMAT_MONTH_DAY = "EEE, MMM d";
    /**
     * Same shape with the full month name, e.g. "Wed, January 1".
     */
    public static final String DATE_FORMAT_FULL_MONTH_DAY = "EEE, MMMM d";
    public static final String DATE_FORMAT_WEEK_DAY_FULLNAME_ONLY = "EEEE";
    /**
     * Temporary-stay addresses keyed as passengerKey_recordLocator, created lazily by
     * initCachedTempStayAddress. The map lives only in this static field, so it is empty again
     * after the process restarts.
     */
    private static ArrayMap<String, PassengerTemporaryStayRequestInfo> mCachedTempStayAddress;
    /**
     * Passport JSON keyed like the address cache. Unlike that cache, every savePassport writes the
     * whole map to the "passport" shared preference, and every read reloads it from there first.
     */
    private static ArrayMap<String, JSONObject> mCachedPassport;

    /**
     * Returns true, so hasPermission always goes on to the runtime checkSelfPermission test.
     */
    static boolean canMakeSmores() {
        return true;
    }

    /**
     * This method checks whether fingerprint hardware is present on the device
     *
     * @return true if fingerprint hardware is detected
     */
    public static boolean isFingerprintHardareSupported(final Context context) {
        // getSystemService returns null when the device offers no fingerprint service; the null
        // check makes such devices report false instead of throwing.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * This method checks whether fingerprint is configured or not
     *
     * @return true if at least one fingerprint is enrolled
     */
    public static boolean isFingerPrintConfiguredonDevice(final Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        // A null manager yields false here as well, so an unsupported device reads as not
        // configured.
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }


    /**
     * This Method returns the "ReceivedBy" value used in booking comments
     *
     * @return String contaning the platform, app version and build
     */
    public static String populateFieldReceivedBy() {
        // Fixed text placed in the "ReceivedBy" field of the booking comment built below.
        return "Android 4.7.0(1340)";
    }

    /**
     * This Method implements list of "Booking Comments" to be send along with JSON request data
     *
     * @return List contaning the booking comments
     */
    public static List<BookingComment> populateFieldBookingComment() {
        // Creating the timestamp
        String mCurrentTimeStamp = new DateTime(System.currentTimeMillis()).toString();

        // The list holds exactly one comment, of type "Default", with the ReceivedBy text and the
        // current time formatted by DateTime.toString.
        List<BookingComment> bookingCommentList = new ArrayList<>();

        bookingCommentList.add(new BookingComment("Default", populateFieldReceivedBy(), mCurrentTimeStamp));

        return bookingCommentList;
    }

    /**
     * Method to convert Dp value into pixels
     *
     * @param context An instance of the Context object
     * @param dpValue The value that needs to be converted
     * @return The converted pixels value
     */
    public static float convertDpToPx(Context context, int dpValue) {
        // TypedValue multiplies by the display density: 16 dp at a density of 2.0 gives 32.0 px.
        // The result is a float and is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * This method gives you the details of the Airports read from the local database
     *
     * @param context An instance of the Context object
     * @return List<StationEntity>
     */
    public static List<StationEntity> getAirportList(Context context) {
        // Loads the whole stations table through stationsDao() synchronously. getAirportModel and
        // getStationModel scan this list on every call.
        return AppDatabase.getInstance(context).stationsDao().getAllStations();
    }

    /**
     * This method gives you the an Instance consisting details of the Countries read from the local JSON file
     *
     * @param context An instance of the Context object
     * @return List<CountryEntity>
     */
    public static List<CountryEntity> getCountryList(Context context) {
        // Reads and parses the bundled countries file again on each call; nothing is cached.
        // getCountryName, getCountryModel and getCountryModelByNationality all pay this cost.
        String country_code = readJsonFile(context.getResources().openRawResource(R.raw.countries));
        // Arrays.asList wraps the parsed array, so the returned list is fixed-size; copy it before
        // adding or removing entries.
        return Arrays.asList(new Gson().fromJson(country_code, CountryEntity[].class));
    }

    /**
     * This method return the country name for specific country code
     *
     * @param context     An instance of the Context object
     * @param countrycode Country code of particular country
     * @return String country name
     */
    public static String getCountryName(Context context, String countrycode) {
        // Returned when no entry's code equals countrycode.
        String country_name = "United States of America";
        List<CountryEntity> countryEntityList = getCountryList(context);
        // The loop does not stop at a match, so if codes repeat, the last entry in the file wins.
        // The comparison is case-sensitive.
        for (CountryEntity country : countryEntityList) {

            if (country.getCountryCode().equals(countrycode)) {
                country_name = country.getName();
            }
        }
        return country_name;
    }

    /**
     * This method converts the raw json format to string format.
     *
     * @param fileString raw json as file input stream
     * @return json response in string format
     */
    public static String readJsonFile(InputStream fileString) {
        // Collects the stream in 1024-byte chunks; read returns -1 at the end of the stream, which
        // ends the loop.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // read buffer
        byte[] buffer = new byte[1024];
        // An IOException is swallowed, so the method returns whatever bytes were read before it,
        // possibly nothing. toString decodes the bytes with the platform default charset.
        try {
            // read bytes from the input stream
            int byteCount;
            while ((byteCount = fileString.read(buffer)) != -1) {
                // write bytes from the buffer into output stream
                outputStream.write(buffer, 0, byteCount);
            }
            // close the stream
            outputStream.close();
            fileString.close();
        } catch (IOException ignored) {

        }
        // return the output stream as a String
        return outputStream.toString();
    }

    /**
     * This method returns the state/region list for specific country code
     *
     * @param context     An instance of the Context object
     * @param countryCode country Code of particular country
     * @return State/Region object for list of states
     */
    public static List<StatesModel> getStateListForCountry(Context context, String countryCode) {
        // Re-reads and parses the full states file on each call. The country match ignores case,
        // so "us" and "US" give the same list, and an unknown code gives an empty list.
        String state_list = readJsonFile(context.getResources().openRawResource(R.raw.states));
        Gson gson = new Gson();

        List<StatesModel> listOfStatesForCountryCode = new ArrayList<>();
        for (StatesModel model : gson.fromJson(state_list, StatesModel[].class)) {
            if (model.getCountryCode().equalsIgnoreCase(countryCode)) {
                listOfStatesForCountryCode.add(model);
            }
        }
        return listOfStatesForCountryCode;
    }

    /**
     * This method returns a List<StateModel> based on given CountryCode. If the given
     * country code is empty/blank, default value of US will be considered.
     *
     * @param context     An instance of the Context object
     * @param countryCode Country code of particular country
     * @return list of State/Region objects
     */
    public static List<StatesModel> getStateModelsForCountry(Context context, String countryCode) {

        // countryCode must not be null, because isEmpty is called on it. An empty code selects the
        // states of "US".
        if (!countryCode.isEmpty())
            return UtilityMethods.getStateListForCountry(context, countryCode);
        else return UtilityMethods.getStateListForCountry(context, "US");
    }

    /**
     * This method returns the Airport as StationEntity object given the airport code
     *
     * @param context     An instance of the Context object
     * @param AirportCode Airport code of particular origin or destination
     * @return Station object
     */
    public static StationEntity getAirportModel(Context context, String AirportCode) {
        // Returns the first station whose code equals AirportCode exactly (case-sensitive), or
        // null when none matches. Each call loads the full station list again.
        StationEntity mAirportModel = null;
        for (Iterator<StationEntity> iterator = getAirportList(context).iterator(); iterator.hasNext(); ) {
            StationEntity station = iterator.next();
            if (station.getStationCode().equals(AirportCode)) {
                mAirportModel = station;
                break;
            }
        }

        return mAirportModel;
    }

    /**
     * This method returns the Station as StationEntity object given the station code
     *
     * @param context     An instance of the Context object
     * @param StationCode Station code of particular origin or destination
     * @return Station object
     */
    public static StationEntity getStationModel(Context context, String StationCode) {
        // Same lookup as getAirportModel. showTempStay passes its results, possibly null, on to
        // isFlightDomestic(StationEntity, StationEntity).
        StationEntity mStationModel = null;
        for (Iterator<StationEntity> iterator = getAirportList(context).iterator(); iterator.hasNext(); ) {
            StationEntity station = iterator.next();
            if (station.getStationCode().equals(StationCode)) {
                mStationModel = station;
                break;
            }
        }

        return mStationModel;
    }

    /**
     * This method returns Date object for date passed as a string
     *
     * @param dateString date as String
     * @return date as object
     */
    public static Date getDate(String dateString) {
        // A null input returns null without logging. A string that does not fit yyyy-MM-dd also
        // ends as null, after the ParseException is logged.
        if (dateString == null) {
            return null;
        }
        // SimpleDateFormat is lenient by default, so "2020-02-30" parses as March 1 instead of
        // failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException ex) {
            FS.log_d("exception", ex.toString());
        }
        return date;
    }

    /**
     * This method returns Date as as string
     *
     * @param dateToBeConverted
     * @param existingDateformat
     * @param newDateFromat
     * @return String
     */
    public static String getDateString(String dateToBeConverted, String existingDateformat, String newDateFromat) {

        // Any null or empty argument short-circuits to null before any parsing.
        if (TextUtils.isEmpty(dateToBeConverted) || TextUtils.isEmpty(existingDateformat) || TextUtils.isEmpty(newDateFromat))
            return null;

        String dateInNewFormat = null;
        // The input is parsed with existingDateformat.
        Date oldDate = null;
        try {
            // The input is parsed with the default locale, so month or day names that
            // existingDateformat expects must be in the device language.
            oldDate = new SimpleDateFormat(existingDateformat).parse(dateToBeConverted);
        } catch (ParseException ex) {
            FS.log_d("exception", ex.toString());
        }
        // The output always uses English names: "MMM d" gives "Jan 5" on any device.
        SimpleDateFormat toDate = new SimpleDateFormat(newDateFromat, Locale.ENGLISH);
        dateInNewFormat = toDate.format(oldDate);
        return dateInNewFormat;
    }

    public static String getSafeString(String value) {
        // Treats null, empty and the literal text "null" (what optString returns for a JSON null)
        // all as "".
        return (value == null || TextUtils.isEmpty(value) || value.equals("null")) ? "" : value;
    }

    /**
     * This method returns a String given a Date passed as string and new format
     *
     * @param date date as a string
     * @return String with date in new format
     */
    public static String convertDateToMmDdYyyy(String date) {
        try {
            // "2020-07-04T10:30:00" becomes "07/04/2020". The time part is dropped, and
            // unparseable input gives "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date newDate = sdf.parse(date);
            sdf = new SimpleDateFormat("MM/dd/yyyy");
            date = sdf.format(newDate);
        } catch (ParseException ex) {
            date = "";
        }
        return date;
    }

    /**
     * This method converts existing date format to yyyy-MM-dd
     *
     * @param date existing date in string
     * @return new formatted date
     */
    public static String convertMMMToYyyyMmDd(String date) {
        // Input must be MM/dd/yyyy: "07/04/2020" becomes "2020-07-04". A parse failure yields "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            Date newDate = sdf.parse(date);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(newDate);
        } catch (ParseException ex) {
            date = "";
        }
        return date;
    }

    /**
     * This method returns a String given a Date passed as string in new format
     *
     * @param date original date as String
     * @return converted date in String
     */
    public static String convertDateFormat(String date) {
        // "2020-01-01" becomes "Wed, Jan 1", with names in the default locale. Input that fails to
        // parse gives "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = sdf.parse(date);
            sdf = new SimpleDateFormat(DATE_FORMAT_MONTH_DAY);
            date = sdf.format(newDate);
        } catch (ParseException ex) {
            date = "";
        }
        return date;
    }

    public static String convertTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            try {
                // "2020-01-01T14:05:00" gives "2:05 PM"; the hour is not zero-padded. Input that
                // fails to parse gives "".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date newDate = sdf.parse(time);
                sdf = new SimpleDateFormat("h:mm a");

                // Replacing the markers keeps "AM" and "PM" in every locale, where the default
                // symbols could be localized text.
                DateFormatSymbols otherSymbols = new DateFormatSymbols(Locale.getDefault());
                otherSymbols.setAmPmStrings(new String[]{"AM", "PM"});
                sdf.setDateFormatSymbols(otherSymbols);

                time = sdf.format(newDate);
            } catch (ParseException ex) {
                time = "";
            }

            return time;
        }
    }
    public static String convertDateToYyyyMmDdT(String date) {
        // Null and empty both return "". Input that is not MM/dd/yyyy comes back unchanged rather
        // than as "".
        if (date != null && !TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                Date newDate = sdf.parse(date);
                // The input carries no time, so the result always ends in T00:00:00: "07/04/2020"
                // becomes "2020-07-04T00:00:00".
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                date = sdf.format(newDate);
            } catch (ParseException ex) {
                // keep the original value if it cannot be parsed
            }

            return date;
        } else {
            return "";
        }
    }

    public static String convertMMMDateToYyyyMmDdT(String date) {
        if (date != null && !TextUtils.isEmpty(date)) {
            try {
                // Pattern M accepts one or two digits, so "7/04/2020" and "07/04/2020" both give
                // "2020-07-04". The result has no time part; unparseable input is returned as
                // given.
                SimpleDateFormat sdf = new SimpleDateFormat("M/dd/yyyy");
                Date newDate = sdf.parse(date);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                date = sdf.format(newDate);
            } catch (ParseException ex) {
                // keep the original value if it cannot be parsed
            }

            return date;
        } else {
            return "";
        }
    }
    public static String convertDateToYyyyMmDdTz(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        } else {
            try {
                // Parsing and formatting share the default time zone, so the digits stay the same
                // and only a literal ".000" and the zone offset are appended. In a zone at -0500,
                // "2020-01-01T10:00:00" gives "2020-01-01T10:00:00.000-0500".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date newDate = sdf.parse(date);
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000Z");
                date = sdf.format(newDate);
            } catch (ParseException ex) {
                date = "";
            }

            return date;
        }
    }

    public static String convertDateMmmDdYyyy(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        } else {
            try {
                // "2020-01-05T08:00:00" gives "Jan 05, 2020", with the month name in the default
                // locale. A parse failure gives "".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date newDate = sdf.parse(date);
                sdf = new SimpleDateFormat("MMM dd, yyyy");
                date = sdf.format(newDate);
            } catch (ParseException ex) {
                date = "";
            }

            return date;
        }
    }

    /**
     * This method returns 0 if the day of month of "returnDate" and "departureDate" (yyyy-MM-dd'T'HH:mm:ss) is the same, else 1
     *
     * @param departureDate For Ex- 2017-08-02T10:00:00
     * @param returnDate    For Ex- 2017-08-02T18:00:00
     * @return long
     */
    public static long getDateDifferenceInDays(String departureDate, String returnDate) {
        // Subtracts only the day-of-month values of the two parsed dates. Departure
        // "2020-08-02T10:00:00" and return "2020-08-02T18:00:00" give 0; a return of
        // "2020-08-03T01:00:00" gives 1. If either string fails to parse, diff stays 0 and the
        // method returns 0.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        long diff = 0;
        try {
            Date date2 = myFormat.parse(returnDate);
            Date date1 = myFormat.parse(departureDate);

            diff = date2.getDate() - date1.getDate();
            diff = diff % (24 * 60 * 60 * 1000);


        } catch (ParseException ignored) {
        }

        if (diff == 0)
            return 0;
        else
            return 1;
    }

    /**
     * This method checks if the year of the DOB passed is less than two years before the current year
     *
     * @param dob         String
     * @param currentDate Calendar
     * @return boolean
     */
    public static boolean isAgeUnder2StandardDate(String dob, Calendar currentDate) {
        // Only the year fields are subtracted. A birth date of "12/31/2018" checked on any day of
        // 2020 gives 2 and returns false, while any birth date in 2019 returns true. Unparseable
        // input returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = sdf.parse(dob);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int age = currentDate.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
            if (age < 2) {
                return true;
            }
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * This method checks whether a flight between the two stations is domestic
     *
     * @param mUtilityModelsClass        origin station
     * @param mParamDestinationStations  destination station
     * @return a boolean value, if the flight is domestic or not
     */
    public static boolean isFlightDomestic(StationEntity mUtilityModelsClass, StationEntity mParamDestinationStations) {
        // Both stations and both location details must be non-null for a true result. A null
        // anywhere, such as an unknown station from getStationModel, makes the flight count as
        // international.
        return mUtilityModelsClass != null && mUtilityModelsClass.getLocationDetails() != null &&
                mParamDestinationStations != null && mParamDestinationStations.getLocationDetails() != null &&
                isFlightDomestic(mUtilityModelsClass.getLocationDetails().getCountryCode(), mParamDestinationStations.getLocationDetails().getCountryCode());
    }

    static boolean isFlightDomestic(String origin, String destination) {
        // Equal country codes (in any case) count as domestic, and so does any pairing of US, PR
        // and VI: PR to VI is domestic, US to CA is not. origin must not be null.
        if (origin.equalsIgnoreCase(destination)) {
            return true;
        } else if (origin.equalsIgnoreCase("PR") && destination.equalsIgnoreCase("US") ||
                origin.equalsIgnoreCase("US") && destination.equalsIgnoreCase("PR")) {
            return true;
        } else if (origin.equalsIgnoreCase("VI") && destination.equalsIgnoreCase("US") ||
                origin.equalsIgnoreCase("US") && destination.equalsIgnoreCase("VI")) {
            return true;
        } else
            return (origin.equalsIgnoreCase("VI") && destination.equalsIgnoreCase("PR")) ||
                    (origin.equalsIgnoreCase("PR") && destination.equalsIgnoreCase("VI"));
    }

    /**
     * isRoundTrip is a Boolean that is unboxed in the condition below, so it must not be null.
     */
    public static boolean showTempStay(Context context, String origin, String destination, Boolean isRoundTrip) {
        StationEntity originCountry = UtilityMethods.getStationModel(context, origin);
        StationEntity destinationCountry = UtilityMethods.getStationModel(context, destination);

        // A round trip that isUsToIntlJourney accepts shows the form. Otherwise the form is shown
        // only for an international flight whose destination country code is US.
        if (isRoundTrip && SpiritBusinessHelper.isUsToIntlJourney(originCountry, destinationCountry))
            return true;
        else
            return !isFlightDomestic(originCountry, destinationCountry) &&
                    destinationCountry.getLocationDetails().getCountryCode().equalsIgnoreCase("US");
    }

    /**
     * This method disable views passed as a parameter
     *
     * @param isEnabled to enable or disable views
     * @param views     set of view as params
     */
    public static void disableEnableView(boolean isEnabled, final View... views) {
        // Same as calling setEnabled(isEnabled) on each view. An empty varargs call does nothing.
        if (isEnabled) {
            for (View view : views) {
                view.setEnabled(true);
            }
        } else {
            for (View view : views) {
                view.setEnabled(false);
            }
        }
    }

    public static String getTwoDecimalFormatAmount(double amount) {
        String value;
        try {
            // Drops the sign and rounds to two places: -3.456 gives "3.46". With no locale passed,
            // String.format uses the default locale, so some devices print "3,46".
            value = String.format("%.2f", Math.abs(amount));
        } catch (NumberFormatException nfe) {
            value = "0.00";
        }
        return value;
    }

    /**
     * This method gives you the an Instance consisting details of the Country by its country code
     *
     * @param context     An instance of the Context object
     * @param countyCode  String
     * @return CountryEntity
     */
    public static CountryEntity getCountryModel(Context context, String countyCode) {
        // Returns the first country whose code equals countyCode exactly, or null. Like
        // getCountryList, it reparses the raw file on each call.
        List<CountryEntity> countryEntityList = getCountryList(context)
                .stream().filter(o -> o.getCountryCode().equals((countyCode)))
                .collect(Collectors.toList());

        if (!countryEntityList.isEmpty())
            return countryEntityList.get(0);
        else
            return null;
    }

    public static boolean checkIfUser9FCMember(Context context) {

        // True only when the session is logged in and its program level code is in either list. A
        // logged-out session gives false whatever code is stored.
        SessionManagement sessionManagement = new SessionManagement(context);

        return sessionManagement.isLoggedIn() && (LEGACY_9FC_CODES.contains(sessionManagement.getKeyProgramLevelCode()) ||
                SAVER$_CLUB_CODES.contains(sessionManagement.getKeyProgramLevelCode()));
    }

    public static boolean isSaversClub(final String programLevelCode) {

        // Builds the union of both code lists on each call. A null or empty programLevelCode
        // returns false.
        List<String> completeSavers$Codes = new ArrayList<>();
        completeSavers$Codes.addAll(LEGACY_9FC_CODES);
        completeSavers$Codes.addAll(SAVER$_CLUB_CODES);

        return !TextUtils.isEmpty(programLevelCode) && completeSavers$Codes.contains(programLevelCode);
    }

    /* external storage is mounted */
    static boolean isExternalStorageAvailableWithWritablePermission() {
        // Checks only that external storage is mounted; no permission is tested here.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * This Method writes logs in SdCard
     *
     * @param logs Log message
     */
    public static void writeLogsInSdCard(String logs) {
        // One log file per app version, named from AppConstants.APP_VERSION, in the root of
        // external storage.
        String logFileName = "SpiritLogs_" + AppConstants.APP_VERSION + ".txt";

        if (isExternalStorageAvailableWithWritablePermission()) {
            File extStore = new File(Environment.getExternalStorageDirectory() + "/" + logFileName);

            // Lines are appended only when the file already exists; this method never creates it,
            // so nothing is written until the file is present.
            if (extStore.exists()) {

                FileOutputStream fos = null;
                OutputStreamWriter osw = null;
                try {

                    // The true flag opens the file in append mode; each call adds one line ending
                    // in "\n".
                    fos = new FileOutputStream(extStore, true);
                    osw = new OutputStreamWriter(fos);
                    osw.append(logs + "\n");

                } catch (IOException ignored) {
                } finally {
                    // The writer is closed before the stream, so its buffered text reaches the
                    // file first. Errors from closing are ignored.
                    try {
                        if (osw != null) {
                            osw.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }

                }
            }
        }
    }

    /**
     * This method gives an integer of the current age of a person taking only the Year
     *
     * @param year For Ex- 05
     * @return int For Ex- 23
     */
    public static int getAgeOfNow(int year) {

        // Safe Guarding from date updating
        Calendar now;

        now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        // Giving a static month and date -> Lowest
        dob.set(year, 0, 0);
        // The lenient Calendar turns day 0 of January into December 31 of the year before. So
        // set(2000, 0, 0) reads back YEAR 1999 and DAY_OF_YEAR 365. On 2024-03-01 (day 61) the age
        // is 2024 - 1999 = 25, then one less because 61 < 365, giving 24.
        int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        return ageInt;
    }

    /**
     * This method calculates age for a given date of birth taking into consideration the changing year the month and date
     *
     * @param dob Date - For Ex- Tue Aug 08 00:00:00 GMT+05:30 1996
     * @return int For Ex - 23
     */
    public static int calculateAge(Date dob) {
        Calendar cal = Calendar.getInstance();
        // dob must not be null, since its getTime is read.
        cal.setTimeInMillis(dob.getTime());
        long currentTime = System.currentTimeMillis();

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);

        int age = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH) + 1; //Calendar.MONTH starts at zero [0-11]
        int birthMonth = cal.get(Calendar.MONTH) + 1;
        int monthDiff = todayMonth - birthMonth;

        // A birth month still ahead this year removes one year. Born 1996-08-08 and checked on
        // 2020-03-01: 2020 - 1996 = 24, month difference 3 - 8 = -5, so the age becomes 23.
        if (monthDiff < 0) {
            age--;
            monthDiff = 12 + monthDiff;
            if (today.get(Calendar.DATE) < cal.get(Calendar.DATE)) {
                monthDiff--;
            }
        } else if (monthDiff == 0 && today.get(Calendar.DATE) < cal.get(Calendar.DATE)) {
            // In the birth month itself, a birthday day not yet reached also removes a year: born
            // on the 8th and checked on the 7th gives one less.
            age--;
            monthDiff = 11;
        }

        int dayOfTheBirthDate = cal.get(Calendar.DATE);
        dayOfTheBirthDate = 1;
        int dayOfTheCurrentDate;

        if (today.get(Calendar.DATE) > cal.get(Calendar.DATE)) {
            dayOfTheCurrentDate = today.get(Calendar.DATE);
        } else if (today.get(Calendar.DATE) < cal.get(Calendar.DATE)) {
            dayOfTheCurrentDate = today.get(Calendar.DATE);

            today.add(Calendar.MONTH, -1);
            dayOfTheCurrentDate = +today.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayOfTheBirthDate = cal.get(Calendar.DATE);

        } else {
            if (monthDiff == 12)
                age++;
        }
        return age;
    }

    /**
     * This method calculates and return the difference between current date and the date passed (date of birth)
     *
     * @param yearOfBirth  year of birth
     * @param monthOfBirth month of birth (0-11)
     * @param dayOfBirth   day of birth
     * @return difference as days
     */
    public static int getAgeDiffDaysOfNow(int yearOfBirth, int monthOfBirth, int dayOfBirth) {
        // Safe Guarding from date updating
        final Calendar now;
        // dob comes from Calendar.getInstance, so it keeps the current time of day and only the
        // date is replaced. monthOfBirth is zero-based: (2020, 0, 1) means January 1. The
        // millisecond difference is converted to days by truncation toward zero, and a future date
        // gives a negative count.
        now = Calendar.getInstance();
        final Calendar dob = Calendar.getInstance();

        dob.set(yearOfBirth, monthOfBirth, dayOfBirth);

        long diff = now.getTime().getTime() - dob.getTime().getTime();
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

    }

    /**
     * This method gives an integer of the current age of a person taking into consideration the changing year the month and date from the DOB in Date object
     *
     * @param dob               DOB String first format - For Ex- 04/07/1994
     * @param dobFormatExpected "dd/MM/yyyy" or "MM/dd/yyyy" or any
     * @return int For Ex-22
     */
    public static int getAgeFromDateFormat(String dob, String dobFormatExpected) {
        // Safe Guarding from date updating
        Calendar now;

        Calendar dobDate = Calendar.getInstance();
        // The caller supplies the pattern, e.g. "MM/dd/yyyy" for "04/07/1994". A string that fails
        // to parse returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat(dobFormatExpected);
        int age = 0;
        try {
            Date date = sdf.parse(dob);
            dobDate.setTime(date);
            int year = dobDate.get(Calendar.YEAR);
            now = Calendar.getInstance();
            // One year is removed while this year's birthday, by month and day, is still ahead.
            age = now.get(Calendar.YEAR) - year;
            if (now.get(Calendar.MONTH) < dobDate.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == dobDate.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < dobDate.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return new Integer(age);
        } catch (ParseException e) {
            // do nothing
            return age;
        }
    }

    public static String getCurrentDate() {
        Calendar currentDateTime = Calendar.getInstance();
        // Formatted in the device's default time zone, e.g. "2020-01-05 14:03:09".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return dateFormat.format(currentDateTime.getTime());
    }


    public static boolean compareWithCurrentDateLessThan24Hrs(String checkDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date checkDateObject = null;
        boolean timeLessThan24Hours = false;
        try {
            // Replacing "T" with a space lets ISO strings such as "2020-01-05T10:00:00" use the
            // space-separated pattern. parse ignores any text after the seconds.
            checkDateObject = dateFormat.parse(checkDate.replace("T", " "));
            if (checkDateObject != null) {
                long diff = checkDateObject.getTime() - SpiritBusinessHelper.getCurrentUTCTime().getTime();
                // hours is truncated toward zero, so 23 h 59 min counts as 23. A time already past
                // gives a negative value, which also returns true.
                long hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                if (hours < 24) {
                    timeLessThan24Hours = true;
                } else
                    timeLessThan24Hours = false;
            }
        } catch (ParseException e) {
            // Unparseable input reads as not within 24 hours.
            timeLessThan24Hours = false;
        }

        return timeLessThan24Hours;
    }

    public static String getTimeInHours(String departureDate, String arrivalDate) {
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d1;
        Date d2;
        String duration = null;
        try {
            d1 = format.parse(departureDate);
            d2 = format.parse(arrivalDate);
            long diff = d2.getTime() - d1.getTime();

            // When arrival precedes departure, the pair is treated as crossing midnight. From
            // 23:00 to 01:30, d1 - d2 is 77,400,000 ms, so diff becomes 86,400,000 - 77,400,000 =
            // 9,000,000 ms, giving "2:30:00".
            if (d1.getTime() > d2.getTime()) {
                diff = 24 * 60 * 60 * 1000 - (d1.getTime() - d2.getTime());
            }
            // The modulo keeps minutes in 0-59 and hours in 0-23, so durations of a day or more
            // wrap around. Neither part is zero-padded: 2 h 5 min gives "2:5:00".
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000) % 24;

            duration = hours + ":" + minutes + ":00";

        } catch (ParseException e) {
        }

        // null when either string fails to parse.
        return duration;

    }

    /**
     * This Method hides keyboard
     *
     * @param activity Activity for which keyboard has to hidden.
     */
    public static void hideKeyboard(final Activity activity) {
        // Without a focused view there is no window token to pass, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Base permission
     */
    public static List<String> getNotGrantedPermissionList(Context context) {
        // Only the two location permissions count as base permissions. The result lists those not
        // yet granted, in this order, and is empty when both are granted.
        List<String> permissions = new ArrayList<>();

        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);

        return findUnAskedPermissions(context, permissions);
    }

    static List<String> findUnAskedPermissions(Context context, List<String> wanted) {
        List<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(context, perm)) {
                result.add(perm);
            }
        }
        return result;
    }

    public static boolean hasPermission(Context context, String permissionToCheck) {
        // Because canMakeSmores returns true, this is exactly the runtime grant check for the
        // given permission.
        return (!canMakeSmores() || context.checkSelfPermission(permissionToCheck) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Utility to set the status bar color
     *
     * @param colorValue color code for status bar
     */
    public static void setStatusBarColor(Activity activity, String colorValue) {
        // Change status bar color
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, so the
        // flag is added first. A colorValue that cannot be parsed makes Color.parseColor throw
        // IllegalArgumentException.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(colorValue));
    }

    /**
     * Utility to set the status bar to default
     */
    public static void setDefaultStatusBarStyle(Activity activity) {
        // Change status bar color to yellow and change its style
        setStatusBarColor(activity, "#FFEC00");
        View decor = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces all flags with LIGHT_STATUS_BAR, which gives dark icons
        // that stay readable on the light bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Utility to set the status bar to dark
     */
    public static void setDarkStatusBarStyle(Activity activity) {
        // Change status bar color to black and change its style
        setStatusBarColor(activity, "#000000");
        // Clearing every flag brings back light icons for the black bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Utility to format to yesterday or today
     *
     * @param dateString
     * @return
     * @throws ParseException
     */
    public static String formatToYesterdayOrToday(String dateString) throws ParseException {
        // Input must be yyyy-MM-dd; otherwise the ParseException reaches the caller.
        Date dateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);

        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        DateFormat timeFormatter = new SimpleDateFormat("MMMM d", Locale.US);

        // Matching both year and day-of-year keeps the same date in another year from counting as
        // today. When today is March 5, that date gives "Today, March 5".
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "Today, " + timeFormatter.format(dateTime);
        } else if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday, " + timeFormatter.format(dateTime);
        } else if (calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            return "Tomorrow, " + timeFormatter.format(dateTime);
        } else {
            // Any date other than yesterday, today or tomorrow comes back exactly as passed in.
            return dateString;
        }
    }

    public static String capitalizeFirstChar(String name) {

        // null and empty both give "".
        if (name == null || TextUtils.isEmpty(name))
            return "";
        else {
            name = name.trim();
            StringBuilder stringBuilder = new StringBuilder();
            // Multi-word input is split on runs of whitespace, and each word gets an upper-case
            // first letter: "  john   doe " becomes "John Doe". The rest of each word keeps its
            // case.
            if (name.contains(" ")) {
                String[] strings = name.split("\\s+");
                if (strings != null && strings.length > 1) {
                    for (String s : strings) {
                        stringBuilder.append(s.substring(0, 1).toUpperCase() + s.substring(1)).append(" ");
                    }
                }
            } else {
                // A single word: "mcdonald" becomes "Mcdonald".
                stringBuilder.append(name.substring(0, 1).toUpperCase() + name.substring(1));
            }

            return stringBuilder.toString().trim();
        }
    }

    /**
     * Returns 14 strings by position: 0 first, 1 middle, 2 last, 3 suffix, 4 title, 5 day, 6
     * month, 7 year, 8 passport number, 9 expiration, 10 issuing country, 11 nationality, 12
     * passenger key, 13 passport document key. Missing values are "". From index 8 on, the order
     * differs from extractNameItems, so each list must be read by its own layout.
     */
    public static ArrayList<String> extractInfantNameItems(JSONObject paxDataJson) throws JSONException {
        ArrayList<String> itemList = new ArrayList<>();
        String firstName = "";
        String middleName = "";
        String lastName = "";
        String suffix = "";
        String title = "";
        String date = "";
        String month = "";
        String year = "";
        String passportNumber = "";
        String passportValidTill = "";
        String passportNationality = "";
        String countryCode = "";
        String passengerKey = "";
        String passportPassengerKey = "";

        if (paxDataJson.has("passengerKey") && paxDataJson.getString("passengerKey") != null)
            passengerKey = paxDataJson.getString("passengerKey");

        // Without an infant object, only the passenger key at index 12 is filled.
        if (paxDataJson.has("infant") && paxDataJson.optJSONObject("infant") != null) {
            JSONObject infantObj = paxDataJson.optJSONObject("infant");
            if (infantObj.has("name")) {
                JSONObject nameJsonObject = infantObj.getJSONObject("name");
                if (nameJsonObject.has("first") && nameJsonObject.getString("first") != null)
                    firstName = nameJsonObject.getString("first");
                if (nameJsonObject.has("middle") && nameJsonObject.getString("middle") != null)
                    middleName = nameJsonObject.getString("middle");
                if (nameJsonObject.has("last") && nameJsonObject.getString("last") != null)
                    lastName = nameJsonObject.getString("last");
                if (nameJsonObject.has("suffix") && nameJsonObject.getString("suffix") != null)
                    suffix = nameJsonObject.getString("suffix");
                if (nameJsonObject.has("title") && nameJsonObject.getString("title") != null)
                    title = nameJsonObject.getString("title");

            }

            // Day, month and year come from getpassengerDob as "dd", "MMM" and "yyyy", e.g. "05",
            // "Jan", "2020".
            if (infantObj.has("dateOfBirth") && infantObj.getString("dateOfBirth") != null) {
                ArrayList<String> passengerDatedobList = getpassengerDob(infantObj.getString("dateOfBirth"));
                date = passengerDatedobList.get(0);
                month = passengerDatedobList.get(1);
                year = passengerDatedobList.get(2);
            }

            try {
                JSONArray paxPassportJsonArray = null;
                if (infantObj.has("travelDocuments") && infantObj.getJSONArray("travelDocuments") != null)
                    paxPassportJsonArray = infantObj.getJSONArray("travelDocuments");
                if (paxPassportJsonArray != null) {
                    // Nationality, number, expiration and issuer are copied from each document in
                    // order, so the last document holding a field wins. Only the document key
                    // requires type "P".
                    for (int i = 0; i < paxPassportJsonArray.length(); i++) {
                        JSONObject passportJsonObject = paxPassportJsonArray.getJSONObject(i);
                        if (passportJsonObject.optString("documentTypeCode").equalsIgnoreCase("P")) {
                            passportPassengerKey = passportJsonObject.optString("passengerTravelDocumentKey");
                        }
                        if (passportJsonObject.has("nationality"))
                            passportNationality = passportJsonObject.optString("nationality");
                        if (passportJsonObject.has("number"))
                            passportNumber = passportJsonObject.optString("number");
                        if (passportJsonObject.has("expirationDate"))
                            passportValidTill = passportJsonObject.optString("expirationDate");
                        if (passportJsonObject.has("issuedByCode"))
                            countryCode = passportJsonObject.optString("issuedByCode");
                    }
                }
            } catch (JSONException e) {
                //no passport data returned
            }
        }

        itemList.add(firstName);
        itemList.add(middleName);
        itemList.add(lastName);
        itemList.add(suffix);
        itemList.add(title);
        itemList.add(date);
        itemList.add(month);
        itemList.add(year);

        itemList.add(passportNumber);
        itemList.add(passportValidTill);
        itemList.add(countryCode);
        itemList.add(passportNationality);
        itemList.add(passengerKey);
        itemList.add(passportPassengerKey);

        return itemList;
    }

    /*
     Utility to extract name items from passenger JSON
    */
    public static ArrayList<String> extractNameItems(JSONObject paxDataJson) throws JSONException {
        // Same 14 items as extractInfantNameItems, but from index 8 on the order is: passenger
        // key, passport document key, number, expiration, issuing country, nationality.
        ArrayList<String> itemList = new ArrayList<>();
        String firstName = "";
        String middleName = "";
        String lastName = "";
        String suffix = "";
        String title = "";
        String date = "";
        String month = "";
        String year = "";
        String passportNumber = "";
        String passportValidTill = "";
        String passportNationality = "";
        String countryCode = "";
        String passengerKey = "";
        String passportPassengerKey = "";

        //Name Object
        if (paxDataJson.has("name")) {
            // getJSONObject throws JSONException to the caller when "name" is not an object.
            JSONObject nameJsonObject = paxDataJson.getJSONObject("name");

            if (nameJsonObject.has("first") && nameJsonObject.getString("first") != null)
                firstName = nameJsonObject.getString("first");

            if (nameJsonObject.has("middle") && nameJsonObject.getString("middle") != null)
                middleName = nameJsonObject.getString("middle");

            if (nameJsonObject.has("last") && nameJsonObject.getString("last") != null)
                lastName = nameJsonObject.getString("last");

            if (nameJsonObject.has("suffix") && nameJsonObject.getString("suffix") != null)
                suffix = nameJsonObject.getString("suffix");

            if (nameJsonObject.has("title") && nameJsonObject.getString("title") != null)
                title = nameJsonObject.getString("title");

        }

        //Steps to get passenger date of birth
        if (paxDataJson.has("info")) {
            JSONObject jsonObject = paxDataJson.getJSONObject("info");
            if (jsonObject.has("dateOfBirth") && jsonObject.getString("dateOfBirth") != null) {
                ArrayList<String> passengerDatedobList = getpassengerDob(jsonObject.getString("dateOfBirth"));
                date = passengerDatedobList.get(0);
                month = passengerDatedobList.get(1);
                year = passengerDatedobList.get(2);
            }
        }

        // Read with getString, so a non-string key is converted to its text form.
        if (paxDataJson.has("passengerKey")) {
            passengerKey = paxDataJson.getString("passengerKey");
        }

        try {
            JSONArray paxPassportJsonArray = null;
            if (paxDataJson.has("travelDocuments"))
                paxPassportJsonArray = paxDataJson.getJSONArray("travelDocuments");

            if (paxPassportJsonArray != null) {
                for (int i = 0; i < paxPassportJsonArray.length(); i++) {
                    JSONObject passportJsonObject = paxPassportJsonArray.getJSONObject(i);
                    // A passport (type "P") replaces all five name parts with its own, even where
                    // the passenger's name object had them; a part missing from the passport name
                    // becomes "". With several passports, the last one wins.
                    if (passportJsonObject.optString("documentTypeCode").equalsIgnoreCase("P")) {
                        passportPassengerKey = passportJsonObject.optString("passengerTravelDocumentKey");
                        firstName = passportJsonObject.optJSONObject("name").optString("first", "");
                        middleName = passportJsonObject.optJSONObject("name").optString("middle", "");
                        lastName = passportJsonObject.optJSONObject("name").optString("last", "");
                        title = passportJsonObject.optJSONObject("name").optString("title", "");
                        suffix = passportJsonObject.optJSONObject("name").optString("suffix", "");

                        if (passportJsonObject.has("number")) {
                            passportNumber = passportJsonObject.optString("number");
                        }
                        if (passportJsonObject.has("expirationDate")) {
                            passportValidTill = passportJsonObject.optString("expirationDate");
                        }
                        if (passportJsonObject.has("issuedByCode")) {
                            countryCode = passportJsonObject.optString("issuedByCode");
                        }
                        if (passportJsonObject.has("nationality")) {
                            passportNationality = passportJsonObject.optString("nationality");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            //no passport data returned
        }

        itemList.add(firstName);
        itemList.add(middleName);
        itemList.add(lastName);
        itemList.add(suffix);
        itemList.add(title);
        itemList.add(date);
        itemList.add(month);
        itemList.add(year);
        itemList.add(passengerKey);
        itemList.add(passportPassengerKey);
        itemList.add(passportNumber);
        itemList.add(passportValidTill);
        itemList.add(countryCode);
        itemList.add(passportNationality);

        return itemList;
    }

    /*Utility to get passenger date of birth*/
    private static ArrayList<String> getpassengerDob(String dob) {
        // Returns [day, month abbreviation, year], with month names in the default locale. A date
        // that fails to parse is logged and an empty list comes back.
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        ArrayList<String> dobItems = new ArrayList<>();
        try {
            Date date = inputDate.parse(dob);
            String passportdate = dateFormat.format(date);
            String passportMonth = monthFormat.format(date);
            String passportyear = yearFormat.format(date);

            dobItems.add(passportdate);
            dobItems.add(passportMonth);
            dobItems.add(passportyear);


        } catch (ParseException e) {
            SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing date of birth " + dob);
        }
        return dobItems;
    }

    /*Utility to check passport validity for 6 months*/
    public static Boolean checkSixMonthsExpiryDate(String sestrictDate, String cancellationDate) {
        // True only when the expiry date falls strictly after the travel date plus six months.
        // Travel "2020-01-15T10:00:00" becomes 2020-07-15 10:00. Expiry "15/07/2020" parses to
        // midnight of that day, which is not after it, so the result is false; "16/07/2020" gives
        // true. A parse failure gives false.
        Boolean sixMonthsValidity = false;
        try {
            //Define date format
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

            Date newDate = format.parse(cancellationDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(newDate);
            cal.add(Calendar.MONTH, 6);
            newDate = cal.getTime();//newDate is now the departure date + 6 months
            // The expiry date is day-first, dd/MM/yyyy, unlike the ISO travel date.
            Date date2 = dateFormat.parse(sestrictDate);
            if (newDate.before(date2)) {
                sixMonthsValidity = true;
            }
        } catch (ParseException e) {
            SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing date " + cancellationDate);
        }
        return sixMonthsValidity;
    }

    /*Utility to check passport validity for trip */
    public static Boolean checkValidPassport(String sestrictDate, String cancellationDate) {
        Boolean tripValidasport = false;
        try {
            //Define date format
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Travel date in ISO form; the expiry date on the next line is dd/MM/yyyy.
            Date cancellationdate = format.parse(cancellationDate);
            Date sestrictdate = dateFormat.parse(sestrictDate);
            Calendar instance = Calendar.getInstance();
            instance.setTime(cancellationdate);
            // Cutting the travel date to midnight lets a passport that expires on the travel day
            // pass. Travel "2020-07-15T10:00:00" with expiry "15/07/2020" gives true, and
            // "14/07/2020" gives false.
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

            if (sestrictdate.compareTo(instance.getTime()) >= 0) {
                tripValidasport = true;
            }

        } catch (ParseException e) {
            SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing date " + cancellationDate);
        }
        return tripValidasport;
    }

    //Utilty to get first part of address in case of multiple address
    public static String getStreetAddress(String address) {
        // StringTokenizer skips empty tokens, so ",Suite 2" gives "Suite 2". A string with no
        // token at all (empty, or only commas) makes nextToken throw NoSuchElementException.
        String delimiter = ",";
        StringTokenizer st = new StringTokenizer(address, delimiter);
        return st.nextToken();
    }


    /**
     * The parts of a Places address the address forms fill, by position: [0] state (short name,
     * e.g. "FL"), [1] city, [2] postal code, [3] country (long name). A part the place lacks is
     * null.
     */
    public static List<String> getPlaceComponents(List<com.google.android.libraries.places.api.model.AddressComponent> components) {
        String[] parts = new String[4];
        // A null component list leaves all four parts null.
        if (components != null) {
            for (com.google.android.libraries.places.api.model.AddressComponent component : components) {
                List<String> types = component.getTypes();
                // Components without a type list are skipped. A later component of the same type
                // overwrites an earlier one, and a component with several of these types is stored
                // only under the first one tested.
                if (types == null) continue;
                if (types.contains("administrative_area_level_1")) parts[0] = component.getShortName();
                else if (types.contains("locality")) parts[1] = component.getName();
                else if (types.contains("postal_code")) parts[2] = component.getName();
                else if (types.contains("country")) parts[3] = component.getName();
            }
        }
        return Arrays.asList(parts);
    }

    public static String getGenderFromTitle(String title) {
        String gender;
        // title must not be null. The match ignores case but needs the period, so "MR." gives
        // "male" while "Mr" gives "".
        switch (title.toLowerCase()) {
            case "mr.":
                gender = "male";
                break;

            case "mrs.":
            case "ms.":
                gender = "female";
                break;

            default:
                gender = "";
                break;
        }
        return gender;
    }
   /*
   Utility reset data stored in shared preferences
   */
    public static void resetData(Context context) {
        // Removes only these keys from the default preferences, leaving others such as "passport"
        // in place; apply writes asynchronously.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        editor.remove("Checked-Bag").remove("Carry-on").remove("Pet").remove("Surfboard").remove("Bicycle")
                .remove("Checked-Bag Return").remove("Carry-on Return").remove("Pet Return").remove("Surfboard Return").remove("Bicycle Return")
                .remove("All Bags Return").remove("All Bags")
                .remove("Shortcut Boarding Departing").remove("Shortcut Boarding Returning")
                .remove("Shortcut Security Departing").remove("Shortcut Security Returning")
                .remove("Flight Flex Departing").remove("Flight Flex Returning")
                .remove("ssrs")
                .remove("bag ssrs")
                .apply();

    }
    /*
     Utility to convert the string to camel case
    */
    public static String toCamalCase(final String str) {

        if (str != null && !str.isEmpty()) {
            // Lowercases everything, then capitalizes only the first character: "NEW YORK" becomes
            // "New york". null and empty input come back unchanged.
            String lowerStr = str.toLowerCase();
            Character firstChar = lowerStr.charAt(0);
            String CapitalizeFirstLetter = firstChar.toString().toUpperCase();
            // replaceFirst treats the first character as a regular expression. For a letter, that
            // replaces just the first character of the string.
            lowerStr = lowerStr.replaceFirst(String.valueOf(lowerStr.charAt(0)), CapitalizeFirstLetter);
            return lowerStr;
        }
        return str;
    }

    public static void setCustomTypeFace(EditText editTextField, int id) {
        // id must be a font resource; Resources.getFont needs API level 26 or later.
        editTextField.setTypeface(editTextField.getContext().getResources().getFont(id));
    }

    /*
     Utility to find duplicate names
    */
    public static boolean checkDuplicateName(List<BasePassenger> paxList) {
        // HashSet.add returns false for a value already present, so unique grows only for new
        // keys. The key is the first character of firstName, case-sensitive: "Ann" and "Amy" count
        // as duplicates, "ann" and "Amy" do not. An empty firstName makes substring throw.
        List<BasePassenger> unique = new ArrayList<>();
        Set<String> found = new HashSet<>();
        for (BasePassenger v : paxList) {
            if (found.add((v.firstName.substring(0, 1)))) {
                unique.add(v);
            }
        }
        boolean hasDuplicates;
        if (unique.size() == paxList.size())
            hasDuplicates = false;
        else
            hasDuplicates = true;
        return hasDuplicates;
    }

    public static String isBundle(JSONArray jsonJourneyArray) {
        // Returns a bundle code from AppConstants.allBundleCodes found by scanning journeys, their
        // segments and each passenger's entry in passengerSegment, or "" when none matches.
        boolean isBundle = false;
        String bundleApplied = "";
        List<String> bundleCodes = Arrays.asList(AppConstants.allBundleCodes);

        for (int i = 0; i < jsonJourneyArray.length(); i++) {
            JSONArray segmentsArray = jsonJourneyArray.optJSONObject(i).optJSONArray("segments");
            for (int j = 0; j < segmentsArray.length(); j++) {
                JSONObject passengerSegment = segmentsArray.optJSONObject(j).optJSONObject("passengerSegment");
                Iterator<String> keys = passengerSegment.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject bundleCodesObj = passengerSegment.optJSONObject(key);
                    if (bundleCodes.contains(bundleCodesObj.optString("bundleCode"))) {
                        bundleApplied = bundleCodesObj.optString("bundleCode");
                        isBundle = true;
                        // This break leaves only the passenger loop. The remaining segments of the
                        // same journey are still scanned, and a later match replaces the code
                        // before the journey loop stops.
                        break;
                    }
                }
            }
            if (isBundle) {
                break;
            }
        }
        return bundleApplied;
    }

    /* Cache passenger & record locator address*/
    public static void cacheTempStayAddress(final String passengerKeyPnr, final JSONObject request, final List<String> passengerArrayList) {
        // passengerKeyPnr must look like passengerKey_pnr, with no underscore inside the key part.
        // The second underscore-separated piece is taken as the record locator, and input without
        // an underscore throws ArrayIndexOutOfBoundsException.
        String pnr = passengerKeyPnr.split("_")[1];
        PassengerTemporaryStayRequestInfo tempStayAddr = new PassengerTemporaryStayRequestInfo();
        try {
            tempStayAddr.setCity(request.optString("city", ""));
            tempStayAddr.setPostalCode(request.optString("postalCode", ""));
            tempStayAddr.setProvinceState(request.optString("provinceState", ""));
            tempStayAddr.setLineOne(request.optString("lineOne", ""));
            // An empty first line falls back to the second line.
            if (tempStayAddr.getLineOne().isEmpty())
                tempStayAddr.setLineOne(request.optString("lineTwo", ""));

            // With a passenger list, the same address instance is stored under each passenger's
            // key joined to the record locator. Without a list, it is stored under the given key.
            // A JSON error stops the loop, leaving the earlier passengers cached.
            if (passengerArrayList != null) {
                for (String paxJson : passengerArrayList) {
                    JSONObject passengerJson = new JSONObject(paxJson);
                    String passengerKey = passengerJson.getString("passengerKey");
                    saveTempStay(UtilityMethods.passengerKeyPnrAdder(passengerKey, pnr), tempStayAddr);
                }
            } else {
                saveTempStay(passengerKeyPnr, tempStayAddr);
            }
        } catch (JSONException ignored) {
        }
    }

    public static void saveTempStay(final String keyPnr, final PassengerTemporaryStayRequestInfo addr) {

        // The map is created lazily, so it must be initialized before it is touched.
        initCachedTempStayAddress();

        // replace and put have the same effect here: any earlier address for the key is
        // overwritten.
        if (mCachedTempStayAddress.containsKey(keyPnr)) {
            mCachedTempStayAddress.replace(keyPnr, addr);
        } else {
            mCachedTempStayAddress.put(keyPnr, addr);
        }
    }

    //Initialize cache address map
    private static void initCachedTempStayAddress() {

        if (mCachedTempStayAddress == null) {
            mCachedTempStayAddress = new ArrayMap<>();
        }
    }

    //Get cached temporary stay address
    @CheckForNull
    public static PassengerTemporaryStayRequestInfo getCachedTempStayAddress(final String keyPnr) {
        initCachedTempStayAddress();

        // null when the key is absent or nothing has been cached yet.
        if (!mCachedTempStayAddress.isEmpty())
            return mCachedTempStayAddress.getOrDefault(keyPnr, null);

        return null;
    }

    //Cache passport details
    public static void savePassport(final String keyPnr, final JSONObject passport, final Context context) {
        // The in-memory map is first reloaded from preferences, then updated, then written back in
        // full, so the stored copy matches the map after each call.
        initCachedPassport(context);

        if (mCachedPassport.containsKey(keyPnr)) {
            mCachedPassport.replace(keyPnr, passport);
        } else {
            mCachedPassport.put(keyPnr, passport);
        }

        // Map is persisted in shared preferences
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(mCachedPassport);
        // apply writes asynchronously, while the in-memory map already holds the new entry for
        // immediate reads.
        editor.putString("passport", json).apply();
    }

    //Initialize passport cache data
    private static void initCachedPassport(Context context) {
        if (mCachedPassport == null) {
            mCachedPassport = new ArrayMap<>();
        }

        // Map is restored from shared preferences if persisted
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Whenever the preference exists, each call rebuilds the map from it and replaces whatever
        // the field held. On a JSON error, the previous map is kept and the error is logged.
        if (sharedPrefs.contains("passport")) {
            String json = sharedPrefs.getString("passport", "");
            // savePassport writes each JSONObject through Gson's reflection, so each one is rebuilt
            // from that form here, nested objects and arrays included.
            try {
                JSONObject stored = new JSONObject(json);
                ArrayMap<String, JSONObject> passports = new ArrayMap<>();
                for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    passports.put(key, (JSONObject) fromGsonReflectionForm(stored.get(key)));
                }
                mCachedPassport = passports;
            } catch (JSONException e) {
                Logger.e(TAG, e);
            }
        }
    }

    // Gson's reflection writes a JSONObject as {"nameValuePairs":{...}} and a JSONArray as
    // {"values":[...]}; strings, numbers, booleans and nulls are written as themselves.
    private static Object fromGsonReflectionForm(Object stored) throws JSONException {
        // Example: {"nameValuePairs":{"number":"X1","dates":{"values":["a","b"]}}} becomes
        // {"number":"X1","dates":["a","b"]}. Values that are not objects pass through unchanged.
        if (!(stored instanceof JSONObject)) return stored;
        JSONObject wrapper = (JSONObject) stored;
        if (wrapper.has("values")) {
            JSONArray values = wrapper.getJSONArray("values");
            JSONArray array = new JSONArray();
            for (int i = 0; i < values.length(); i++) array.put(fromGsonReflectionForm(values.get(i)));
            return array;
        }
        // An object with neither "values" nor "nameValuePairs" throws JSONException here, which
        // initCachedPassport catches.
        JSONObject pairs = wrapper.getJSONObject("nameValuePairs");
        JSONObject object = new JSONObject();
        for (Iterator<String> keys = pairs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            object.put(key, fromGsonReflectionForm(pairs.get(key)));
        }
        return object;
    }

    //Get Cache passport details
    public static JSONObject getCachedPassport(final String keyPnr, final Context context) {
        // Reloading before the read finds passports saved during an earlier run of the process.
        initCachedPassport(context);

        if (!mCachedPassport.isEmpty())
            return mCachedPassport.getOrDefault(keyPnr, null);

        return null;
    }

    public static BasePassenger getBasePassengerByPaxKey(DataManager dataManager, String paxKey) {
        // Each element of getPassengerListDetails is cast to BasePassenger. The key comparison
        // ignores case, and null comes back when nothing matches.
        BasePassenger basePassenger = null;
        for (Iterator<Object> iterator = dataManager.getPassengerListDetails().iterator(); iterator.hasNext(); ) {
            BasePassenger basePassengerTemp = (BasePassenger) iterator.next();
            if (basePassengerTemp.getPassengerKey().equalsIgnoreCase(paxKey)) {
                basePassenger = basePassengerTemp;
                break;
            }
        }
        return basePassenger;
    }

    private static ArrayMap<String, String> extractParameters(String link) {
        // Reads five query parameters. journey and segment default to "0" when absent or empty,
        // while the others stay null. "?recordLocator=ABC123&journey=1" gives recordLocator
        // "ABC123", journey "1", segment "0" and lastName null.
        Uri uri = Uri.parse(link);

        ArrayMap<String, String> deeplinkMap = new ArrayMap<>();
        deeplinkMap.put("recordLocator", uri.getQueryParameter("recordLocator"));
        deeplinkMap.put("lastName", uri.getQueryParameter("lastName"));
        deeplinkMap.put("path", uri.getQueryParameter("path"));
        deeplinkMap.put("journey", TextUtils.isEmpty(uri.getQueryParameter("journey")) ? "0" : uri.getQueryParameter("journey"));
        deeplinkMap.put("segment", TextUtils.isEmpty(uri.getQueryParameter("segment")) ? "0" : uri.getQueryParameter("segment"));

        return deeplinkMap;
    }
    private static ArrayMap<String, String> getValidQueryMap(final String link) {
        ArrayMap<String, String> deeplinkMap = new ArrayMap<>();
        // A web URL is read through its "$deeplink_path" query parameter, and an empty map comes
        // back when that parameter is missing. Any other string is parsed directly as an app link.
        if (isValidURI(link)) {
            Uri uri = Uri.parse(link);
            if (!TextUtils.isEmpty(uri.getQueryParameter("$deeplink_path"))) {
                deeplinkMap = extractComponents(uri.getQueryParameter("$deeplink_path"));
            }
        } else {
            deeplinkMap = extractComponents(link);

        }
        return deeplinkMap;
    }


    public static boolean isValidURI(final String urlToCheck) {
        // Patterns.WEB_URL must match the whole string, not just a part of it.
        return Patterns.WEB_URL.matcher(urlToCheck).matches();
    }

    private static ArrayMap<String, String> extractComponents(String link) {
        ArrayMap<String, String> deeplinkMap = new ArrayMap<>();
        String[] path = link.split("//");

        if (path.length > 1) {
            String[] dataComponent = path[1].split("/");
            // skip the link to public url
            if (dataComponent.length > 0 && dataComponent[0].equalsIgnoreCase("public")) return deeplinkMap;
            String lastName = getLastName(dataComponent);
            String recordLocator = dataComponent.length > 1 ? dataComponent[1] : "";
            String journeyIndex = getIndex(dataComponent, 4);
            String segmentIndex = getIndex(dataComponent, 6);
            String pathType = dataComponent[0];
            deeplinkMap.put("path", pathType);
            deeplinkMap.put("recordLocator", recordLocator);
            deeplinkMap.put("lastName", lastName);
            deeplinkMap.put("journey", journeyIndex);
            deeplinkMap.put("segment", segmentIndex);
        }

        return deeplinkMap;
    }

    public static String getLastName(String[] dataComponent) {
        String lastName = "";
        if (dataComponent == null)
            return lastName;

        try {
            // The third component is URL-decoded, so "O%27Neil" gives "O'Neil" and "+" gives a
            // space. With fewer than three components the result is "".
            lastName = URLDecoder.decode(dataComponent.length > 2 ? dataComponent[2] : "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            FS.log_e(TAG, "Decode Exception", e);
        }
        return lastName;
    }

    public static String getIndex(String[] dataComponent, int index) {
        // A query string attached to the component is cut off, so "2?x=y" gives "2". A missing
        // component, or one that Validation.checkOnlyNumeric rejects, gives "0".
        String indexValue = "0";
        if (dataComponent == null)
            return indexValue;

        if (dataComponent.length > index) {
            if (!dataComponent[index].contains("?")) {
                indexValue = dataComponent[index];
            } else {
                String[] journeyString = dataComponent[index].split("\\?");
                if (journeyString.length > 0) {
                    indexValue = journeyString[0];
                } else {
                    indexValue = "0";
                }
            }
        }
        if (Validation.checkOnlyNumeric(indexValue))
            return indexValue;
        else
            return "0";
    }

    public static List<LegacyTripsEntryInformationHolder> buildTripsEntryFromJourneyArray(final String origin,
                                                                                    final String destination,
                                                                                    final String lastName,
                                                                                    final String recordLocator,
                                                                                    final JSONArray journeyArray) {

        // One entry per journey in array order, so entry i belongs to journey i;
        // legacyPopulateDataManagerValues picks its entry by that index.
        List<LegacyTripsEntryInformationHolder> tripsReceivedArray = new ArrayList<>();

        for (int i = 0; i < journeyArray.length(); i++) {
            JSONObject journeyJSONObject = journeyArray.optJSONObject(i);

            String stops = journeyJSONObject.optString("stops");
            String flightType = journeyJSONObject.optString("flightType");
            String journeyKey = journeyJSONObject.optString("journeyKey");
            String departureAirport = journeyJSONObject.optJSONObject("designator").optString("arrival");
            String arrivalAirport = journeyJSONObject.optJSONObject("designator").optString("departure");
            String dateDepartureTime = journeyJSONObject.optJSONObject("designator").optString("departureTimeUtc");

            tripsReceivedArray.add(new LegacyTripsEntryInformationHolder("", lastName, origin, destination,
                    departureAirport, arrivalAirport, recordLocator, stops, flightType, journeyKey, "0",
                    "", "", dateDepartureTime));
        }
        return tripsReceivedArray;
    }

    public static void setAppliedBundles(JSONArray jsonJourneyArray, DataManager mDataManager) {
        // The applied flag is true exactly when isBundle found a code. The code string ("" when
        // none) is passed in both cases.
        String bundleApplied = UtilityMethods.isBundle(jsonJourneyArray);
        if (!bundleApplied.isEmpty())
            mDataManager.setBundleApplied(true, bundleApplied);
        else
            mDataManager.setBundleApplied(false, bundleApplied);
    }

    public static String getDateFromSegmentData(String currentSegment){
        String dateDepartureTime = "";
        // A null segment, or one that is not valid JSON, gives "".
        if (currentSegment != null) {
            try {
                JSONObject segmentObject = new JSONObject(currentSegment);
                dateDepartureTime = segmentObject.optJSONObject("designator").optString("departureTimeUtc");
            } catch (JSONException e) {
                SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing JSON " + currentSegment);
            }
        }
        return dateDepartureTime;
    }

    public static long calculateDaysAvailable(String dateDepartureTime) throws ParseException {

        //Departure date time
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date departureDate = inputFormatter.parse(dateDepartureTime);
        //Current date time in UTC
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Formatting now in UTC and parsing that text back with the default-zone formatter gives a
        // Date whose digits are the UTC wall clock. Those digits compare directly with the
        // departure digits, which were read the same way. The literal Z is left over as trailing
        // text and ignored.
        Date currentTimeUTC = inputFormatter.parse(sdf.format(Calendar.getInstance().getTime()));

        //Days between now and travel date
        long diff = departureDate.getTime() - currentTimeUTC.getTime();
        // Truncates toward zero: a departure 1 day 23 hours ahead gives 1, and one 20 hours ago
        // gives 0. A departure string that fails to parse throws ParseException to the caller.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static void setDataManagerValues(DataManager mDataManager) {
        // The stored booking response is searched for the journey whose key equals that of
        // getmJourneyDetails, which must already be set. The match becomes the current journey
        // JSON; without a match, the previous journey JSON is kept.
        JSONObject bookingJson = mDataManager.getResponseJSONBooking();
        JSONObject dataObj = null;
        if (bookingJson != null)
            dataObj = bookingJson.optJSONObject("data");

        if (dataObj != null && !dataObj.isNull("journeys") && dataObj.optJSONArray("journeys").length()>0) {
            JSONArray journeyArr = dataObj.optJSONArray("journeys");
            for (int i = 0; i < journeyArr.length(); i++) {
                JSONObject journeyObj = journeyArr.optJSONObject(i);
                if (journeyObj.optString("journeyKey").equalsIgnoreCase(mDataManager.getmJourneyDetails().getJourneyKey())) {
                    mDataManager.setJourneyJSONArrayArray(journeyObj);
                    mDataManager.setJourneyKey(journeyObj.optString("journeyKey"));
                    break;
                }
            }
        }
        // Segments, journeys, passengers and key are then copied from the journey details, whether
        // or not a journey matched.
        mDataManager.setSegmentArray(mDataManager.getmJourneyDetails().getSegmentArray());
        mDataManager.setJourneyArray(mDataManager.getmJourneyDetails().getJourneyArrayAsString());
        mDataManager.setPassengerArrayList(mDataManager.getmJourneyDetails().getPassengerArrayList());
        mDataManager.setJourneyKey(mDataManager.getmJourneyDetails().getJourneyKey());
    }

    /**
     * @param passengerKey passengerKey of type string
     * @param pnr locator of type string
     * @return key of passengerKey
     */
    public static String passengerKeyPnrAdder(String passengerKey, String pnr) {
        // Both parts must be non-null and non-empty, otherwise "" comes back. ("K1", "ABC123")
        // gives "K1_ABC123", the form that cacheTempStayAddress splits on "_".
        if(passengerKey != null && !passengerKey.isEmpty()
          && pnr != null && !pnr.isEmpty()) {
            return String.format("%s_%s", passengerKey, pnr);
        } else {
            return "";
        }
    }

    public static void legacyPrepareData(JSONObject journeyResponseObject, DataManager mDataManager, MyTripItem tripItemViewModel) {
        // Rebuilds the trip state in DataManager from one booking response. The passenger lists
        // are refilled, the chosen journey's segments and passenger SSRs are collected, then
        // DataManager values and a new JourneyDetails are written. A response without "data"
        // leaves DataManager untouched.
        ArrayList<String> paxList = new ArrayList<>();
        ArrayList<String> segList = new ArrayList<>();
        JSONObject dataObject = journeyResponseObject.optJSONObject("data");
        if (dataObject == null) {
            return;
        }
        JSONArray journeysArray = dataObject.optJSONArray("journeys");
        JSONObject paxJson = dataObject.optJSONObject("passengers");
        Iterator paxKeys = paxJson.keys();
        // The three passenger lists are reset only when there is at least one passenger, so an
        // empty passengers object keeps the earlier lists.
        if (paxKeys.hasNext()) {
            mDataManager.setAdultPassengerDataList(new ArrayList<>());
            mDataManager.setInfantPassengerDataList(new ArrayList<>());
            mDataManager.setChildPassengerDataList(new ArrayList<>());
        }
        while (paxKeys.hasNext()) {
            String singleKey = (String) paxKeys.next();
            JSONObject singlePass = null;
            singlePass = paxJson.optJSONObject(singleKey);
            if (singlePass != null) {
                paxList.add(paxJson.optJSONObject(singleKey).toString());
                SpiritBusinessHelper.populateBasicPassengerDetails(paxJson.optJSONObject(singleKey), singleKey, mDataManager);
            }
        }
        // index stays 0 when no journey key matches, so the trip entry then comes from the first
        // journey. With several matches, the last one wins.
        int index = 0;
        for (int i = 0; i < journeysArray.length(); i++) {
            JSONObject segmentObj = journeysArray.optJSONObject(i);
            if (segmentObj.optString("journeyKey").equalsIgnoreCase(tripItemViewModel.getJourneyKey())) {
                mDataManager.setJourneyJSONArrayArray(segmentObj);
                JSONArray segmentSubArr = segmentObj.optJSONArray("segments");
                for (int j = 0; j < segmentSubArr.length(); j++) {
                    segList.add(segmentSubArr.optJSONObject(j).toString());
                    // SSRs are appended only after all passengers have gone through
                    // populateBasicPassengerDetails above.
                    populatePassengerSSRs(segmentSubArr.optJSONObject(j), mDataManager);
                }
                index = i;
            }
        }
        legacyPopulateDataManagerValues(paxList, segList, journeysArray, index, tripItemViewModel, mDataManager);
        legacyPopulateJourneyDetails(paxList, segList, journeysArray, tripItemViewModel, mDataManager);
    }

    public static LoyaltyType getLoyaltyDataFromJson(JSONObject loyaltyJson) {
        // A null argument returns null. Missing flags read as false and a missing tierType as "".
        if (loyaltyJson == null) return null;

        LoyaltyType loyaltyType = new LoyaltyType();
        loyaltyType.isMasterCard = loyaltyJson.optBoolean("isMasterCard", false);
        loyaltyType.isSaversClub = loyaltyJson.optBoolean("isSaversClub", false);
        loyaltyType.tierType = loyaltyJson.optString("tierType");

        return loyaltyType;
    }

    private static void legacyPopulateDataManagerValues(ArrayList<String> paxList, ArrayList<String> segList, JSONArray journeyArr, int index, MyTripItem tripItemViewModel, DataManager mDataManager) {
        SpiritBusinessHelper.populateTripType(journeyArr, mDataManager);

        mDataManager.setSegmentArray(segList);
        mDataManager.setJourneyArray(journeyArr.toString());
        mDataManager.setPassengerArrayList(paxList);
        mDataManager.setJourneyKey(tripItemViewModel.getJourneyKey());

        List<LegacyTripsEntryInformationHolder> tripsReceivedArray = buildTripsEntryFromJourneyArray(tripItemViewModel.getOrigin(),
                tripItemViewModel.getDestination(),
                tripItemViewModel.getLastName(),
                tripItemViewModel.getRecordLocator(),
                journeyArr);

        // Entries line up with journeys, so index selects the matched journey's entry; the size
        // check covers an empty journey array.
        if(!tripsReceivedArray.isEmpty() && tripsReceivedArray.size() > index) {
            mDataManager.setTripsReceived(tripsReceivedArray.get(index));
        }

        UtilityMethods.setAppliedBundles(journeyArr, mDataManager);
    }

    private static void legacyPopulateJourneyDetails(ArrayList<String> paxList, ArrayList<String> segList, JSONArray journeyArr, MyTripItem tripItemViewModel, DataManager mDataManager) {
        // A fresh JourneyDetails replaces the previous one and carries the same lists just stored
        // in DataManager.
        JourneyDetails journeyDetails = new JourneyDetails();
        journeyDetails.setPassengerArrayList(paxList);
        journeyDetails.setSegmentArray(segList);
        journeyDetails.setPnr(tripItemViewModel.getRecordLocator());
        journeyDetails.setLastName(tripItemViewModel.getLastName());
        journeyDetails.setJourneyKey(tripItemViewModel.getJourneyKey());
        journeyDetails.setJourneyArrayAsString(journeyArr.toString());
        journeyDetails.setOrigin(tripItemViewModel.getOrigin());
        journeyDetails.setDestination(tripItemViewModel.getDestination());
        mDataManager.setmJourneyDetails(journeyDetails);
    }

    private static void populatePassengerSSRs(JSONObject segData, DataManager mDataManager) {
        // Each key of passengerSegment is a passenger key. Its "ssrs" array is appended together
        // with its hasInfant flag, which is false when absent.
        JSONObject paxSegmentObj = segData.optJSONObject("passengerSegment");
        Iterator paxSegKeys = paxSegmentObj.keys();
        while(paxSegKeys.hasNext()) {
            String paxKey = (String) paxSegKeys.next();
            JSONObject passSegmentObj = paxSegmentObj.optJSONObject(paxKey);
            boolean hasInfant = passSegmentObj.optBoolean("hasInfant");
            SpiritBusinessHelper.appendPassengerSsrs(passSegmentObj.optJSONArray("ssrs"), paxKey, mDataManager, hasInfant);
        }
    }

    public static void updatePassengerArrayList(JSONObject jsonResponse) {
        // Works on the DataManager singleton. jsonResponse must contain "bookingStatus", which is
        // stored whole before its passengers are read; the journey details must already exist to
        // receive the list.
        DataManager mDataManager = DataManager.getInstance();
        mDataManager.setResponseJSONBooking(jsonResponse.optJSONObject("bookingStatus"));
        JSONObject dataObject = jsonResponse.optJSONObject("bookingStatus").optJSONObject("data");
        if (dataObject != null) {
            ArrayList<String> paxList = new ArrayList<>();
            JSONObject paxJson = dataObject.optJSONObject("passengers");
            Iterator paxKeys = paxJson.keys();
            while (paxKeys.hasNext()) {
                String singleKey = (String) paxKeys.next();
                JSONObject singlePass = null;
                singlePass = paxJson.optJSONObject(singleKey);
                if (singlePass != null) {
                    paxList.add(paxJson.optJSONObject(singleKey).toString());
                }
            }
            mDataManager.getmJourneyDetails().setPassengerArrayList(paxList);
            mDataManager.setPassengerArrayList(paxList);
        }
    }

    public static String convertMmmDdYyyyToMmDdYy(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        } else {
            try {
                // "Jan/05/2020" becomes "01/05/2020". English is fixed on both sides, so month
                // names parse on any device. A failure is logged and gives "".
                SimpleDateFormat sdf = new SimpleDateFormat("MMM/dd/yyyy", Locale.ENGLISH);
                Date newDate = sdf.parse(date);
                sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                date = sdf.format(newDate);
            } catch (ParseException ex) {
                FS.log_e(TAG, "ExceptionOnCatch", ex);
                date = "";
            }
            return date;
        }
    }

    public static String convertDateFormat(String dateString, String formatIn, String formatOut) {
        try {
            // Both sides use the default locale. Unparseable input is logged and gives "".
            SimpleDateFormat sdfInner = new SimpleDateFormat(formatIn, Locale.getDefault());
            SimpleDateFormat sdfOutter = new SimpleDateFormat(formatOut, Locale.getDefault());

            return sdfOutter.format(sdfInner.parse(dateString));
        } catch (ParseException ex) {
            ActivityExtensionsKt.logger().e(TAG, ex, "Error formatting date " + ex.getMessage());
            return "";
        }
    }

    /** Encrypts the user's credentials or card data for the backend with its public key. */
    public static String _encrypt(String text) {
        return SpiritMobileApplication.getInstance().getBeEncryptionProvider().encrypt(text);
    }

    /** Decrypts the user's stored payment data that the backend sends encrypted. */
    public static String _decrypt(String encryptedText) {
        return SpiritMobileApplication.getInstance().getBeEncryptionProvider().decrypt(encryptedText);
    }

    /** An amount rounded to cents, half up. */
    public static double decimalFormatter(double amount) {
        // String.valueOf keeps the decimal text the double prints as, so 2.675 rounds to 2.68. new
        // BigDecimal(2.675) would start from the binary value just below it and give 2.67.
        return new java.math.BigDecimal(String.valueOf(amount)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** The string format of a price: whole amounts without decimals, others with two. */
    public static int getNumberFormat(double amount) {
        // 12.0 % 1 is 0, which selects price_string; 12.5 selects decimal_string_format.
        return amount % 1 == 0 ? R.string.price_string : R.string.decimal_string_format;
    }

    /** The screen's width in pixels. */
    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    private static Date parseUtc(String dateTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // Only the first 19 characters are kept, so "2020-01-01T10:00:00.000Z" parses as 10:00
        // UTC. Null input throws NullPointerException, which each caller catches.
        return format.parse(dateTime.length() > 19 ? dateTime.substring(0, 19) : dateTime);
    }

    /** Minutes from the first date-time (yyyy-MM-ddTHH:mm:ss) to the second; 0 when either is unreadable. */
    public static long getTimeDifferenceInMin(String from, String to) {
        try {
            // Integer division truncates: 10:00:00 to 11:30:59 gives 90. A "to" earlier than
            // "from" gives a negative count.
            return (parseUtc(to).getTime() - parseUtc(from).getTime()) / 60000L;
        } catch (ParseException | NullPointerException e) {
            Logger.e(TAG, e);
            return 0;
        }
    }

    /** Minutes since the given UTC date-time; negative while it is still ahead. */
    public static long getTimeDiffWithCurrentTime(String utcDateTime) {
        try {
            // Truncated like getTimeDifferenceInMin: 125 seconds in the past gives 2.
            return (System.currentTimeMillis() - parseUtc(utcDateTime).getTime()) / 60000L;
        } catch (ParseException | NullPointerException e) {
            Logger.e(TAG, e);
            return 0;
        }
    }

    /** Whether the actual UTC time is later than the scheduled one, that is, the flight is late. */
    public static boolean compareToDateTimeUTC(String actualUtc, String scheduledUtc) {
        try {
            // Equal times return false. Unreadable input also returns false, without logging.
            return parseUtc(actualUtc).after(parseUtc(scheduledUtc));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** A duration as HH:mm:00. */
    public static String toHourMinuteSecondFormat(int hours, int minutes) {
        // (5, 7) gives "05:07:00"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:00", hours, minutes);
    }

    /** Shows the first error a failed backend response carries, or the generic error, in an alert. */
    public static void showErrorMessageDialog(Activity activity, retrofit2.Response<?> response) {
        String message = null;
        try {
            if (response != null && response.errorBody() != null) {
                // errorBody().string() consumes the body, so it can be read only once. rawMessage
                // is preferred, then message.
                JSONArray errors = new JSONObject(response.errorBody().string()).optJSONArray("errors");
                JSONObject first = errors == null ? null : errors.optJSONObject(0);
                message = first == null ? null : first.optString("rawMessage", first.optString("message", ""));
            }
        } catch (Exception e) {
            // Any failure while reading or parsing the body is logged and falls back to the
            // generic message below.
            Logger.e(TAG, e);
        }
        if (message == null || message.isEmpty()) {
            message = activity.getString(R.string.generic_error_message);
        }
        // No dialog is shown for a finishing activity, whose window may already be going away.
        if (!activity.isFinishing()) {
            new com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog(activity,
                    com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog.ERROR_TYPE)
                    .setTitleText(activity.getString(R.string.generic_error_msg))
                    .setContentText(message)
                    .setConfirmText(activity.getString(R.string.ok))
                    .show();
        }
    }
    /** The format of a price shown with two decimals. */
    public static int getNumberFormat() {
        return R.string.decimal_string_format;
    }

    /** Whether the signed-in member, born on the given server date (yyyy-MM-ddTHH:mm:ss), is under 15. */
    public static boolean isAgeUnder15(String dob) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = format.parse(dob);
            // The age comes from calculateAge. Null or unreadable input gives false.
            return date != null && calculateAge(date) < 15;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** Every state and province of the bundled list (raw/states). */
    public static List<StatesModel> getStateList(Context context) {
        String states = readJsonFile(context.getResources().openRawResource(R.raw.states));
        // Unlike getCountryList, this returns a mutable ArrayList, and no country filter is
        // applied.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(states, StatesModel[].class)));
    }
    /**
     * The country of a scanned document's nationality: its three-letter code (as machine-readable
     * zones write it), its two-letter code or its name; null when no country of the list matches.
     */
    public static CountryEntity getCountryModelByNationality(Context context, String nationality) {
        if (nationality == null || nationality.trim().isEmpty()) {
            return null;
        }
        // Surrounding spaces are dropped before matching.
        String wanted = nationality.trim();
        for (CountryEntity country : getCountryList(context)) {
            String code = country.getCountryCode();
            String iso3 = "";
            try {
                // Locale maps a two-letter code to its three-letter form, e.g. "DE" to "DEU". A
                // code without one throws MissingResourceException, which is logged; that entry
                // can then still match by code or name.
                iso3 = new Locale("", code).getISO3Country();
            } catch (java.util.MissingResourceException e) {
                Logger.e(TAG, e);
            }
            // Matching ignores case, and the first country in file order that matches any of the
            // three forms is returned.
            if (wanted.equalsIgnoreCase(iso3) || wanted.equalsIgnoreCase(code) || wanted.equalsIgnoreCase(country.getName())) {
                return country;
            }
        }
        return null;
    }
}
