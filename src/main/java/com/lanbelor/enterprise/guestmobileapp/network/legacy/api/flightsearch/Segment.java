/*
 * Represents one flight segment parsed by Gson from a flight-search response, holding its flags,
 * keys, designator, identifier, Leg list and percentAvailabilities list. The two list fields are
 * guarded: getters turn a null list into an empty one and return a copy, and setters store a copy.
 * As a result, callers never receive null from those getters and cannot add or remove elements of
 * the stored lists through a reference they hold. A protected constructor rebuilds the scalar
 * fields from an Android Parcel in a fixed read order, and toString prints the raw fields for
 * logging.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes a Parcel, so Gson, finding no no-argument constructor, allocates
 * instances without running any constructor, and fields keep Java defaults until JSON or a setter
 * fills them. No serialVersionUID is declared, so changing the fields changes the value Java
 * serialization computes.
 */
public class Segment implements Serializable {

    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    @SerializedName("isHosted")
    @Expose
    private Boolean isHosted;
    @SerializedName("isChangeOfGauge")
    @Expose
    private Boolean isChangeOfGauge;
    @SerializedName("designator")
    @Expose
    private SegmentDesignator designator;
    @SerializedName("isSeatmapViewable")
    @Expose
    private Boolean isSeatmapViewable;
    @SerializedName("segmentKey")
    @Expose
    private String segmentKey;
    @SerializedName("identifier")
    @Expose
    private Identifier identifier;
    @SerializedName("cabinOfService")
    @Expose
    private Object cabinOfService;
    @SerializedName("changeReasonCode")
    @Expose
    private Integer changeReasonCode;
    @SerializedName("segmentType")
    @Expose
    private Integer segmentType;
    @SerializedName("international")
    @Expose
    private Boolean international;
    /**
     * legs starts null rather than empty; the getter and setter, not this initializer, are what
     * guarantee that callers see a non-null list.
     */
    @SerializedName("legs")
    @Expose
    private List<Leg> legs = null;
    @SerializedName("percentAvailabilities")
    @Expose
    private List<PercentAvailabilities> percentAvailabilities = null;

    public List<PercentAvailabilities> getPercentAvailabilities() {
        // On first read a null list is replaced with an empty one, so after this call toString
        // shows [] instead of null.
        if (percentAvailabilities == null) {
            percentAvailabilities = new ArrayList<>();
        }
        // Returns a fresh shallow copy: adding to or removing from it leaves the segment
        // unchanged, but changes made to the PercentAvailabilities elements themselves are shared.
        return new ArrayList<>(percentAvailabilities);
    }

