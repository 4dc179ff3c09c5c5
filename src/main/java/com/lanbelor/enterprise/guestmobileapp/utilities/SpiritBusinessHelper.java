/*
 * Static helpers that the booking, check-in and trip screens call to classify stations,
 * passengers, loyalty tiers and SSR codes, and to turn raw trip JSON into DataManager passenger
 * models. Most checks are membership tests against the fixed code lists declared in the middle of
 * the class. The loyalty checks differ in whether they upper-case the tier and in what they return
 * for an empty list. appendPassengerSsrs looks its traveler and infant up in the DataManager by
 * passenger key, so those passengers must already be there, for example from
 * populateBasicPassengerDetails, for its results to be attached. Check-in timing goes through
 * getRemainingCheckinAvailableMinutes, which returns either minutes left or one of the three
 * negative status codes, and two Apptimize feature flags switch the temp-stay and hazardous-goods
 * decisions.
 */
package com.lanbelor.enterprise.guestmobileapp.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.apptimize.Apptimize;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.JourneysItem;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.PaxItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInHazardousActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.HealthWaiverActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Info;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayAddress;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class contains methods to help Spirit specific conditional logic
 */

public class SpiritBusinessHelper {

    // Return when we have an error, can't verify times
    public final static int CHECK_IN_WINDOW_ERROR = -1;

    // Return that check in window is closed
    public final static int CHECK_IN_WINDOW_CLOSED = -2;

    // Return that check in window is NOT open yet
    public final static int CHECK_IN_WINDOW_NOT_YET_OPEN = -3;

    public static final String BFS = "BFS";
    /**
     * Tier names are lower case; ifAllPassengerHasGoldLoyaltyTier compares GOLD_MEMBER ignoring
     * case, while the other tier checks below test only the first letter of the tier.
     */
    public static final String GOLD_MEMBER = "gold";
    public static final String SILVER_MEMBER = "silver";
    public static final String BASE_MEMBER = "base";
    public static final String NON_PREMIUM_MEMBER = "member";
    public static final String SAVERS_CLUB_FARE_TYPE = "SCE";
    public static final String SAVERS_CLUB_ITEM_CODE_12_MONTH = "SCE12";
    public static final double SAVERS_CLUB_12_PRICE = 69.95;

    public static final String SAVER_CLUB_FEE_CODE = "LYSCN";
    /**
     * Log tag shared by the Logger and Log calls in the catch blocks below.
     */
    private static final String TAG = "SpiritBusinessHelper";
    public static final String WINDOW = "WINDOW";
    public static final String AISLE = "AISLE";
    public static final String EXIT_ROW = "EXITROW";
    public static final String MIDDLE = "MIDDLE";

    /**
     * Holds upper-case codes only; isDomesticStation upper-cases the station's country before the
     * lookup, so "us" also matches. Arrays.asList gives a fixed-size list, so add or remove
     * throws.
     */
    public static final List<String> DOMESTIC_COUNTRY_LIST = Arrays.asList("PR", "US", "VI");

    /**
     * Exact, case-sensitive lookup in BUNDLE_IT; it gives the same answer as
     * isBundleItOfferApplied.
     */
    public static boolean isBundleIt(String code) {
        return BUNDLE_IT.contains(code);
    }

    /**
     * Exact, case-sensitive lookup in BOOST_IT; a null code simply gives false.
     */
    public static boolean isBoostIt(String code) {
        return BOOST_IT.contains(code);
    }

    public static final String ACIA_SSR = "ACIA";

    public static final String FLX_SSR = "FLX2";

    /**
     * Accepts every space-positive code but only NRSA and NROA of the space-available ones, so
     * "NRLP" gives true while "JS" or "OAIR" gives false.
     */
    public static boolean isPassengerNonRevForBagsInNonBookingFlow(String paxTypeCode) {
        return NONREV_SP_PASSENGER_TYPE_CODES.contains(paxTypeCode) ||
                NONREV_SA_PASSENGER_TYPE_CODES_FOR_BAGS_NON_BOOKING_FLOW.contains(paxTypeCode);
    }

    /**
     * @param stationDetailResponse --> station item to check if it's an domestic location.
     * @return true only if the station is in the US.
     */
    public static boolean isDomesticStation(StationResponse stationDetailResponse) {
        // A station in PR or VI counts as domestic as well, because all three codes in
        // DOMESTIC_COUNTRY_LIST are accepted.
        String countryCode = stationDetailResponse.getLocationDetails().getCountryCode().toUpperCase();
        return DOMESTIC_COUNTRY_LIST.contains(countryCode);
    }

    /**
     * @param origin      --> needed information to check if the journey in US or not.
     * @param destination --> needed information to check if the journey in US or not.
     * @return true if it's an domestic Journey, ie both base and destination are in US.
     */
    public static boolean isDomesticJourney(StationResponse origin, StationResponse destination) {
        // Both ends must be in the domestic list: PR to US gives true, while US to any other
        // country gives false.
        return isDomesticStation(origin) && isDomesticStation(destination);
    }

    /**
     * @param origin      --> station item needed to check if the journey is domestic or not.
     * @param destination --> station item needed to check if the journey is domestic or not.
     * @return true if the journey is within the same country, otherwise will return false.
     */
    public static boolean isJourneyWithinSameCountry(StationResponse origin, StationResponse destination) {
        // Also true for two foreign stations in the same country; the two codes are upper-cased
        // before comparing, so "mx" and "MX" match.
        return origin.getLocationDetails().getCountryCode().toUpperCase().equals(destination.getLocationDetails().getCountryCode().toUpperCase());
    }

    public static boolean isDomesticJourney(Context context, JSONObject journeyObj) {
        // Reads the station codes from journey.designator.origin and .destination and resolves
        // each to a StationResponse before running the station-based check.
        return isDomesticJourney(UtilityMethods.getStationModel(context, journeyObj.optJSONObject("designator").optString("origin")),
                UtilityMethods.getStationModel(context, journeyObj.optJSONObject("designator").optString("destination")));
    }

