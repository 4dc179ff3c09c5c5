package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlightSearchCityModelLowFare {

    /**
     * Both day counts are primitive ints, so a missing JSON value leaves 0 rather than null.
     */
    @Expose
    @SerializedName("daysToLeft")
    private int daysToLeft;

    @Expose
    @SerializedName("daysToRight")
    private int daysToRight;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("beginDate")
    private String beginDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * Gson writes this field directly, bypassing setPassengers, so it can still be null after
     * parsing. The getter guards against that.
     */
    @Expose
    @SerializedName("passengers")
    private List<Passenger> passengers = null;

    @Expose
    @SerializedName("promotionCode")
    private String promotionCode;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("loyaltyFilter")
    private String loyaltyFilter;

    /**
     * Gson uses this no-arg constructor, so field initializers run before JSON values are applied.
     */
    public  FlightSearchCityModelLowFare() {

    }

    /**
     * @return Days to the left of the beginDate in the low fare search
     */
    public int getDaysToLeft() {
        return daysToLeft;
    }

    /**
     * @param daysToLeft Days to the left of the beginDate in the low fare search
     */
    public void setDaysToLeft(int daysToLeft) {
        this.daysToLeft = daysToLeft;
    }

    /**
     * @return Days to the right in the low fare search
     */
    public int getDaysToRight() {
        return daysToRight;
    }

    /**
     * @param daysToRight Days to the right in the low fare search
     */
    public void setDaysToRight(int daysToRight) {
        this.daysToRight = daysToRight;
    }

    /**
     * @return Origin station code
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * @param origin Origin station code
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * @return Destination station code
     */
    public String getDestination() {
        return destination;
    }

    /**
     * @param destination Destination station code
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * @return Begin date of the search
     */
    public String getBeginDate() {
        return beginDate;
    }

    /**
     * @param beginDate Begin date of the search
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    /**
     * @return End date of the search
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate End date of the search
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return Copy of the list of passengers, never null
     */
    public List<Passenger> getPassengers() {
        // This replaces the null on first read, so a read changes the field itself.
        if (passengers == null) {
            passengers = new ArrayList<>();
        }
        // Edits to the returned list never reach this model. Use setPassengers to change the
        // stored list.
        return new ArrayList<>(passengers);
    }

    /**
     * @param passengers List of passengers; null is stored as an empty list
     */
    public void setPassengers(List<Passenger> passengers) {
        if (passengers == null) {
            this.passengers = new ArrayList<>();
        } else {
            // This is a shallow copy. Later changes to the caller's list are not seen here, but
            // the Passenger objects themselves are shared.
            this.passengers = new ArrayList<>(passengers);
        }
    }

    /**
     * @return Promotion code
     */
    public String getPromotionCode() {
        return promotionCode;
    }

    /**
     * @param promotionCode Promotion code
     */
    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * @return Currency Code
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode Currency Code
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

	/**
     * @return A string for loyalty filter, or null
     */
    public String getLoyaltyFilter () {
    	return loyaltyFilter;
    }
    
    /**
     * @param loyaltyFilter A string for loyalty filter, or null
     */
    public void setLoyaltyFilter (String loyaltyFilter) {
    	this.loyaltyFilter = loyaltyFilter;
    }
}