    public void setPercentAvailabilities(List<PercentAvailabilities> percentAvailabilities) {
        // A null argument stores an empty list rather than null; otherwise the elements are copied
        // into a new ArrayList, so later changes to the caller's list are not seen here.
        if (percentAvailabilities == null) {
            this.percentAvailabilities = new ArrayList<>();
        } else {
            this.percentAvailabilities = new ArrayList<>(percentAvailabilities);
        }
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public Boolean getIsHosted() {
        return isHosted;
    }

    public void setIsHosted(Boolean isHosted) {
        this.isHosted = isHosted;
    }

    public Boolean getIsChangeOfGauge() {
        return isChangeOfGauge;
    }

    public void setIsChangeOfGauge(Boolean isChangeOfGauge) {
        this.isChangeOfGauge = isChangeOfGauge;
    }

    public SegmentDesignator getDesignator() {
        return designator;
    }

    public void setDesignator(SegmentDesignator designator) {
        this.designator = designator;
    }

    public Boolean getIsSeatmapViewable() {
        return isSeatmapViewable;
    }

    public void setIsSeatmapViewable(Boolean isSeatmapViewable) {
        this.isSeatmapViewable = isSeatmapViewable;
    }

    public String getSegmentKey() {
        return segmentKey;
    }

    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public Object getCabinOfService() {
        return cabinOfService;
    }

    public void setCabinOfService(Object cabinOfService) {
        this.cabinOfService = cabinOfService;
    }

    public Integer getChangeReasonCode() {
        return changeReasonCode;
    }

    public void setChangeReasonCode(Integer changeReasonCode) {
        this.changeReasonCode = changeReasonCode;
    }

    public Integer getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(Integer segmentType) {
        this.segmentType = segmentType;
    }

    public Boolean getInternational() {
        return international;
    }

    public void setInternational(Boolean international) {
        this.international = international;
    }

    /**
     * Follows the same lazy-empty, copy-on-read rule as getPercentAvailabilities.
     */
    public List<Leg> getLegs() {
        if (legs == null) {
            legs = new ArrayList<>();
        }
        return new ArrayList<>(legs);
    }

    public void setLegs(List<Leg> legs) {
        if (legs == null) {
            this.legs = new ArrayList<>();
        } else {
            this.legs = new ArrayList<>(legs);
        }
    }

    // Nullable booleans are read as 0 = null, 1 = true, anything else = false
    protected Segment(Parcel in) {
        // This constructor reads no list data from the Parcel, so both lists stay null;
        // designator, identifier and cabinOfService are also not read and stay null. The getters
        // supply empty lists later.
        legs = null;
        percentAvailabilities = null;
        // Each read consumes the next value in the Parcel, so the order below must match the order
        // the data was written. A missing or extra read shifts every later field. For example, a
        // value of 1 fails the 0x00 test and then equals 0x01, giving isBlocked = true.
        byte isBlockedVal = in.readByte();
        isBlocked = isBlockedVal == 0x00 ? null : isBlockedVal == 0x01;
        byte isHostedVal = in.readByte();
        isHosted = isHostedVal == 0x00 ? null : isHostedVal == 0x01;
        byte isChangeOfGaugeVal = in.readByte();
        isChangeOfGauge = isChangeOfGaugeVal == 0x00 ? null : isChangeOfGaugeVal == 0x01;
        byte isSeatmapViewableVal = in.readByte();
        isSeatmapViewable = isSeatmapViewableVal == 0x00 ? null : isSeatmapViewableVal == 0x01;
        // segmentKey has no flag byte before it, unlike the Integer fields, so it is read straight
        // from the current position.
        segmentKey = in.readString();
        // Each Integer field uses a flag byte followed by a value only when present. A flag of 0
        // means null and no int is read; any other flag means the next int is the value. For
        // example, flag 1 followed by 7 yields changeReasonCode 7.
        if (in.readByte() == 0x00) {
            changeReasonCode = null;
        } else {
            changeReasonCode = in.readInt();
        }
        if (in.readByte() == 0x00) {
            segmentType = null;
        } else {
            segmentType = in.readInt();
        }
        // Decoded with the same three-way byte rule as the other Boolean flags; this is the last
        // value the constructor reads.
        byte internationalVal = in.readByte();
        international = internationalVal == 0x00 ? null : internationalVal == 0x01;
    }

    @Override
    public String toString() {
        // Prints the list fields directly rather than through their getters, so a list never read
        // or set shows as null while one already touched shows its elements. Nested objects print
        // through their own toString.
        return "Segment{" +
                "isBlocked=" + isBlocked +
                ", isHosted=" + isHosted +
                ", isChangeOfGauge=" + isChangeOfGauge +
                ", designator=" + designator +
                ", isSeatmapViewable=" + isSeatmapViewable +
                ", segmentKey='" + segmentKey + '\'' +
                ", identifier=" + identifier +
                ", cabinOfService=" + cabinOfService +
                ", changeReasonCode=" + changeReasonCode +
                ", segmentType=" + segmentType +
                ", international=" + international +
                ", legs=" + legs +
                ", percentAvailabilities=" + percentAvailabilities +
                '}';
    }
}