    /**
     * Only the first infant travel document is read, and it must carry documentTypeCode "P"
     * (matched in any case); any missing level along the path falls through to false.
     */
    public static boolean travelerHasAddedInfantPassportDetails(JSONObject travelerJson) {
        boolean infantDocumentExist = false;
        if (travelerJson.has("infant") && travelerJson.optJSONObject("infant") != null) {
            JSONObject infantJson = travelerJson.optJSONObject("infant");
            if (infantJson.has("travelDocuments") && infantJson.optJSONArray("travelDocuments") != null) {
                JSONArray infantDocArray = infantJson.optJSONArray("travelDocuments");
                if (infantDocArray.length() > 0 && infantDocArray.optJSONObject(0) != null && infantDocArray.optJSONObject(0).has("documentTypeCode")) {
                    String documentCode = infantDocArray.optJSONObject(0).optString("documentTypeCode");
                    return documentCode.equalsIgnoreCase("P");
                }
            }
        }
        // Still false here: the only true result is returned from inside the nested checks above.
        return infantDocumentExist;
    }

    /**
     * @param travelerJson --> need to check if json has 'passportDetails' key in it, we use that as a flag to
     *                     indicate that this traveler has added the required data or not.
     * @return true --> means that the travelerJson param has 'passportDetails' key in it, false otherwise.
     */
    public static boolean travelerHasAddedPassportDetails(JSONObject travelerJson) {
        // The key must be present and its documentTypeCode must be "P" in any case; a
        // passportDetails object without a type code gives false.
        if (travelerJson.has("passportDetails")) {
            JSONObject passportJsonObject = travelerJson.optJSONObject("passportDetails");
            if (passportJsonObject.has("documentTypeCode")) {
                return passportJsonObject.optString("documentTypeCode").equalsIgnoreCase("P");
            }
        }
        return false;
    }

    /**
     * @param travelerJson --> need to check if json has 'addressDetails' key in it, we use that as a flag to
     *                     indicate that this traveler has added the required data or not.
     * @return true --> means that the travelerJson param has 'addressDetails' key in it, false otherwise.
     */
    public static boolean travelerHasAddedTempStayDetails(JSONObject travelerJson) {
        // Only the key's presence is tested; an empty or partial address object still counts as
        // added.
        return travelerJson.has("addressDetails");
    }

    /**
     * With the contact-tracing flag on, any foreign-to-domestic journey needs temp-stay info. With
     * it off, the resident country must also differ from "US": for a foreign-to-US journey, "CA"
     * gives true and "US" gives false.
     */
    public static boolean needTempStayInfo(String resCountry, StationResponse originModel,
                                           StationResponse destinationModel) {
        boolean isIntlToUSJourney = isIntlToUSJourney(originModel, destinationModel);
        // The flag is read on every call, so the result can change while the app runs.
        if (Apptimize.isFeatureFlagOn("android_show_contact_tracing_ux")) {
            return isIntlToUSJourney;
        } else {
            return isIntlToUSJourney && !resCountry.equals("US");
        }
    }

    /**
     * Same rule as needTempStayInfo, except that with the flag off a null or empty resident
     * country gives false before equals is reached.
     */
    public static boolean contactTracingShowTempStay(String resCountry, StationResponse originModel, StationResponse destinationModel) {
        boolean isIntlToUSJourney = isIntlToUSJourney(originModel, destinationModel);
        if (Apptimize.isFeatureFlagOn("android_show_contact_tracing_ux")) {
            return isIntlToUSJourney;
        } else {
            if (resCountry == null || resCountry.isEmpty()) {
                return false;
            }
            return isIntlToUSJourney && !resCountry.equals("US");
        }
    }

    public static boolean contactTracingShowTempStay(String residentCountry, Context context, String origin, String destination) {
        // Resolves both station codes through UtilityMethods.getStationModel and then applies the
        // station-based rule above.
        return contactTracingShowTempStay(residentCountry, UtilityMethods.getStationModel(context, origin),
                UtilityMethods.getStationModel(context, destination));
    }

    /**
     * Neither this nor isIntlToUSJourney is true for a domestic-to-domestic or foreign-to-foreign
     * journey.
     */
    public static boolean isUsToIntlJourney(StationResponse originModel, StationResponse destinationModel) {
        return isDomesticStation(originModel) &&
                !isDomesticStation(destinationModel);
    }

    public static boolean isIntlToUSJourney(StationResponse originModel, StationResponse destinationModel) {
        return !isDomesticStation(originModel) &&
                isDomesticStation(destinationModel);
    }

    public static boolean hasAddressData(JSONObject traveler) {
        // Reads lineOne straight from the given object, not from a nested addressDetails key, so
        // the caller passes the address object itself.
        return traveler != null && !TextUtils.isEmpty(UtilityMethods.getSafeString(traveler.optString("lineOne")));
    }

    public static boolean isAddressNotEmptyOrNull(TempStayAddress addressDetail) {
        // The temp-stay address counts as present only when lineOne is non-empty; other fields are
        // not looked at.
        return addressDetail != null && !TextUtils.isEmpty(UtilityMethods.getSafeString(addressDetail.lineOne));
    }

    public static boolean isCarryOnBag(String item) {
        // Exact, case-sensitive lookup in CARRY_ON_BAG_SSRS.
        return CARRY_ON_BAG_SSRS.contains(item);
    }

    public static boolean isCheckedBag(String item) {
        // Exact lookup in ALL_CHECKED_IN_BAG_SSRS; overweight codes are kept in a separate list
        // and are not counted here.
        return ALL_CHECKED_IN_BAG_SSRS.contains(item);
    }

    public static boolean isOverweightBag(String item) {
        return OVERWEIGHT_BAG_SSRS.contains(item);
    }

    /**
     * @param item --> pax type code, checked against {@link #NONREV_SA_PASSENGER_TYPE_CODES}
     * @return true if we have NROA, JSCP, JC, JF, JS, NRSA, OAIR in our list of data types that indicates if this pax is non rev.
     */
    public static boolean isPassengerNonRevSpaceAvailable(String item) {
        // Jump-seat codes also count as space available, because every code in
        // NONREV_JUMPSEAT_PASSENGER_TYPE_CODES is in this list.
        return NONREV_SA_PASSENGER_TYPE_CODES.contains(item);
    }

    /**
     * @param item --> pax type code, checked against {@link #NONREV_SP_PASSENGER_TYPE_CODES}
     * @return true if we have NRSP, NRLP in our list of data types that indicates if this pax is non rev.
     */
    public static boolean isPassengerNonRevSpacePositive(String item) {
        return NONREV_SP_PASSENGER_TYPE_CODES.contains(item);
    }

