/*
 * Models one flight leg's trip details, decoded by Gson from JSON and passed between Android
 * components as a Parcelable. Gson fills the fields by their JSON keys; writeToParcel flattens
 * them in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Nullable Boolean and Integer fields carry a leading marker byte so that
 * null survives the round trip. The four Object-typed time fields are not written to the parcel,
 * so an unparcelled copy holds null for them.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTripDetailResult implements Parcelable {

    /**
     * The date-time fields keep the raw strings from the JSON; nothing in this class parses them.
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
     * Boxed so that a missing or null JSON value stays null, which writeToParcel encodes as marker
     * 0 rather than as false.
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
    /**
     * Boxed for the same reason as cancelled: null means there is no value, and the parcel keeps
     * that with a presence byte.
     */
    @SerializedName("hoursDuration")
    @Expose
    private Integer hoursDuration;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value; this field and the
     * other Object-typed time fields are skipped by the Parcelable code.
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
     * Final with no setter; the only assignment in this class is in the Parcel constructor.
     */
    @SerializedName("sequence")
    @Expose
    private final Integer sequence;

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

    /**
     * Returns null when the value was absent, so a caller that unboxes it into a boolean must
     * check for null first.
     */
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
     * May be null, and there is no setter because the field is final.
     */
    public Integer getSequence() {
        return sequence;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so reordering or adding a field on only one side shifts every later read and corrupts the
     * object.
     */
    private GetTripDetailResult(Parcel in) {
        // readString returns null wherever writeString was given null, so the String fields need
        // no presence byte.
        actualArrivalDateTime = in.readString();
        actualDepartureDateTime = in.readString();
        arrivalGate = in.readString();
        arrivalStation = in.readString();
        arrivalStationCode = in.readString();
        arrivalTerminal = in.readString();
        // Decodes the three-way marker: 0 gives null, 1 gives true and any other byte gives false.
        // For example, the 2 written for false fails both tests, so cancelled becomes false.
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
        // A 0 presence byte means null and no int follows; otherwise the next int is the value,
        // which is why the int is read only in the else branch, keeping later reads aligned.
        if (in.readByte() == 0) {
            hoursDuration = null;
        } else {
            hoursDuration = in.readInt();
        }
        // The same presence-byte pattern applies to journeyID here and to minutesDuration after
        // legStatus.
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
        // There are no reads for the Object-typed time fields here, because writeToParcel does not
        // write them.
        newArrivalCity = in.readString();
        newDepartureCity = in.readString();
        scheduledArrivalDateTime = in.readString();
        scheduledDepartureDateTime = in.readString();
        // Because sequence is final, each branch assigns it exactly once, as Java requires for a
        // final field set in a constructor.
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualArrivalDateTime);
        dest.writeString(actualDepartureDateTime);
        dest.writeString(arrivalGate);
        dest.writeString(arrivalStation);
        dest.writeString(arrivalStationCode);
        dest.writeString(arrivalTerminal);
        // Maps null to 0, true to 1 and false to 2, so a null Boolean and false stay distinct
        // after the round trip.
        dest.writeByte((byte) (cancelled == null ? 0 : cancelled ? 1 : 2));
        dest.writeString(departureGate);
        dest.writeString(departureStation);
        dest.writeString(departureStationCode);
        dest.writeString(departureTerminal);
        dest.writeString(estimatedArrivalDateTime);
        dest.writeString(estimatedDepartureDateTime);
        dest.writeString(flightDate);
        dest.writeString(flightNumber);
        // Writes a presence byte before the int: for hoursDuration = 3 the parcel gets 1 then 3,
        // while null writes only 0. The same pattern covers journeyID, minutesDuration and
        // sequence.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild objects from a parcel, and
     * createFromParcel hands the parcel to the private constructor.
     */
    public static final Creator<GetTripDetailResult> CREATOR = new Creator<GetTripDetailResult>() {
        @Override
        public GetTripDetailResult createFromParcel(Parcel in) {
            return new GetTripDetailResult(in);
        }

        @Override
        public GetTripDetailResult[] newArray(int size) {
            return new GetTripDetailResult[size];
        }
    };
}
