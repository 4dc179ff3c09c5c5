package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType;
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds preference keys for saving device preferences and user's profile info.
 * This should not be used anymore.
 */
@Deprecated
public class SessionManagement {

    /**
     * Produces two-digit month, day and year, the literal " at ", the hour in 12-hour form, the
     * minutes and an AM/PM marker.
     */
    private static final String DATE_TIME_FORMAT_LAST = "MM/dd/yy' at 'hh:mm aa";
    private static final String KEY_PROGRAM_CODE = "programCode";
    // Shared preferences file name
    public static final String PREF_NAME = "Spirit Airlines";
    private static final String JUST_LOGGED_OUT = "justLoggedOut";

    //User Profile Sharedpreferences data to maintain the session

    private static final String KEY_USER_FIRST_NAME = "first_name", KEY_USER_LAST_NAME = "last_name", KEY_USER_MIDDLE_NAME = "middle_name",
            KEY_USER_TITLE = "title", KEY_USER_SUFFIX = "suffix",
            KEY_USER_DOB = "dob", KEY_USER_PHONE_NUMBER = "phone_number", KEY_USER_EMAIL = "email",
            KEY_USER_ADDRESS = "address", KEY_USER_CITY = "city", KEY_USER_STATE = "state",
            KEY_USER_COUNTRY = "country", KEY_USER_POSTAL_CODE = "zip",
            KEY_KTN_NUMBER = "ktnNumber", KEY_REDRESS_NUMBER = "redressNumber",
            KEY_PROGRAM_LEVEL_CODE = "programLevelCode",
            KEY_PROGRAM_POINT = "pointBalance", KEY_EFFECTIVE_DATE = "effectiveDate",
            KEY_CHECK_IN_REMAINING_TIME_IN_MINUTES = "checkInRemainingTime",
            KEY_LOCATION_COUNTRY = "location_country", KEY_LOCATION_COUNTRY_CODE = "location_country_code";
    public static final String KEY_NAME = "username", KEY_SECURITY = "password",
            KEY_PROGRAM_NUMBER = "programNumber";
    public static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_ECID_CJA = "CJA_ecid";
    // Sharedpref file name
    private static final String LOGIN_CREDENTIAL_PREF = "logincredential";
    // Push notification Sharedpref file name
    public static final String PUSH_CREDENTIAL_PREF = "pushcredential";

    public static final String
            // Device id registered with Responsys
        KEY_DEVICE_ID_RESPONSYS = "oracle_responsys_device_id",
            // Token returned by the AccessToken Provider API
        KEY_ACCESS_TOKEN = "access_token",
            // used to know if the token is active or Not
        KEY_ACCESS_TOKEN_ACTIVE = "is_token_active";
    private final String KEY_IS_USER_REGISTERED_RESPONSYS = "responsys_is_registered";
    private final String KEY_USER_ID_RESPONSYS = "responsys_user_id";


    // Shared preferences
    private SharedPreferences logincredentialPref;
    private SharedPreferences pref;
    private SharedPreferences pushcredentialPref;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor editorloginCredential;
    // Editor for Shared preferences
    private SharedPreferences.Editor pushEditor;
    // Context
    private final Context context;

    /**
     * The context must be non-null. Otherwise no preference file or editor is assigned, and every
     * other accessor dereferences a null field. Each editor is created once here and reused, so
     * its pending puts carry over until the next apply or commit.
     */
    public SessionManagement(Context context) {
        this.context = context;
        if (context != null) {
            pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            if (pref != null) {
                editor = pref.edit();
            }

            logincredentialPref = context.getSharedPreferences(LOGIN_CREDENTIAL_PREF, Context.MODE_PRIVATE);
            if (logincredentialPref != null) {
                editorloginCredential = logincredentialPref.edit();
            }

            pushcredentialPref = context.getSharedPreferences(PUSH_CREDENTIAL_PREF, Context.MODE_PRIVATE);
            if (pushcredentialPref != null) {
                pushEditor = pushcredentialPref.edit();
            }
        }

    }

    public boolean justLoggedOut() {
        return pref.getBoolean(JUST_LOGGED_OUT, false);
    }

    public void didJustLogOut(boolean justLoggedOut) {
        // Uses a fresh editor, independent of any puts still pending on the shared editor.
        pref.edit().putBoolean(JUST_LOGGED_OUT, justLoggedOut).apply();
    }

