/*
 * Holds static business rules for the booking, check-in and trip flows. Fixed code lists sort
 * special-service (SSR), bag, non-rev passenger-type and card codes, and small predicates test
 * whether a code is in a list. Other helpers read passenger and journey JSON (travel documents,
 * addresses, infant data, loyalty) to decide whether documents or temporary-stay details are still
 * needed, and fill a DataManager with typed passenger objects, SSR lists and trip type. Further
 * helpers work out the check-in window from a departure time, build Intents and Bundles for
 * activities, and turn Retrofit error bodies into user-facing messages. Every method is static,
 * and the only shared state is the DataManager callers pass in.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options.PaxItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInHazardousActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Info;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Declares no instance fields, so the instance returned by getInstance carries no state; all
 * behaviour lives in the static members.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class SpiritBusinessHelper {
    /**
     * Tag passed to FS.log_e by every catch block below, so logged failures from this class can be
     * grouped.
     */
    private static final String TAG = "SpiritBusinessHelper";

    /**
     * The passport checks below compare documentTypeCode with the literal "P", ignoring case,
     * which is the same value as this constant.
     */
    public static final String PASSPORT_INFO_DOCUMENT_TYPE_CODE = "P";
    /**
     * getResidencyObject matches documents against this code, ignoring case.
     */
    public static final String RESIDENCY_INFO_DOCUMENT_TYPE_CODE = "A";

    /**
     * Holds upper-case codes only; isDomesticStation upper-cases its input before the lookup, so
     * "us" and "US" both match.
     */
    public static final List<String> DOMESTIC_COUNTRY_LIST = Arrays.asList("PR", "US", "VI");
    /**
     * In appendPassengerSsrs, an SSR in this list sets the isBPAvailableApp flag and ends that
     * code's else-if chain.
     */
    public static final List<String> BP_AVAILABLE_APP_SSRS = Arrays.asList("ACIS", "ACUK", "ACUA");
    public static final List<String> BUNDLE_IT = Arrays.asList("THRS", "THRM", "01S", "01C", "01SM", "01CM");
    public static final List<String> BOOST_IT = Arrays.asList("LITS", "LITM", "02S", "02C", "02SM", "02CM");

    public static final String BASE_MEMBER = "base";
    public static final String NON_PREMIUM_MEMBER = "member";
    public static final String SILVER_MEMBER = "silver";
    public static final String GOLD_MEMBER = "gold";
    /**
     * ACIA_SSR, FLX_SSR and SHORTCUT_SECURITY_SSR are matched with equals in appendPassengerSsrs,
     * so the match is exact and case-sensitive.
     */
    public static final String ACIA_SSR = "ACIA";
    public static final String FLX_SSR = "FLX2";
    public static final String SAVERS_CLUB_ITEM_CODE_12_MONTH = "SCE12";
    public static final String SHORTCUT_SECURITY_SSR = "SCPS";
    public static final String BFS = "BFS";

    /**
     * isCheckedBag checks membership in this list with List.contains, which is exact and
     * case-sensitive, so "bg1" does not match "BG1".
     */
    public static final List<String> ALL_CHECKED_IN_BAG_SSRS = Arrays.asList("BG1M", "BG2M", "BG3M", "BG4M", "BG5M",
            "B1M", "B2M", "B3M", "B4M", "B5M", "BAG1", "BAG2", "BAG3", "BAG4",
            "BAG5", "BG1", "BG2", "BG3", "BG4", "BG5", "BGW1", "BGW2", "BGW3",
            "BGW4", "BGW5", "BW1", "BW2", "BW3", "BW4", "BW5", "BW1M", "BW2M",
            "BW3M", "BW4M", "BW5M", "BM1", "BM2", "BM3", "BM4", "BM5", "BML1",
            "BML2", "BAGN", "BGZ1", "BGZ2", "BGZ3", "BGZ4", "BGZ5", "BZ1", "BZ2",
            "BZ3", "BZ4", "BZ5",
            "BG1Z", "BG2Z", "BG3Z", "BG4Z", "BG5Z", "B1Z", "B2Z", "B3Z", "B4Z",
            "B5Z");

    /**
     * Several of these codes (BGM, BGC, BMC, BMLC, BZC, BCZ, BWC) also appear in
     * SHORTCUT_BOARDING_SSRS, so appendPassengerSsrs sets the shortcut boarding flags for those
     * carry-on codes.
     */
    public static final List<String> CARRY_ON_BAG_SSRS = Arrays.asList("BAGM", "BGM", "BAGC", "BGC",
            "BGWC", "BWC", "BGWM", "BMC", "BMLC", "BAGE", "BGD", "BGG", "BGZC", "BZC", "BGCZ", "BCZ");

    /**
     * isOverweightBag checks membership here with an exact, case-sensitive match.
     */
    public static final List<String> OVERWEIGHT_BAG_SSRS = Arrays.asList("OW3", "OW4", "OW5", "OWB4");

    public static final String EXIT_ROW = "EXITROW";
    public static final String WINDOW = "WINDOW";
    public static final String AISLE = "AISLE";
    public static final String MIDDLE = "MIDDLE";

    // Non-Rev (NR) Passenger Types:
    // SA = Non-Rev Space Available
    // SP = Non-Rev Space Positive
    public static final List<String> NONREV_SA_PASSENGER_TYPE_CODES = Arrays.asList("NROA", "JSCP", "JC", "JF", "JS", "NRSA", "OAIR");
    /**
     * Every code here also appears in NONREV_SA_PASSENGER_TYPE_CODES, so
     * isPassengerNonRevSpaceAvailable is true for each of them.
     */
    public static final List<String> NONREV_JUMPSEAT_PASSENGER_TYPE_CODES = Arrays.asList("JSCP", "JC", "JF", "JS");
    /**
     * isPassengerNonRevSpacePositive and isPassengerNonRevForBagsInNonBookingFlow both accept
     * every code in this list.
     */
    public static final List<String> NONREV_SP_PASSENGER_TYPE_CODES = Arrays.asList("NRSP", "NRLP");

    /**
     * A narrower space-available list used only by isPassengerNonRevForBagsInNonBookingFlow;
     * jumpseat codes such as "JS" count as non-rev in isPassengerNonRev but not in that bag check.
     */
    public static final List<String> NONREV_SA_PASSENGER_TYPE_CODES_FOR_BAGS_NON_BOOKING_FLOW = Arrays.asList("NRSA", "NROA");

    /**
     * appendPassengerSsrs copies into a passenger's ssrList only the SSR codes found in this list;
     * every other code is left out of that list.
     */
    public static final List<String> PAX_LEVEL_SSR_CODES = Arrays.asList("ESAN", "CRSR", "SRVA", "SRVD", "ESAA", "INFT", "PETC", "POCS",
            "UMNR", "BLND", "DEAF", "LANG", "WCBD", "WCBW", "WCHC", "WCHR", "WCHS", "WCMP", "WCOB", "EXST");

    /**
     * When a traveler's passengerTypeCode is in this list, populateBasicPassengerDetails replaces
     * it with ADT, CHD or INF, chosen from the date of birth.
     */
    public static final List<String> PAX_TYPE_SSR_CODES = Arrays.asList("NRSA", "NRSP", "NRLP", "NROA", "JC", "FSP", "JS", "JSCSP",
            "INET", "JF", "NET", "OAIR", "SNR",
            "WFCA", "WFCD", "WWWA", "WWWD");

    /**
     * Checked by its own if in appendPassengerSsrs, outside the else-if chain, so a code here sets
     * isBPAvailableOnlineKiosk whatever the chain does.
     */
    public static final List<String> BP_AVAILABLE_WEB_KISOK_CODES = Arrays.asList("OCIS", "OCUK", "OCUA", "KCIS", "KCUA", "OCIA");

    /**
     * These codes are negative so they cannot collide with a real result of
     * getRemainingCheckinAvailableMinutes, which is zero or more whenever the window is open.
     */
    public static final int CHECK_IN_WINDOW_ERROR = -1;
    public static final int CHECK_IN_WINDOW_CLOSED = -2;
    public static final int CHECK_IN_WINDOW_NOT_YET_OPEN = -3;

    public static final List<String> INHIBITED_SSR_CODES = Arrays.asList("UMNR", "PETC", "ESAN", "INFT", "SSSS",
            "SRVA", "CCSHOW", "BALDUE", "NEGBAL", "NOFLY");

    public static final List<String> CHECKIN_SSRS = Arrays.asList("ACIS", "ACUA", "ACUK", "OCIS", "OCUA", "OCUK", "KCIS", "KCUA", "KCUK");

    /**
     * A match sets both isShorcutBoardingExist and isShortcutBoardingTwo in the map returned by
     * appendPassengerSsrs.
     */
    public static final List<String> SHORTCUT_BOARDING_SSRS = Arrays.asList("SCBD", "FSMC", "THRM", "THRL", "THRS", "BMLC", "BGC", "BGM", "BMC", "BCZ", "BZC", "BWC");

    public static final List<String> INHIBITED_SSRS = Arrays.asList("UMNR","PETC","ESAN","INFT","SSSS","SRVA","CCSHOW","BALDUE","NEGBAL","NOFLY");

    public static final List<String> RESTRICTED_SSRS = Arrays.asList("CRSR","ESAN","ESAA","SRVA","SRVD","INFT","PETC","POCS","DEAF","BLND","LANG",
            "UMNR", "WCBD","WCBW","WCHC","WCHR","WCHS","WCMP","WCOB","EXST","MEDA","OTHS","MSKR","MSKE");

    public static final List<String> CREDIT_CARDS_TO_SHOW = Arrays.asList("AX", "A2", "A3", "VI", "V2", "V3", "MC", "M2", "M3", "M4", "DS", "D2", "D3", "TP");

    private static SpiritBusinessHelper sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SpiritBusinessHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SpiritBusinessHelper();
        }
        return sInstance;
    }

    /**
     * True for space-positive codes and for the two space-available codes in the bag-specific
     * list. For example, "NRLP" and "NROA" give true, while "JF" gives false even though
     * isPassengerNonRev accepts it.
     */
    public static boolean isPassengerNonRevForBagsInNonBookingFlow(String passengerTravelerTypeCode) {
        return NONREV_SP_PASSENGER_TYPE_CODES.contains(passengerTravelerTypeCode) || NONREV_SA_PASSENGER_TYPE_CODES_FOR_BAGS_NON_BOOKING_FLOW.contains(passengerTravelerTypeCode);
    }

    /**
     * Null gives false. The value is upper-cased with the default locale before the lookup, so
     * "vi" gives true and "MX" gives false. requireNonNull is always satisfied, because
     * toUpperCase never returns null.
     */
    public static boolean isDomesticStation(String originCountryCode) {
        if (originCountryCode == null) return false;
        return DOMESTIC_COUNTRY_LIST.contains(Objects.requireNonNull(originCountryCode.toUpperCase()));
    }

    /**
     * Both ends must be in DOMESTIC_COUNTRY_LIST, and a null code on either side makes the result
     * false. For example, PR to US gives true and US to MX gives false.
     */
    public static boolean isDomesticJourney(String originCountryCode, String destCountryCode) {
        return isDomesticStation(originCountryCode) && isDomesticStation(destCountryCode);
    }

    /**
     * Reads the origin and destination station codes from the segment's "designator" object and
     * resolves each through UtilityMethods.getStationModel. The designator must be present,
     * because optJSONObject returns null when the key is missing and the chained optString would
     * then throw.
     */
    public static boolean isDomesticJourney(Context context, JSONObject segment) {
        StationEntity fromStation = UtilityMethods.getStationModel(context, segment.optJSONObject("designator").optString("origin"));
        StationEntity toStation = UtilityMethods.getStationModel(context, segment.optJSONObject("designator").optString("destination"));
        return isDomesticJourney(fromStation.getLocationDetails().getCountryCode().toUpperCase(), toStation.getLocationDetails().getCountryCode().toUpperCase());
    }

    /**
     * Compares the two codes, ignoring case, without consulting the domestic list. So US to PR
     * gives false here, while isDomesticJourney gives true for the same pair. A null on either
     * side gives false.
     */
    public static boolean isJourneyWithinSameCountry(String originCountry, String destinationCountry) {
        if (originCountry != null && destinationCountry != null) {
            return originCountry.toUpperCase().equals(destinationCountry.toUpperCase());
        }
        return false;
    }

    /**
     * checks the infant's travel document details and finds the passport information
     *
     * @param passenger passenger information
     * @return true if passport info is provided or false if not
     */
    @SuppressWarnings("PMD.AvoidReassigningLoopVariables")
    public static boolean travelerHasAddedInfantPassportDetails(JSONObject passenger) {

        // The passenger must be non-null. The check succeeds only when "infant" holds a JSON
        // object whose "travelDocuments" array has an entry with documentTypeCode "P", in any
        // case.
        if (passenger.has("infant") && passenger.optJSONObject("infant") != null) {

            // Holds the infant object itself; its own travelDocuments array is what gets scanned.
            JSONObject docs = passenger.optJSONObject("infant");

            if (docs.has("travelDocuments") && docs.optJSONArray("travelDocuments") != null) {
                JSONArray arr = docs.optJSONArray("travelDocuments");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        // Returns at the first passport entry, so any later documents are not
                        // inspected.
                        if (arr.optJSONObject(i).has("documentTypeCode") && arr.optJSONObject(i).optString("documentTypeCode").equalsIgnoreCase("P")) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * checks the travelers document details and finds the passport information
     *
     * @param passenger passenger information
     * @return true if passport info is provided or false if not
     */
    public static boolean travelerHasAddedPassportDetails(JSONObject passenger) {
        // Unlike the infant check, there is no has("documentTypeCode") guard here. optString
        // returns "" for a missing key, so that entry simply does not match.
        if (passenger.has("travelDocuments")) {
            JSONArray arr = passenger.optJSONArray("travelDocuments");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    if (arr.optJSONObject(i).optString("documentTypeCode").equalsIgnoreCase("P")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * checks the travelers document details and finds the temporary stay information
     *
     * @param passenger passenger information
     * @return true if temporary stay details like address etc are provided otherwise false
     */
    public static boolean travelerHasAddedTempStayDetails(JSONObject passenger) {
        // Counts only whether the array has at least one element; the content of the addresses is
        // not checked. When "addresses" is present, it must be an array, because optJSONArray
        // would otherwise return null before length() is called.
        return passenger.has("addresses") && passenger.optJSONArray("addresses").length() > 0;
    }

    /**
     * Decides whether the temporary stay details have to be shown
     *
     * @param isRoundTrip is the flight a round trip or not
     * @return for a round trip, true if the journey crosses between US and international;
     * for one way, true only if flying from international to US
     */
    public static boolean contactTracingShowTempStay(String departedCode, StationEntity departedCodeStationModel, StationEntity arrivedAtCodeStationModel, Boolean isRoundTrip) {
        boolean showContactTracing;
        // Both directions are computed up front from the two stations' country codes, so both
        // StationEntity objects and their location details must be non-null.
        boolean isIntlToUSJourney = isIntlToUSJourney(departedCodeStationModel, arrivedAtCodeStationModel);
        boolean isUSToIntlJourney = isUsToIntlJourney(departedCodeStationModel, arrivedAtCodeStationModel);

        // One way: true only from a non-domestic origin to a domestic destination. For example, MX
        // to US gives true and US to MX gives false.
        if (!isRoundTrip) {
            showContactTracing = isIntlToUSJourney;

        } else {

            // Round trip: true when the journey crosses the domestic boundary in either direction.
            // For example, an outbound of MX to US gives true, as does US to MX; US to PR gives
            // false.
            if (isUSToIntlJourney) {
                showContactTracing = true;
            } else {
                showContactTracing = isIntlToUSJourney || isUSToIntlJourney;
            }
        }

        return showContactTracing;
    }

    /**
     * Resolves both station codes to StationEntity objects first. For a round trip, only a
     * domestic-to-international direction gives true, so MX to US on a round trip gives false here
     * but true in the StationEntity overload. One-way trips are delegated to that overload.
     */
    public static boolean contactTracingShowTempStay(String departedCode, Context context, String departedCodeStation, String arrivedAtCodeStation, Boolean isRoundTrip) {
        boolean showContactTracing;

        StationEntity departedCodeStationModel = UtilityMethods.getStationModel(context, departedCodeStation);
        StationEntity arrivedatCodeStationModel = UtilityMethods.getStationModel(context, arrivedAtCodeStation);

        boolean isUSToIntlJourney = isUsToIntlJourney(departedCodeStationModel, arrivedatCodeStationModel);

        if (isRoundTrip) {
            if (isUSToIntlJourney) {
                showContactTracing = true;
            } else {
                showContactTracing = false;
            }
        } else {
            // Passing false forces the one-way rule, so the result is true only from international
            // to domestic.
            showContactTracing = contactTracingShowTempStay(departedCode, departedCodeStationModel, arrivedatCodeStationModel, false);
        }
        return showContactTracing;
    }
    /**************************************************************************************
     ********************************** Bags **********************************************
     **************************************************************************************/

    public static boolean isCarryOnBag(String serviceType) {
        // Exact, case-sensitive membership test; a null serviceType gives false, since
        // List.contains accepts null.
        return CARRY_ON_BAG_SSRS.contains(serviceType);
    }

    public static boolean isCheckedBag(String serviceType) {
        return ALL_CHECKED_IN_BAG_SSRS.contains(serviceType);
    }

    public static boolean isOverweightBag(String serviceType) {
        return OVERWEIGHT_BAG_SSRS.contains(serviceType);
    }

    /**
     * The space-available list includes the jumpseat codes, so "JC" gives true.
     */
    public static boolean isPassengerNonRevSpaceAvailable(String passengerTypeCode) {
        return NONREV_SA_PASSENGER_TYPE_CODES.contains(passengerTypeCode);
    }

    public static boolean isPassengerNonRevSpacePositive(String passengerTypeCode) {
        return NONREV_SP_PASSENGER_TYPE_CODES.contains(passengerTypeCode);
    }

    /**
     * For example, "NRSP" gives true through the space-positive list, "OAIR" gives true through
     * the space-available list, and "ADT" gives false.
     */
    public static boolean isPassengerNonRev(String passengerTypeCode) {
        return isPassengerNonRevSpaceAvailable(passengerTypeCode) || isPassengerNonRevSpacePositive(passengerTypeCode);
    }

    /**
     * Only "round trip", in any case, gives true; this matches the text that populateTripType
     * stores. Null gives false.
     */
    public static boolean isRoundTrip(String tripType) {
        if (tripType != null)
            return tripType.equalsIgnoreCase("round trip");
        return false;
    }

    /**
     * Builds a typed passenger from the traveler JSON and appends it to the matching DataManager
     * list. The traveler must carry "info" and "name" objects, because both are dereferenced
     * without a null check; a null traveler does nothing.
     */
    public static void populateBasicPassengerDetails(JSONObject traveler, String passengerKey, DataManager dataManager) {
        if (traveler != null) {
            JSONObject info = traveler.optJSONObject("info");
            String passengerTypeCode = traveler.optString("passengerTypeCode");

            String dob = info.optString("dateOfBirth");

            // Age thresholds: over 15 gives ADT, 3 to 15 gives CHD, and 2 or under gives INF. For
            // example, a derived age of 16 gives ADT, 15 gives CHD, and 2 gives INF.
            if (PAX_TYPE_SSR_CODES.contains(passengerTypeCode)) {
                // derive the passenger type from the date of birth
                int age = UtilityMethods.getAgeFromDateFormat(dob, "yyyy-MM-dd'T'HH:mm:ss");

                if (age > 15) {
                    passengerTypeCode = "ADT";
                } else if (age > 2) {
                    passengerTypeCode = "CHD";
                } else {
                    passengerTypeCode = "INF";
                }
            }

            BasePassenger data;

            // Any code other than ADT or CHD builds InfantData. The list checks below add a
            // passenger only for ADT, CHD or INF, so an object built for any other code is not
            // added to any DataManager list.
            if (passengerTypeCode.equalsIgnoreCase("ADT")) {
                data = new AdultData();
            } else if (passengerTypeCode.equalsIgnoreCase("CHD")) {
                data = new ChildData();
            } else {
                data = new InfantData();
            }

            JSONObject nameObj = traveler.optJSONObject("name");
            data.firstName = nameObj.optString("first");
            data.middleName = nameObj.optString("middle");
            data.lastName = nameObj.optString("last");
            data.setPassengerKey(passengerKey);
            data.paxType = passengerTypeCode;
            // Loyalty is converted by UtilityMethods.getLoyaltyDataFromJson; isMilitary defaults
            // to false when the key is missing.
            data.loyalty = UtilityMethods.getLoyaltyDataFromJson(traveler.optJSONObject("loyalty"));
            data.isMilitary = traveler.optBoolean("isMilitary", false);

            if (data.paxType.equalsIgnoreCase("ADT")) {
                dataManager.getAdultPassengerDataList().add((AdultData) data);
            }
            if (data.paxType.equalsIgnoreCase("CHD")) {
                dataManager.getChildPassengerDataList().add((ChildData) data);
            }
            if (data.paxType.equalsIgnoreCase("INF")) {
                dataManager.getInfantPassengerDataList().add((InfantData) data);
            }
            // Stores the traveler's original code rather than the derived one. Each call
            // overwrites the value, so after a loop over travelers it holds the last traveler's
            // code.
            dataManager.setPassengerTypeCode(traveler.optString("passengerTypeCode"));
        }
    }

    /**
     * Scans one passenger's SSR list and returns boarding-pass and add-on flags. The SSR list must
     * be non-null. Flags are only ever put as true, so a missing key means false. The method also
     * rewrites that passenger's ssrList and hasInfant, and may mark the passenger's infant as
     * seated.
     */
    public static ArrayMap<String, Boolean> appendPassengerSsrs(JSONArray ssrList, String passengerKey, DataManager dataManager, boolean isInfantPresent) {
        List<String> infantWithSeatList = new ArrayList<>();
        ArrayMap<String, Boolean> bpAvailableMap = new ArrayMap<>();

        for (int i = 0; i < ssrList.length(); i++) {
            String paxSsr = ssrList.optJSONObject(i).optString("ssrCode");
            // Duplicate codes are kept, because add is called for each occurrence.
            if (PAX_LEVEL_SSR_CODES.contains(paxSsr)) {
                infantWithSeatList.add(paxSsr);
            }

            if (BP_AVAILABLE_WEB_KISOK_CODES.contains(paxSsr)) {
                bpAvailableMap.put("isBPAvailableOnlineKiosk", true);
            }
            // An else-if chain, so each code sets at most one of these flag groups.
            if (BP_AVAILABLE_APP_SSRS.contains(paxSsr)) {
                bpAvailableMap.put("isBPAvailableApp", true);
            } else if (ACIA_SSR.equals(paxSsr)) {
                bpAvailableMap.put("isACIA", true);
            } else if (FLX_SSR.equals(paxSsr)) {
                bpAvailableMap.put("isFlightFlexExist", true);
            } else if (SHORTCUT_BOARDING_SSRS.contains(paxSsr)) {
                bpAvailableMap.put("isShorcutBoardingExist", true);
                bpAvailableMap.put("isShortcutBoardingTwo", true);
            } else if (SHORTCUT_SECURITY_SSR.equals(paxSsr)) {
                bpAvailableMap.put("isShortcutSecurityExist", true);
                bpAvailableMap.put("isShortcutSecurityExistTwo", true);
            }
        }

        // Adds INFT only once, and only when the caller reports an infant that the SSR list did
        // not already mention.
        if (!infantWithSeatList.contains("INFT") && isInfantPresent) {
            infantWithSeatList.add("INFT");
        }

        // CRSR marks the first infant whose passengerKey matches, ignoring case, as having a seat.
        // If no infant matches, nothing changes.
        if (infantWithSeatList.contains("CRSR")) {
            List<InfantData> infantDataList = dataManager.getInfantPassengerDataList();
            // collect builds a new list, so the filter leaves the DataManager's infant list
            // untouched; only the matching InfantData object itself is modified.
            infantDataList = infantDataList.stream()
                    .filter(infantData -> passengerKey.equalsIgnoreCase(infantData.getPassengerKey()))
                    .collect(Collectors.toList());

            if (!infantDataList.isEmpty()) {
                infantDataList.get(0).setSeatSelected(true);
            }
        }

        BasePassenger basePassenger = UtilityMethods.getBasePassengerByPaxKey(dataManager, passengerKey);
        if (basePassenger != null) {
            // Replaces any earlier ssrList instead of merging with it, so calling this again for
            // the same passenger keeps only the latest scan.
            basePassenger.ssrList = infantWithSeatList;
            basePassenger.hasInfant = isInfantPresent;
        }

        return bpAvailableMap;
    }

    /**
     * Exactly two journey ids give "round trip", and any other positive count (1, 3 or more) gives
     * "one way". A null or empty array leaves the previously stored trip type unchanged.
     */
    public static void populateTripType(JSONArray journeyIdsArr, DataManager dataManager) {
        if (journeyIdsArr != null) {
            if (journeyIdsArr.length() > 0) {
                if (journeyIdsArr.length() == 2) {
                    //two journeys mean a round trip
                    dataManager.setTripTypeBooking("round trip");
                } else {
                    //one way flights
                    dataManager.setTripTypeBooking("one way");
                }
            }
        }
    }

    /**
     * checks that the address is not null and its first line is not empty
     */
    public static boolean isAddressNotEmptyOrNull(PassengerTemporaryStayRequestInfo addressModel) {
        // Only lineOne decides the result; the other address lines are not checked.
        return addressModel != null && !TextUtils.isEmpty(UtilityMethods.getSafeString(addressModel.getLineOne()));
    }

    /**
     * A null country code counts as non-domestic, because isDomesticStation returns false for
     * null. For example, MX to US gives true and US to PR gives false.
     */
    public static boolean isIntlToUSJourney(StationEntity departedCodeStationModel, StationEntity arrivedAtCodeStationModel) {
        String departedCountry = departedCodeStationModel.getLocationDetails().getCountryCode();
        String arrivedCountry = arrivedAtCodeStationModel.getLocationDetails().getCountryCode();

        return !isDomesticStation(departedCountry) && isDomesticStation(arrivedCountry);
    }

    /**
     * For example, US to MX gives true, while PR to US and MX to CA both give false.
     */
    public static boolean isUsToIntlJourney(StationEntity departedCodeStationModel, StationEntity arrivedAtCodeStationModel) {
        String arrivedCountry = arrivedAtCodeStationModel.getLocationDetails().getCountryCode();
        String departedCountry = departedCodeStationModel.getLocationDetails().getCountryCode();

        return isDomesticStation(departedCountry) && !isDomesticStation(arrivedCountry);
    }

    /**
     * @param jsonObject source
     * @return true if the source json has address saved
     */
    public static boolean hasAddressData(JSONObject jsonObject) {
        boolean hasAddress = false;
        if (jsonObject != null) {
            // optString returns "" for a missing key, so a missing "lineOne" counts as no address.
            hasAddress = !TextUtils.isEmpty(UtilityMethods.getSafeString(jsonObject.optString("lineOne")));
        }
        return hasAddress;
    }

    public static Intent getHazmatIntent(Context targetActivity, boolean promoFlag) {
        Intent intent;
        // Only builds the Intent; the caller starts it. The "sender" extra is always "checkin".
        intent = new Intent(targetActivity, CheckInHazardousActivity.class);
        intent.putExtra("sender", "checkin");
        return intent;
    }

    /**
     * checks if need to show the upload passport or keep hidden it
     * @param origin departing station
     * @param destination arriving station
     * @return true if needs showing upload passport or false otherwise
     */
    public static boolean hasProvidedDocuments(StationEntity origin, StationEntity destination, JSONObject passsengerInfo) {
        // Both stations and their location details must be non-null, because the country codes are
        // read without a check.
        String departedCountry = origin.getLocationDetails().getCountryCode();
        String arrivedCountry = destination.getLocationDetails().getCountryCode();

        // Returns true while documents are still needed. Domestic journeys give false.
        // International ones give false only when passport, temporary-stay address and, for a
        // passenger travelling with an infant, the infant's passport are all present.
        boolean result = !SpiritBusinessHelper.isDomesticJourney(departedCountry, arrivedCountry);
        if (result) {
            //international journey: documents are still needed unless all of them are present
            result = !(travelerHasAddedPassportDetails(passsengerInfo)
                    && travelerHasAddedTempStayDetails(passsengerInfo) && (passsengerInfo.optJSONObject("infant") == null || travelerHasAddedInfantPassportDetails(passsengerInfo)));
        }
        return result;
    }

    public static String getSpiritCustomizedName(PaxItem item) {
        // Joins four fields with single spaces, so an empty middle initial or suffix leaves extra
        // spaces. For example, first "Jane", middle "Ann", last "Doe" gives "Jane A. Doe "
        // followed by the suffix text.
        return String.format("%s %s %s %s", item.firstName,
                getMiddleNameInitial(item.middleName),
                item.lastName,
                UtilityMethods.getSafeString(item.suffix));
    }

    public static String getMiddleNameInitial(String middleName) {
        String middleNameInitial = "";
        // The literal text "null" counts as absent, so a JSON null written out as text does not
        // become "n.". For example, "Ann" gives "A.".
        if (!TextUtils.isEmpty(middleName) && !middleName.equalsIgnoreCase("null")) {
            middleNameInitial = String.format("%s.%s", middleName.charAt(0), "");
        }
        return middleNameInitial;
    }

    public static boolean isDeepLinkSender(String senderPath) {
        // senderPath must be non-null. The match is exact and case-sensitive, so "DeepLink" gives
        // false.
        if (senderPath.equals("deeplink")) {
            return true;
        }
        return false;
    }

    public static void openTripDetailsDeepLinkFlow(Context context) {
        // at this point, we want the user to see the view trip details for a specific order/trip

        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("sender",
                "push");
        intent.putExtra("override_transition", true);
        // setFlags replaces any existing flags. With CLEAR_TOP and SINGLE_TOP together, an
        // existing TripDetailsActivity in the task is brought forward, the activities above it are
        // finished, and it receives the intent through onNewIntent. Because FLAG_ACTIVITY_NEW_TASK
        // is not set, context is expected to be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }

    public static boolean isPassengerItemHaveData(PassengersItem passengersItem) {
        if (passengersItem == null) {
            return false;
        }

        // Checks stop at the first true one. A non-null item must also have non-null bags and
        // options, because paxHasBags and paxHasOptions dereference them.
        return paxHasAssistanceTypes(passengersItem)
                || paxHasKtnOrRedress(passengersItem)
                || paxHasBags(passengersItem)
                || paxHasOptions(passengersItem)
                || passengersItem.petInCabin;
    }

    public static boolean paxHasAssistanceTypes(PassengersItem passengersItem) {
        return passengersItem.assistanceTypes != null && passengersItem.assistanceTypes.size() > 0;
    }

    public static boolean paxHasKtnOrRedress(PassengersItem passengersItem) {
        // True when either number is non-empty; both null or both "" give false.
        return !TextUtils.isEmpty(passengersItem.redressNumber) || !TextUtils.isEmpty(passengersItem.knownTravelerNumber);
    }

    public static boolean paxHasBags(PassengersItem passengersItem) {
        // Any positive count of checked, bike or surf bags qualifies; bags must be non-null.
        return passengersItem.bags.checkedCount > 0 || passengersItem.bags.bikeCount > 0 || passengersItem.bags.surfCount > 0;
    }

    public static boolean paxHasOptions(PassengersItem passengersItem) {
        return passengersItem.options.shortcutBoarding || passengersItem.options.shortcutSecurity || passengersItem.options.flightFlex;
    }

    public static boolean isPassengerWithInhibitedBoardingPass(List<PassengersItem> passengersArrayList) {
        // The list must be non-null; an empty list gives false. Any status value, even an empty
        // one, counts as inhibited.
        for (PassengersItem passengersItem : passengersArrayList) {
            if (passengersItem.inhibitedBoardingPassStatus != null) {
                return true;
            }
        }

        return false;
    }

    public static void openLandingActivityDeepLinkFlow(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.putExtra("launchmytrips", true);
        // addFlags keeps any flags already on the intent; CLEAR_TOP finishes the activities above
        // an existing LandingActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * @param departureDate - Date string in "yyyy-MM-dd'T'HH:mm:ss'Z'" format
     * @return number of minutes remaining for check-in or one of the CHECK_IN_WINDOW_* codes
     */
    public static int getRemainingCheckinAvailableMinutes(String departureDate, int minutesBeforeDepartureForCutoff,
                                                          int minutesBeforeDepartureForOpen) {

        // Parses the departure time, derives the window opening time (departure minus the open
        // offset) and the cutoff (departure minus the cutoff offset), then places the current time
        // among them. For example, with departure at 12:00Z, open 1440 and cutoff 60: at 10:30 the
        // result is 30; at 11:30 it is -2; at 12:00 it is -2; and 25 hours before departure it is
        // -3.
        Date estimatedDepartureDateTime;

        try {
            // No time zone is set, so the trailing 'Z' is only literal text and the string is read
            // as device-local time. getCurrentUTCTime reads its own UTC text the same way, so the
            // two Dates stay comparable.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat departureDateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            estimatedDepartureDateTime = departureDateSimpleDateFormat.parse(departureDate);

            Calendar checkInWindowStartTimeCalendar = Calendar.getInstance();
            checkInWindowStartTimeCalendar.setTime(estimatedDepartureDateTime);
            // Multiplying by -1 moves the calendar back by the offset; a negative offset would
            // place the opening after departure.
            checkInWindowStartTimeCalendar.add(Calendar.MINUTE, (-1) * minutesBeforeDepartureForOpen);
            Date checkInWindowStartTime = checkInWindowStartTimeCalendar.getTime();

            Calendar cutOffTimeCalendar = Calendar.getInstance();
            cutOffTimeCalendar.setTime(estimatedDepartureDateTime);
            cutOffTimeCalendar.add(Calendar.MINUTE, (-1) * minutesBeforeDepartureForCutoff);
            Date cutOffTime = cutOffTimeCalendar.getTime();

            Date currentUTCTime;
            currentUTCTime = SpiritBusinessHelper.getCurrentUTCTime();

            // -1 is the same value as CHECK_IN_WINDOW_ERROR.
            if (currentUTCTime == null) return -1;

            boolean isBeforeEndTime = currentUTCTime.getTime() < cutOffTime.getTime(); //checking if current time is before the check-in cutoff
            boolean isAfterStartTime = currentUTCTime.getTime() >= checkInWindowStartTime.getTime(); // checking if the check-in window has opened

            // Checked first, so once departure time is reached the result is CLOSED, whatever the
            // window offsets are.
            if ((estimatedDepartureDateTime.getTime() <= currentUTCTime.getTime())) {
                return CHECK_IN_WINDOW_CLOSED;

            } else if (!isAfterStartTime) {

                return CHECK_IN_WINDOW_NOT_YET_OPEN;

            } else if (isBeforeEndTime) {

                // Positive here because the current time is before the cutoff. Integer division
                // truncates, so 59.9 minutes gives 59.
                long diff = cutOffTime.getTime() - currentUTCTime.getTime();
                long remainingHours = diff / (60 * 60 * 1000);

                long remainingMinutes = (diff / (1000 * 60));

                return (int) remainingMinutes;
            }

        } catch (ParseException exception) {
            FS.log_e(TAG, "ExceptionOnCatch", exception);
            return CHECK_IN_WINDOW_ERROR;
        }

        // Reached after the cutoff but before departure; -2 is the same value as
        // CHECK_IN_WINDOW_CLOSED.
        return -2;
    }

    /**
     * Method returns current UTC Time
     *
     * @return the current time formatted in UTC and parsed back into a Date
     */
    public static Date getCurrentUTCTime() throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String emptyTime = sdf.format(Calendar.getInstance().getTime());
        // This parser uses the device zone, so the UTC reading is treated as local time, matching
        // how departure strings are parsed. For example, on a device at UTC-5, 15:00Z becomes a
        // 15:00 local Date, and a departure text of 18:00Z becomes 18:00 local, so the gap stays
        // three hours.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(emptyTime);
    }

    /**
     * Compares each JSON string's "passengerKey", ignoring case, with passengerKey. The first match
     * with a non-null program wins, and a match whose program is null keeps the search going. One
     * malformed string ends the whole search, because the try wraps the loop.
     */
    public static Program getFreeSpiritNumber(String passengerKey, ArrayList<String> array) {
        Program program = new Program();
        try {

            for (String item : array) {
                JSONObject jsonObject = new JSONObject(item);
                if (jsonObject.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    // isNull is true both for a missing key and for a JSON null, so those matches
                    // are skipped and the search goes on.
                    if (!jsonObject.isNull("program")) {
                        JSONObject programJson = jsonObject.optJSONObject("program");
                        program.code = programJson.optString("code");
                        program.levelCode = programJson.optString("levelCode");
                        program.number = programJson.optString("number");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            FS.log_e(TAG, "Exception", e);
        }

        // No match, or a program with an empty code, falls back to "NK". number keeps whatever
        // Program starts with when no match supplies one.
        if (TextUtils.isEmpty(program.code)) {
            program.code = "NK";
        }

        if (TextUtils.isEmpty(program.levelCode)) {
            program.levelCode = "";
        }
        return program;
    }

    public static Info getPassengerInfoModel(String passengerKey, ArrayList<String> array) {
        Info info = new Info();

        // The try sits inside the loop, so a malformed string is logged and skipped and the search
        // goes on, unlike getFreeSpiritNumber.
        for (String item : array) {
            try {
                JSONObject jsonObject = new JSONObject(item);
                if (jsonObject.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    if (!jsonObject.isNull("info")) {
                        JSONObject infoJson = jsonObject.optJSONObject("info");
                        info.nationality = infoJson.optString("nationality");
                        info.residentCountry = infoJson.optString("residentCountry");
                        info.gender = infoJson.optString("gender");
                        info.dateOfBirth = infoJson.optString("dateOfBirth");
                        break;
                    }
                }
            } catch (JSONException e) {
                FS.log_e(TAG, "Exception", e);
            }

        }

        // The "null" comparisons cover a JSON null read through optString, which yields the text
        // "null" on Android. A missing key gives "", which is not replaced. With no matching
        // passenger, every field is still null and gets its default.
        if (info.nationality == null || info.nationality.equalsIgnoreCase("null")) {
            info.nationality = "US";
        }

        if (info.residentCountry == null || info.residentCountry.equalsIgnoreCase("null")) {
            info.residentCountry = "US";
        }

        if (info.dateOfBirth == null || info.dateOfBirth.equalsIgnoreCase("null")) {
            info.dateOfBirth = "1988-02-02T00:00:00";
        }

        if (info.gender == null || info.gender.equalsIgnoreCase("null")) {
            // For example, "gender": null in the JSON becomes "null" through optString and is
            // replaced with "2"; a missing gender key stays "".
            info.gender = "2";
        }

        return info;
    }

    @SuppressWarnings("PMD.SwitchStmtsShouldHaveDefault")
    public static ArrayMap<String, String> getTravelKeys(String passengerKey, ArrayList<String> array) {
        ArrayMap<String, String> travelDocs = new ArrayMap<>();
        for (String item : array) {
            try {
                JSONObject jsonObject = new JSONObject(item);
                if (jsonObject.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    JSONArray jsonArray = jsonObject.optJSONArray("travelDocuments");
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        JSONObject jsonDocument = jsonArray.optJSONObject(i);
                        travelDocs.put(jsonDocument.optString("documentTypeCode"), jsonDocument.optString("passengerTravelDocumentKey"));
                    }
                    break;
                }
            } catch (JSONException e) {
                FS.log_e(TAG, "Exception", e);
            }
        }
        return travelDocs;
    }

    public static <T> String parseApiError(Response<T> response) {
        //this method will parse the error from the server
        String error = "Oops, something went wrong. Please try again later";

        if (response != null && response.errorBody() != null) {
            try {
                // errorBody().string() reads and consumes the body, so it can be read only once
                // per response.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                if (jsonObject.has("errors")) {
                    JSONArray jsonArray = jsonObject.optJSONArray("errors");
                    JSONObject firstError = null;
                    if (jsonArray != null) {
                        //only the first error is used
                        firstError = jsonArray.optJSONObject(0);
                    }
                    String errorCode = "";

                    if (firstError != null && firstError.has("Code") && !firstError.isNull("Code")) {
                        errorCode = firstError.optString("Code");
                    }

                    // Status 401 or 440, or an error code containing "timeout" (case-sensitive),
                    // wins over any server message, even when rawMessage is present.
                    if (response.code() == 401 || response.code() == 440 || errorCode.contains("timeout")) {
                        error = "Sorry, your session has timed out due to inactivity for 15 minutes";
                    } else if (firstError != null && !firstError.isNull("rawMessage")) {

                        error = firstError.optString("rawMessage");
                    } else if (firstError != null && !firstError.isNull("message")) {

                        error = firstError.optString("message");
                    }

                } else if (jsonObject.has("message")) {
                    error = jsonObject.optString("message");
                }
            } catch (JSONException | IOException e) {
                FS.log_e(TAG, "Exception", e);
            }
        }

        return error;
    }

    public static boolean checkIfAllPassengerHasGoldBenefits(List<BasePassenger> passengerArrayList) {
        // An empty list gives 0 == 0 and so returns true, unlike the military and loyalty checks
        // below, which return false for empty input. A null element would throw. The tier is
        // upper-cased, so "gold" counts.
        long goldPaxCount = passengerArrayList.stream()
                .filter(pax -> pax.loyalty != null
                        && pax.loyalty.tierType != null
                        && pax.loyalty.tierType.toUpperCase().startsWith("G"))
                .count();
        return (int) goldPaxCount == passengerArrayList.size();
    }

    public static int getGoldPaxCount(List<PaxItem> paxItems) {
        // Counts items whose tier starts with "G" after upper-casing; the list and its items must
        // be non-null.
        return (int) paxItems.stream()
                .filter(item -> item.loyalty != null && item.loyalty.tierType != null && item.loyalty.tierType.toUpperCase().startsWith("G"))
                .count();
    }

    public static boolean checkIfAllPassengerHasSilverBenefits(List<BasePassenger> passengerArrayList) {
        // Any tier starting with "S" counts here, including "SOM", which
        // checkIfPassengerItemHasLoyalty rejects. An empty list gives true.
        long silverPaxCount = passengerArrayList.stream()
                .filter(pax -> pax.loyalty != null
                        && pax.loyalty.tierType != null
                        && pax.loyalty.tierType.toUpperCase().startsWith("S"))
                .count();
        return (int) silverPaxCount == passengerArrayList.size();
    }

    public static boolean checkIfAllPassengerAreMilitary(List<BasePassenger> passengerArrayList) {
        // Null or empty input gives false. A null element is filtered out rather than counted, so
        // a list containing a null gives false.
        if (passengerArrayList == null || passengerArrayList.isEmpty()) {
            return false;
        }

        long milPaxCount = passengerArrayList.stream()
                .filter(pax -> pax != null
                        && pax.isMilitary)
                .count();

        return (int) milPaxCount == passengerArrayList.size();
    }

    /**
     * Short-circuits at the first gold passenger; null elements and empty tiers are skipped.
     */
    public static boolean checkIsAnyPassengersHasGoldBenefit(List<BasePassenger> passengerArrayList) {
        if (passengerArrayList == null || passengerArrayList.isEmpty()) {
            return false;
        }

        return passengerArrayList.stream()
                .anyMatch(pax -> pax != null
                        && pax.loyalty != null
                        && !TextUtils.isEmpty(pax.loyalty.tierType)
                        && pax.loyalty.tierType.toUpperCase().startsWith("G"));
    }

    /**
     * Any non-empty tier counts, whatever its letter; a null element makes the result false.
     */
    public static boolean checkIfAllPassengersHaveLoyalty(List<BasePassenger> passengerArrayList) {
        if (passengerArrayList == null || passengerArrayList.isEmpty()) {
            return false;
        }

        long milPaxCount = passengerArrayList.stream()
                .filter(pax -> pax != null
                        && pax.loyalty != null
                        && !TextUtils.isEmpty(pax.loyalty.tierType))
                .count();

        return (int) milPaxCount == passengerArrayList.size();
    }

    /**
     * Returns null for null or empty input, but a new, possibly empty list otherwise, so callers
     * must handle both. A passenger qualifies only if it is military and has a non-empty tier.
     */
    public static List<BasePassenger> getListOfPassengersWithMilitaryAndLoyalty(List<BasePassenger> passengerArrayList) {
        if (passengerArrayList == null || passengerArrayList.isEmpty()) {
            return null;
        }

        List<BasePassenger> passengers = new ArrayList<>();

        for (BasePassenger pax : passengerArrayList) {
            if (pax != null && pax.isMilitary && pax.loyalty != null && !TextUtils.isEmpty(pax.loyalty.tierType)) {
                passengers.add(pax);
            }
        }

        return passengers;
    }

    /**
     * tierType is upper-cased first, as in the list checks.
     */
    public static boolean checkIfPassengerHasGoldBenefits(BasePassenger pax) {
        return pax.loyalty != null && pax.loyalty.tierType != null && pax.loyalty.tierType.toUpperCase().startsWith("G");
    }

    public static boolean checkIfPassengerHasGoldBenefits(PaxItem pax) {
        // Same rule for PaxItem; pax itself must be non-null.
        return pax.loyalty != null && pax.loyalty.tierType != null && pax.loyalty.tierType.toUpperCase().startsWith("G");
    }

    public static boolean checkIfPassengerItemHasLoyalty(PassengersItem passengersItem) {
        // Unlike the checks above, this does not upper-case, so "silver" gives false. Because &&
        // binds tighter than ||, the test reads as (starts with "S" and is not "SOM") or starts
        // with "G". For example, "SILVER" gives true, "SOM" gives false and "GOLD" gives true.
        return passengersItem != null && !TextUtils.isEmpty(passengersItem.loyaltyTier) &&
                (passengersItem.loyaltyTier.startsWith("S") && !passengersItem.loyaltyTier.equals("SOM") || passengersItem.loyaltyTier.startsWith("G"));
    }

    /**
     *
     * @param documentJsonArray travel documents
     * @return true if residency information is available
     * otherwise false
     */
    public static boolean isResidencyInformationAvailable(JSONArray documentJsonArray) {
        // True exactly when getResidencyObject finds a type-"A" document with a non-empty number.
        return getResidencyObject(documentJsonArray) != null;
    }

    public static JSONObject getResidencyObject(JSONArray documentJsonArray) {
        JSONObject result = null;
        // Returns the first document of type "A", in any case, that has a non-empty number. A
        // type-"A" entry with an empty number is skipped and the search continues. Null or empty
        // input gives null.
        if (documentJsonArray != null && documentJsonArray.length() != 0) {
            for (int i = 0; i < documentJsonArray.length(); i++) {
                JSONObject documentJson = documentJsonArray.optJSONObject(i);
                if (documentJson.has("documentTypeCode") && documentJson.optString("documentTypeCode").equalsIgnoreCase(RESIDENCY_INFO_DOCUMENT_TYPE_CODE)) {
                    String documentNumber = documentJson.optString("number");
                    if (!documentNumber.isEmpty()) {
                        result = documentJson;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * A malformed string gives an empty Bundle, which lacks even the isResidency flag.
     */
    public static Bundle getBundleForResidencyInformation(String paxModel, String origin, String destination) {
        try {
            JSONObject jsonObject = new JSONObject(paxModel);
            return getBundleForResidencyInformation(jsonObject, origin, destination);
        } catch (JSONException e) {
            FS.log_e(TAG, "getBundleForResidencyInformation - ExceptionOnCatch", e);
            return new Bundle();
        }

    }

    public static Bundle getBundleForLapInfantResidencyInformation(String paxModel, String origin, String destination) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(paxModel);
            // getJSONObject throws when "infant" is missing, so the catch returns the empty Bundle
            // created above.
            JSONObject infantObject = jsonObject.getJSONObject("infant");
            bundle = getBundleForResidencyInformation(infantObject, origin, destination);
            bundle.putBoolean("isLapInfant", true);
            // Put after the helper returns, so the parent passenger's key replaces any key the
            // helper read from the infant object.
            bundle.putString("passengerKey", jsonObject.optString("passengerKey"));
        } catch (JSONException e) {
            FS.log_e(TAG, "getBundleForResidencyInformation - ExceptionOnCatch", e);
        }
        return bundle;
    }

    /**
     * Puts the residency flag, origin and destination first, then fills in one of three shapes. A
     * found residency document adds its fields and isResidencyAvailable. Documents without a
     * residency entry, or no documents but both name and info, add the name and date of birth from
     * the passenger. A JSONException partway through leaves the keys put before it in the returned
     * Bundle.
     */
    private static Bundle getBundleForResidencyInformation(JSONObject jsonObject, String origin, String destination) {
        Bundle bundle = new Bundle();
        try {
            bundle.putBoolean("isResidency", true);
            bundle.putString("origin", origin);
            bundle.putString("destination", destination);
            if (jsonObject.has("travelDocuments") && jsonObject.getJSONArray("travelDocuments").length() > 0) {

                JSONObject residencyObject = getResidencyObject(jsonObject.getJSONArray("travelDocuments"));
                if (residencyObject != null) {
                    // getJSONObject throws if the residency document has no "name" object, leaving
                    // only the three leading keys.
                    JSONObject nameJson = residencyObject.getJSONObject("name");
                    // The "passportNumber" key carries the residency document's number.
                    bundle.putString("passportNumber", residencyObject.optString("number"));
                    bundle.putString("expirationDate", residencyObject.optString("expirationDate"));
                    bundle.putString("title", nameJson.optString("title"));
                    bundle.putString("firstname", nameJson.optString("first"));
                    bundle.putString("middlename", nameJson.optString("middle"));
                    bundle.putString("lastname", nameJson.optString("last"));
                    bundle.putString("suffix", nameJson.optString("suffix"));
                    bundle.putString("dob", residencyObject.optString("dateOfBirth"));
                    bundle.putString("passengerKey", jsonObject.optString("passengerKey"));
                    bundle.putString("passengerTravelDocumentKey", residencyObject.optString("passengerTravelDocumentKey"));
                    bundle.putBoolean("isResidencyAvailable", true);
                } else {
                    JSONObject nameObjForCheckIn = jsonObject.getJSONObject("name");
                    bundle.putString("firstname", nameObjForCheckIn.optString("first"));
                    bundle.putString("lastname", nameObjForCheckIn.optString("last"));
                    bundle.putString("middlename", nameObjForCheckIn.optString("middle"));
                    bundle.putString("title", nameObjForCheckIn.optString("title"));
                    // info must be an object here, or the throw skips the date of birth.
                    bundle.putString("dob", jsonObject.getJSONObject("info").optString("dateOfBirth"));
                }
            } else if (jsonObject.has("name") && jsonObject.has("info")) {
                JSONObject nameObj = jsonObject.getJSONObject("name");
                bundle.putString("firstname", nameObj.optString("first"));
                bundle.putString("lastname", nameObj.optString("last"));
                bundle.putString("middlename", nameObj.optString("middle"));
                bundle.putString("title", nameObj.optString("title"));
                bundle.putString("dob", jsonObject.getJSONObject("info").optString("dateOfBirth"));
            }
        } catch (JSONException e) {
            FS.log_e(TAG, "getBundleForResidencyInformation - ExceptionOnCatch", e);
        }

        return bundle;
    }

    public static int getMinutesAllowed(boolean isDomesticJourney) {
        // Returns 45 for a domestic journey and 60 otherwise.
        if (isDomesticJourney) {
            return 45;
        }
        return 60;
    }

    /**
     * Maps codes to display labels, keeping input order; duplicates repeat. Codes without a case,
     * or with a different case such as "crsr", are skipped, so the output can be shorter than the
     * input. A null code makes the switch throw a NullPointerException.
     */
    public static List<String> specialServicesDefinitionsList(List<String> ssrCodeList) {
        List<String> ssrDefinitions = new ArrayList<>();

        for (String ssrCode : ssrCodeList) {

            switch (ssrCode) {
                case "CRSR":
                    ssrDefinitions.add("Car Seat/Stroller");
                    break;
                case "BLND":
                    ssrDefinitions.add("Blind/Visually Impaired");
                    break;
                case "DEAF":
                    ssrDefinitions.add("Deaf/Hard of Hearing");
                    break;
                case "LANG":
                    ssrDefinitions.add("Language Barrier");
                    break;
                case "UMNR":
                    ssrDefinitions.add("Unaccompanied Minor");
                    break;
                case "SRVA":
                    ssrDefinitions.add("Trained Service Animal");
                    break;
                case "SRVD":
                    ssrDefinitions.add("Trained Service Animal Approved");
                    break;
                case "ESAN":
                    ssrDefinitions.add("Emotional/Psychiatric Support Animal");
                    break;
                case "ESAA":
                    ssrDefinitions.add("Approved Emotional/Psychiatric Support Animal");
                    break;
                case "EXST":
                    ssrDefinitions.add("Exit Row");
                    break;
                case "MEDA":
                    ssrDefinitions.add("Voluntary Provision of Emergency Services");
                    break;
                case "POCS":
                    ssrDefinitions.add("Portable Oxygen Concentrators (POC)");
                    break;
                case "INFT":
                    ssrDefinitions.add("Lap Infant");
                    break;
                case "PETC":
                    ssrDefinitions.add("Pet In Cabin");
                    break;
                case "WCBD":
                    ssrDefinitions.add("Electric Dry/Gel-Cell");
                    break;
                case "WCBW":
                    ssrDefinitions.add("Electric Wet-Cell");
                    break;
                case "WCHC":
                    ssrDefinitions.add("Needs Aisle Wheelchair Onboard");
                    break;
                case "WCOB":
                    ssrDefinitions.add("Wheelchair Onboard");
                    break;
                case "WCMP":
                    ssrDefinitions.add("Manually Powered");
                    break;
                case "WCHS":
                    ssrDefinitions.add("Wheelchair Assistance on Stairs");
                    break;
                case "WCHR":
                    ssrDefinitions.add("Wheelchair Assistance to/from the Gate");
                    break;
                case "MSKR":
                    ssrDefinitions.add("Mask Exemption Request");
                    break;
                case "MSKE":
                    ssrDefinitions.add("Approved Mask Exemption");
                    break;
            }
        }
        return ssrDefinitions;
    }
}
