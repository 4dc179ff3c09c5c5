/*
 * Gson-mapped description of a flight shared by its passengers. It holds issuer, route, schedule,
 * status, display modules and policy data, and FlightObject embeds it as classReference. The
 * constructor sets the seven final scalar and route fields: id, issuerName, reviewStatus,
 * localScheduledDepartureDateTime, flightHeader, origin and destination. The remaining fields have
 * no setters or getters here, so outside this class they change only through reflection such as
 * Gson's deserialization. The only read path in this class is toString, which dumps every field
 * for logging or debugging.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightClass {

    @SerializedName("kind")
    @Expose
    private String kind;
    /**
     * Final and assigned once in the constructor, and no method in this class reassigns it.
     */
    @SerializedName("id")
    @Expose
    private final String id;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("issuerName")
    @Expose
    private final String issuerName;
    @SerializedName("localizedIssuerName")
    @Expose
    private LocalizedIssuerName localizedIssuerName;
    /**
     * Final and initialized to null with no getter. Inside this class the list is read only by
     * toString, and the same holds for locations, imageModulesData and textModulesData.
     */
    @SerializedName("messages")
    @Expose
    private final List<Message> messages = null;
    @SerializedName("allowMultipleUsersPerObject")
    @Expose
    private Boolean allowMultipleUsersPerObject;
    @SerializedName("homepageUri")
    @Expose
    private HomepageUri homepageUri;
    @SerializedName("locations")
    @Expose
    private final List<Location> locations = null;
    @SerializedName("reviewStatus")
    @Expose
    private final String reviewStatus;
    @SerializedName("review")
    @Expose
    private Review review;
    @SerializedName("infoModuleData")
    @Expose
    private InfoModuleData infoModuleData;
    @SerializedName("imageModulesData")
    @Expose
    private final List<ImageModulesDatum> imageModulesData = null;
    @SerializedName("textModulesData")
    @Expose
    private final List<TextModulesDatum> textModulesData = null;
    @SerializedName("linksModuleData")
    @Expose
    private LinksModuleData linksModuleData;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("hideBarcode")
    @Expose
    private Boolean hideBarcode;
    @SerializedName("heroImage")
    @Expose
    private HeroImage heroImage;
    @SerializedName("wordMark")
    @Expose
    private WordMark wordMark;
    /**
     * Held as a raw string; nothing here parses or checks the color format.
     */
    @SerializedName("hexBackgroundColor")
    @Expose
    private String hexBackgroundColor;
    @SerializedName("multipleDevicesAndHoldersAllowedStatus")
    @Expose
    private String multipleDevicesAndHoldersAllowedStatus;
    /**
     * All the local date-time fields are plain strings, so this class does no parsing, ordering or
     * time zone handling. Callers must interpret the text themselves.
     */
    @SerializedName("localScheduledDepartureDateTime")
    @Expose
    private final String localScheduledDepartureDateTime;
    @SerializedName("localEstimatedOrActualDepartureDateTime")
    @Expose
    private String localEstimatedOrActualDepartureDateTime;
    @SerializedName("localBoardingDateTime")
    @Expose
    private String localBoardingDateTime;
    @SerializedName("localGateClosingDateTime")
    @Expose
    private String localGateClosingDateTime;
    @SerializedName("localScheduledArrivalDateTime")
    @Expose
    private String localScheduledArrivalDateTime;
    @SerializedName("localEstimatedOrActualArrivalDateTime")
    @Expose
    private String localEstimatedOrActualArrivalDateTime;
    /**
     * Like origin and destination, this is final and comes only from the constructor, so it stays
     * null if the caller passes null.
     */
    @SerializedName("flightHeader")
    @Expose
    private final FlightHeader flightHeader;
    @SerializedName("origin")
    @Expose
    private final Origin origin;
    @SerializedName("destination")
    @Expose
    private final Destination destination;
    @SerializedName("flightStatus")
    @Expose
    private String flightStatus;
    @SerializedName("boardingAndSeatingPolicy")
    @Expose
    private BoardingAndSeatingPolicy boardingAndSeatingPolicy;

    /**
     * Takes the values for the seven non-list final fields in a fixed order: id, issuerName,
     * reviewStatus, the departure date-time string, then flightHeader, origin and destination.
     * Arguments are stored without checks, so null is accepted. Every other field begins as null
     * or, for the final lists, is fixed at null by its initializer.
     */
    public FlightClass(String id, String issuerName, String reviewStatus, String localScheduledDepartureDateTime,
                       FlightHeader flightHeader, Origin origin, Destination destination) {
        this.id = id;
        this.issuerName = issuerName;
        this.reviewStatus = reviewStatus;
        this.localScheduledDepartureDateTime = localScheduledDepartureDateTime;
        this.flightHeader = flightHeader;
        this.origin = origin;
        this.destination = destination;

    }

    /**
     * Builds one line listing the fields in declaration order. Most String fields are wrapped in
     * single quotes, but version is printed bare. Concatenation turns a null value into the text
     * null, and nested objects and lists print through their own toString. For example, an
     * instance built only by the constructor prints kind='null' and messages=null.
     */
    @Override
    public String toString() {
        return "FlightClass{" +
                "kind='" + kind + '\'' +
                ", id='" + id + '\'' +
                ", version=" + version +
                ", issuerName='" + issuerName + '\'' +
                ", localizedIssuerName=" + localizedIssuerName +
                ", messages=" + messages +
                ", allowMultipleUsersPerObject=" + allowMultipleUsersPerObject +
                ", homepageUri=" + homepageUri +
                ", locations=" + locations +
                ", reviewStatus='" + reviewStatus + '\'' +
                ", review=" + review +
                ", infoModuleData=" + infoModuleData +
                ", imageModulesData=" + imageModulesData +
                ", textModulesData=" + textModulesData +
                ", linksModuleData=" + linksModuleData +
                ", countryCode='" + countryCode + '\'' +
                ", hideBarcode=" + hideBarcode +
                ", heroImage=" + heroImage +
                ", wordMark=" + wordMark +
                ", hexBackgroundColor='" + hexBackgroundColor + '\'' +
                ", multipleDevicesAndHoldersAllowedStatus='" + multipleDevicesAndHoldersAllowedStatus + '\'' +
                ", localScheduledDepartureDateTime='" + localScheduledDepartureDateTime + '\'' +
                ", localEstimatedOrActualDepartureDateTime='" + localEstimatedOrActualDepartureDateTime + '\'' +
                ", localBoardingDateTime='" + localBoardingDateTime + '\'' +
                ", localGateClosingDateTime='" + localGateClosingDateTime + '\'' +
                ", localScheduledArrivalDateTime='" + localScheduledArrivalDateTime + '\'' +
                ", localEstimatedOrActualArrivalDateTime='" + localEstimatedOrActualArrivalDateTime + '\'' +
                ", flightHeader=" + flightHeader +
                ", origin=" + origin +
                ", destination=" + destination +
                ", flightStatus='" + flightStatus + '\'' +
                ", boardingAndSeatingPolicy=" + boardingAndSeatingPolicy +
                '}';
    }
}