    /**
     * Get a stored User Phone Number.
     */
    public String getKeyUserPhoneNumber() {
        return pref.getString(KEY_USER_PHONE_NUMBER, "");
    }

    /**
     * get a stored User Email.
     */
    public String getKeyUserEmail() {
        return pref.getString(KEY_USER_EMAIL, "");
    }

    /**
     * get a stored User Address.
     */
    public String getKeyUserAddress() {
        return pref.getString(KEY_USER_ADDRESS, "");
    }

    /**
     * get a stored User City.
     */
    public String getKeyUserCity() {
        return pref.getString(KEY_USER_CITY, "");
    }

    /**
     * get a stored User State.
     */
    public String getKeyUserState() {
        return pref.getString(KEY_USER_STATE, "");
    }

    public void setKeyUserCountry(String countryCode) {
        editor.putString(KEY_USER_COUNTRY, countryCode).apply();
    }

    /**
     * get a stored User Country.
     */
    public String getKeyUserCountry() {
        return pref.getString(KEY_USER_COUNTRY, "");
    }

    /**
     * get a stored User Zip/Postal Code.
     */
    public String getKeyUserPostalCode() {
        return pref.getString(KEY_USER_POSTAL_CODE, "");
    }

    /**
     * Get the unique token for the log in user.
     */
    public String getToken() {
        // The default is "0", not empty, so code testing for a missing token has to compare with
        // "0".
        return pref.getString(KEY_ACCESS_TOKEN, "0");
    }

    /**
     * Stores the token of a new session and marks it active, under the keys getToken reads.
     */
    public void saveToken(String token) {
        editor.putBoolean(KEY_ACCESS_TOKEN_ACTIVE, true);
        editor.putString(KEY_ACCESS_TOKEN, token);
        editor.commit();
    }

    /**
     * Clear stored fingerprint login credentials
     */
    public void clearFingerLoginCredential() {
        // The location values are also kept in this file, so clearing fingerprint credentials
        // erases the stored current location as well.
        editorloginCredential.clear(); // Clearing all data from Shared Preferences
        editorloginCredential.commit();
    }

    /**
     * Get the responsys device id .
     */
    public String getDeviceID() {
        return pushcredentialPref.getString(KEY_DEVICE_ID_RESPONSYS, "");
    }

    /**
     * Gets the Experience Cloud Id in local storage provided by Adobe
     */
    public String getECID() {
        return pushcredentialPref.getString(KEY_ECID_CJA, "");
    }

    /*
     * - Sets the Experience Cloud Id provided by Adobe in local storage
     * @param ecid : Experience Cloud ID
     * */
    public void setECID(String ecid) {
        pushEditor.putString(KEY_ECID_CJA, ecid);
        pushEditor.apply();
    }

    /**
     * Stores the push notification registration data
     */
    public void setNotificationConfigData(boolean isUserConfiguredForResponys, String regId, String userId) {

        // Storing isRegisteredWithResponysServer preference for device
        pushEditor.putBoolean(KEY_IS_USER_REGISTERED_RESPONSYS, isUserConfiguredForResponys);

        // Storing regId in pref
        pushEditor.putString(KEY_DEVICE_ID_RESPONSYS, regId);

        // Storing user Id in pref
        pushEditor.putString(KEY_USER_ID_RESPONSYS, userId);

        // commit changes
        pushEditor.apply();
    }

    /**
     * Get stored User from login.
     */
    public String getUsername() {
        return pref.getString(KEY_NAME, "");
    }

    /**
     * Get stored password.
     */
    public String getPassword() {
        return pref.getString(KEY_SECURITY, "");
    }

    /**
     * Store current country
     */
    public void setCurrentLocation(String country, String countryCode) {
        // Stored in the login credential file, not PREF_NAME, so clearSession leaves it in place
        // but clearFingerLoginCredential removes it.
        editorloginCredential.putString(KEY_LOCATION_COUNTRY, country);
        editorloginCredential.putString(KEY_LOCATION_COUNTRY_CODE, countryCode);
        // commit changes
        editorloginCredential.commit();
    }

    /**
     * Get stored current country
     */
    public String getCurrentLocation() {
        return logincredentialPref.getString(KEY_LOCATION_COUNTRY, "");
    }

    public String getCurrentLocationCode() {
        return logincredentialPref.getString(KEY_LOCATION_COUNTRY_CODE, "");
    }