    /**
     * @param item --> pax type code, checked against {@link #NONREV_SA_PASSENGER_TYPE_CODES} and {@link #NONREV_SP_PASSENGER_TYPE_CODES}
     * @return true if the pax is non rev, either space available or space positive.
     */
    public static boolean isPassengerNonRev(String item) {
        // The two lists share no code, so a pax type matches at most one of them.
        return isPassengerNonRevSpaceAvailable(item) || isPassengerNonRevSpacePositive(item);
    }

    public static boolean isJumpSeatPassenger(String item) {
        // Any code that matches here also makes isPassengerNonRevSpaceAvailable true.
        return NONREV_JUMPSEAT_PASSENGER_TYPE_CODES.contains(item);
    }

    /**
     * Each code list below is a fixed-size Arrays.asList view searched with a linear,
     * case-sensitive contains.
     */
    public static final List<String> ALL_CHECKED_IN_BAG_SSRS = Arrays.asList("BG1M", "BG2M", "BG3M", "BG4M", "BG5M", "B1M",
            "B2M", "B3M", "B4M", "B5M", "BAG1", "BAG2", "BAG3", "BAG4", "BAG5", "BG1", "BG2", "BG3", "BG4", "BG5", "BGW1",
            "BGW2", "BGW3", "BGW4", "BGW5", "BW1", "BW2", "BW3", "BW4", "BW5", "BW1M", "BW2M", "BW3M",
            "BW4M", "BW5M", "BM1", "BM2", "BM3", "BM4", "BM5", "BML1", "BML2", "BAGN", "BGZ1", "BGZ2", "BGZ3",
            "BGZ4", "BGZ5", "BZ1", "BZ2", "BZ3", "BZ4", "BZ5", "BG1Z", "BG2Z", "BG3Z", "BG4Z", "BG5Z", "B1Z", "B2Z", "B3Z",
            "B4Z", "B5Z");

    public static final List<String> CARRY_ON_BAG_SSRS = Arrays.asList("BAGM", "BGM", "BAGC", "BGC", "BGWC", "BWC", "BGWM",
            "BMC", "BMLC", "BAGE", "BGD", "BGG", "BGZC", "BZC", "BGCZ", "BCZ");

    public static final List<String> OVERWEIGHT_BAG_SSRS = Arrays.asList("OW3", "OW4", "OW5", "OWB4");

    public static final List<String> NONREV_SA_PASSENGER_TYPE_CODES = Arrays.asList("NROA", "JSCP", "JC", "JF", "JS", "NRSA",
            "OAIR");

    /**
     * Subset of NONREV_SA_PASSENGER_TYPE_CODES, so a jump-seat pax is also space available.
     */
    public static final List<String> NONREV_JUMPSEAT_PASSENGER_TYPE_CODES = Arrays.asList("JSCP", "JC", "JF", "JS");

    public static final List<String> NONREV_SP_PASSENGER_TYPE_CODES = Arrays.asList("NRSP", "NRLP");

    /**
     * Subset of NONREV_SA_PASSENGER_TYPE_CODES used by isPassengerNonRevForBagsInNonBookingFlow.
     */
    public static final List<String> NONREV_SA_PASSENGER_TYPE_CODES_FOR_BAGS_NON_BOOKING_FLOW = Arrays.asList("NRSA", "NROA");

    /**
     * appendPassengerSsrs keeps only codes found here in the traveler's ssrList.
     */
    public static final List<String> PAX_LEVEL_SSR_CODES = Arrays.asList("ESAN", "CRSR", "SRVA", "SRVD", "ESAA", "INFT", "PETC",
            "POCS", "UMNR", "BLND", "DEAF", "LANG", "WCBD", "WCBW", "WCHC", "WCHR", "WCHS", "WCMP", "WCOB", "EXST");

    /**
     * populateBasicPassengerDetails replaces any of these type codes with ADT, CHD or INF derived
     * from the date of birth.
     */
    public static final List<String> PAX_TYPE_SSR_CODES = Arrays.asList("NRSA", "NRSP", "NRLP", "NROA", "JC", "FSP", "JS", "JSCSP",
            "INET", "JF", "NET", "OAIR", "SNR", "WFCA", "WFCD", "WWWA", "WWWD");

    /**
     * "THRS" is also in SHORTCUT_BOARDING_SSRS, so that code counts both as a bundle and as
     * shortcut boarding.
     */
    public static final List<String> BUNDLE_IT = Arrays.asList("THRS", "THRM", "01S", "01C", "01SM", "01CM");

    public static final List<String> BOOST_IT = Arrays.asList("LITS", "LITM", "02S", "02C", "02SM", "02CM");

    /**
     * In appendPassengerSsrs these codes set isBPAvailableApp, and matching codes from
     * BP_AVAILABLE_WEB_KISOK_CODES set isBPAvailableOnlineKiosk.
     */
    public static final List<String> BP_AVAILABLE_APP_SSRS = Arrays.asList("ACIS", "ACUK", "ACUA");

    public static final List<String> SHORTCUT_BOARDING_SSRS = Arrays.asList("SCBD", "FSMC", "THRM", "THRL", "THRS", "BMLC", "BGC", "BGM", "BMC", "BCZ", "BZC", "BWC");

    public static final List<String> BP_AVAILABLE_WEB_KISOK_CODES = Arrays.asList("OCIS", "OCUK", "OCUA", "KCIS", "KCUA", "OCIA");

    /**
     * Holds the same ten codes as INHIBITED_SSRS in the same order; editing one list does not
     * change the other.
     */
    public static final List<String> INHIBITED_SSR_CODES = Arrays.asList("UMNR", "PETC", "ESAN", "INFT", "SSSS", "SRVA", "CCSHOW", "BALDUE", "NEGBAL", "NOFLY");

    public static final List<String> CHECKIN_SSRS = Arrays.asList("ACIS", "ACUA", "ACUK", "OCIS", "OCUA", "OCUK", "KCIS", "KCUA", "KCUK");

    public static final String SHORTCUT_SECURITY_SSR = "SCPS";

    public static final List<String> INHIBITED_SSRS = Arrays.asList("UMNR", "PETC", "ESAN", "INFT", "SSSS", "SRVA", "CCSHOW", "BALDUE", "NEGBAL", "NOFLY");

