/*
 * Holds the app's shared string keys, relative endpoint paths, code lists, request codes and date
 * patterns as static members, plus four static helpers. Every member is static, so nothing needs
 * an instance and all state is shared process-wide. Two helpers read the device clock. The other
 * two work as a pair: createChildDirectory resolves and, if needed, creates a folder under the
 * public pictures directory, and saveBitmapImage uses it before writing a PNG there. A few fields
 * are non-final, so any code can reassign them and every later reader sees the new value.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All fields declared final with a constant initializer are constant variables in Java, so they
 * can serve as switch case labels; the non-final ones further down cannot.
 */
public class AppConstants {
    // Default bundle color
    public final static String DEFAULT_BUNDLE_COLOR="#f5f5f5";

    public static final String IS_EMAIL_ADDED = "IS_EMAIL_ADDED";

    public static final String COMA_SEPARATOR = ",";

    public static final String BLANK_SPACE = " ";

    /**
     * Carries a space on each side, unlike DATE_SPLITTER, so joining "A" and "B" with it gives "A
     * - B".
     */
    public static final String HYPHEN = " - ";

    /**
     * A bare hyphen, the separator inside API_DATE_FORMAT values.
     */
    public static final String DATE_SPLITTER = "-";

    public static final String DOMAIN_CODE = "WWW";

    public static final String PASSENGER_ADULT_TYPE = "ADT";

    public static final String PASSENGER_CHILD_TYPE = "CHD";

    public static final String PASSENGER_INFANT_TYPE = "INF";

    public static final String PASSENGERS = "passengers";

    public static final String WHOS_FLYING = "whosFlying";

    public static final String EQUIPMENT_SEAT_CONFIG_TYPE_DEFAULT = "default";

    public static final String EQUIPMENT_SEAT_CONFIG_TYPE_STRETCH = "stretch";

    public static final String NO_SEATS = "noSeats";

    public static final String BFS_SEAT = "Group1Seat";

    public static final String COMFY_SEAT = "Group3Seat";

    public static final String SEAT_SELECTION = "Seat";

    public static final int COLUMN_FIRST = 1;

    public static final int COLUMN_LAST = 2;

    public static final String SSR_TITLE_CRSR = "Car Seat and/or Stroller";

    public static final String FLIGHT_FLEX_DEPARTING = "Flight Flex Departing";

    public static final String FLIGHT_FLEX_RETURNING = "Flight Flex Returning";

    public static final String PROOF_OF_RETURN = "proof_of_return";

    public static final String REDEMPTION_NUMBER_PLACEHOLDER_TEXT = "REDEMPTION_NUMBER_PLACEHOLDER_TEXT";
    /** The Google Places API key: none here (the Places stand-in in stubs/sdk takes no key). */
    public static final String GOOGLE_PLACE_KEY = "";

    public static final String BAG_SSRS = "bag ssrs";

    public static final String SSRS = "ssrs";

    public static final String CAMPAIGN_KEY = "accountCampaign";

    public static final String BOOKING = "booking";

    public static final String CHECKIN ="checkin";

    public static final String CHECKIN_COMPLETED = "Check-in Completed";

    public static final String FLOW_TYPE_CHECK_IN = "CHECKIN_FLOW";

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException.
     * contains is case-sensitive, so only these exact spellings match.
     */
    public static final List<String> checkInStringFlowIdentifiers = Arrays.asList("check-in", "checkin");

    public static final String SIGN_IN = "signIn";

    public static final String IS_WIFI_ADDED_TO_CART = "IS_WIFI_ADDED_TO_CART";

    public static final String IS_WIFI_INCLUDED = "IS_WIFI_INCLUDED";


    public static final String REFERENCE_ID = "reference_id";

    public static final String CHILD_INFANT_LIST = "child/infant list";

    public static final String BUNDLE_PRICE = "bunde price";

    public static final String BUNDLE_DISCOUNT = "bundle discount";

    public static final String BUNDLE_IT = "BUNDLE IT";

    public static final String BOOST_IT = "BOOST IT";

    public static final String EXTRA_SENDER = "sender";

    public static final String IS_GRID_BUNDLE_AVAILABLE = "isGridBundleAvailable";

