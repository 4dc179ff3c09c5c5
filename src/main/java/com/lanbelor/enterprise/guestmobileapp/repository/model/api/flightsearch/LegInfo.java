/*
 * Holds one flight leg's schedule, terminals, equipment, carrier and seat-count data as Gson maps
 * it from JSON, with each field bound to the key named in its @SerializedName. Nothing is parsed
 * or validated: times stay strings, counts stay boxed Integers and flags stay boxed Booleans. Any
 * of these is null when its key is missing or set to JSON null. Fields typed Object keep whatever
 * shape Gson's generic reading gives them. The getters and setters only read and write the fields,
 * and toString prints every one of them.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LegInfo implements Serializable {
    /**
     * Times come in two pairs, departureTimeUtc/arrivalTimeUtc here and departureTime/arrivalTime
     * further down. All four are raw strings. The class never converts one pair to the other or
     * checks their format, so a caller must parse whichever pair it shows.
     */
    @SerializedName("departureTimeUtc")
    @Expose
    private String departureTimeUtc;

    @SerializedName("arrivalTimeUtc")
    @Expose
    private String arrivalTimeUtc;

    /**
     * adjustedCapacity, capacity, lid and sold are boxed counts. Arithmetic such as capacity -
     * sold unboxes both values and throws NullPointerException if either key was absent, so check
     * each for null first.
     */
    @SerializedName("adjustedCapacity")
    @Expose
    private Integer adjustedCapacity;
    @SerializedName("arrivalTerminal")
    @Expose
    private String arrivalTerminal;
    @SerializedName("arrivalTimeVariant")
    @Expose
    private Integer arrivalTimeVariant;
    @SerializedName("backMoveDays")
    @Expose
    private Integer backMoveDays;
    @SerializedName("capacity")
    @Expose
    private Integer capacity;
    @SerializedName("changeOfDirection")
    @Expose
    private Boolean changeOfDirection;
    @SerializedName("codeShareIndicator")
    @Expose
    private Integer codeShareIndicator;
    /**
     * departureTerminal is Object, while arrivalTerminal is String. For an Object field Gson
     * produces a String, Double, Boolean, List, Map or null to match the JSON value, so test the
     * type with instanceof before casting.
     */
    @SerializedName("departureTerminal")
    @Expose
    private Object departureTerminal;
    @SerializedName("departureTimeVariant")
    @Expose
    private Integer departureTimeVariant;
    @SerializedName("equipmentType")
    @Expose
    private String equipmentType;
    @SerializedName("equipmentTypeSuffix")
    @Expose
    private Object equipmentTypeSuffix;
    /**
     * The key is fixed by the annotation, so Gson matches "eTicket" whatever the field or getter
     * is called. Renaming the field keeps parsing intact as long as the annotation stays.
     */
    @SerializedName("eTicket")
    @Expose
    private Boolean eTicket;
    @SerializedName("irop")
    @Expose
    private Boolean irop;
    @SerializedName("lid")
    @Expose
    private Integer lid;
    @SerializedName("marketingCode")
    @Expose
    private Object marketingCode;
    @SerializedName("marketingOverride")
    @Expose
    private Boolean marketingOverride;
    @SerializedName("onTime")
    @Expose
    private String onTime;
    @SerializedName("operatedByText")
    @Expose
    private String operatedByText;
    @SerializedName("operatingCarrier")
    @Expose
    private String operatingCarrier;
    /**
     * As an Object field, a numeric JSON value here arrives as a Double: 123 reads back as 123.0
     * and also prints that way in toString.
     */
    @SerializedName("operatingFlightNumber")
    @Expose
    private Object operatingFlightNumber;
    @SerializedName("operatingOpSuffix")
    @Expose
    private Object operatingOpSuffix;

    /**
     * Sits apart from the other operating-carrier fields, but the order of fields has no effect on
     * Gson's key matching.
     */
    @SerializedName("operatingCarrierName")
    @Expose
    private String operatingCarrierName;
    @SerializedName("outMoveDays")
    @Expose
    private Integer outMoveDays;
    @SerializedName("arrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("prbcCode")
    @Expose
    private String prbcCode;
    @SerializedName("scheduleServiceType")
    @Expose
    private String scheduleServiceType;
    @SerializedName("sold")
    @Expose
    private Integer sold;
    /**
     * status is a bare integer code with no constants defined here. Its meaning rests with the
     * code that compares it, and comparing unboxes it, so check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("subjectToGovtApproval")
    @Expose
    private Boolean subjectToGovtApproval;

    /**
     * Accessors do no conversion. Boolean flags use get rather than is, for example getIrop(), so
     * code looking for isIrop() will not find them.
     */
    public String getOperatingCarrierName() {
        return operatingCarrierName;
    }

    public void setOperatingCarrierName(String operatingCarrierName) {
        this.operatingCarrierName = operatingCarrierName;
    }

    public String getDepartureTimeUtc() {
        return departureTimeUtc;
    }

    public void setDepartureTimeUtc(String departureTimeUtc) {
        this.departureTimeUtc = departureTimeUtc;
    }

    public String getArrivalTimeUtc() {
        return arrivalTimeUtc;
    }

    public void setArrivalTimeUtc(String arrivalTimeUtc) {
        this.arrivalTimeUtc = arrivalTimeUtc;
    }

    public Integer getAdjustedCapacity() {
        return adjustedCapacity;
    }

    public void setAdjustedCapacity(Integer adjustedCapacity) {
        this.adjustedCapacity = adjustedCapacity;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public Integer getArrivalTimeVariant() {
        return arrivalTimeVariant;
    }

    public void setArrivalTimeVariant(Integer arrivalTimeVariant) {
        this.arrivalTimeVariant = arrivalTimeVariant;
    }

    public Integer getBackMoveDays() {
        return backMoveDays;
    }

    public void setBackMoveDays(Integer backMoveDays) {
        this.backMoveDays = backMoveDays;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Boolean getChangeOfDirection() {
        return changeOfDirection;
    }

    public void setChangeOfDirection(Boolean changeOfDirection) {
        this.changeOfDirection = changeOfDirection;
    }

    public Integer getCodeShareIndicator() {
        return codeShareIndicator;
    }

    public void setCodeShareIndicator(Integer codeShareIndicator) {
        this.codeShareIndicator = codeShareIndicator;
    }

    public Object getDepartureTerminal() {
        return departureTerminal;
    }

    public void setDepartureTerminal(Object departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public Integer getDepartureTimeVariant() {
        return departureTimeVariant;
    }

    public void setDepartureTimeVariant(Integer departureTimeVariant) {
        this.departureTimeVariant = departureTimeVariant;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public Object getEquipmentTypeSuffix() {
        return equipmentTypeSuffix;
    }

    public void setEquipmentTypeSuffix(Object equipmentTypeSuffix) {
        this.equipmentTypeSuffix = equipmentTypeSuffix;
    }

    /**
     * Returns the boxed flag. Boolean.TRUE.equals(getETicket()) treats null as false and avoids
     * the NullPointerException that unboxing null raises in an if.
     */
    public Boolean getETicket() {
        return eTicket;
    }

    public void setETicket(Boolean eTicket) {
        this.eTicket = eTicket;
    }

    public Boolean getIrop() {
        return irop;
    }

    public void setIrop(Boolean irop) {
        this.irop = irop;
    }

    public Integer getLid() {
        return lid;
    }

    public void setLid(Integer lid) {
        this.lid = lid;
    }

    public Object getMarketingCode() {
        return marketingCode;
    }

    public void setMarketingCode(Object marketingCode) {
        this.marketingCode = marketingCode;
    }

    public Boolean getMarketingOverride() {
        return marketingOverride;
    }

    public void setMarketingOverride(Boolean marketingOverride) {
        this.marketingOverride = marketingOverride;
    }

    public String getOnTime() {
        return onTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public String getOperatedByText() {
        return operatedByText;
    }

    public void setOperatedByText(String operatedByText) {
        this.operatedByText = operatedByText;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public void setOperatingCarrier(String operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    public Object getOperatingFlightNumber() {
        return operatingFlightNumber;
    }

    public void setOperatingFlightNumber(Object operatingFlightNumber) {
        this.operatingFlightNumber = operatingFlightNumber;
    }

    public Object getOperatingOpSuffix() {
        return operatingOpSuffix;
    }

    public void setOperatingOpSuffix(Object operatingOpSuffix) {
        this.operatingOpSuffix = operatingOpSuffix;
    }

    /**
     * Together with backMoveDays, this is a plain nullable Integer that no other code here reads.
     * Treat null as distinct from zero.
     */
    public Integer getOutMoveDays() {
        return outMoveDays;
    }

    public void setOutMoveDays(Integer outMoveDays) {
        this.outMoveDays = outMoveDays;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getPrbcCode() {
        return prbcCode;
    }

    public void setPrbcCode(String prbcCode) {
        this.prbcCode = prbcCode;
    }

    public String getScheduleServiceType() {
        return scheduleServiceType;
    }

    public void setScheduleServiceType(String scheduleServiceType) {
        this.scheduleServiceType = scheduleServiceType;
    }

    public Integer getSold() {
        return sold;
    }

    public void setSold(Integer sold) {
        this.sold = sold;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSubjectToGovtApproval() {
        return subjectToGovtApproval;
    }

    public void setSubjectToGovtApproval(Boolean subjectToGovtApproval) {
        this.subjectToGovtApproval = subjectToGovtApproval;
    }

    @Override
    public String toString() {
        // Reads fields directly. String fields are mostly wrapped in single quotes, so a null
        // departureTimeUtc prints as 'null', while a null Object field such as marketingCode
        // prints as bare null. operatedByText and operatingCarrier are Strings printed without
        // quotes.
        return "LegInfo{" +
                "departureTimeUtc='" + departureTimeUtc + '\'' +
                ", arrivalTimeUtc='" + arrivalTimeUtc + '\'' +
                ", adjustedCapacity=" + adjustedCapacity +
                ", arrivalTerminal='" + arrivalTerminal + '\'' +
                ", arrivalTimeVariant=" + arrivalTimeVariant +
                ", backMoveDays=" + backMoveDays +
                ", capacity=" + capacity +
                ", changeOfDirection=" + changeOfDirection +
                ", codeShareIndicator=" + codeShareIndicator +
                ", departureTerminal=" + departureTerminal +
                ", departureTimeVariant=" + departureTimeVariant +
                ", equipmentType='" + equipmentType + '\'' +
                ", equipmentTypeSuffix=" + equipmentTypeSuffix +
                ", eTicket=" + eTicket +
                ", irop=" + irop +
                ", lid=" + lid +
                ", marketingCode=" + marketingCode +
                ", marketingOverride=" + marketingOverride +
                ", onTime='" + onTime + '\'' +
                ", operatedByText=" + operatedByText +
                ", operatingCarrier=" + operatingCarrier +
                ", operatingFlightNumber=" + operatingFlightNumber +
                ", operatingOpSuffix=" + operatingOpSuffix +
                ", outMoveDays=" + outMoveDays +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", prbcCode='" + prbcCode + '\'' +
                ", scheduleServiceType='" + scheduleServiceType + '\'' +
                ", sold=" + sold +
                ", status=" + status +
                ", subjectToGovtApproval=" + subjectToGovtApproval +
                '}';
    }
}