    /**
     * Covers every code in PAX_LEVEL_SSR_CODES plus MEDA, OTHS, MSKR and MSKE.
     */
    public static final List<String> RESTRICTED_SSRS = Arrays.asList("CRSR", "ESAN", "ESAA", "SRVA", "SRVD", "INFT", "PETC", "POCS", "DEAF", "BLND", "LANG", "UMNR",
            "WCBD", "WCBW", "WCHC", "WCHR", "WCHS", "WCMP", "WCOB", "EXST", "MEDA", "OTHS", "MSKR", "MSKE");

    public static final List<String> CREDIT_CARDS_TO_SHOW = Arrays.asList("AX", "A2", "A3", "VI", "V2", "V3", "MC", "M2", "M3",
            "M4", "DS", "D2", "D3", "TP");

    /**
     * A null passenger does nothing. Otherwise one model is built from the JSON and appended to
     * the DataManager list that matches its type.
     */
    public static void populateBasicPassengerDetails(JSONObject passenger, String key, DataManager instance) {
        BasePassenger passengerModel = null;
        if (passenger != null) {
            JSONObject infoObject = passenger.optJSONObject("info");
            String passengerTypeCode = passenger.optString("passengerTypeCode");
            String dob = infoObject.optString("dateOfBirth");
            // Age rule for reclassified type codes: age 16 or over gives ADT, 3 to 15 gives CHD,
            // and 2 or under gives INF; for example age 15 gives CHD and age 2 gives INF.
            if (PAX_TYPE_SSR_CODES.contains(passengerTypeCode)) {
                int age = UtilityMethods.getAgeFromDateFormat(dob, "yyyy-MM-dd'T'HH:mm:ss");
                if (age > 15) {
                    passengerTypeCode = "ADT";
                } else if (age > 2) {
                    passengerTypeCode = "CHD";
                } else {
                    passengerTypeCode = "INF";
                }
            }
            if (passengerTypeCode.equalsIgnoreCase("ADT")) {
                passengerModel = new AdultData();
            } else if (passengerTypeCode.equalsIgnoreCase("CHD")) {
                passengerModel = new ChildData();
            } else {
                // Any type other than ADT or CHD builds an InfantData, but only INF is added to a
                // list below, so another code builds a model that is added to none of them.
                passengerModel = new InfantData();
            }
            JSONObject nameObject = passenger.optJSONObject("name");
            passengerModel.firstName = nameObject.optString("first");
            passengerModel.middleName = nameObject.optString("middle");
            passengerModel.lastName = nameObject.optString("last");
            passengerModel.setPassengerKey(key);
            passengerModel.paxType = passengerTypeCode;
            passengerModel.loyalty = UtilityMethods.getLoyaltyDataFromJson(passenger.optJSONObject("loyalty"));
            passengerModel.isMilitary = passenger.optBoolean("isMilitary", false);

            if (passengerModel.paxType.equalsIgnoreCase("ADT")) {
                instance.getAdultPassengerDataList().add((AdultData) passengerModel);
            }
            if (passengerModel.paxType.equalsIgnoreCase("CHD")) {
                instance.getChildPassengerDataList().add((ChildData) passengerModel);
            }
            if (passengerModel.paxType.equalsIgnoreCase("INF")) {
                instance.getInfantPassengerDataList().add((InfantData) passengerModel);
            }

            // Stores the raw type code from the JSON, not the ADT/CHD/INF value that may have
            // replaced it above.
            instance.setPassengerTypeCode(passenger.optString("passengerTypeCode"));
        }
    }

    /**
     * Walks the SSR array once. It returns flags for the booking-level options it sees and stores
     * the passenger-level codes on the traveler with this key. A flag key is absent, not false,
     * when no matching code was seen.
     */
    public static ArrayMap<String, Boolean> appendPassengerSsrs(JSONArray ssrList, String key, DataManager dataInstance, boolean hasInfant) {
        List<String> ssrData = new ArrayList<>();
        ArrayMap<String, Boolean> ssrMap = new ArrayMap<>();
        for (int index = 0; index < ssrList.length(); index++) {
            JSONObject ssrListObject = ssrList.optJSONObject(index);
            String ssrCode = ssrListObject.optString("ssrCode");
            // Duplicates are kept, so a code listed twice in the JSON appears twice in ssrData.
            if (PAX_LEVEL_SSR_CODES.contains(ssrCode)) {
                ssrData.add(ssrCode);
            }

            // Checked before the if/else chain below, so a kiosk code is flagged whatever branch
            // follows.
            if (BP_AVAILABLE_WEB_KISOK_CODES.contains(ssrCode)) {
                ssrMap.put("isBPAvailableOnlineKiosk", true);
            }

            // Only the first matching branch applies to each code; the continue statements end the
            // iteration early, but they are the last step of the loop anyway.
            if (BP_AVAILABLE_APP_SSRS.contains(ssrCode)) {
                ssrMap.put("isBPAvailableApp", true);
                continue;
            } else if (ACIA_SSR.equals(ssrCode)) {
                ssrMap.put("isACIA", true);
                continue;
            } else if (FLX_SSR.equals(ssrCode)) {
                ssrMap.put("isFlightFlexExist", true);
                continue;
            } else if (SHORTCUT_BOARDING_SSRS.contains(ssrCode)) {
                // Two keys with the same value are set because callers read the flag under either
                // name; the shortcut security branch does the same.
                ssrMap.put("isShorcutBoardingExist", true);
                ssrMap.put("isShortcutBoardingTwo", true);
                continue;
            } else if (SHORTCUT_SECURITY_SSR.equals(ssrCode)) {
                ssrMap.put("isShortcutSecurityExist", true);
                ssrMap.put("isShortcutSecurityExistTwo", true);
                continue;
            }
        }
        // Adds INFT when the traveler has an infant even if the SSR list did not carry it, and
        // never adds it twice.
        if (!ssrData.contains("INFT") && hasInfant) {
            ssrData.add("INFT");
        }
        if (ssrData.contains("CRSR")) {
            // Marks as seat-selected only the first infant whose passenger key equals this key,
            // compared ignoring case.
            List<InfantData> infantList = dataInstance.getInfantPassengerDataList().stream().filter(
                    stream -> key.equalsIgnoreCase(stream.getPassengerKey())).collect(Collectors.toList());
            if (!infantList.isEmpty()) {
                InfantData infantData = infantList.get(0);
                infantData.setSeatSelected(true);
            }
        }
        BasePassenger traveler = UtilityMethods.getBasePassengerByPaxKey(dataInstance, key);
        if (traveler != null) {
            // Replaces any SSR list the traveler had; when no traveler with this key is in the
            // DataManager, the collected codes are dropped and only the flag map is returned.
            traveler.ssrList = ssrData;
            traveler.hasInfant = hasInfant;
        }

        return ssrMap;
    }

