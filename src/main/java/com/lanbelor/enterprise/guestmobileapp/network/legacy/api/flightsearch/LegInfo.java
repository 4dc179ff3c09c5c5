/*
 * Holds the per-leg flight details that Gson fills from a flight-search JSON response, one field
 * per JSON key given in its @SerializedName. Values arrive already typed as Integer, Boolean,
 * String or Object and are stored exactly as parsed. No getter or setter converts, validates or
 * derives anything, so each read returns what was parsed or last set. Because every field is a
 * wrapper or reference type, a key that is missing from the JSON or sent as null leaves that field
 * null. Implementing Serializable lets a leg travel wherever Java serialization is used, and
 * toString dumps the fields for logging.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and previously serialized LegInfo
 * objects then fail to deserialize with InvalidClassException. Gson needs no setters here: it
 * writes the fields by reflection after using the implicit no-argument constructor.
 */
public class LegInfo implements Serializable {

    @SerializedName("adjustedCapacity")
    @Expose
    private Integer adjustedCapacity;
    /**
     * arrivalTerminal is typed String while departureTerminal is Object, so code that reads both
     * terminals has to handle them differently.
     */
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
    /**
     * Kept as the raw Integer from the response; no code here maps it to a code-share meaning, and
     * null is possible.
     */
    @SerializedName("codeShareIndicator")
    @Expose
    private Integer codeShareIndicator;
    /**
     * Typed as Object, so Gson's default handling stores whatever JSON shape arrives: a string as
     * String, a number as Double, an object as a map. For example, a JSON 2 becomes 2.0, so
     * callers must check the runtime type before casting. Java serialization of the leg throws
     * NotSerializableException if the stored value's class is not Serializable.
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
    /**
     * Object-typed like departureTerminal, so its runtime class depends on the JSON value that was
     * sent.
     */
    @SerializedName("equipmentTypeSuffix")
    @Expose
    private Object equipmentTypeSuffix;
    /**
     * The accessor pair is getETicket/setETicket, while Gson ignores the accessors and matches the
     * field to the key eTicket.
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
    /**
     * Object-typed like departureTerminal; callers get whatever Gson built from the JSON value.
     */
    @SerializedName("marketingCode")
    @Expose
    private Object marketingCode;
    @SerializedName("marketingOverride")
    @Expose
    private Boolean marketingOverride;
    @SerializedName("onTime")
    @Expose
    private String onTime;
    @SerializedName("operatingCarrier")
    @Expose
    private String operatingCarrier;
    @SerializedName("operatedByText")
    @Expose
    private String operatedByText;
    /**
     * Object-typed, so a numeric flight number such as 1234 arrives as Double 1234.0 rather than
     * Integer, and it prints that way in toString.
     */
    @SerializedName("operatingFlightNumber")
    @Expose
    private Object operatingFlightNumber;
    /**
     * Object-typed like operatingFlightNumber, with the same runtime-type check needed before
     * casting.
     */
    @SerializedName("operatingOpSuffix")
    @Expose
    private Object operatingOpSuffix;
    @SerializedName("outMoveDays")
    @Expose
    private Integer outMoveDays;
    /**
     * Local and UTC times come from separate keys as raw strings with no parsing. Nothing here
     * checks that departureTime and departureTimeUtc, or the two arrival fields, describe the same
     * instant.
     */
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
    /**
     * No relation between sold, capacity and adjustedCapacity is enforced. Any combination,
     * including null or negative values, is stored as received.
     */
    @SerializedName("sold")
    @Expose
    private Integer sold;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("subjectToGovtApproval")
    @Expose
    private Boolean subjectToGovtApproval;


    @SerializedName("departureTimeUtc")
    @Expose
    private String departureTimeUtc;

    @SerializedName("arrivalTimeUtc")
    @Expose
    private String arrivalTimeUtc;

    /**
     * Added after the other fields and left out of toString, so it never appears in logged output
     * even when set.
     */
    @SerializedName("operatingCarrierName")
    @Expose
    private String operatingCarrierName;

    /**
     * Each getter returns the field as stored and each setter overwrites it with no checks, so a
     * setter can put null back into any field.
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


    /**
     * Integer and Boolean getters can return null. Unboxing one directly, as in if (leg.getIrop())
     * or int c = leg.getCapacity(), throws NullPointerException when the key was absent.
     */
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

    /**
     * Returns the raw Object described on the field, so the caller decides how to interpret it.
     */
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
        // Concatenates the values in a fixed order. String fields wrapped in quotes print a null
        // as 'null' (for example departureTimeUtc='null'), while unquoted fields such as
        // operatingCarrier print plain null. Object fields use their own toString, so a Double
        // flight number shows as 1234.0.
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