    public static final String PUSHED_FROM_DEEPLINK_PAGE = "push";

    public static final String LAST_UPDATED = "last_updated";

    public static final String LAST_VISITED_SCREEN = "lastVisitedScreen";

    public static final String DEEP_LINK_SENDER = "deeplink";

    public static final String DL_NAVIGATION_OVERRIDE_TRANSITION_EXTRA = "override_transition";

    public static final String USER_PROFILE_CACHED_DATA = "user_profile_cached_data";

    public static final String TRAVEL_GUARD_OPT_IN_ID = "optInTGI";

    public static final String DOLLAR_POINTS = "dollar + points";

    public static final String POINTS = "points";

    public static final String DOLLAR = "dollar";

    public static final String ZERO_PTS = "0pts";

    public static final String SHORTCUT_SECURITY_DEPARTING = "Shortcut Security Departing";

    public static final String SHORTCUT_SECURITY_RETURNING = "Shortcut Security Returning";

    public static final String SHORTCUT_BOARDING_DEPARTING = "Shortcut Boarding Departing";

    public static final String SHORTCUT_BOARDING_RETURNING = "Shortcut Boarding Returning";

    public static final String LOYALTY_TIER_SILVER = "SILVER";

    public static final String LOYALTY_TIER_GOLD = "GOLD";

    public static final double DEFAULT_SAVER_CLUB_PRICE = 69.95;

    /**
     * Fixed-size like the other Arrays.asList fields, and matched by exact, case-sensitive
     * equality.
     */
    public static final List<String> NON_REV = Arrays.asList("NRSP","NRLP");

    public static final String FLIGHT_SEARCH= "flightSearch";

    public static final String FLIGHT_SEARCH_ROUND_TRIP= "round trip";
    public static final String FLIGHT_SEARCH_ONE_WAY_TRIP= "one way";

    public static final String VALIDATE_FSN_URL="v1/MemberInfo/ValidateFSNumber";

    public static final String CHECK_IN_FLOW_SCREEN = "CHECK_IN_FLOW_SCREEN";

    public static final String CHECK_IN_SUCCESS = "CHECK_IN_SUCCESS";

    public static final String RELOAD_TRIPS = "RELOAD_TRIPS";

    //request key
    public static final String KEY_DEPARTURE_DATE = "departureDate";

    public static final String KEY_ARRIVAL_DATE = "arrivalDate";

    public static final String KEY_ORIGIN_CODE = "originCode";

    public static final String KEY_ORIGIN_NAME = "originName";

    public static final String KEY_ORIGIN_STATION = "originStation";

    public static final String KEY_DESTINATION_CODE = "destinationCode";

    public static final String KEY_DESTINATION_NAME = "destinationName";

    public static final String KEY_DESTINATION_STATION = "destinationStation";

    public static final String KEY_DEST_TYPE = "tripType";

    public static final String KEY_ACCOUNT_NUMBER = "accNumber";

    public static final String KEY_UPDATE_MY_TRIPS_DATA = "updateMyTripsData";

    /**
     * Boxed Integer rather than int, so compare it with equals or unbox it first instead of
     * relying on reference identity.
     */
    public static final Integer VOUCHER_ID= 0;

    public static final Integer CREDIT_ID= 1;

    public static final String RETURN_TO = "return_to";

    public static final String POINTS_ = "Points";

    public static final String PUSH_IO_TAG = "pushIO-APP";

    public static final String EMPTY_STRING = "";

    public static final String CARRY_ON_TYPE = "Carry-on";

    public static final String CARRY_ON_TYPE_RETURN = "Carry-on Return";

    public static final String CHECKED_IN_TYPE = "Checked-Bag";

    public static final String CHECKED_IN_TYPE_RETURN = "Checked-Bag Return";

    public static final String PLANNING_AHEAD_DATE_FORMAT = "MMM d, yyyy";

    public static final String API_DATE_FORMAT = "yyyy-MM-dd";

    public static final String STORED_PAYMENT_DATE_FORMAT = "MM/yyyy";

    public static final String API_DATE_FORMAT_SLASH = "MM/dd/yyyy";

