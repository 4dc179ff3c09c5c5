/*
 * Derives analytics values for a booking from its JSON response and from passenger models: journey
 * type, route tags, passenger counts, bundle codes, loyalty tiers, SSR codes, seat labels and
 * event property maps. One shared instance from getInstance holds mutable state. populateValues
 * fills the whole-booking tag lists, and populateValuesJourneyWise resets the journey-wise lists
 * and counters and then refills them for the one journey whose key matches. The array getters copy
 * those lists, so they show only what the latest populate call produced. Several methods report a
 * missing value as the literal string "null" instead of Java null.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Analytics;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingData;
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsUtilities {
    /**
     * Created lazily by getInstance, so every caller shares the same lists and counters.
     */
    private static AnalyticsUtilities INSTANCE;
    /**
     * Codes that getPaxType reports as "Revenue".
     */
    private static final List<String> REV = Arrays.asList("","ADT","CHD");
    /**
     * Whole-booking tags written by populateValues, each as "ORIGIN-DESTINATION": one per journey
     * here, one per segment and one per leg in the next two lists.
     */
    public List<String> journeysTag = new ArrayList<>();
    public List<String> journeySegmentTag = new ArrayList<>();
    public List<String> journeysLegTag = new ArrayList<>();
    /**
     * One entry per journey, in the same order as journeysTag.
     */
    public List<String> originTags = new ArrayList<>();
    public List<String> destinationTags = new ArrayList<>();
    /**
     * Journey-wise lists hold only the journey matched in populateValuesJourneyWise and are
     * cleared at the start of each call.
     */
    public List<String> journeysTagJourneyWise = new ArrayList<>();
    public List<String> journeySegmentTagJourneyWise = new ArrayList<>();
    public List<String> journeysLegTagJourneyWise = new ArrayList<>();
    public List<String> originTagsJourneyWise = new ArrayList<>();
    public List<String> destinationTagsJourneyWise = new ArrayList<>();
    /**
     * Holds distinct codes that are also in BP_AVAILABLE_APP_SSRS. clearJourneyTagList does not
     * clear it, so it keeps codes from earlier calls.
     */
    public List<String> checkinSSRListAvailable = new ArrayList<>();
    /**
     * Passenger key to bundle code, or "null" when the passenger has no bundle code.
     */
    public ArrayMap<String, String> bundleCodeList = new ArrayMap<>();
    /**
     * Raw "departureDateTime" and "arrivalDateTime" strings stored by getJourneyDepartureDates.
     */
    public ArrayMap<String, String> journeyDateAndTime = new ArrayMap<>();
    /**
     * Set by populateValuesJourneyWise. journeyFlightIndex is the matched journey's position in
     * the journeys array and is read by getJourneyType(int, String).
     */
    public int paxCount, journeyFlightIndex, journeyConnectingCount,journeyThruCount, infantCount;
    public String journeyFlightDuration;
    /**
     * Written only by setBookingSource. An unmapped channel type leaves the earlier value in
     * place, and clearJourneyTagList does not reset it.
     */
    public String bookingSource = "";
    /**
     * Every SSR code of the matched journey, over all its segments and passengers, with duplicates
     * kept.
     */
    public List<String> journeySSRList = new ArrayList<>();


    public static AnalyticsUtilities getInstance() {
        if (INSTANCE == null)
            INSTANCE = new AnalyticsUtilities();
        return INSTANCE;
    }

    /**
     * Only the first two journeys are compared. JFK-LAX followed by LAX-JFK gives "Round Trip"
     * because the first origin equals the second destination (case-insensitive). JFK-LAX followed
     * by LAX-SFO gives "Multi City". An empty array goes to the else branch, where
     * getJSONObject(0) throws JSONException.
     */
    public String getJourneyType(JSONArray journeysArray) throws JSONException {
        String journeyType = "One way";
        if (journeysArray.length() == 1) {
            journeyType = "One way";
        } else {
            JSONObject firstJourney = journeysArray.getJSONObject(0);
            JSONObject secondJourney = journeysArray.getJSONObject(1);
            if (firstJourney.getJSONObject("designator").getString("origin")
                    .equalsIgnoreCase(secondJourney.getJSONObject("designator").getString("destination")))
                journeyType = "Round Trip";
            else
                journeyType = "Multi City";
        }
        return journeyType;
    }

    /**
     * The first journey's designator value under key ("origin" or "destination"). An empty array
     * or a missing key throws JSONException.
     */
    public String getLocation(JSONArray journeysArray, String key) throws JSONException {
        return journeysArray.getJSONObject(0).getJSONObject("designator").getString(key);
    }

    /**
     * Starts as domestic and becomes false at the first segment whose "international" flag is
     * true. Nothing sets it back to true, so one international segment anywhere makes the whole
     * booking international. A segment without the flag throws JSONException, and an empty
     * journeys array gives true.
     */
    public boolean getCategory(JSONArray journeysArray) throws JSONException {
        //true = Domestic , False = International;
        boolean isDomestic = true;
        for (int i = 0; i < journeysArray.length(); i++) {
            JSONArray segmentsArray = journeysArray.getJSONObject(i).getJSONArray("segments");
            for (int j = 0; j < segmentsArray.length(); j++) {
                if (segmentsArray.getJSONObject(j).getBoolean("international")) {
                    isDomestic = !segmentsArray.getJSONObject(j).getBoolean("international");
                    break;
                }
            }
        }
        return isDomestic;
    }

    /**
     * Returns the 1-based position of the journeySsrs entry whose journeyKey equals the key
     * exactly. A match at index 2 gives 3. No match, or a missing array, also gives 1, the same as
     * a match on the first entry.
     */
    public int getJourneyNumber(JSONObject jsonObject, String journeySsrKey) throws JSONException {
        JSONArray arr = jsonObject.optJSONArray("journeySsrs");
        int index = 0;
        if (arr != null && arr.length() > 0)
            for (int i = 0; i < arr.length(); i++) {
                String titleKey = arr.getJSONObject(i).optString("journeyKey");
                if (titleKey.equals(journeySsrKey)) {
                    index = i;
                    break;
                }
            }
        return index + 1;
    }

    /**
     * ("JFK", "LAX", false) gives ["JFK-LAX", "LAX-JFK"]. With isOW true only the outbound string
     * is returned.
     */
    public String[] getJourney(String origin, String destination, boolean isOW) {
        if (isOW) {
            return new String[]{origin + "-" + destination};
        }

        return new String[]{origin + "-" + destination, destination + "-" + origin};
    }

    /**
     * Copies in list order. An empty list gives an empty array.
     */
    public String[] listToStringArray(List<String> list) {
        String[] passengers = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            passengers[i] = list.get(i);
        }
        return passengers;
    }


    public String[] stringToStringArray(String strValue) {
        return new String[]{strValue};
    }

    /**
     * Codes in REV map to "Revenue". Any other value, null included, is returned unchanged.
     */
    public String getPaxType(String arg) {
        return REV.contains(arg) ? "Revenue" : arg;
    }

    /**
     * Counts by runtime type, so entries of other classes in the list are ignored.
     */
    public int getNumberOfAdults(List<Object> passengers) {
        int adultCount = 0;
        for (Object passenger : passengers) {
            if (passenger instanceof AdultData)
                adultCount++;
        }
        return adultCount;
    }

    public int getNumberOfChildren(List<Object> passengers) {
        int childCount = 0;
        for (Object passenger : passengers) {
            if (passenger instanceof ChildData)
                childCount++;
        }
        return childCount;
    }

    /**
     * Counts only infants without a selected seat. An infant with a seat is left out of this
     * count.
     */
    public int getNumberOfLapInfants(List<Object> passengers) {
        int infantCount = 0;
        for (Object passenger : passengers) {
            if (passenger instanceof InfantData) {
                if(!((InfantData) passenger).isSeatSelected()) {
                    infantCount++;
                }
            }
        }
        return infantCount;
    }

    /**
     * Reads only the first element of each list, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public List<String> getJourney(List<String> origin,List<String> destination, boolean isOW) {
        List<String> list = new ArrayList<>();
        String outBound = origin.get(0) + "-" + destination.get(0);
        String inbound = destination.get(0)+ "-" + origin.get(0);
        list.add(outBound);
        if(isOW)
        return list;

        list.add(inbound);
        return list;
    }

    /**
     * Each getter returns a fresh array copy of its list, which is empty until the matching
     * populate method has run.
     */
    public String[] getJourneyTag() {
        return listToStringArray(journeysTag);
    }

    public String[] getJourneyLegs() {
        return listToStringArray(journeysLegTag);
    }

    public String[] getJourneySegment() {
        return listToStringArray(journeySegmentTag);
    }

    public String[] getOriginsJourneyWise() {
        return listToStringArray(originTagsJourneyWise);
    }

    public String[] getDestinationsJourneyWise() {
        return listToStringArray(destinationTagsJourneyWise);
    }

    public String[] getJourneyTagJourneyWise() {
        return listToStringArray(journeysTagJourneyWise);
    }

    public String[] getJourneyLegsJourneyWise() {
        return listToStringArray(journeysLegTagJourneyWise);
    }

    public String[] getJourneySegmentJourneyWise() {
        return listToStringArray(journeySegmentTagJourneyWise);
    }


    /**
     * Clears the five whole-booking lists first, so a null or incomplete response leaves them
     * empty rather than stale. It then walks journeys, segments and legs. A journey JFK-LAX with
     * one segment JFK-LAX made of legs JFK-DEN and DEN-LAX gives journeysTag [JFK-LAX],
     * journeySegmentTag [JFK-LAX] and journeysLegTag [JFK-DEN, DEN-LAX].
     */
    public void populateValues(JSONObject data) {
        journeysTag.clear();
        journeySegmentTag.clear();
        journeysLegTag.clear();
        originTags.clear();
        destinationTags.clear();
        if (data == null || !data.has("data") )
            return;
        JSONObject jsonObject = data.optJSONObject("data");
        if (jsonObject == null || !jsonObject.has("journeys") || jsonObject.optJSONArray("journeys") == null)
            return;

        JSONArray journeys = jsonObject.optJSONArray("journeys");
        for (int i = 0; i < journeys.length(); i++) {
            JSONObject journey = journeys.optJSONObject(i);
            JSONObject journeyDesignator = journey.optJSONObject("designator");
            String org = journeyDesignator.optString("origin");
            String dest = journeyDesignator.optString("destination");
            journeysTag.add(String.format("%s-%s", org, dest));
            originTags.add(org);
            destinationTags.add(dest);
            // Segments and legs are read with optJSONArray and used without a null check, so each
            // journey is expected to carry them.
            JSONArray segments = journey.optJSONArray("segments");
            for (int j = 0; j < segments.length(); j++) {
                JSONObject segments2 = segments.optJSONObject(j);
                JSONObject designator = segments2.optJSONObject("designator");
                String org2 = designator.optString("origin");
                String dest2 = designator.optString("destination");
                journeySegmentTag.add(String.format("%s-%s", org2, dest2));
                JSONArray legs = segments2.optJSONArray("legs");
                for (int k = 0; k < legs.length(); k++) {
                    JSONObject currentOrg = legs.optJSONObject(k);
                    JSONObject legDesignator = currentOrg.optJSONObject("designator");
                    String org3 = legDesignator.optString("origin");
                    String dest3 = legDesignator.optString("destination");
                    journeysLegTag.add(String.format("%s-%s", org3, dest3));
                }
            }
        }
    }

    /**
     * Resets the journey-wise state first. Passenger and infant counts are taken from
     * breakdown.passengers before the journeys check, so they are set even when journeys is
     * absent. Route tags, counters, SSRs and bundle codes are filled only when sameJourney is true
     * and a journey's key equals selectedFlightKey, ignoring case.
     */
    public void populateValuesJourneyWise(JSONObject data,boolean sameJourney,String selectedFlightKey) {
        clearJourneyTagList();
        if (data == null )
            return;

            JSONObject jsonObject = data.optJSONObject("data");
            if (jsonObject == null)
                return;

                   // Each key of breakdown.passengers is one passenger. A passenger with a
                   // non-null "infant" object adds one to infantCount, so two passengers of whom
                   // one carries an infant give paxCount 2 and infantCount 1.
                   JSONObject pax = jsonObject.optJSONObject("breakdown") != null ? jsonObject.optJSONObject("breakdown").optJSONObject("passengers") : null;
                   JSONArray paxArr = pax != null ? pax.names() : null;
                   for(int i =0;paxArr != null && i<paxArr.length();i++) {
                       JSONObject paxObj = pax.optJSONObject(paxArr.optString(i));
                       if(paxObj != null && paxObj.has("infant") && paxObj.optJSONObject("infant") != null)
                       infantCount+=1;
                   }
                   paxCount = paxArr != null ? paxArr.length() : 0;

            JSONArray journeys = jsonObject.optJSONArray("journeys");
            if (journeys == null)
                return;
            for (int i = 0; i < journeys.length(); i++) {
                JSONObject journey = journeys.optJSONObject(i);
                // Keys are compared without regard to case. If several journeys match, each one
                // appends to the lists and the last match sets the index and duration.
                if (sameJourney && journey.optString("journeyKey").equalsIgnoreCase(selectedFlightKey)) {
                    setBookingSource(jsonObject);
                    journeyFlightIndex = i;
                    JSONObject journeyDesignator = journey.optJSONObject("designator");
                    String org = journeyDesignator.optString("origin");
                    String dest = journeyDesignator.optString("destination");
                    // Duration is derived from the journey designator's departure and arrival
                    // strings.
                    journeyFlightDuration = UtilityMethods.getTimeInHours(journeyDesignator.optString("departure"),
                            journeyDesignator.optString("arrival"));
                    journeysTagJourneyWise.add(String.format("%s-%s", org, dest));
                    originTagsJourneyWise.add(org);
                    destinationTagsJourneyWise.add(dest);
                    JSONArray segments = journey.optJSONArray("segments");
                    // Three segments give journeyConnectingCount 2. A single segment keeps the 0
                    // set by clearJourneyTagList.
                    if (segments != null && segments.length() > 1) {
                        journeyConnectingCount = (segments.length()-1);
                    }

                    // Both calls walk the same segments: the first collects SSR and bundle data,
                    // the second collects segment and leg tags and the through count.
                    populateCheckinSSRs(segments);
                    extractJourneyLegs(segments);
                }
            }
    }

    /**
     * Keeps the codes that are in INHIBITED_SSRS, in order and with duplicates. When the list is
     * empty, the live journeySSRList itself is returned rather than a copy.
     */
    public List<String> getJourneyInhibitedSSRList() {
        if(!journeySSRList.isEmpty())
        return journeySSRList.stream().filter(SpiritBusinessHelper.INHIBITED_SSRS::contains).collect(Collectors.toList());
        else return journeySSRList;
    }
    /**
     * Same filtering as above, using RESTRICTED_SSRS.
     */
    public List<String> getJourneyRestrictedSSRList() {
        if(!journeySSRList.isEmpty())
            return journeySSRList.stream().filter(SpiritBusinessHelper.RESTRICTED_SSRS::contains).collect(Collectors.toList());
        else return journeySSRList;
    }

    /**
     * Maps info.channelType as follows: 4 gives "API", 3 gives "GDS", 2 gives "Web" and 1 gives
     * "Direct". Zero, negative and other values leave bookingSource as it was.
     */
    private void setBookingSource(JSONObject userData) {
        int channelType = -1;
        if (userData != null)
            channelType = (int) userData.optJSONObject("info").opt("channelType");
        if (channelType > 0) {
            switch (channelType) {
                case 4:
                    bookingSource = "API";
                    break;
                case 3:
                    bookingSource = "GDS";
                    break;
                case 2:
                    bookingSource = "Web";
                    break;
                case 1:
                    bookingSource = "Direct";
                    break;

            }
        }

    }

    /**
     * Resets all journey-wise lists, bundleCodeList, journeySSRList and the counters.
     * checkinSSRListAvailable, journeyFlightDuration, bookingSource and journeyDateAndTime keep
     * their values.
     */
    private void clearJourneyTagList(){
        journeysTagJourneyWise.clear();
        journeySegmentTagJourneyWise.clear();
        journeysLegTagJourneyWise.clear();
        originTagsJourneyWise.clear();
        bundleCodeList.clear();
        destinationTagsJourneyWise.clear();
        journeyFlightIndex=0;
        journeySSRList.clear();
        journeyConnectingCount = 0;
        journeyThruCount =0;
        infantCount=0;
        paxCount=0;
    }

    /**
     * Adds one segment tag per segment and one leg tag per leg. Each segment with n legs adds n-1
     * to journeyThruCount, so segments with 2 and 3 legs give 1 + 2 = 3.
     */
    private void extractJourneyLegs(JSONArray segments) {

        for (int j = 0; j < segments.length(); j++) {
            JSONObject segments2 = segments.optJSONObject(j);
            JSONObject designator = segments2.optJSONObject("designator");
            String org2 = designator.optString("origin");
            String dest2 = designator.optString("destination");
            journeySegmentTagJourneyWise.add(String.format("%s-%s", org2, dest2));
            JSONArray legs = segments2.optJSONArray("legs");
            if (legs != null && legs.length() > 1) {
               journeyThruCount += (legs.length()-1);
            }
            for (int k = 0; k < legs.length(); k++) {
                JSONObject currentOrg = legs.optJSONObject(k);
                JSONObject legDesignator = currentOrg.optJSONObject("designator");
                String org3 = legDesignator.optString("origin");
                String dest3 = legDesignator.optString("destination");
                journeysLegTagJourneyWise.add(String.format("%s-%s", org3, dest3));
            }
        }

    }

    /**
     * Returns the first charge code among the four listed codes, compared without regard to case
     * but returned as written in the data. A missing response, breakdown or specialServices, or no
     * matching charge, gives the string "null".
     */
    public String getAppliedBundle(JSONObject data) {
        String appliedBundle = "null";
        if (data == null || !data.has("data"))
            return appliedBundle;
        JSONObject jsonObject = data.optJSONObject("data");
        if (jsonObject == null)
            return appliedBundle;
        if (jsonObject.optJSONObject("breakdown") == null
                || jsonObject.optJSONObject("breakdown").optJSONObject("passengerTotals") == null
                || jsonObject.optJSONObject("breakdown").optJSONObject("passengerTotals").
                optJSONObject("specialServices") == null) {
            return appliedBundle;
        } else {
            JSONObject specialServices = jsonObject.optJSONObject("breakdown").
                    optJSONObject("passengerTotals").optJSONObject("specialServices");

            if (specialServices == null)
                return appliedBundle;
            JSONArray charges = specialServices.optJSONArray("charges");
            for (int i = 0; i < charges.length(); i++) {
                if (charges.optJSONObject(i).optString("code").equalsIgnoreCase("THRS")
                        || charges.optJSONObject(i).optString("code").equalsIgnoreCase("THRM")
                        || charges.optJSONObject(i).optString("code").equalsIgnoreCase("LITS")
                        || charges.optJSONObject(i).optString("code").equalsIgnoreCase("LITM")) {
                    appliedBundle = charges.optJSONObject(i).optString("code");
                    break;
                }
            }
        }
        return appliedBundle;
    }


    /**
     * In userFlow 0 the result depends only on tripType: anything other than "one way" gives
     * "inbound". In other flows it depends on journeyFlightIndex, so a matched journey at index 1
     * gives "inbound" and one at index 0 gives "outbound".
     */
    public String getJourneyType(int userFlow,String tripType) {
        return (userFlow == 0 ? !tripType.equalsIgnoreCase("one way")
                : journeyFlightIndex != 0)
                ? "inbound" : "outbound";
    }

    /**
     * Uses only the first program's level code. A logged-out user or a null account gives the
     * string "null".
     */
    public String getLoyaltyTier(boolean isLoggedIn, UserAccount userAccount) {
        if (isLoggedIn && userAccount != null) {
            return userAccount.getUserPrograms().get( 0).getLevelCode();
        } else {
            return "null";
        }
    }

    /**
     * Each segment's passengerSegment is keyed by passenger key. Segments without one are skipped.
     * Every ssrCode is appended to journeySSRList, and codes in BP_AVAILABLE_APP_SSRS are added
     * once to checkinSSRListAvailable.
     */
    private void populateCheckinSSRs(JSONArray segments) {
        for (int j = 0; j < segments.length(); j++) {
            JSONObject segmentsObj = segments.optJSONObject(j);
            if (segmentsObj == null || !segmentsObj.has("passengerSegment") || segmentsObj.isNull("passengerSegment"))
                continue;
            JSONObject pax = segmentsObj.optJSONObject("passengerSegment");
            Iterator<String> paxArr = pax.keys();
            if (paxArr == null) {
                continue;
            }
            while (paxArr.hasNext()) {
                String paxKey = paxArr.next();
                JSONObject paxObj = pax.optJSONObject(paxKey);
                // optJSONArray returns null when "ssrs" is absent, which the null check below
                // handles.
                JSONArray ssrs = new JSONArray();
                if (paxObj != null)
                    ssrs = paxObj.optJSONArray("ssrs");
                if (ssrs != null) {
                    for (int i = 0; i < ssrs.length(); i++) {
                        String ssrCode = ssrs.optJSONObject(i).optString("ssrCode");
                        journeySSRList.add(ssrCode);
                        if (SpiritBusinessHelper.BP_AVAILABLE_APP_SSRS.contains(ssrCode)) {
                            if (!checkinSSRListAvailable.contains(ssrCode)) {
                                checkinSSRListAvailable.add(ssrCode);
                            }
                        }
                    }
                }
                // A passenger found in several segments is written again for each one, so
                // bundleCodeList keeps the value from the last segment. An absent or empty
                // bundleCode is stored as "null".
                if (paxObj.has("bundleCode") && !TextUtils.isEmpty(paxObj.optString("bundleCode")))
                    bundleCodeList.put(paxKey, paxObj.optString("bundleCode"));
                else
                    bundleCodeList.put(paxKey, "null");
            }
        }
    }

    /**
     * Sums all four passenger counts, lap infants included.
     */
    public int getPaxCount(Analytics analyticsObject) {
        int paxCount = 0;
        paxCount += analyticsObject.getPaxAdultCount() + analyticsObject.getPaxChildCount()
                + analyticsObject.getPaxInfantCount() + analyticsObject.getPaxLapInfantCount();
        return paxCount;
    }

    /**
     * Text before the first "T" is the date, and text after it up to the first "Z" is the time.
     * Input that is null, empty or has no "T" returns a two-element array of nulls.
     */
    public String[] splitDateAndTime(String dateTime) {
        String date, time;
        String[] timeStamp = new String[2];
        if (dateTime != null && !dateTime.isEmpty() && dateTime.contains("T")) {
            String[] dateAndTime = dateTime.split("T");
            date = dateAndTime[0];
            time = dateAndTime[1].split("Z")[0];
            timeStamp = new String[]{date, time};
        }
        return timeStamp;
    }
    /**
     * Gives one bundle code per passenger key recorded by populateCheckinSSRs, or ["null"] when
     * none were recorded.
     */
    public String[] getPnrBundleCodes() {
        List<String> pnrBundleCodes = new ArrayList<>(bundleCodeList.values());
        String[]pnrBundleCodeArray =  listToStringArray(pnrBundleCodes);
        if(pnrBundleCodeArray.length > 0) {
            return pnrBundleCodeArray;
        }else {
            return new String[]{"null"};
        }
    }
    /**
     * Gives one entry per passenger in list order, with "null" for a passenger lacking a program
     * or level code, so positions line up with passengers.
     */
    public String[] getAllLoyaltyTiers(List<BasePassenger> passengerList) {
        List<String> loyaltyTiers = new ArrayList<>();
        for(BasePassenger passenger: passengerList) {
            if( passenger.program !=null && !TextUtils.isEmpty(passenger.program.levelCode)) {
                loyaltyTiers.add(passenger.program.levelCode);
            }else {
                loyaltyTiers.add("null");
            }
        }
        return listToStringArray(loyaltyTiers);
    }

    /**
     * Looks at the first passenger whose key matches without regard to case and stops there. No
     * match, or no level code, gives "null".
     */
    public String getPassengerLoyaltyTier(List<BasePassenger> passengerList,String passengerKey) {
        String loyaltyTier = "null";

        for(BasePassenger passenger: passengerList) {
            if(passenger.getPassengerKey().equalsIgnoreCase(passengerKey)) {
                if( passenger !=null && passenger.program !=null &&
                        !TextUtils.isEmpty(passenger.program.levelCode)) {
                    loyaltyTier = passenger.program.levelCode;
                }
                break;
            }
        }
        return loyaltyTier;
    }

    /**
     * Clears journeyDateAndTime first. The result always has "departure" and "arrival" keys, which
     * stay "" when data is missing, sameJourney is false or no key matches. On a match the raw
     * strings go into journeyDateAndTime and the returned values are reduced to yyyy-MM-dd.
     */
    public ArrayMap<String , String> getJourneyDepartureDates(JSONObject data, boolean sameJourney,String selectedFlightKey) {
        journeyDateAndTime.clear();
        ArrayMap<String  , String> dateList = new ArrayMap<>();
        dateList.put("departure","");
        dateList.put("arrival","");

        if (data == null  || data.optJSONObject("data") == null
        || data.optJSONObject("data").optJSONArray("journeys") == null) {
            return dateList;
        }
        JSONObject jsonObject = data.optJSONObject("data");

        JSONArray journeys = jsonObject.optJSONArray("journeys");
        for (int i = 0; i < journeys.length(); i++) {
            JSONObject journey = journeys.optJSONObject(i);
            if (sameJourney && journey.optString("journeyKey").equalsIgnoreCase(selectedFlightKey)) {
                JSONObject journeyDesignator = journey.optJSONObject("designator");
                if(journeyDesignator != null) {
                    String departure = journeyDesignator.optString("departure");
                    String arrival = journeyDesignator.optString("arrival");
                    String departureDate = UtilityMethods.getDateString(departure,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");
                    String arrivalDate = UtilityMethods.getDateString(arrival,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");
                    journeyDateAndTime.put("departureDateTime",departure);
                    journeyDateAndTime.put("arrivalDateTime",arrival);
                    dateList.put("departure",departureDate);
                    dateList.put("arrival",arrivalDate);
                }
                break;
            }
        }

        return dateList;
    }

    /**
     * isBFS is checked before isExitRow, so a seat with both flags is labelled "Big Front Seat".
     * Any seatType other than the three listed, ignoring case, gives "Standard".
     */
    public String getSeatType(UnitsItem seat) {
        if(seat.isBFS) {
            return "Big Front Seat";
        }else if(seat.isExitRow) {
            return "Exit Row Seat";
        }
        switch (seat.seatType.toUpperCase()) {
            case "AISLE":
                return "Aisle Seat";
            case "MIDDLE":
                return "Middle Seat";
            case "WINDOW":
                return "Window Seat";
            default:
                return "Standard";
        }
    }
    /**
     * Keeps positions: each code in either boarding-pass set is kept, and any other code becomes
     * "null". ["A", "B"] where only B qualifies gives ["null", "B"]. When nothing qualifies, or
     * the input list is empty, allMatch is true and the result collapses to ["null"].
     */
    public String [] getCheckinSSRs(List<String> ssrList) {
        List<String> checkinSSRs = new ArrayList<>();
        for(String code : ssrList) {
            if(SpiritBusinessHelper.BP_AVAILABLE_WEB_KISOK_CODES.contains(code) ||
                    SpiritBusinessHelper.BP_AVAILABLE_APP_SSRS.contains(code)) {
                checkinSSRs.add(code);
            }else {
                checkinSSRs.add("null");
            }
        }
        if(checkinSSRs.stream().allMatch(name -> name.equals("null"))){
            checkinSSRs.clear();
            checkinSSRs.add("null");
        }
        return listToStringArray(checkinSSRs);
    }
    /**
     * Gathers ssrCode values for the listed passengers only, from the segment matching segmentKey
     * inside the journey matching journeyKey. Missing data or an empty key gives an empty list.
     */
    private List<String> getSSRList(JSONObject data, String journeyKey, String segmentKey, List<BasePassenger> basePassengerList) {
        List<String> ssrList = new ArrayList<>();
        if (data == null || TextUtils.isEmpty(segmentKey) ||TextUtils.isEmpty(journeyKey))
            return ssrList;
        JSONObject jsonObject = data.optJSONObject("data");
        if(jsonObject == null)
            return ssrList;

        JSONArray journeys = jsonObject.optJSONArray("journeys");
        JSONArray journeySegmentArray = getJourneySegmentArray(journeys, journeyKey);
        // Also updates journeyLegsNumber as a side effect when the segment is found.
        JSONObject segmentPaxSegmentObject = getSegmentsPaxSegment(journeySegmentArray, segmentKey);
        for (int i = 0; i < basePassengerList.size(); i++) {
            String passengerKey = basePassengerList.get(i).getPassengerKey();

            JSONArray stringJSONArray = getPaxSSRObjectList(segmentPaxSegmentObject, passengerKey);
            if (stringJSONArray != null && stringJSONArray.length() > 0) {
                for (int ssrIndex = 0; ssrIndex < stringJSONArray.length(); ssrIndex++) {
                    String ssrCode = stringJSONArray.optJSONObject(ssrIndex).optString("ssrCode");
                    ssrList.add(ssrCode);
                }
            }
        }
        return ssrList;
    }

    /**
     * Returns the segments of the first journey whose key matches without regard to case, or null
     * when there is no match.
     */
    private JSONArray getJourneySegmentArray(JSONArray journeys, String journeyKey) {
        if (journeys == null)
            return null;
        for (int i = 0; i < journeys.length(); i++) {
            JSONObject journeyObject = journeys.optJSONObject(i);
            if (journeyObject.optString("journeyKey").equalsIgnoreCase(journeyKey)) {
                return journeyObject.optJSONArray("segments");
            }
        }
        return null;

    }

    /**
     * When segmentKey matches a segment ignoring case, journeyLegsNumber becomes its leg count
     * minus one before its passengerSegment is returned, so three legs give 2.
     */
    private JSONObject getSegmentsPaxSegment(JSONArray segments, String segmentKey) {
        if (segments == null)
            return null;
        for (int i = 0; i < segments.length(); i++) {
            String segkey = segments.optJSONObject(i).optString("segmentKey");
            if (segmentKey.equalsIgnoreCase(segkey)) {
                JSONObject journeyKey = segments.optJSONObject(i);
                if (journeyKey != null)
                    if (journeyKey.optJSONArray("legs") != null && journeyKey.optJSONArray("legs").length() > 0)
                        journeyLegsNumber = journeyKey.optJSONArray("legs").length() - 1;

                return segments.optJSONObject(i).optJSONObject("passengerSegment");
            }
        }
        return null;
    }


    /**
     * Returns the passenger's "ssrs" array, or null when there is no object, key or array.
     */
    private JSONArray getPaxSSRObjectList(JSONObject jsonObject, String paxkey) {
        if (jsonObject == null)
            return null;
        if (jsonObject.has(paxkey) && jsonObject.optJSONObject(paxkey).has("ssrs")) {
            return jsonObject.optJSONObject(paxkey).optJSONArray("ssrs");
        }

        return null;
    }
    /**
     * Written only by getSegmentsPaxSegment and otherwise keeps its last value.
     */
    public int journeyLegsNumber =0;

    /**
     * Hours and minutes are zero-padded. For example, 125 minutes gives "02:05:00", and zero or
     * negative gives "00:00:00".
     */
    public String getCheckinTimeRemaining(SessionManagement sessionManagement) {
        int checkInRemainingTimeInMinutes = sessionManagement.getCheckInRemainingTimeInMinutes();
        String timeRemaining =  "00:00:00";
        if(checkInRemainingTimeInMinutes <= 0)
            return timeRemaining;

        // Hours are not limited to 24, so 1500 minutes gives "25:00:00".
        int hour = checkInRemainingTimeInMinutes / 60;
        int minutes  = checkInRemainingTimeInMinutes % 60;
        timeRemaining = String.format("%02d:%02d:00",hour,minutes);
        return timeRemaining;
    }

    /**
     * Static and separate from the bookingSource field. Domain WWW or WW2 gives "Web" unless the
     * location is MOAP. Location MOAP gives "API" whatever the domain, so WWW with MOAP is "API".
     * Domain DEF gives "agent". An empty domain gives "" even when a location is present.
     */
    public static String getBookingSource(RetrieveBookingData data) {
        String domainCode = "" , locationCode = "",bookingSource = "";
        if(data != null && data.retrieveBookingSales != null && data.retrieveBookingSales.created != null
                && data.retrieveBookingSales.created.domainCode != null) {
            domainCode = data.retrieveBookingSales.created.domainCode;
            if(data.retrieveBookingSales.created.locationCode != null) {
                locationCode= data.retrieveBookingSales.created.locationCode;
            }
        }
        if(!TextUtils.isEmpty(domainCode)) {
            if((domainCode.equalsIgnoreCase("WWW") || domainCode.equalsIgnoreCase("WW2"))
                && !locationCode.equalsIgnoreCase("MOAP")) {
                bookingSource = "Web";
            }
            else if(!TextUtils.isEmpty(locationCode) && locationCode.equalsIgnoreCase("MOAP")) {
                bookingSource = "API";
            }
            else if(domainCode.equalsIgnoreCase("DEF")) {
                bookingSource = "agent";
            }
        }
        return bookingSource;
    }

    /**
     * Returns a new mutable map with the single "cta" entry.
     */
    public static Map<String, Object> getTrackCtaAnalytics(String cta) {
        final Map<String, Object> properties = new HashMap<>();
        properties.put("cta", cta);
        return properties;
    }

    /**
     * Origin, destination and journey are wrapped in one-element arrays, and journey joins codes
     * with " - " (spaces included), unlike the "-" used elsewhere. pax_count leaves out lap
     * infants: 2 adults, 1 child, 1 infant and 1 lap infant give 4.
     */
    public static Map<String, Object> getOpenFlightSearchClickProperties(String originAirportCode,String destinationAirportCode,String selectedOriginCountry,String selectedDestinationCountry,
                                                                         Boolean isPointFare, int adultCount,int childCount,int infantCount,int lapInfantCount,String tripType){
        final Map<String, Object> properties = new HashMap<>();
        properties.put("origin", new String[]{originAirportCode});
        properties.put("destination", new String[]{destinationAirportCode});
        properties.put("journey", new String[]{originAirportCode + " - " + destinationAirportCode});
        properties.put("is_domestic", UtilityMethods.isFlightDomestic(selectedOriginCountry, selectedDestinationCountry));
        properties.put("isPointsFare", isPointFare);
        properties.put("pax_adult_count", adultCount);
        properties.put("pax_child_count", childCount);
        properties.put("pax_count", adultCount + childCount + infantCount);
        properties.put("pax_infant_count", infantCount);
        properties.put("pax_lapinfant_count", lapInfantCount);
        properties.put("trip_flight_type", tripType);
        return properties;
    }
    /**
     * Flows -1 and 0 both give "booking", 1 gives "manage travel" and 2 gives "check-in". Any
     * other value gives "".
     */
    public String getUserFlowString(int userFlow) {

        switch(userFlow) {
         case -1:
         case 0:
             return "booking";
            case 1:
                return "manage travel";


        case 2:
            return "check-in";
        }
         return "";
    }
}