    public static void populateTripType(JSONArray journeys, DataManager instance) {
        // Exactly two journeys count as a round trip; zero, one or three or more are stored as one
        // way. isRoundTrip reads the same "round trip" text back.
        if (journeys.length() == 2) {
            instance.setTripTypeBooking("round trip");
        } else {
            instance.setTripTypeBooking("one way");
        }
    }

    public static Intent getHazmatIntent(Context context, boolean isHealthAckRequired) {
        // The health-waiver screen needs both the feature flag and the caller's requirement; if
        // either is missing, the hazardous-goods screen opens instead.
        if (Apptimize.isFeatureFlagOn("android-ff-show_health_ack-screen") && isHealthAckRequired) {
            return new Intent(context, HealthWaiverActivity.class);
        } else {
            return new Intent(context, CheckInHazardousActivity.class);
        }
    }

    /**
     * @param flightDate --> accepts data in format yyyy-MM-dd'T'HH:mm:ss
     * @return a positive value if json data param is after current date
     * 0 if current date is equal json data param
     * a negative value if json data param is before current date
     */
    public static int compareToDay(String flightDate) {
        // The current time is taken before parsing, so both dates are formatted with the same
        // pattern and default time zone.
        Date currentDate = new Date();
        /*Format of the date defined in the input String*/
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        /*Required Date object*/
        Date date = null;
        try {
            date = dateFormat.parse(flightDate);
        } catch (ParseException e) {
            Logger.e(TAG, "ExceptionOnCatch", e);
        }

        // The pattern is fixed-width and zero-padded, so comparing the two formatted strings
        // orders them by time; the result is String.compareTo's character difference rather than
        // exactly -1, 0 or 1.
        return dateFormat.format(date).compareTo(dateFormat.format(currentDate));
    }

    /**
     * Returns true for an international journey when at least one of passport, temporary-stay
     * address or (for a traveller with an infant) infant passport is still missing. It is always
     * false for a domestic journey.
     */
    public static boolean hasProvidedDocuments(StationResponse originModel, StationResponse destinationModel, JSONObject travelerJson) {
        // && binds tighter than ||, so the infant clause only counts when an infant object is
        // present, and the whole check applies only off a domestic journey.
        return (!isDomesticJourney(originModel, destinationModel)) && (!travelerHasAddedPassportDetails(travelerJson) ||
                !travelerHasAddedTempStayDetails(travelerJson) || travelerJson.optJSONObject("infant") != null && !travelerHasAddedInfantPassportDetails(travelerJson));
    }

    public static boolean isRoundTrip(String tripType) {
        // Null-safe and case-insensitive: "Round Trip" matches, null gives false.
        return tripType != null && tripType.equalsIgnoreCase("round trip");
    }


    public static String getSpiritCustomizedName(PaxItem passengerItem) {
        // Four fields joined by single spaces: first "Ann", middle "Marie", last "Lee" gives "Ann
        // M. Lee " followed by the suffix text; an empty middle name leaves two spaces between the
        // other names.
        return String.format("%s %s %s %s", passengerItem.firstName, getMiddleNameInitial(passengerItem.middleName),
                passengerItem.lastName, UtilityMethods.getSafeString(passengerItem.suffix));
    }

    public static String getMiddleNameInitial(String middleName) {
        // The literal text "null", which Android's optString returns for a JSON null, is treated
        // as no middle name; otherwise the first character plus a dot is returned, so "marie"
        // gives "m.".
        return TextUtils.isEmpty(middleName) || middleName.equalsIgnoreCase("null") ? "" :
                String.format("%s.%s", middleName.charAt(0), "");
    }

    public static boolean isDeepLinkSender(String intentSender) {
        // Exact, case-sensitive match on "deeplink"; the sender must be non-null.
        if (intentSender.equals("deeplink")) {
            return true;
        } else {
            return false;
        }
    }

