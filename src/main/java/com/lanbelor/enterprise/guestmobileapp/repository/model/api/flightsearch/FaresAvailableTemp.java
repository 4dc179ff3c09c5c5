/*
 * Holds one fare offer as Gson maps it from JSON, with each field bound to the key in its
 * @SerializedName. The offer is made of flags, fare and rule codes, numeric codes and a list of
 * passenger fares. None of the values are parsed or checked. Boolean and Integer fields are boxed,
 * so each one is null when its key is missing or set to JSON null. Only passengerFares gets extra
 * handling: its accessors turn null into an empty list and copy the list on every read and write.
 * All other accessors only read and write their field.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaresAvailableTemp {

    /**
     * The field name, the JSON key and the accessors getIsGoverning/setIsGoverning all keep the
     * "is" prefix. If the field is renamed, the annotation still matches the key.
     */
    @SerializedName("isGoverning")
    @Expose
    private Boolean isGoverning;
    @SerializedName("downgradeAvailable")
    @Expose
    private Boolean downgradeAvailable;
    @SerializedName("fareAvailabilityKey")
    @Expose
    private String fareAvailabilityKey;
    @SerializedName("fareCode")
    @Expose
    private String fareCode;
    @SerializedName("isSumOfSector")
    @Expose
    private Boolean isSumOfSector;
    @SerializedName("classOfService")
    @Expose
    private String classOfService;
    /**
     * classType, ruleTariff and travelClassCode are typed Object. Gson fills such a field with a
     * String, Double, Boolean, List, Map or null, depending on the JSON value. A JSON number 3
     * therefore reads back as the Double 3.0, so test the runtime type before casting.
     */
    @SerializedName("classType")
    @Expose
    private Object classType;
    /**
     * fareApplicationType, fareSequence, fareStatus and inboundOutBound are bare integer codes,
     * and this class defines no constants for them. Comparing one to an int unboxes it and throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("fareApplicationType")
    @Expose
    private Integer fareApplicationType;
    @SerializedName("fareClassOfService")
    @Expose
    private String fareClassOfService;
    @SerializedName("fareSequence")
    @Expose
    private Integer fareSequence;
    @SerializedName("fareStatus")
    @Expose
    private Integer fareStatus;
    @SerializedName("inboundOutBound")
    @Expose
    private Integer inboundOutBound;
    @SerializedName("isAllotmentMarketFare")
    @Expose
    private Boolean isAllotmentMarketFare;
    @SerializedName("productClass")
    @Expose
    private String productClass;
    @SerializedName("ruleNumber")
    @Expose
    private String ruleNumber;
    @SerializedName("ruleTariff")
    @Expose
    private Object ruleTariff;
    @SerializedName("travelClassCode")
    @Expose
    private Object travelClassCode;
    /**
     * Gson writes this field directly by reflection and bypasses setPassengerFares. A parsed list
     * is therefore held exactly as Gson built it, and the field stays null until the JSON or a
     * setter fills it.
     */
    @SerializedName("passengerFares")
    @Expose
    private List<PassengerFare> passengerFares = null;

    /**
     * Unboxing this in a condition throws NullPointerException when the flag is null.
     * Boolean.TRUE.equals(getIsGoverning()) treats null as false.
     */
    public Boolean getIsGoverning() {
        return isGoverning;
    }

    public void setIsGoverning(Boolean isGoverning) {
        this.isGoverning = isGoverning;
    }

    public Boolean getDowngradeAvailable() {
        return downgradeAvailable;
    }

    public void setDowngradeAvailable(Boolean downgradeAvailable) {
        this.downgradeAvailable = downgradeAvailable;
    }

    public String getFareAvailabilityKey() {
        return fareAvailabilityKey;
    }

    public void setFareAvailabilityKey(String fareAvailabilityKey) {
        this.fareAvailabilityKey = fareAvailabilityKey;
    }

    public String getFareCode() {
        return fareCode;
    }

    public void setFareCode(String fareCode) {
        this.fareCode = fareCode;
    }

    public Boolean getIsSumOfSector() {
        return isSumOfSector;
    }

    public void setIsSumOfSector(Boolean isSumOfSector) {
        this.isSumOfSector = isSumOfSector;
    }

    public String getClassOfService() {
        return classOfService;
    }

    public void setClassOfService(String classOfService) {
        this.classOfService = classOfService;
    }

    public Object getClassType() {
        return classType;
    }

    public void setClassType(Object classType) {
        this.classType = classType;
    }

    public Integer getFareApplicationType() {
        return fareApplicationType;
    }

    public void setFareApplicationType(Integer fareApplicationType) {
        this.fareApplicationType = fareApplicationType;
    }

    public String getFareClassOfService() {
        return fareClassOfService;
    }

    public void setFareClassOfService(String fareClassOfService) {
        this.fareClassOfService = fareClassOfService;
    }

    public Integer getFareSequence() {
        return fareSequence;
    }

    public void setFareSequence(Integer fareSequence) {
        this.fareSequence = fareSequence;
    }

    public Integer getFareStatus() {
        return fareStatus;
    }

    public void setFareStatus(Integer fareStatus) {
        this.fareStatus = fareStatus;
    }

    public Integer getInboundOutBound() {
        return inboundOutBound;
    }

    public void setInboundOutBound(Integer inboundOutBound) {
        this.inboundOutBound = inboundOutBound;
    }

    public Boolean getIsAllotmentMarketFare() {
        return isAllotmentMarketFare;
    }

    public void setIsAllotmentMarketFare(Boolean isAllotmentMarketFare) {
        this.isAllotmentMarketFare = isAllotmentMarketFare;
    }

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getRuleNumber() {
        return ruleNumber;
    }

    public void setRuleNumber(String ruleNumber) {
        this.ruleNumber = ruleNumber;
    }

    public Object getRuleTariff() {
        return ruleTariff;
    }

    public void setRuleTariff(Object ruleTariff) {
        this.ruleTariff = ruleTariff;
    }

    public Object getTravelClassCode() {
        return travelClassCode;
    }

    public void setTravelClassCode(Object travelClassCode) {
        this.travelClassCode = travelClassCode;
    }

    /**
     * On first call a null field is replaced with an empty list, so this getter can change state.
     * It then returns a shallow copy: changes to the returned list don't reach the model, but the
     * PassengerFare objects are shared. The result is never null.
     */
    public List<PassengerFare> getPassengerFares() {
        if (passengerFares == null) {
            passengerFares = new ArrayList<>();
        }
        return new ArrayList<>(passengerFares);
    }

    /**
     * Copies the caller's list so later changes to it don't leak in, and stores an empty list for
     * null. After any call to this setter, the field is non-null.
     */
    public void setPassengerFares(List<PassengerFare> passengerFares) {
        if (passengerFares == null) {
            this.passengerFares = new ArrayList<>();
        } else {
            this.passengerFares = new ArrayList<>(passengerFares);
        }
    }

    @Override
    public String toString() {
        // Reads fields directly, so passengerFares prints null until an accessor has run. The
        // output is labelled FaresAvailable, not the class name. String fields are wrapped in
        // single quotes, so a null one prints as 'null'.
        return "FaresAvailable{" +
                "isGoverning=" + isGoverning +
                ", downgradeAvailable=" + downgradeAvailable +
                ", fareAvailabilityKey='" + fareAvailabilityKey + '\'' +
                ", fareCode='" + fareCode + '\'' +
                ", isSumOfSector=" + isSumOfSector +
                ", classOfService='" + classOfService + '\'' +
                ", classType=" + classType +
                ", fareApplicationType=" + fareApplicationType +
                ", fareClassOfService='" + fareClassOfService + '\'' +
                ", fareSequence=" + fareSequence +
                ", fareStatus=" + fareStatus +
                ", inboundOutBound=" + inboundOutBound +
                ", isAllotmentMarketFare=" + isAllotmentMarketFare +
                ", productClass='" + productClass + '\'' +
                ", ruleNumber='" + ruleNumber + '\'' +
                ", ruleTariff=" + ruleTariff +
                ", travelClassCode=" + travelClassCode +
                ", passengerFares=" + passengerFares +
                '}';
    }
}
