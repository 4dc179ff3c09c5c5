/*
 * Holds one flight leg's status as returned by a flight-info request. Gson fills the fields from
 * JSON by their @SerializedName keys, and Parcelable support lets an instance be passed between
 * Android components. The private constructor, reached through CREATOR, reads values in exactly
 * the order writeToParcel writes them, so the two methods share one hand-kept format. Strings are
 * written and read directly, while the nullable Boolean and Integer fields are preceded by a
 * marker byte so that null survives the round trip. The four Object-typed time fields take no part
 * in that format.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFlightInfoBIResult implements Parcelable {

    /**
     * Date-time values are kept as the raw strings from the JSON; nothing in this class parses
     * them or applies time zones.
     */
    @SerializedName("actualArrivalDateTime")
    @Expose
    private String actualArrivalDateTime;
    @SerializedName("actualDepartureDateTime")
    @Expose
    private String actualDepartureDateTime;
    @SerializedName("arrivalGate")
    @Expose
    private String arrivalGate;
    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;
    @SerializedName("arrivalStationCode")
    @Expose
    private String arrivalStationCode;
    @SerializedName("arrivalTerminal")
    @Expose
    private String arrivalTerminal;
    /**
     * A Boolean wrapper, so a missing JSON key stays null; the parcel format keeps that third
     * state with a one-byte code instead of a plain true/false value.
     */
    @SerializedName("cancelled")
    @Expose
    private Boolean cancelled;
    @SerializedName("departureGate")
    @Expose
    private String departureGate;
    @SerializedName("departureStation")
    @Expose
    private String departureStation;
    @SerializedName("departureStationCode")
    @Expose
    private String departureStationCode;
    @SerializedName("departureTerminal")
    @Expose
    private String departureTerminal;
    @SerializedName("estimatedArrivalDateTime")
    @Expose
    private String estimatedArrivalDateTime;
    @SerializedName("estimatedDepartureDateTime")
    @Expose
    private String estimatedDepartureDateTime;
    @SerializedName("flightDate")
    @Expose
    private String flightDate;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("hoursDuration")
    @Expose
    private Integer hoursDuration;
    /**
     * Typed as Object, so Gson fills it with its generic mapping of whatever JSON value arrives
     * (string, number, map or list). Like offDateTime, onDateTime and outDateTime, it is neither
     * written to nor read from a Parcel, so an instance rebuilt from a parcel has these four
     * fields null.
     */
    @SerializedName("inDateTime")
    @Expose
    private Object inDateTime;
    @SerializedName("journeyID")
    @Expose
    private Integer journeyID;
    @SerializedName("legStatus")
    @Expose
    private String legStatus;
    @SerializedName("minutesDuration")
    @Expose
    private Integer minutesDuration;
    @SerializedName("newArrivalCity")
    @Expose
    private String newArrivalCity;
    @SerializedName("newDepartureCity")
    @Expose
    private String newDepartureCity;
    @SerializedName("offDateTime")
    @Expose
    private Object offDateTime;
    @SerializedName("onDateTime")
    @Expose
    private Object onDateTime;
    @SerializedName("outDateTime")
    @Expose
    private Object outDateTime;
    @SerializedName("scheduledArrivalDateTime")
    @Expose
    private String scheduledArrivalDateTime;
    @SerializedName("scheduledDepartureDateTime")
    @Expose
    private String scheduledDepartureDateTime;
    /**
     * Final and without a setter; within this class, the private Parcel constructor is the one
     * place that assigns it.
     */
    @SerializedName("sequence")
    @Expose
    private final Integer sequence;

    /**
     * Parcel stores no field names, so this constructor must read values in the exact order
     * writeToParcel wrote them. Adding, removing or reordering a read here without the same change
     * there shifts every later value onto the wrong field.
     */
    private GetFlightInfoBIResult(Parcel parcel) {

        actualArrivalDateTime = parcel.readString();
        actualDepartureDateTime = parcel.readString();
        arrivalGate = parcel.readString();
        arrivalStation = parcel.readString();
        arrivalStationCode = parcel.readString();
        arrivalTerminal = parcel.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpCancelled = parcel.readByte();
        // Example: false is written as 2, so tmpCancelled is 2, which is not 0, and 2 == 1 gives
        // false. Any byte other than 0 or 1 also yields false.
        cancelled = tmpCancelled == 0 ? null : tmpCancelled == 1;
        departureGate = parcel.readString();
        departureStation = parcel.readString();
        departureStationCode = parcel.readString();
        departureTerminal = parcel.readString();
        estimatedArrivalDateTime = parcel.readString();
        estimatedDepartureDateTime = parcel.readString();
        flightDate = parcel.readString();
        flightNumber = parcel.readString();
        // A marker of 0 means the writer stored null and no int follows; reading an int anyway
        // would consume the next field's data. For example, hoursDuration 3 arrives as marker 1
        // followed by the int 3.
        if (parcel.readByte() == 0) {
            hoursDuration = null;
        } else {
            hoursDuration = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            journeyID = null;
        } else {
            journeyID = parcel.readInt();
        }
        legStatus = parcel.readString();
        if (parcel.readByte() == 0) {
            minutesDuration = null;
        } else {
            minutesDuration = parcel.readInt();
        }
        newArrivalCity = parcel.readString();
        newDepartureCity = parcel.readString();
        scheduledArrivalDateTime = parcel.readString();
        scheduledDepartureDateTime = parcel.readString();
        // sequence is the last value in the format, so any field appended to writeToParcel must be
        // read after this block.
        if (parcel.readByte() == 0) {
            sequence = null;
        } else {
            sequence = parcel.readInt();
        }

    }

    /**
     * Android finds the rebuild factory through this field, which must be public, static and named
     * CREATOR; createFromParcel simply hands the parcel to the private constructor.
     */
    public static final Creator<GetFlightInfoBIResult> CREATOR = new Creator<GetFlightInfoBIResult>() {
        @Override
        public GetFlightInfoBIResult createFromParcel(Parcel in) {
            return new GetFlightInfoBIResult(in);
        }

        @Override
        public GetFlightInfoBIResult[] newArray(int size) {
            return new GetFlightInfoBIResult[size];
        }
    };

    public String getActualArrivalDateTime() {
        return actualArrivalDateTime;
    }

    public void setActualArrivalDateTime(String actualArrivalDateTime) {
        this.actualArrivalDateTime = actualArrivalDateTime;
    }

    public String getActualDepartureDateTime() {
        return actualDepartureDateTime;
    }

    public void setActualDepartureDateTime(String actualDepartureDateTime) {
        this.actualDepartureDateTime = actualDepartureDateTime;
    }

    public String getArrivalGate() {
        return arrivalGate;
    }

    public void setArrivalGate(String arrivalGate) {
        this.arrivalGate = arrivalGate;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public String getArrivalStationCode() {
        return arrivalStationCode;
    }

    public void setArrivalStationCode(String arrivalStationCode) {
        this.arrivalStationCode = arrivalStationCode;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getDepartureGate() {
        return departureGate;
    }

    public void setDepartureGate(String departureGate) {
        this.departureGate = departureGate;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public void setDepartureStationCode(String departureStationCode) {
        this.departureStationCode = departureStationCode;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public String getEstimatedArrivalDateTime() {
        return estimatedArrivalDateTime;
    }

    public void setEstimatedArrivalDateTime(String estimatedArrivalDateTime) {
        this.estimatedArrivalDateTime = estimatedArrivalDateTime;
    }

    public String getEstimatedDepartureDateTime() {
        return estimatedDepartureDateTime;
    }

    public void setEstimatedDepartureDateTime(String estimatedDepartureDateTime) {
        this.estimatedDepartureDateTime = estimatedDepartureDateTime;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public Integer getHoursDuration() {
        return hoursDuration;
    }

    public void setHoursDuration(Integer hoursDuration) {
        this.hoursDuration = hoursDuration;
    }

    public Object getInDateTime() {
        return inDateTime;
    }

    public void setInDateTime(Object inDateTime) {
        this.inDateTime = inDateTime;
    }

    public Integer getJourneyID() {
        return journeyID;
    }

    public void setJourneyID(Integer journeyID) {
        this.journeyID = journeyID;
    }

    public String getLegStatus() {
        return legStatus;
    }

    public void setLegStatus(String legStatus) {
        this.legStatus = legStatus;
    }

    public Integer getMinutesDuration() {
        return minutesDuration;
    }

    public void setMinutesDuration(Integer minutesDuration) {
        this.minutesDuration = minutesDuration;
    }

    public String getNewArrivalCity() {
        return newArrivalCity;
    }

    public void setNewArrivalCity(String newArrivalCity) {
        this.newArrivalCity = newArrivalCity;
    }

    public String getNewDepartureCity() {
        return newDepartureCity;
    }

    public void setNewDepartureCity(String newDepartureCity) {
        this.newDepartureCity = newDepartureCity;
    }

    public Object getOffDateTime() {
        return offDateTime;
    }

    public void setOffDateTime(Object offDateTime) {
        this.offDateTime = offDateTime;
    }

    public Object getOnDateTime() {
        return onDateTime;
    }

    public void setOnDateTime(Object onDateTime) {
        this.onDateTime = onDateTime;
    }

    public Object getOutDateTime() {
        return outDateTime;
    }

    public void setOutDateTime(Object outDateTime) {
        this.outDateTime = outDateTime;
    }

    public String getScheduledArrivalDateTime() {
        return scheduledArrivalDateTime;
    }

    public void setScheduledArrivalDateTime(String scheduledArrivalDateTime) {
        this.scheduledArrivalDateTime = scheduledArrivalDateTime;
    }

    public String getScheduledDepartureDateTime() {
        return scheduledDepartureDateTime;
    }

    public void setScheduledDepartureDateTime(String scheduledDepartureDateTime) {
        this.scheduledDepartureDateTime = scheduledDepartureDateTime;
    }

    /**
     * Read-only here because the field is final.
     */
    public Integer getSequence() {
        return sequence;
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout that the private constructor reads back, and ignores flags. Strings can go
     * straight to writeString because it accepts null, but the boxed numbers need a marker first,
     * since writeInt takes a primitive and unboxing null would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualArrivalDateTime);
        dest.writeString(actualDepartureDateTime);
        dest.writeString(arrivalGate);
        dest.writeString(arrivalStation);
        dest.writeString(arrivalStationCode);
        dest.writeString(arrivalTerminal);
        // The nested conditional tests for null first, because unboxing a null cancelled in the
        // inner test would throw a NullPointerException.
        dest.writeByte((byte) (cancelled == null ? 0 : cancelled ? 1 : 2));
        dest.writeString(departureGate);
        dest.writeString(departureStation);
        dest.writeString(departureStationCode);
        dest.writeString(departureTerminal);
        dest.writeString(estimatedArrivalDateTime);
        dest.writeString(estimatedDepartureDateTime);
        dest.writeString(flightDate);
        dest.writeString(flightNumber);
        // Writes marker 1 followed by the int, or marker 0 alone; the constructor relies on that
        // marker to decide whether an int follows.
        if (hoursDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hoursDuration);
        }
        if (journeyID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(journeyID);
        }
        dest.writeString(legStatus);
        if (minutesDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minutesDuration);
        }
        dest.writeString(newArrivalCity);
        dest.writeString(newDepartureCity);
        dest.writeString(scheduledArrivalDateTime);
        dest.writeString(scheduledDepartureDateTime);
        // Uses the same marker scheme as the other Integer fields. sequence is written last, so it
        // must also stay last in the constructor unless both methods change together.
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
    }

}
