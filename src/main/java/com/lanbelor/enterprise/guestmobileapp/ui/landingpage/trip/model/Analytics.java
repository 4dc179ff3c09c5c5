/*
 * Holds journey and booking details as public mutable fields: passenger counts by type, journey
 * counts, and lists of string codes. With no methods or initializers, every field starts at zero,
 * false or null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class Analytics {

    public int journeyNumber;

    public String journeyType;

    public String tripFlightType;
    public String paxRevenueType;
    public int journeyThruCount;
    public int journeyConnectingCount;
    public List<String> journeyLegs;
    public int paxAdultCount;
    public int paxChildCount;
    public int paxInfantCount;
    public int paxLapinfantCount;
    public List<String> pnrFeeCodes;
    public String bookingsource;
    public boolean isDomestic;
    public List<String> loyaltyTier;
    public List<String> pnrLoyaltyTier;
    /**
     * Both bundle_ssr and bundleSsr exist as separate fields; nothing here copies one into the
     * other.
     */
    public List<String> bundle_ssr;
    public List<String> bundleSsr;
    public List<String> inhibitedSsrs;
    public List<String> pnrInhibitedCases;
    public List<String> pnrRestrictedSsrs;
    public List<String> pnrJourney;
    public List<String> pnrJourneyLegs;
    public List<String> pnrJourneySegments;
    public List<String> pnrSsrCodes;
    public List<String> pnrCheckinSsrs;

}
