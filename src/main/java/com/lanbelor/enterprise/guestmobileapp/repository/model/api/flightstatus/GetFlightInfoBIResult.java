/*
 * Carries one flight's status as read from JSON and lets it be passed between Android components
 * as a Parcelable. Gson fills the fields from the keys named in @SerializedName. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel is
 * a bare stream with no field names. Nullable Boolean and Integer values go out with a leading
 * marker byte so a null survives the trip. CREATOR is the entry point Android uses to rebuild
 * instances from a Parcel.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFlightInfoBIResult implements Parcelable {

    @Expose
    @SerializedName("actualArrivalDateTime")
    private String actualArrivalDateTime;

    @Expose
    @SerializedName("actualDepartureDateTime")
    private String actualDepartureDateTime;

    @Expose
    @SerializedName("arrivalGate")
    private String arrivalGate;

    @Expose
    @SerializedName("arrivalStation")
    private String arrivalStation;

    @Expose
    @SerializedName("arrivalStationCode")
    private String arrivalStationCode;

    @Expose
    @SerializedName("arrivalTerminal")
    private String arrivalTerminal;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when the key is absent;
     * writeToParcel encodes all three.
     */
    @Expose
    @SerializedName("cancelled")
    private Boolean cancelled;

    @Expose
    @SerializedName("departureGate")
    private String departureGate;

    @Expose
    @SerializedName("departureStation")
    private String departureStation;

    @Expose
    @SerializedName("departureStationCode")
    private String departureStationCode;

    @Expose
    @SerializedName("departureTerminal")
    private String departureTerminal;

    @Expose
    @SerializedName("estimatedArrivalDateTime")
    private String estimatedArrivalDateTime;

    @Expose
    @SerializedName("estimatedDepartureDateTime")
    private String estimatedDepartureDateTime;

    @Expose
    @SerializedName("flightDate")
    private String flightDate;

    @Expose
    @SerializedName("flightNumber")
    private String flightNumber;

    @Expose
    @SerializedName("hoursDuration")
    private Integer hoursDuration;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here (string, number, map, list
     * or null). The same holds for offDateTime, onDateTime and outDateTime. None of these four is
     * written to the Parcel, so a copy rebuilt from a Parcel has them null.
     */
    @Expose
    @SerializedName("inDateTime")
    private Object inDateTime;

    @Expose
    @SerializedName("journeyID")
    private Integer journeyID;

    @Expose
    @SerializedName("legStatus")
    private String legStatus;

    @Expose
    @SerializedName("minutesDuration")
    private Integer minutesDuration;

    @Expose
    @SerializedName("newArrivalCity")
    private String newArrivalCity;

    @Expose
    @SerializedName("newDepartureCity")
    private String newDepartureCity;

    @Expose
    @SerializedName("offDateTime")
    private Object offDateTime;

    @Expose
    @SerializedName("onDateTime")
    private Object onDateTime;

    @Expose
    @SerializedName("outDateTime")
    private Object outDateTime;

    @Expose
    @SerializedName("scheduledArrivalDateTime")
    private String scheduledArrivalDateTime;

    @Expose
    @SerializedName("scheduledDepartureDateTime")
    private String scheduledDepartureDateTime;

    /**
     * Final and without a setter, so code can only read it through getSequence; it gets its value
     * from JSON or from the Parcel constructor.
     */
    @Expose
    @SerializedName("sequence")
    private final Integer sequence;

    @SerializedName("estimatedArrivalDateTimeUTC")
    public String estimatedArrival;

    @SerializedName("estimatedDepartureDateTimeUTC")
    public String estimatedDeparture;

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

    public Integer getSequence() {
        return sequence;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Reordering, adding or
     * removing a read on one side without the matching change on the other shifts every later
     * value onto the wrong field.
     */
    private GetFlightInfoBIResult(Parcel in) {
        actualArrivalDateTime = in.readString();
        actualDepartureDateTime = in.readString();
        arrivalGate = in.readString();
        arrivalStation = in.readString();
        arrivalStationCode = in.readString();
        arrivalTerminal = in.readString();
        // Decodes the marker byte written for cancelled. 0 gives null, 1 gives true, and any other
        // value gives false. For example, false is written as 2, and since 2 is neither 0 nor 1 it
        // reads back as false.
        byte tmpCancelled = in.readByte();
        cancelled = tmpCancelled == 0 ? null : tmpCancelled == 1;
        departureGate = in.readString();
        departureStation = in.readString();
        departureStationCode = in.readString();
        departureTerminal = in.readString();
        estimatedArrivalDateTime = in.readString();
        estimatedDepartureDateTime = in.readString();
        flightDate = in.readString();
        flightNumber = in.readString();
        // Every nullable Integer is read the same way: a marker byte of 0 means null and no int
        // follows; otherwise the next four bytes are the value. Skipping the marker check would
        // read the following field's data as this int.
        if (in.readByte() == 0) {
            hoursDuration = null;
        } else {
            hoursDuration = in.readInt();
        }
        if (in.readByte() == 0) {
            journeyID = null;
        } else {
            journeyID = in.readInt();
        }
        legStatus = in.readString();
        if (in.readByte() == 0) {
            minutesDuration = null;
        } else {
            minutesDuration = in.readInt();
        }
        newArrivalCity = in.readString();
        newDepartureCity = in.readString();
        scheduledArrivalDateTime = in.readString();
        scheduledDepartureDateTime = in.readString();
        // The final field sequence is assigned on both branches, which Java requires for a final
        // field set in a constructor.
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. flags is not used. Only
     * the String, Boolean and Integer fields are written; the Object-typed fields and the two UTC
     * strings are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualArrivalDateTime);
        dest.writeString(actualDepartureDateTime);
        dest.writeString(arrivalGate);
        dest.writeString(arrivalStation);
        dest.writeString(arrivalStationCode);
        dest.writeString(arrivalTerminal);
        // Packs the three-state Boolean into one byte: null as 0, true as 1, false as 2. The
        // Parcel constructor maps these bytes back.
        dest.writeByte((byte) (cancelled == null ? 0 : cancelled ? 1 : 2));
        dest.writeString(departureGate);
        dest.writeString(departureStation);
        dest.writeString(departureStationCode);
        dest.writeString(departureTerminal);
        dest.writeString(estimatedArrivalDateTime);
        dest.writeString(estimatedDepartureDateTime);
        dest.writeString(flightDate);
        dest.writeString(flightNumber);
        // A nullable Integer is written as a marker byte and then, only when non-null, the int.
        // For example, hoursDuration 3 is written as byte 1 then int 3, and null is written as
        // byte 0 alone. journeyID, minutesDuration and sequence follow the same pattern.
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
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object that Parcelable
     * flags would need to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by name to rebuild instances. createFromParcel
     * hands the Parcel to the private constructor, which is the only way to create this class
     * outside of JSON deserialization.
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
}