    /**
     * Stores the user's profile data after successful login
     */
    public void saveUserData(String first_name, String middle_name, String last_name, String title, String suffix, String dob,
                             String programLevelCode, String programNumber, String ktnNumber, String redressNumber, int pointBalance,
                             String effectiveDate, String email, String phone,
                             String address, String city, String state, String country, String postalCode, String programCode) {

        // Only the three name fields pass through toCamalCase; everything else is stored exactly
        // as given. commit writes synchronously, so the values are on disk when this method
        // returns.
        editor.putString(KEY_USER_FIRST_NAME, UtilityMethods.toCamalCase(first_name));
        editor.putString(KEY_USER_MIDDLE_NAME, UtilityMethods.toCamalCase(middle_name));
        editor.putString(KEY_USER_LAST_NAME, UtilityMethods.toCamalCase(last_name));
        editor.putString(KEY_USER_TITLE, title);
        editor.putString(KEY_USER_SUFFIX, suffix);
        editor.putString(KEY_USER_DOB, dob);
        editor.putString(KEY_PROGRAM_LEVEL_CODE, programLevelCode);
        editor.putString(KEY_PROGRAM_NUMBER, programNumber);
        editor.putString(KEY_KTN_NUMBER, ktnNumber);
        editor.putString(KEY_REDRESS_NUMBER, redressNumber);
        editor.putInt(KEY_PROGRAM_POINT, pointBalance);
        editor.putString(KEY_EFFECTIVE_DATE, effectiveDate);
        editor.putString(KEY_USER_PHONE_NUMBER, phone);
        editor.putString(KEY_USER_EMAIL, email);
        editor.putString(KEY_USER_ADDRESS, address);
        editor.putString(KEY_USER_CITY, city);
        editor.putString(KEY_USER_STATE, state);
        editor.putString(KEY_USER_COUNTRY, country);
        editor.putString(KEY_USER_POSTAL_CODE, postalCode);
        editor.putString(KEY_PROGRAM_CODE, programCode);
        editor.commit();

    }

    /**
     * Quick check for login
     **/

    // Get Login State
    public boolean isLoggedIn() {
        // The login state comes from SpiritPrefHelper, not from the IS_LOGIN key in this class's
        // file.
        return SpiritMobileApplication.getInstance().getSpiritPrefHelper().isActiveUserLogin();
    }

    public String getFirstName() {
        return pref.getString(KEY_USER_FIRST_NAME, "");
    }

    public String getProgramCode() {
        return pref.getString(KEY_PROGRAM_CODE, "");
    }

    public String getLastName() {
        return pref.getString(KEY_USER_LAST_NAME, "");
    }

    public String getMiddleName() {
        return pref.getString(KEY_USER_MIDDLE_NAME, "");
    }

    public String getTitle() {
        return pref.getString(KEY_USER_TITLE, "");
    }

    public String getSuffix() {
        return pref.getString(KEY_USER_SUFFIX, "");
    }

    public String getDOB() {
        return pref.getString(KEY_USER_DOB, "");
    }

    /**
     * Clear session details
     */
    public void clearSession() {
        //We don't want to clear these config dates or some of the config data
        String configInfoLastUpdate = pref.getString("additional_config_info_last_updated_stamp", "");
        // The values that must survive the clear are read first, because editor.clear() removes
        // every key in PREF_NAME.
        boolean stationsDownloadedSuccessfully = pref.getBoolean("stations_downloaded_successfully", false);
        boolean countriesDownloadedSuccessfully = pref.getBoolean("countries_downloaded_successfully", false);
        // the environment type is kept across sessions
        EnvironmentType environmentType = SpiritPrefHelper.Companion.getEnvironmentType(pref);

        // Android applies an editor's clear before its pending puts when the edit is written, so
        // this false survives the clear below.
        editor.putBoolean(IS_LOGIN, false);

        // Read before the clear and written back at setConnected, so the connection flag outlives
        // logout.
        boolean wasConnected = getConnected();
        editor.clear(); // Clearing all data from Shared Preferences
        editor.apply();

        // Set only after the clear has been applied, so the logout marker is not wiped.
        editor.putBoolean(JUST_LOGGED_OUT, true).apply();

        // Stored under the enum constant's name. This put stays pending on the shared editor until
        // the apply in reAddSharedPreferences.
        editor.putString("environment_type", environmentType.name());

        // setConnected uses its own editor, so this write does not flush the shared editor's
        // pending environment type.
        setConnected(wasConnected);

        reAddSharedPreferences();
        //We don't want to clear these config dates
        editor.putString("additional_config_info_last_updated_stamp", configInfoLastUpdate).commit();
        editor.putBoolean("stations_downloaded_successfully", stationsDownloadedSuccessfully).commit();
        editor.putBoolean("countries_downloaded_successfully", countriesDownloadedSuccessfully).commit();

    }