    public static void openTripDetailsDeepLinkFlow(Context context) {
        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("sender", "push");
        // CLEAR_TOP with SINGLE_TOP makes Android drop the activities above an existing
        // trip-details instance and deliver this intent to it, instead of creating a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }

    /**
     * Each bag type becomes one BagSSRs with a count of 1, copying key, price, code, passenger key
     * and fee code; only bags whose SSR code appears in either array are kept, in input order.
     */
    public static ArrayList<BagSSRs> addBagSsrKey(ArrayList<BagTypeModel> bagTypes, String[] arrayOne, String[] arrayTwo) {
        ArrayList<BagSSRs> bagSsrList = new ArrayList<>();
        for (BagTypeModel item : bagTypes) {
            BagSSRs bagSSR = new BagSSRs();
            bagSSR.setSsrKey(item.getSsrKey());
            bagSSR.setCount(1);
            bagSSR.price = item.getPrice();
            bagSSR.ssrCode = item.getSsrCode();
            bagSSR.setPaxKey(item.getPassengerKey());
            bagSSR.feeCode = item.getFeeCode();
            if (Arrays.asList(arrayOne).contains(bagSSR.ssrCode) || Arrays.asList(arrayTwo).contains(bagSSR.ssrCode))
                bagSsrList.add(bagSSR);
        }
        return bagSsrList;
    }

    public static boolean isPassengerItemHaveData(PassengersItem passengersItem) {
        // A null item gives false; the checks below then short-circuit left to right, and those
        // helpers expect non-null bags and options objects.
        if (passengersItem == null) {
            return false;
        }
        return paxHasAssistanceTypes(passengersItem) || paxHasKtnOrRedress(passengersItem)
                || paxHasBags(passengersItem) || paxHasOptions(passengersItem) || passengersItem.petInCabin;
    }

    public static boolean paxHasAssistanceTypes(PassengersItem item) {
        return item.assistanceTypes != null && item.assistanceTypes.size() > 0;
    }

    public static boolean paxHasKtnOrRedress(PassengersItem item) {
        // Either number alone is enough; TextUtils.isEmpty treats null and "" alike.
        return !TextUtils.isEmpty(item.redressNumber) || !TextUtils.isEmpty(item.knownTravelerNumber);
    }

    public static boolean paxHasBags(PassengersItem item) {
        // Checked, bike and surf counts are summed by OR, so any one above zero is enough;
        // carry-on counts are not part of this check.
        return (item.bags.checkedCount > 0 || item.bags.bikeCount > 0 || item.bags.surfCount > 0);
    }

    public static boolean paxHasOptions(PassengersItem item) {
        // Any one of the three options being set gives true.
        return item.options.shortcutBoarding || item.options.shortcutSecurity || item.options.flightFlex;
    }

    public static Uri createUriForExternalLinksWithPnr(String urlHash, String pnr, String lastName) {
        // Starts from an empty Uri so a blank formatted result still returns a non-null Uri.
        Uri uri = Uri.parse("");
        // urlHash is a format string: its first %s takes the PNR and its second the last name.
        String url = String.format(urlHash, pnr, lastName);
        if (url != null && !url.isEmpty()) {
            uri = Uri.parse(url);
        }
        return uri;
    }

    public static boolean isPassengerWithInhibitedBoardingPass(List<PassengersItem> passengers) {
        // Returns true at the first passenger with any non-null inhibited status; an empty list
        // gives false.
        for (PassengersItem pax : passengers) {
            if (pax.inhibitedBoardingPassStatus != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the whole minutes left until the check-in window ends, or a negative status code.
     * The window runs from firstMinutesAllowed before the flight up to minutesAllowed before it.
     */
    public static int getRemainingCheckinAvailableMinutes(String flightTime, int minutesAllowed, int firstMinutesAllowed) {
        int minutes = CHECK_IN_WINDOW_CLOSED;
        try {
            // The 'Z' is matched as literal text, so the flight time is read in the device's
            // default zone; getCurrentUTCTime reads the current UTC time the same way, which puts
            // both dates on the same basis.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            Date flightDate = formatter.parse(flightTime);
            Calendar closeTime = Calendar.getInstance();
            closeTime.setTime(flightDate);
            closeTime.add(Calendar.MINUTE, -1 * firstMinutesAllowed);
            Date closeTimeDate = closeTime.getTime();

            Calendar earlyTime = Calendar.getInstance();
            earlyTime.setTime(flightDate);
            earlyTime.add(Calendar.MINUTE, -1 * minutesAllowed);
            Date earlyTimeDate = earlyTime.getTime();

            Date currentTime = getCurrentUTCTime();

            if (currentTime == null) {
                return CHECK_IN_WINDOW_ERROR;
            }

            // Worked case: flight at 12:00, firstMinutesAllowed 1440 and minutesAllowed 60 give a
            // window from 12:00 the day before to 11:00. At 10:30 the result is 30, at 11:30 it
            // stays CLOSED, and before 12:00 the day before it is NOT_YET_OPEN.
            boolean beforeEarly = currentTime.getTime() < earlyTimeDate.getTime();
            boolean beforeClose = currentTime.getTime() < closeTimeDate.getTime();
            boolean beforeFlight = !(flightDate.getTime() <= currentTime.getTime());

            // At or after departure no branch runs, so the initial CHECK_IN_WINDOW_CLOSED is
            // returned.
            if (beforeFlight) {
                if (beforeClose) {
                    minutes = CHECK_IN_WINDOW_NOT_YET_OPEN;
                } else if (beforeEarly) {
                    long diffInMilli = earlyTimeDate.getTime() - currentTime.getTime();
                    long diffInHours = diffInMilli / (60 * 60 * 1000);

                    // Integer division drops partial minutes, so 90 seconds left gives 1, and
                    // fewer than 60 seconds left gives 0.
                    minutes = (int) (diffInMilli / (60 * 1000));
                }
            }
        } catch (ParseException e) {
            minutes = CHECK_IN_WINDOW_ERROR;
            Log.e(TAG, "ExceptionOnCatch", e);
        }

        return minutes;
    }

    public static Date getCurrentUTCTime() throws ParseException {
        // Formats the current instant as UTC text and then re-parses it with a default-zone
        // formatter, giving a Date whose local fields show the UTC time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String currentDateString = sdf.format(Calendar.getInstance().getTime());
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(currentDateString);
    }

    /**
     * Only a minute count is returned here: 45 when the flag is set, 60 otherwise.
     */
    public static int getMinutesAllowed(boolean gardWindowFlag) {
        if (gardWindowFlag) {
            return 45;
        } else {
            return 60;
        }
    }

    public static Program getFreeSpiritNumber(String passengerKey, ArrayList<String> pax) {
        Program programModel = new Program();
        // Entries are raw JSON strings; a malformed one is logged and skipped. A matching entry
        // without a program does not stop the search, so a later entry with the same key can still
        // supply it.
        for (String paxEntry : pax) {
            JSONObject paxJson = null;
            try {
                paxJson = new JSONObject(paxEntry);
                if (paxJson.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    if (!paxJson.isNull("program")) {
                        JSONObject program = paxJson.optJSONObject("program");
                        programModel.code = program.optString("code");
                        programModel.levelCode = program.optString("levelCode");
                        programModel.number = program.optString("number");
                        break;
                    }
                }

            } catch (JSONException e) {
                Log.e(TAG, "Exception", e);
            }

        }
        // When no program was found, the code defaults to "NK" and the level code to an empty
        // string; the number is not defaulted.
        if (TextUtils.isEmpty(programModel.code)) {
            programModel.code = "NK";
        }
        if (TextUtils.isEmpty(programModel.levelCode)) {
            programModel.levelCode = "";
        }
        return programModel;

    }

    public static Info getPassengerInfoModel(String passengerKey, ArrayList<String> pax) {
        Info infoModel = new Info();
        // Stops at the first matching entry that has an info object; a malformed entry is logged
        // and skipped.
        for (String paxEntry : pax) {
            JSONObject paxJson = null;
            try {
                paxJson = new JSONObject(paxEntry);
                if (paxJson.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    if (!paxJson.isNull("info")) {
                        JSONObject info = paxJson.optJSONObject("info");
                        infoModel.nationality = info.optString("nationality");
                        infoModel.residentCountry = info.optString("residentCountry");
                        infoModel.gender = info.optString("gender");
                        infoModel.dateOfBirth = info.optString("dateOfBirth");
                        break;
                    }
                }

            } catch (JSONException e) {
                Log.e(TAG, "Exception", e);
            }

        }
        // Each field missing from the match, or holding the text "null", gets a fixed default; an
        // empty string from optString for an absent key is not replaced.
        if (infoModel.nationality == null || infoModel.nationality.equalsIgnoreCase("null")) {
            infoModel.nationality = "US";
        }
        if (infoModel.residentCountry == null || infoModel.residentCountry.equalsIgnoreCase("null")) {
            infoModel.residentCountry = "US";
        }
        if (infoModel.dateOfBirth == null || infoModel.dateOfBirth.equalsIgnoreCase("null")) {
            infoModel.dateOfBirth = "1988-02-02T00:00:00";
        }
        if (infoModel.gender == null || infoModel.gender.equalsIgnoreCase("null")) {
            infoModel.gender = "2";
        }
        return infoModel;

    }

    /**
     * Maps document type code to document key. A repeated type code keeps the last key. Only the
     * first entry with a matching passenger key is read; one without "travelDocuments" gives none.
     */
    public static ArrayMap<String, String> getTravelKeys(String passengerKey, ArrayList<String> pax) {
        ArrayMap<String, String> result = new ArrayMap<>();
        for (String paxEntry : pax) {
            JSONObject paxJson = null;
            try {
                paxJson = new JSONObject(paxEntry);
                if (paxJson.optString("passengerKey").equalsIgnoreCase(passengerKey)) {
                    JSONArray docs = paxJson.optJSONArray("travelDocuments");
                    // The docs != null test in the loop condition means an entry without a
                    // travelDocuments array adds nothing to the map.
                    for (int i = 0; docs != null && i < docs.length(); i++) {
                        JSONObject documentJson = docs.optJSONObject(i);
                        result.put(documentJson.optString("documentTypeCode"), documentJson.optString("passengerTravelDocumentKey"));

                    }
                    // Breaks after the first entry with a matching key, whether or not it had any
                    // documents.
                    break;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Exception", e);
            }
        }

        return result;
    }

    public static boolean checkIfAllPassengerHasGoldBenefits(List<BasePassenger> paxList) {
        // Counts tiers starting with "G" after upper-casing; an empty list gives 0 == 0, so true.
        return (int) paxList.stream()
                .filter(stream -> stream.loyalty != null && stream.loyalty.tierType != null &&
                        stream.loyalty.tierType.toUpperCase().startsWith("G"))
                .count() == paxList.size();
    }

    public static boolean checkIfAllPaxHaveGoldBenefits(List<PaxItem> paxList) {
        // Empty list gives true, as getGoldPaxCount returns 0.
        return getGoldPaxCount(paxList) == paxList.size();
    }

    public static int getGoldPaxCount(List<PaxItem> paxList) {
        // Null loyalty or null tier is skipped; an empty tier also fails the startsWith test.
        return (int) paxList.stream()
                .filter(stream -> stream.loyalty != null && stream.loyalty.tierType != null &&
                        stream.loyalty.tierType.toUpperCase().startsWith("G"))
                .count();
    }

    public static boolean checkIfAllPassengerHasSilverBenefits(List<BasePassenger> paxList) {
        // Any tier beginning with "S", including "SOM", counts as silver here; an empty list gives
        // true.
        return (int) paxList.stream()
                .filter(stream -> stream.loyalty != null && stream.loyalty.tierType != null &&
                        stream.loyalty.tierType.toUpperCase().startsWith("S"))
                .count() == paxList.size();
    }

    public static boolean checkIfAllPassengerAreMilitary(List<BasePassenger> paxList) {
        // Null or empty list gives false; null entries count as not military.
        if (paxList != null && !paxList.isEmpty()) {
            return (int) paxList.stream()
                    .filter(stream -> stream != null && stream.isMilitary)
                    .count() == paxList.size();
        }
        return  false;
    }

    public static boolean checkIsAnyPassengersHasGoldBenefit(List<BasePassenger> paxList) {
        // Upper-cases the tier first, so a lowercase "gold" also matches; null or empty list gives
        // false.
        if (paxList != null && !paxList.isEmpty()) {
            return paxList.stream()
                    .anyMatch(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType) &&
                            stream.loyalty.tierType.toUpperCase().startsWith("G"));
        }
        return false;
    }

    public static boolean checkIfAllPassengersHaveLoyalty(List<BasePassenger> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            // A passenger needs a non-empty tier to count; null or empty list gives false.
            return (int) paxList.stream()
                    .filter(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType))
                    .count() == paxList.size();
        }
        return  false;
    }

    public static List<BasePassenger> getListOfPassengersWithMilitaryAndLoyalty(List<BasePassenger> paxList) {
        // Returns null for a null or empty list, but a possibly empty list when no passenger
        // qualifies, so callers must handle both.
        if (paxList != null && !paxList.isEmpty()) {

            List<BasePassenger> milList = new ArrayList<>();
            for (BasePassenger passenger: paxList) {
                if(passenger != null && passenger.isMilitary && passenger.loyalty != null && !TextUtils.isEmpty(passenger.loyalty.tierType)) {
                    milList.add(passenger);
                }
            }
           return milList;
        }
        return null;
    }

    /* Check that if passenger is GOLD in member status */
    public static boolean isPassengerHasGoldBenefit(BasePassenger passenger) {
        // Null-safe for the passenger itself, unlike checkIfPassengerHasGoldBenefits.
        return passenger != null && passenger.loyalty != null &&
                !TextUtils.isEmpty(passenger.loyalty.tierType) &&
                passenger.loyalty.tierType.toUpperCase().startsWith("G");
    }

    /**
     * Upper-cases the tier first, like isPassengerHasGoldBenefit, so a lowercase "gold" tier is
     * matched too.
     */
    public static boolean checkIfPassengerHasGoldBenefits(BasePassenger passenger) {
        return (passenger.loyalty != null && passenger.loyalty.tierType != null && passenger.loyalty.tierType.toUpperCase().startsWith("G"));
    }

    public static boolean checkIfPassengerHasGoldBenefits(PaxItem passenger) {
        // Same test for the API pax model; the passenger must be non-null.
        return (passenger.loyalty != null && passenger.loyalty.tierType != null && passenger.loyalty.tierType.toUpperCase().startsWith("G"));
    }

    public static boolean checkIfPassengerHasSilverBenefits(BasePassenger passenger) {
        // Case-sensitive: only an upper-case "S" matches, and "SOM" counts as silver here.
        return (passenger.loyalty != null && passenger.loyalty.tierType != null && passenger.loyalty.tierType.startsWith("S"));
    }

    public static boolean checkIfPrimaryPassengerHasSaversClub(BasePassenger passenger) {
        // Reads only the loyalty flag; the passenger must be non-null.
        return (passenger.loyalty != null && passenger.loyalty.isSaversClub);
    }

    public static boolean checkIfPassengerHasMilitaryBenefits(BasePassenger passenger) {
        return passenger.isMilitary;
    }

    public static boolean checkIfAllPassengerHasMilitaryBenefits(List<BasePassenger> paxList) {
        // An empty list gives true, unlike checkIfAllPassengerAreMilitary, which gives false;
        // entries must be non-null.
        return (int) paxList.stream()
                .filter(stream -> stream.isMilitary)
                .count() == paxList.size();
    }

    public static boolean checkIfAnyPassengersHasGoldBenefit(List<BasePassenger> paxList) {
        // Case-sensitive "G", unlike checkIsAnyPassengersHasGoldBenefit, so a lowercase "gold"
        // tier is not matched; an empty list gives false.
        return paxList.stream().anyMatch(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType) &&
                (stream.loyalty.tierType.startsWith("G")));
    }

    public static boolean checkIfAnyPaxHaveGoldBenefit(List<PaxItem> paxList) {
        // Same case-sensitive "G" test for the API pax model; the list itself must be non-null.
        return paxList.stream().anyMatch(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType) &&
                (stream.loyalty.tierType.startsWith("G")));
    }


