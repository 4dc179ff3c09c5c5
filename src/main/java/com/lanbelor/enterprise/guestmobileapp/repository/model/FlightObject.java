/*
 * Gson-mapped record for a single flight object. It carries its own id and classId, state,
 * barcode, passenger, seating and reservation details, and embeds a whole FlightClass as
 * classReference. Scalar and object fields use plain accessors that store and return references as
 * given. The four list fields follow a different pattern: getters replace a null field with an
 * empty ArrayList and return a fresh copy, and setters copy their argument, so callers never share
 * the stored list. GooglePayMinRequest groups a list of these objects.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlightObject {

    //region Private Members
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("classId")
    @Expose
    private String classId;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("barcode")
    @Expose
    private Barcode barcode;
    /**
     * Null until the JSON supplies the key, a setter assigns it, or the getter below replaces it
     * with an empty list.
     */
    @SerializedName("messages")
    @Expose
    private List<Message> messages = null;
    @SerializedName("validTimeInterval")
    @Expose
    private ValidTimeInterval validTimeInterval;
    @SerializedName("locations")
    @Expose
    private List<Location> locations = null;
    @SerializedName("hasUsers")
    @Expose
    private Boolean hasUsers;
    @SerializedName("smartTapRedemptionValue")
    @Expose
    private String smartTapRedemptionValue;
    @SerializedName("hasLinkedDevice")
    @Expose
    private Boolean hasLinkedDevice;
    @SerializedName("disableExpirationNotification")
    @Expose
    private Boolean disableExpirationNotification;
    @SerializedName("infoModuleData")
    @Expose
    private InfoModuleData infoModuleData;
    @SerializedName("imageModulesData")
    @Expose
    private List<ImageModulesDatum> imageModulesData = null;
    @SerializedName("textModulesData")
    @Expose
    private List<TextModulesDatum> textModulesData = null;
    @SerializedName("linksModuleData")
    @Expose
    private LinksModuleData linksModuleData;
    /**
     * Holds a complete FlightClass separate from the classId string above; nothing in this class
     * checks that the two match.
     */
    @SerializedName("classReference")
    @Expose
    private FlightClass classReference;
    @SerializedName("passengerName")
    @Expose
    private String passengerName;
    @SerializedName("boardingAndSeatingInfo")
    @Expose
    private BoardingAndSeatingInfo boardingAndSeatingInfo;
    @SerializedName("reservationInfo")
    @Expose
    private ReservationInfo reservationInfo;
    @SerializedName("securityProgramLogo")
    @Expose
    private SecurityProgramLogo securityProgramLogo;
    //endregion

    //region Getters & Setters
    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public void setBarcode(Barcode barcode) {
        this.barcode = barcode;
    }

    /**
     * Example: if the JSON had no messages key, the first call stores an empty ArrayList in the
     * field and returns a separate empty copy. Adding to that copy leaves this object unchanged,
     * so edits must go back through setMessages. Because the getter assigns the field, Gson
     * serialization after this call writes an empty array instead of omitting the null key.
     */
    public List<Message> getMessages() {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        return new ArrayList<>(this.messages);
    }

    /**
     * Copies the given list into a new ArrayList, so later edits to the caller's list do not reach
     * this object. Passing null throws NullPointerException from the ArrayList copy constructor,
     * so pass an empty list to clear it.
     */
    public void setMessages(List<Message> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public ValidTimeInterval getValidTimeInterval() {
        return validTimeInterval;
    }

    public void setValidTimeInterval(ValidTimeInterval validTimeInterval) {
        this.validTimeInterval = validTimeInterval;
    }

    /**
     * Same lazy-empty, copy-on-read steps as getMessages: the result is never null and is never
     * the stored list itself.
     */
    public List<Location> getLocations() {
        if (this.locations == null) {
            this.locations = new ArrayList<>();
        }
        return new ArrayList<>(this.locations);
    }

    /**
     * Copies the argument just as setMessages does, with the same NullPointerException on a null
     * list.
     */
    public void setLocations(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    /**
     * Returns the boxed Boolean, which is null when the JSON omitted hasUsers; unboxing that into
     * a primitive boolean throws NullPointerException. The same holds for hasLinkedDevice and
     * disableExpirationNotification.
     */
    public Boolean getHasUsers() {
        return hasUsers;
    }

    public void setHasUsers(Boolean hasUsers) {
        this.hasUsers = hasUsers;
    }

    public String getSmartTapRedemptionValue() {
        return smartTapRedemptionValue;
    }

    public void setSmartTapRedemptionValue(String smartTapRedemptionValue) {
        this.smartTapRedemptionValue = smartTapRedemptionValue;
    }

    public Boolean getHasLinkedDevice() {
        return hasLinkedDevice;
    }

    public void setHasLinkedDevice(Boolean hasLinkedDevice) {
        this.hasLinkedDevice = hasLinkedDevice;
    }

    public Boolean getDisableExpirationNotification() {
        return disableExpirationNotification;
    }

    public void setDisableExpirationNotification(Boolean disableExpirationNotification) {
        this.disableExpirationNotification = disableExpirationNotification;
    }

    public InfoModuleData getInfoModuleData() {
        return infoModuleData;
    }

    public void setInfoModuleData(InfoModuleData infoModuleData) {
        this.infoModuleData = infoModuleData;
    }

    /**
     * The copy is shallow: the ImageModulesDatum elements are shared, so changing a returned
     * element does change what this object holds.
     */
    public List<ImageModulesDatum> getImageModulesData() {
        if (this.imageModulesData == null) {
            this.imageModulesData = new ArrayList<>();
        }
        return new ArrayList<>(this.imageModulesData);
    }

    /**
     * Copies the list but not its elements, and throws NullPointerException on null like the other
     * list setters.
     */
    public void setImageModulesData(List<ImageModulesDatum> imageModulesData) {
        this.imageModulesData = new ArrayList<>(imageModulesData);
    }

    /**
     * Same pattern as getMessages: it turns a null field into an empty list on first call and
     * returns a new list each time.
     */
    public List<TextModulesDatum> getTextModulesData() {
        if (this.textModulesData == null) {
            this.textModulesData = new ArrayList<>();
        }
        return new ArrayList<>(this.textModulesData);
    }

    public void setTextModulesData(List<TextModulesDatum> textModulesData) {
        this.textModulesData = new ArrayList<>(textModulesData);
    }

    public LinksModuleData getLinksModuleData() {
        return linksModuleData;
    }

    public void setLinksModuleData(LinksModuleData linksModuleData) {
        this.linksModuleData = linksModuleData;
    }

    public FlightClass getClassReference() {
        return classReference;
    }

    /**
     * Stores the FlightClass reference itself, so this object and the caller share one instance
     * and later changes to it show here.
     */
    public void setClassReference(FlightClass classReference) {
        this.classReference = classReference;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public BoardingAndSeatingInfo getBoardingAndSeatingInfo() {
        return boardingAndSeatingInfo;
    }

    public void setBoardingAndSeatingInfo(BoardingAndSeatingInfo boardingAndSeatingInfo) {
        this.boardingAndSeatingInfo = boardingAndSeatingInfo;
    }

    public ReservationInfo getReservationInfo() {
        return reservationInfo;
    }

    public void setReservationInfo(ReservationInfo reservationInfo) {
        this.reservationInfo = reservationInfo;
    }

    public SecurityProgramLogo getSecurityProgramLogo() {
        return securityProgramLogo;
    }

    public void setSecurityProgramLogo(SecurityProgramLogo securityProgramLogo) {
        this.securityProgramLogo = securityProgramLogo;
    }
    //endregion

}