    public static final int REQUEST_CODE_DATE_PICKER = 6000;

    public static final int RESTART_BOOKING_RETURN_CODE = 2000;

   /**
    * Indented one space less than its neighbours, but it is still a plain member of the class.
    */
   public static final int RESPONSE_CODE_RECENT_SEARCH = 114;

    public static final String FIRST_TIME_ACCOUNT_SIGNED_PROGRESS_ANIMATION = "firstTimeAccountSignedProgressAnimation";

    /**
     * Non-final with no initializer, so it holds null until some code assigns it.
     */
    public static String APP_VERSION;

    public static final String IS_PUSH_IO_REGISTERED_KEY = "is_evdenor_registered";

    public static final String SIGNUP_URL = "v1/FreeSpirit/CreateAccount";

    public static final String RESET_PASSWRD_URL = "v1/account/password/reset";

    /**
     * The braces mark a path segment to fill per request. The resulting path is relative, with no
     * host and no leading slash.
     */
    public static final String DELETE_PAYMENT_REQUEST = "V3/User/Person/StoredPayments/{personStoredPaymentKey}";

    public static final String STORE_PAYMENT_REQUEST = "V3/User/Person/StoredPayments";

    /**
     * Non-final, so it can be reassigned at run time. This one and the two profile URLs below are
     * absolute, unlike the relative API paths.
     */
    public static String PROFILE_NON_SC_MEMBER_URL = "https://www.airline.example/savers-club";

    public static String PROFILE_SC_MEMBER_URL = "https://www.airline.example/account/savers-club";

    public static String PROFILE_EDIT_MEMBER_URL = "https://www.airline.example/account/profile-edit";

    public static final String UPDATE_EXPIRED_PASSWORD = "v1/account/updateexpiredpassword";

    public static final String BAGS_UPDATE_URL = "v1/bags/update";

    public static final String OPTIONS_UPDATE_URL = "v1/options/update";

    public static final int REQUEST_CODE_CALENDAR_DATE = 111;

    public static final int REQUEST_CODE_EXIT_SEAT = 112;

    /**
     * The quoted 'T' is a literal letter between the date and time fields, not a pattern letter.
     */
    public static final String DATE_TIME_FORMAT_WITH_T = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * The quoted 'Z' is a literal letter, not a zone field, so formatting writes "Z" whatever time
     * zone the formatter uses.
     */
    public static final String DT_FORMAT_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Relative path, to be appended to a base address rather than used alone.
     */
    public static final String RETURN_DATE_SUBMISSION = "v1/booking/passengers/passengerreturndates";

    public static final String SCANNED_PASSPORT_MRZ = "scanned_passport_mrz";

    public static final String CASH = "Cash";

    public static final String VALIDATE_VOUCHER_URL = "v1/booking/payments/fetchredemptiondetail";

    public static final String REDEEM_VOUCHER_URL = "v1/booking/payments/redeem";

    public static final String CRSR = "CRSR";

    public static final String REVIEW_TRAVELERS_SCREEN = "Review Travelers";

    /**
     * Holds the same path as GET_TEMP_STAY; the two names differ only in the request they are
     * meant for.
     */
    public static final String POST_TEMP_STAY = "v1/booking/passengers/temporarystay/address";

    /**
     * Two adult and infant passport paths follow this one. They differ only by the infant segment
     * and the trailing travel document key, and each brace must be replaced before the path is
     * used.
     */
    public static final String POST_PASSPORT_INFANT_URL = "v1/booking/passengers/{passengerKey}/infant/documents";

    public static final String UPDATE_PASSPORT_ADULT_URL = "v1/booking/passengers/{passengerKey}/documents/{travelDocumentKey}";

    public static final String UPDATE_PASSPORT_INFANT_URL = "v1/booking/passengers/{passengerKey}/infant/documents/{travelDocumentKey}";

    public static final String GET_TEMP_STAY = "v1/booking/passengers/temporarystay/address";

    public static final String REGISTER_FOR_PROMOTION = "v1/registerForPromotion";

    public static final String ALL_BAGS = "All Bags";

    public static final String ALL_BAGS_RETURN = "All Bags Return";