    public static boolean checkIfPassengerItemHasLoyalty(PassengersItem passenger) {
        // True for a tier beginning with "G", or with "S" except exactly "SOM"; both prefixes are
        // case-sensitive.
        return (passenger != null && !TextUtils.isEmpty(passenger.loyaltyTier) &&
                ((passenger.loyaltyTier.startsWith("S") && !passenger.loyaltyTier.equals("SOM")) || passenger.loyaltyTier.startsWith("G")));
    }


    public static boolean checkIsAnyPassengerIsGoldMember(List<PaxItem> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            // Upper-cases the tier, so lowercase tiers match; null or empty list gives false.
            return paxList.stream()
                    .anyMatch(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType) &&
                            stream.loyalty.tierType.toUpperCase().startsWith("G"));
        }
        return false;
    }

    public static boolean checkIsAnyPassengersIsFSMCMember(List<PaxItem> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            // Either the pax's own isFsmc flag or the flag on its loyalty object is enough.
            return paxList.stream().anyMatch(stream -> (stream != null && stream.isFsmc) ||
                    (stream != null && stream.loyalty != null && stream.loyalty.isMasterCard));
        }
        return false;
    }

    public static boolean checkIfAllPaxAreBaseMemberHasCarryOnAndNonMilitary(List<JourneysItem> journeysItemList) {
        if (journeysItemList != null && !journeysItemList.isEmpty()) {
            for (JourneysItem journeysItem : journeysItemList) {
                // Every pax on every journey must have a purchased carry-on, a tier starting with
                // "M" in any case, and no military flag. The first failure, including a null pax,
                // returns false; a journey with no pax adds no condition.
                for (PaxItem paxItem : journeysItem.pax) {
                    if (paxItem != null && paxItem.hasPurchasedCarryOn && paxItem.loyalty != null && !TextUtils.isEmpty(paxItem.loyalty.tierType) &&
                            (paxItem.loyalty.tierType.toUpperCase().startsWith("M")) && !paxItem.isMilitary) {
                        // Base Member
                        continue;
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static boolean checkIfAllMilitaryPassengers(List<PaxItem> paxList) {
        // allMatch on an empty list gives true; entries must be non-null.
        return paxList.stream().allMatch(stream -> stream.isMilitary);
    }

    public static boolean checkIsAnyPassengersIsSaversClubMember(List<BasePassenger> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            // Membership is decided by the program level code, not by the loyalty isSaversClub
            // flag used elsewhere.
            return paxList.stream().anyMatch(stream -> stream != null && stream.program!= null && AppConstants.allSaversClubCodes.contains(stream.program.levelCode));
        }
        return false;
    }

    public static boolean ifAnyPaxHasSilverLoyaltyTier(List<PaxItem> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            for (PaxItem paxItem : paxList) {
                // "SOM" is excluded ignoring case, but the "S" prefix is case-sensitive; entries
                // must be non-null.
                if (paxItem.loyalty != null && !TextUtils.isEmpty(paxItem.loyalty.tierType) &&
                        !paxItem.loyalty.tierType.equalsIgnoreCase("SOM") &&
                        (paxItem.loyalty.tierType.startsWith("S"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean ifAnyPaxHasGoldLoyaltyTier(List<PaxItem> paxList) {
        if (paxList != null && !paxList.isEmpty()) {
            for (PaxItem paxItem : paxList) {
                // Case-sensitive "G" prefix; null or empty list gives false.
                if (paxItem.loyalty != null && !TextUtils.isEmpty(paxItem.loyalty.tierType) &&
                        (paxItem.loyalty.tierType.startsWith("G"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPrimaryPaxSaverClub(PaxItem primaryItem) {
        // Null-safe for both the pax and its loyalty.
        return primaryItem != null && primaryItem.loyalty != null &&
                primaryItem.loyalty.isSaversClub;
    }

    public static boolean ifAllPassengerHasGoldLoyaltyTier(List<PaxItem> paxList) {
        // Requires the whole tier to equal "gold" ignoring case, not just start with "G"; an empty
        // list gives true.
        return paxList.stream().allMatch(stream -> stream != null && stream.loyalty != null && !TextUtils.isEmpty(stream.loyalty.tierType) &&
                (stream.loyalty.tierType.equalsIgnoreCase(GOLD_MEMBER)));
    }

    public static boolean isLoggedMemberSaversClub(SessionManagement sessionManagement) {
        // The logged-in state is stored as text, and only "1" counts as logged in.
        return sessionManagement.isLoggedIn().equalsIgnoreCase("1") && sessionManagement.getLoggedInUserLoyalty() != null
                && sessionManagement.getLoggedInUserLoyalty().isSaversClub;
    }

    public static boolean isBundleItOfferApplied(String code) {
        // Identical to isBundleIt.
        return BUNDLE_IT.contains(code);
    }

    public static List<String> specialServicesDefinitionsList(List<String> ssrCodeList) {
        List<String> ssrDefinitions = new ArrayList<>();

        // Output keeps input order and repeats duplicates; a code without a case adds nothing, so
        // the result can be shorter than the input. A null element makes the String switch throw a
        // NullPointerException.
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
