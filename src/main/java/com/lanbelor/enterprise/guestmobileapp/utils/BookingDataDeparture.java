/*
 * Holds, as a mutable bean, the details of one selected departure journey: lookup keys, route,
 * dates and times, fares and service charges split by passenger type (ADT, CHD, INF), and standard
 * and club price info. Callers fill it through setters and read it back through getters. The list
 * getters hand out the stored list itself, so the caller and this object share it.
 * clearBookingDataDeparture resets only part of the state, so whatever it skips carries over until
 * a setter replaces it.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.ServiceCharge;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightPriceInfo;

import java.util.ArrayList;
import java.util.List;

public class BookingDataDeparture {
    /**
     * Both flight lists start empty, and their setters replace the reference without copying, so
     * later changes the caller makes to a passed list show up here.
     */
    private ArrayList<String> flightNumberList = new ArrayList<>();
    private ArrayList<String> flightTypeList = new ArrayList<>();
    private String journey_key = "";
    private String fareAvailabilityKey = "";
    private String saverClubFareAvailabilityKey = "";
    /**
     * One service charge list per passenger type, each defaulting to an empty ArrayList.
     * clearBookingDataDeparture empties these in place, so a list given through a setter must be
     * non-null and support clear(), or the reset throws.
     */
    private List<ServiceCharge> serviceChargesListADT = new ArrayList<>();
    private List<ServiceCharge> serviceChargesListCHD = new ArrayList<>();
    private List<ServiceCharge> serviceChargesListINF = new ArrayList<>();
    private String tripDuration = "";
    private String originCountry = "";
    private String destinationCountry = "";
    private String beginTime = "";
    private String endTime = "";
    private String origin = "";
    private String destination = "";
    private String beginDate = "";
    private String endDate = "";
    /**
     * Keeps the first end date given to setEndDate. Unlike endDate, it is never reset by
     * clearBookingDataDeparture.
     */
    private String originalEndDate = "";
    private String journeyTime = "";
    private String flight_number = "";
    private String fareType = "";
    private String promoCode = "";
    private boolean isRedEye = false;
    private double tripFareADT = 0.0;
    private double tripFareCHD = 0.0;
    private double tripFareINF = 0.0;
    private String stops = "";
    private double fareClubAmt = 0.0;
    /**
     * Unlike the other lists, this one starts null; getConnectingFlightList hides that from
     * readers.
     */
    private ArrayList<String> connecting_flight_list;
    public String operatedByText;
    /**
     * Both price infos start null and are not touched by clearBookingDataDeparture, so readers
     * must check for null before use.
     */
    private FlightPriceInfo standardPriceInfo = null;
    private FlightPriceInfo clubPriceInfo = null;

    public double getFareClubAmt() {
        return fareClubAmt;
    }

    public void setFareClubAmt(double fareClubAmt) {
        this.fareClubAmt = fareClubAmt;
    }

    public ArrayList<String> getFlightNumberList() {
        return flightNumberList;
    }

    public void setFlightNumberList(ArrayList<String> flightNumberList) {
        this.flightNumberList = flightNumberList;
    }

    public ArrayList<String> getFlightTypeList() {
        return flightTypeList;
    }

    public void setFlightTypeList(ArrayList<String> flightTypeList) {
        this.flightTypeList = flightTypeList;
    }

    public String getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public String getOriginCountry() {
        return originCountry;
    }

    public void setOriginCountry(String originCountry) {
        this.originCountry = originCountry;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Copies the value into originalEndDate only while originalEndDate is still empty, then always
     * updates endDate. For example, setEndDate("A") then setEndDate("B") leaves originalEndDate
     * "A" and endDate "B"; if the first call passes "", the second call's value becomes the
     * original. The argument must not be null while originalEndDate is empty, because a stored
     * null makes the next call's isEmpty() throw.
     */
    public void setEndDate(String endDate) {
        if(originalEndDate.isEmpty()) {
            this.originalEndDate = endDate;
        }
        this.endDate = endDate;
    }
    public String getOriginalEndDate() {
        return originalEndDate;
    }

    public String getJourneyTime() {
        return journeyTime;
    }

    public void setJourneyTime(String journeyTime) {
        this.journeyTime = journeyTime;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean isRedEye() {
        return isRedEye;
    }

    public void setRedEye(boolean redEye) {
        isRedEye = redEye;
    }

    public double getTripFareADT() {
        return tripFareADT;
    }

    public void setTripFareADT(double tripFareADT) {
        this.tripFareADT = tripFareADT;
    }

    public double getTripFareCHD() {
        return tripFareCHD;
    }

    public void setTripFareCHD(double tripFareCHD) {
        this.tripFareCHD = tripFareCHD;
    }

    public double getTripFareINF() {
        return tripFareINF;
    }

    public void setTripFareINF(double tripFareINF) {
        this.tripFareINF = tripFareINF;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public List<ServiceCharge> getServiceChargesListADT() {
        return serviceChargesListADT;
    }

    public void setServiceChargesListADT(List<ServiceCharge> serviceChargesList) {
        this.serviceChargesListADT = serviceChargesList;
    }

    public List<ServiceCharge> getServiceChargesListCHD() {
        return serviceChargesListCHD;
    }

    public void setServiceChargesListCHD(List<ServiceCharge> serviceChargesList) {
        this.serviceChargesListCHD = serviceChargesList;
    }

    public List<ServiceCharge> getServiceChargesListINF() {
        return serviceChargesListINF;
    }

    public void setServiceChargesListINF(List<ServiceCharge> serviceChargesList) {
        this.serviceChargesListINF = serviceChargesList;
    }

    public String getFlightNumber() {
        return flight_number;
    }

    public void setFlightNumber(String flight_number) {
        this.flight_number = flight_number;
    }

    /**
     * When the field is null, this returns a new empty list on every call, so items added to that
     * returned list are not kept; use setConnectingFlightList to store one.
     */
    public ArrayList<String> getConnectingFlightList() {
        if (connecting_flight_list != null) {
            return connecting_flight_list;
        } else {
            return new ArrayList<>();
        }
    }

    public void setConnectingFlightList(ArrayList<String> connecting_flight_list) {
        this.connecting_flight_list = connecting_flight_list;
    }

    public String getJourneyKey() {
        return journey_key;
    }

    public void setJourneyKey(String journey_key) {
        this.journey_key = journey_key;
    }

    public String getFareAvailabilityKey() {
        return fareAvailabilityKey;
    }

    public void setFareAvailabilityKey(String fareAvailabilityKey) {
        this.fareAvailabilityKey = fareAvailabilityKey;
    }

    public FlightPriceInfo getStandardPriceInfo() {
        return standardPriceInfo;
    }

    public void setStandardPriceInfo(FlightPriceInfo standardPriceInfo) {
        this.standardPriceInfo = standardPriceInfo;
    }

    public FlightPriceInfo getClubPriceInfo() {
        return clubPriceInfo;
    }

    public void setClubPriceInfo(FlightPriceInfo clubPriceInfo) {
        this.clubPriceInfo = clubPriceInfo;
    }

    public String getSaverClubFareAvailabilityKey() {
        return saverClubFareAvailabilityKey;
    }

    public void setSaverClubFareAvailabilityKey(String saverClubFareAvailabilityKey) {
        this.saverClubFareAvailabilityKey = saverClubFareAvailabilityKey;
    }

    /**
     * Resets the scalar trip fields and empties the three service charge lists. It leaves the
     * flight number and type lists, journey and fare availability keys, saver club key, connecting
     * flights, price infos, fareClubAmt, originalEndDate and operatedByText as they were. Because
     * originalEndDate survives, a setEndDate after a clear will not replace it.
     */
    public void clearBookingDataDeparture(){
        flight_number = "";
        tripDuration = "";
        originCountry = "";
        destinationCountry = "";
        beginTime = "";
        endTime = "";
        origin = "";
        destination = "";
        beginDate = "";
        endDate = "";
        journeyTime = "";
        promoCode = "";
        fareType = "";
        isRedEye = false;
        tripFareADT = 0.0;
        tripFareCHD = 0.0;
        tripFareINF = 0.0;
        stops = "";
        // Clears the existing list objects rather than assigning new ones, so a caller still
        // holding one from a getter, or one it passed to a setter, sees it emptied too.
        serviceChargesListADT.clear();
        serviceChargesListCHD.clear();
        serviceChargesListINF.clear();
    }
}