    /**
     * Writes on the shared editor, so its apply also persists whatever clearSession queued before
     * it.
     */
    private void reAddSharedPreferences() {
        // Restores the first-install flag and the app build and version values removed by the clear
        editor.putBoolean("install_first_time", false);
        editor.putInt("build", 1340);
        editor.putString("version", "4.7.0").apply();
        editor.apply();
    }

    /**
     * Reads through a second instance over the same files. The result is true only for a logged-in
     * user whose level code is in either code set, and it is never null.
     */
    public Boolean isCurrentUserFromSaversClub() {
        SessionManagement management = new SessionManagement(context);
        if (management.isLoggedIn()) {
            return UtilityMethods.LEGACY_9FC_CODES.contains(management.getKeyProgramLevelCode()) || UtilityMethods.SAVER$_CLUB_CODES.contains(management.getKeyProgramLevelCode());
        } else {
            return false;
        }
    }

    public String getKeyProgramLevelCode() {
        return pref.getString(KEY_PROGRAM_LEVEL_CODE, "");
    }

    public void setKeyProgramLevelCode(String progCode){
        editor.putString(KEY_PROGRAM_LEVEL_CODE,progCode);
        editor.apply();
    }

    public String getKeyProgramNumber() {
        return pref.getString(KEY_PROGRAM_NUMBER, "");
    }

    public String getKeyKtnNumber() {
        return pref.getString(KEY_KTN_NUMBER, "");
    }

    public String getKeyRedressNumber() {
        return pref.getString(KEY_REDRESS_NUMBER, "");
    }

    public void setBundleDiscount(Double price) {
        // Stored as a float, so precision beyond float is lost. The getter returns -1.0 when no
        // discount is stored.
        pref.edit().putFloat("bundle discount", price.floatValue()).apply();
    }

    public Float getBundleDiscount() {
        return pref.getFloat("bundle discount", -1.0f);
    }

    public void removeBundleDiscount() {
        pref.edit().remove("bundle discount").apply();
    }

    public void clearBundles() {

        removeBundleDiscount();
        removeBundlePrice();

    }

    /**
     * Stores the progress value of the signin animation that is performed after you log in the first time.
     */
    public void setAccountSignedProgressBarValue(int progress) {
        pref.edit().putInt("firstTimeAccountSignedProgressAnimation", progress).apply();
    }

    public int getAccountSignedProgressBarValue() {
        return pref.getInt("firstTimeAccountSignedProgressAnimation", 0);
    }

    /**
     * Provides boolean which indicates if user has opened 'Go to Settings' dialog during requesting permission
     */
    public void setUserRequestedGoToSettingsPermission(boolean status) {
        pref.edit().putBoolean("userAskedForSettingsPermission", status).apply();
    }

    /**
     * Checks if we asked user to 'Go to settings'
     */
    public boolean isUserRequestedGoToSettingsPermission() {
        return pref.getBoolean("userAskedForSettingsPermission", false);
    }

    public void setBundlePrice(Double bundlePricePerPax) {
        // The key is written exactly as removeBundlePrice uses it, and the two strings must stay
        // identical.
        pref.edit().putFloat("bunde price", bundlePricePerPax.floatValue()).apply();
    }

    public Float getBundlePrice() {
        return pref.getFloat("bunde price", -1.0f);
    }

    public void removeBundlePrice() {
        pref.edit().remove("bunde price").apply();
    }

    /**
     * Sets remaining minutes to check in time, if the app is opened again after so much time or calls a check in specific call that returns a remaining time,
     * we will know how much time to wait if user clicks on the checkin process.
     */
    public void setCheckInRemainingTimeInMinutes(int checkInRemainingTimeInMinutes) {
        pref.edit().putInt(KEY_CHECK_IN_REMAINING_TIME_IN_MINUTES, checkInRemainingTimeInMinutes).apply();
    }