    public static final String BICYCLE_TYPE = "Bicycle";

    public static final String BICYCLE_TYPE_RETURN = "Bicycle Return";

    public static final String SURFBOARD_TYPE = "Surfboard";

    public static final String SURFBOARD_TYPE_RETURN = "Surfboard Return";

    public static final String PET_TYPE = "Pet";

    public static final String PET_TYPE_RETURN = "Pet Return";

    public static final String SPECIAL_REQUEST = "v2/trip/specialassistance";


    //Key for home
    public static final String DEPARTURE_AIRPORT = "Departure Airport";
    public static final String ARRIVAL_AIRPORT = "Arrival Airport";
    public static final String DEPARTURE_CODE = "departureCode";
    public static final String ARRIVAL_CODE = "arrivalCode";
    public static final String TOTAL = "Total";


    /**
     * Ends in a slash, unlike most paths here, so appending a segment needs no extra separator.
     */
    public static final String BOOKING_SEAT_MAP_STATEFUL_URL = "v4/booking/seatmaps/";

    /**
     * Both passengerKey and unitKey are placeholders to be replaced per request.
     */
    public static final String ASSIGN_SEAT_URL = "v4/booking/passengers/{passengerKey}/seats/{unitKey}";

    public static final String HELP_ENDPOINT_URL = "v1/GetContent/help";

    //Constants for user profile addresses
    public static final String COUNTRIES = "Countries";
    /**
     * US_FULL_NAME and USA_FULL_NAME are distinct strings, so an equality check against one does
     * not match the other. CANADA_FULL_NAME is upper case while the US names are mixed case.
     */
    public static final String US_FULL_NAME = "United States";
    public static final String USA_FULL_NAME = "United States of America";
    public static final String CANADA_FULL_NAME = "CANADA";
    public static final String US = "US";
    public static final String CANADA = "CA";
    public static final String COUNTRY_OF_RESIDENCE = "Country_of_Residence";
    public static final int COUNTRY_REQUEST_CODE = 101;
    public static final int COUNTRY_OF_RESIDENCE_REQUEST_CODE = 102;

    public static final String MANAGE_TRAVEL = "manage_travel";

    public static final String FLIGHT_DETAILS_V1_URL = "v1/booking/flightdetails";

    public static final String EXTRA_JOURNEY_CANCELED = "JourneyCanceled";
    public static final String TRIP_DETAILS = "tripdetails";

    //Push IO Events
    public static final String EVENT_CTA_TAPPED = "CTA Tapped";
    public static final String PROP_KEY_CTA = "cta";
    public static final String EVENT_FLIGHT_SEARCHED = "Flight Searched";
    public static final String EVENT_STORED_PAYMENT_SELECTED = "Stored Payment Selected";

    /**
     * Equal to the value String.indexOf returns when the searched character or substring is
     * absent.
     */
    public static final int CHAR_NOT_FOUND = -1;
    /**
     * public static final fixes the array reference, but its elements can still be written through
     * the field.
     */
    public static final String[] personWheelChairCodes = new String[]{"WCMP", "WCBW", "WCBD"};

    /**
     * Exactly the twelve codes of allBoostItCodes and allBundleItCodes together. The two
     * sub-arrays share no code, so adding or removing a code means editing this array and one of
     * the other two.
     */
    public static final String[] allBundleCodes = new String[]{"LITM", "LITS", "THRS", "THRM", "02C", "02S", "02SM", "02CM", "01C", "01S", "01SM", "01CM"};

    public static final String[] allBoostItCodes = new String[]{"LITM", "LITS", "02C", "02S", "02SM", "02CM"};

    public static final String[] allBundleItCodes = new String[]{"THRS", "THRM", "01C", "01S", "01SM", "01CM"};

    public static final String BOOKING_CONFIRMATION_SIGNUP_URL = "v1/FreeSpirit/Booking/CreateAccount";

    /**
     * TITLE_LIST and GENDER_LIST each have three entries. By index they pair Mr. with Male, and
     * Mrs. and Ms. with Female.
     */
    public static final String[] TITLE_LIST = {"Mr.", "Mrs.", "Ms."};

    public static final String[] GENDER_LIST = {"Male", "Female", "Female"};

