/*
 * Models one flight segment from a flight search response, with its flags, keys, identifiers, legs
 * and percent availabilities, filled by Gson from the named JSON keys. A protected constructor
 * also rebuilds part of the fields from an Android Parcel in a fixed read order. Both list fields
 * are created lazily by their getters and copied on each get and set, so callers receive a
 * separate list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Leg;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.SegmentDesignator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Segment implements Serializable {

    /**
     * Boxed Boolean, so a missing or null JSON value stays null and is told apart from false; the
     * Parcel constructor keeps that three-way split.
     */
    @SerializedName("isBlocked")
    @Expose
    private java.lang.Boolean isBlocked;
    @SerializedName("isHosted")
    @Expose
    private java.lang.Boolean isHosted;
    @SerializedName("isChangeOfGauge")
    @Expose
    private java.lang.Boolean isChangeOfGauge;
    @SerializedName("designator")
    @Expose
    private SegmentDesignator designator;

    @SerializedName("isSeatmapViewable")
    @Expose
    private java.lang.Boolean isSeatmapViewable;

    @SerializedName("segmentKey")
    @Expose
    private String segmentKey;

    @SerializedName("identifier")
    @Expose
    private Identifier identifier;

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string as String, a number as
     * Double, an object as a map, an array as a list. externalIdentifier follows the same rule.
     */
    @SerializedName("cabinOfService")
    @Expose
    private Object cabinOfService;

    @SerializedName("externalIdentifier")
    @Expose
    private Object externalIdentifier;

    @SerializedName("changeReasonCode")
    @Expose
    private Integer changeReasonCode;

    @SerializedName("segmentType")
    @Expose
    private Integer segmentType;

    @SerializedName("international")
    @Expose
    private java.lang.Boolean international;

    @SerializedName("legs")
    @Expose
    private List<Leg> legs = null;

    @SerializedName("percentAvailabilities")
    @Expose
    private List<PercentAvailabilities> percentAvailabilities = null;

    /**
     * Reads in exactly this order: four flag bytes, segmentKey, two optional ints, one more flag
     * byte. The writing side must use the same order, or every later value is misread. designator,
     * identifier, cabinOfService and externalIdentifier stay null after this constructor, and both
     * lists stay null until their getters run.
     */
    protected Segment(Parcel in) {
        legs = null;
        percentAvailabilities = null;
        byte tmpIsBlocked = in.readByte();
        // Each flag byte encodes a nullable Boolean: 0 gives null, 1 gives true, and any other
        // value gives false, so a byte of 2 yields false.
        isBlocked = tmpIsBlocked == 0 ? null : tmpIsBlocked == 1;
        byte tmpIsHosted = in.readByte();
        isHosted = tmpIsHosted == 0 ? null : tmpIsHosted == 1;
        byte tmpIsChangeOfGauge = in.readByte();
        isChangeOfGauge = tmpIsChangeOfGauge == 0 ? null : tmpIsChangeOfGauge == 1;
        byte tmpIsSeatmapViewable = in.readByte();
        isSeatmapViewable = tmpIsSeatmapViewable == 0 ? null : tmpIsSeatmapViewable == 1;
        segmentKey = in.readString();
        // A leading byte of 0 marks an absent value. Any other byte means an int follows, so the
        // int is consumed only when present and the stream stays aligned.
        if (in.readByte() == 0) {
            changeReasonCode = null;
        } else {
            changeReasonCode = in.readInt();
        }
        if (in.readByte() == 0) {
            segmentType = null;
        } else {
            segmentType = in.readInt();
        }
        byte tmpInternational = in.readByte();
        international = tmpInternational == 0 ? null : tmpInternational == 1;
    }

    /**
     * Swaps a null list for an empty one, then returns a shallow copy, so changes to the returned
     * list are not seen by this segment, though the PercentAvailabilities elements are shared.
     */
    public List<PercentAvailabilities> getPercentAvailabilities() {
        if (percentAvailabilities == null) {
            percentAvailabilities = new ArrayList<>();
        }
        return new ArrayList<>(percentAvailabilities);
    }

    public void setPercentAvailabilities(List<PercentAvailabilities> percentAvailabilities) {
        // Null stores an empty list; otherwise a copy is stored, detaching this segment from later
        // changes to the caller's list.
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

    public java.lang.Boolean getIsSeatmapViewable() {
        return isSeatmapViewable;
    }

    public void setIsSeatmapViewable(java.lang.Boolean isSeatmapViewable) {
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

    public Object getExternalIdentifier() {
        return externalIdentifier;
    }

    public void setExternalIdentifier(Object externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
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
     * Same lazy-empty and shallow-copy rules as getPercentAvailabilities, applied to the leg list.
     */
    public List<Leg> getLegs() {
        if (legs == null) {
            legs = new ArrayList<>();
        }
        return new ArrayList<>(legs);
    }

    /**
     * Null becomes an empty list and any other list is copied, as in setPercentAvailabilities.
     */
    public void setLegs(List<Leg> legs) {
        if (legs == null) {
            this.legs = new ArrayList<>();
        } else {
            this.legs = new ArrayList<>(legs);
        }
    }

    @Override
    public String toString() {
        // Prints the list fields directly, so each shows null until its getter or setter has run.
        return "Segment{" +
                "isBlocked=" + isBlocked +
                ", isHosted=" + isHosted +
                ", isChangeOfGauge=" + isChangeOfGauge +
                ", designator=" + designator +
                ", isSeatmapViewable=" + isSeatmapViewable +
                ", segmentKey='" + segmentKey + '\'' +
                ", identifier=" + identifier +
                ", cabinOfService=" + cabinOfService +
                ", externalIdentifier=" + externalIdentifier +
                ", changeReasonCode=" + changeReasonCode +
                ", segmentType=" + segmentType +
                ", international=" + international +
                ", legs=" + legs +
                ", percentAvailabilities=" + percentAvailabilities +
                '}';
    }
}