    public int getCheckInRemainingTimeInMinutes() {
        // -1 means no remaining time was ever stored.
        return pref.getInt(KEY_CHECK_IN_REMAINING_TIME_IN_MINUTES, -1);
    }

    public void addCheckInFlowInitiated(String currentScreen){
        editor.putString("CHECK_IN_FLOW_SCREEN", currentScreen);
        editor.apply();
    }

    public boolean ifCheckInFlowInitiated(String currentScreen){
       // The comparison is exact and case-sensitive. With nothing stored, the lookup yields "", so
       // an empty currentScreen matches and a null one never does.
       return pref.getString("CHECK_IN_FLOW_SCREEN", "").equals(currentScreen);
    }

    public void resetCheckInFlowInitiated(){
        editor.remove("CHECK_IN_FLOW_SCREEN").apply();
    }

    /**
     * Returns the logged in user as the primary passenger
     */
    public BasePassenger returnPrimaryTraveler() {

        // A logged-out user gets an empty passenger rather than null, so callers need no null
        // check.
        if (isLoggedIn()) {
            BasePassenger passenger = new BasePassenger();
            passenger.firstName = getFirstName();
            passenger.lastName = getLastName();
            passenger.middleName = getMiddleName();
            passenger.suffix = getSuffix();
            // The stored date of birth is passed through convertDateToMmDdYyyy rather than copied
            // as is.
            passenger.dob = UtilityMethods.convertDateToMmDdYyyy(getDOB());
            passenger.programKeyNumber = getKeyProgramNumber();
            passenger.title = getTitle();
            passenger.setKtnNumber(getKeyKtnNumber());
            passenger.setRedressNumber(getKeyRedressNumber());

            return passenger;
        } //we have to have the user be logged in to check, therefore we create a new passenger, which will not hit the condition
        else {
            return new BasePassenger();
        }

    }

    /**
     * Always returns a non-null object, and its fields are filled only when the user is logged in.
     */
    public PrimaryPassengerContactInfo returnPrimaryPassengerContactInfo() {
        PrimaryPassengerContactInfo primaryPassengerContactInfo = new PrimaryPassengerContactInfo();
        if (isLoggedIn()) {
            primaryPassengerContactInfo.setFirstName(getFirstName());
            primaryPassengerContactInfo.setLastName(getLastName());
            primaryPassengerContactInfo.setCountryCode(getKeyUserCountry());
            primaryPassengerContactInfo.setAddress(getKeyUserAddress());
            primaryPassengerContactInfo.setCity(getKeyUserCity());
            primaryPassengerContactInfo.setState(getKeyUserState());
            primaryPassengerContactInfo.setZip(getKeyUserPostalCode());
            primaryPassengerContactInfo.setPhoneNumber(getKeyUserPhoneNumber());
            primaryPassengerContactInfo.setEmail(getKeyUserEmail());
        }

        return primaryPassengerContactInfo;
    }

    /**
     * Reads and writes the default preference file, not any of the three files this class opens.
     */
    public String getLastUpdateDate(Context context, Boolean lastUpdate) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A fresh stamp is written when lastUpdate is true or none is stored yet, so the read
        // below always finds a value after this branch.
        if (lastUpdate || preferences.getString("last_updated", "").isEmpty()) {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT_LAST, Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("EST"));
            setLastUpdateDate(context, date);
        }
        return preferences.getString("last_updated", "");
    }

    public void setLastUpdateDate(Context context, Date date) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A null date removes the stamp, and the next getLastUpdateDate call then writes the
        // current time.
        if (date == null) {
            editor.remove("last_updated").apply();
        } else {
            String lastUpdated = "";
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT_LAST, Locale.US);
            lastUpdated = formatter.format(date);
            editor.putString("last_updated", lastUpdated);
            editor.commit();
        }
    }

    public SharedPreferences getPref() {
        return pref;
    }

    public void setConnected(boolean connected) {
        pref.edit().putBoolean("connected", connected).apply();
    }

    public boolean getConnected() {
        return pref.getBoolean("connected", false);
    }

    public void clearSessionAndFingerPrintsConfiguredOnDevice() {

        // Fingerprint credentials are removed only when the device neither supports the hardware
        // nor has a fingerprint configured. The session is cleared in every case.
        if (!UtilityMethods.isFingerprintHardareSupported(context) && !UtilityMethods.isFingerPrintConfiguredonDevice(context)) {
            clearFingerLoginCredential();
        }
        clearSession();
    }

}