    /**
     * The first entry is a single space, not an empty string, so it equals BLANK_SPACE and is not
     * empty.
     */
    public static final String[] SUFFIX_LIST = {" ", "Jr.", "Sr."};

    /**
     * Zero-based like the month field of java.util.Calendar: index 0 is "Jan", 2 is "Mar" and 11
     * is "Dec".
     */
    public static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov","Dec"};

    /**
     * Same order and length as MONTHS, so one index picks both the short and the full name; index
     * 8 gives "Sep" and "September".
     */
    public static final String[] MONTHS_FULL_NAME = {"January", "February", "March", "April", "May", "June","July", "August", "September","October", "November", "December"};

    /**
     * Non-final and equal to CHAR_NOT_FOUND, but any code can reassign it, so it is not a
     * compile-time constant.
     */
    public static int UNDEFINED = -1;

    /**
     * Same text as CHECKIN, so a value equal to one also equals the other. INTENT_SENDER_BOOKING
     * and BOOKING match the same way.
     */
    public static String INTENT_SENDER_CHECK_IN = "checkin";

    public static String INTENT_SENDER_BOOKING = "booking";

    public static final String EXTRA_LAUNCH_MYTRIPS = "launchmytrips";

    public static final String EXTRA_LAUNCH_TRIP_DETAILS_FROM_CONFIRMATION_SCREEN = "launchTripsDetails";

    public static final String SCREEN = "SCREEN";

    public static final String FILES_CONTENT_URL = "https://content.airline.example/";
    public static final String EXPRESS_CART_FLOW = "expresscartflow";
    public static final String EXTRA_EMAIL = "extraEmail";

    public static final int REQUEST_CODE_TRIP_DETAILS = 2121;

    /**
     * SEGMENT_ARRAY_PLACE_HOLDER and SEGMENT_ARRAY_EXTRA hold the same text but are separate
     * non-final fields, so reassigning one leaves the other unchanged.
     */
    public static String SEGMENT_ARRAY_PLACE_HOLDER = "segmentArray";

    public static String SEGMENT_ARRAY_EXTRA = "segmentArray";

    public static final int REQUEST_CODE_MT_BAG_EXPRESS_CART = 1130;

    public static final int REQUEST_CODE_MT_SEAT_EXPRESS_CART = 1131;

    public static final int TEMP_STAY_REQUEST_CODE = 1212;

    public static final int REQUEST_CODE_PASSENGER_COUNT = 110;

    public static final int UPDATE_PASSPORT_REQUEST_CODE = 10101;

    public static final String TRAVELER_DETAILS = "travelerDetail";

    // Constants for store payments
    public static final String CREDIT_TYPE = "credit";
    public static final String VOUCHER_TYPE = "voucher";
    public static final String CREDIT_SHELL_PAYMENT_CODE = "CF";
    public static final String VOUCHER_PAYMENT_CODE = "VO";

    /**
     * Worked: 40 × 1609.344 metres per mile = 64373.76, rounded to one decimal as 64373.8.
     */
    public static final double LOCATION_PROXIMITY_MTS = 64373.8; // 40 miles in meters
    public static final int REQUEST_CODE_ENABLE_LOCATION_SETTINGS = 1001;
    public static final String userAskedForSettingsPermission = "userAskedForSettingsPermission";
    public static final String LOCATION_ALLOWED = "stateswitchlocation";
    public static final String PREFS_FLIGHT_NOTIFICATION_STATE = "stateflightnoti";
    public static final String PREFS_MARKET_NOTI_STATE = "statemarkettnoti";
    public static final String PREFS_FLIGHT_NOTIFICATION_DIALOG_DISPLAYED = "flightnotidialogdisplayed";

    //TRAVEL GUARD CONSTANTS
    public static final String GETFLIGHTINFOBI_URL = "v3/GetFlightInfoBI";
    public static final String TRAVEL_GUARD_QUOTE = "v1/travelguard/getquote";

    public static final String VALIDATE_DOCUMENT = "v1/document/validate";

    public static final int REQUEST_CODE_ARRIVAL = 103;

    public static final int REQUEST_CODE_DEPARTURE = 102;

    public static final int RESET_PREVIOUS_BUNDLE = 2001;

    public static final String VACATION_CAROUSEL_ID = "vacation_carousel";

    public static final String PROFILE_URL = "v1/User/Person";

    // Constants for Express Cart
    public static final String EXPRESS_CART_REQUEST = "v1/managetrip";

    public static final String TRIP_SELL_V1 ="v1/trip/sell";

    public static final String CART_REQUEST = "v2/cart";

    public static final String CART_CHECKOUT_URL = "v1/booking/book";

    public static final String UMNR = "umnr";

    public static final String MT_CI_SEAT_MAP_STATEFUL_URL = "v3/booking/seatmaps/journey/{journeyKey}";

    public static final String BOOKING_STATIC_SEAT_MAP_URL = "v1/booking/seatmap";

    public static final String GOOGLE_PAY = "Google Pay";

    public static final String ISSUE_DATE = "2019-08-11T18:14:36.025Z";

    public static final String EXPIRATION_DATE = "2021-08-11T18:14:36.025Z";

    public static final String IN_FLIGHT_MENU_DOWNLOAD_NAME = "InFlight_Menu_Latest.pdf";

    public static final String DR_SUBMISSION_API = "v1/booking/touristtax";

    public static final String CHECK_IN_ATTEMPT_URL = "v1/booking/ssrs/add/acia";

    public static final String CONNECTED = "connected";

    public static final String TRIP_DETAILS_URL = "v2/tripdetails";
    public static final String MY_TRIPS_URL = "v3/mytrips";
    public static final String OPTIONS_URL = "v3/options";
    public static final String BAGS_URL = "v1/bags";
    /**
     * Same path as GET_TRIPS_URL, so either name reaches the same endpoint.
     */
    public static final String ADD_TRIPS_URL = "v1/booking/retrieve";
    public static final String CHECK_IN_JOURNEY_V1_URL = "v1/booking/checkin/journey";
    public static final String BOARDING_PASSES_URL_V2 = "v2/booking/boardingpasses/journey";

    public static final String VALIDATE_BOOKING_REQUEST = "v2/ValidateBookingRequest";

    public static final String BUNDLE_COMPARISON_INTENT_KEY = "compare_bundle_details";

    public static final String GET_BOOKING_URL = "v1/booking";
    public static final String GET_BOOKING_URL_V2 = "v2/booking";

    public static final String POST_BUNDLE_UPSELL_URL = "v4/bundle/ssrs";

    public static final String UPSELL_AVAILABILITY_URL = "v1/bundle/UpsellAvailability";

    public static final String TOKEN_V3_URL = "v3/Token";

    public static final String TOKEN_V2_URL = "v2/Token";

    /**
     * Unlike the other paths, this one already carries a query string, so any extra query
     * parameter must be joined with '&', not '?'.
     */
    public static final String GET_BOOKING_REVIEW_TEMP_STAY = "v1/booking?screenType=ReviewTempStay";

    public static final String GET_TRIPS_URL = "v1/booking/retrieve";

    public static final String BOOKING_COMPLETE = "booking_complete";

    public static final String LAUNCH_IN_APP_REVIEW = "LAUNCH_IN_APP_REVIEW";

    public static final String BOOKING_TIMEOUT_DIALOG_TAG = "timeout_dialog_tag";



    //Constants for health acknowledgement

    public static final String HEALTH_ACK_URL_ACCEPT = "v3/ssrs/health-ack/accept";
    public static final String HEALTH_ACK_URL_DECLINE = "v3/ssrs/health-ack/decline";

    public static final String FLIGHT_POINTS_URL = "v1/points"; // flight points
    public static final String FLIGHT_USER_POINTS_URL = "v1/account/points"; // flight points
    public static final String DYNAMIC_CONTENT = "v1/getdynamiccontent"; // dynamic content

    public static final String BUNDLE_URL = "v3/bundle/ssrs";

    public static final String COUNTRIES_URL = "v1/OnD/Countries";

    public static final String INIT_ENDPOINT_URL = "v1/init";

    public static final String STATIONS_ENDPOINT_URL = "v1/stations";

    public static final String BOA_STATUS = "v1/getboastatus";

    public static final String FLIGHT_SEARCH_V5_URL = "v5/Flight/Search";

    public static final String GET_BOA_PARAMETERS = "v1/getboaparameters";
    /** Bag SSR codes by kind; a code stands in one list only, so the lists can be tested in turn. */
    public static final String[] allCheckedInCodes = new String[]{"BAG1", "BAG2", "BAG3", "BAG4", "BAG5",
            "BGZ1", "BGZ2", "BGZ3", "BGZ4", "BGZ5", "BGW1", "BGW2", "BGW3", "BGW4", "BGW5", "BG1M", "BG2M",
            "BG3M", "BG4M", "BG5M", "BG1Z", "BG2Z", "BG3Z", "BG4Z", "BG5Z", "BW1M", "BW2M", "BW3M", "BW4M",
            "BW5M", "BML1", "BML2", "BAGN"};
    /**
     * THRS and THRM also appear in allBundleCodes and allBundleItCodes, so one code can be both a
     * carry-on bag code and a bundle code.
     */
    public static final String[] allCarryOnCodes = new String[]{"BAGM", "BAGC", "BGCZ", "BGZC", "BGWM", "BMLC",
            "BAGE", "BAGP", "THRS", "THRM", "BGWC"};
    /**
     * These three single-code arrays are checked with the same array logic as the longer bag
     * lists, so a kind that gains codes only needs more entries.
     */
    public static final String[] allBikeCodes = new String[]{"BIKE"};
    public static final String[] allSurfboardCodes = new String[]{"SURF"};
    public static final String[] allPetCodes = new String[]{"PETC"};
    /** Program level codes of the savers club. */
    public static final List<String> allSaversClubCodes = Arrays.asList("MC", "MCL", "MCH", "SC", "SCL", "SCH", "GC", "GCL", "GCH");

    /** Seconds since the epoch. */
    public static long getEpochTimestamp() {
        // Integer division truncates toward zero, so 12,345,999 ms gives 12,345 s and the
        // sub-second part is dropped.
        return System.currentTimeMillis() / 1000L;
    }

    /** The current time in the given pattern. */
    public static String getDateInConvertedFormat(String pattern) {
        // A new formatter on each call avoids sharing one SimpleDateFormat, which is not
        // thread-safe, between threads. Locale.US keeps month names in English on any device. The
        // time zone is the JVM default, and an invalid pattern throws IllegalArgumentException.
        // Worked: API_DATE_FORMAT gives a four-digit year, then a two-digit month and day, joined
        // by hyphens.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** A folder of the app's pictures directory, made when missing. */
    public static File createChildDirectory(String name) {
        // The folder is placed directly under the shared public pictures directory, not under
        // app-private storage.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // Short-circuit order matters: mkdirs runs only when nothing exists at the path. It also
        // creates missing parent folders. If a plain file already has this name, exists() is true
        // and that path is returned unchanged.
        if (!directory.exists() && !directory.mkdirs()) {
            // A failed creation is only logged, never thrown, so callers cannot tell from the
            // return value that the folder is missing.
            Logger.e("Could not create " + directory);
        }
        // The path is returned whether or not it exists. A later write into it fails at open time
        // if creation failed.
        return directory;
    }

    /** Writes the bitmap as NAME.png into the named folder (createChildDirectory). */
    public static void saveBitmapImage(String directoryName, Bitmap bitmap, String name) {
        // The folder is resolved, and created if needed, before the file is opened. The ".png"
        // suffix is added here, so callers pass the name without an extension.
        File file = new File(createChildDirectory(directoryName), name + ".png");
        // try-with-resources closes the stream even when compress throws. FileOutputStream
        // truncates any existing file of that name, so a save replaces an earlier image with the
        // same name.
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100 for this format. A
            // null bitmap throws NullPointerException here, which the IOException catch does not
            // handle, after the file has already been opened and truncated.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Catches FileNotFoundException as well, since it is an IOException; this is what an
            // unwritable or missing folder raises. The error is logged and the method returns
            // normally, so the caller gets no signal that the save failed.
            Logger.e("AppConstants", e);
        }
    }
}
