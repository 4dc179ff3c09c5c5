/*
 * Room entity for one passenger on one journey in trips_table, and the element type of the trips
 * list that the repository sorts and turns into requests. Two constructors build entries in code,
 * and both upper-case the record locator, while Room writes and reads the columns through the
 * getters and setters. The names are held only in memory, so rows loaded from the table come back
 * without them.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows one row per journey_key and passenger_key pair; a second insert of the
 * same pair conflicts with the first, and how that is resolved depends on the DAO's insert
 * strategy.
 */
@Entity(tableName = "trips_table", indices = {@Index(value = {"journey_key", "passenger_key"},
        unique = true)})
public class TripsEntry {

    // With autoGenerate, a tripId of 0 counts as unset, and a key is assigned when the row is
    // inserted.
    @PrimaryKey(autoGenerate = true)
    private int tripId;

    // @Ignore keeps firstName and lastName out of the table, so they are null on every entry read
    // back from the database.
    @Ignore
    private String firstName;

    @Ignore
    private String lastName;

    @ColumnInfo(name = "origin")
    private String origin;

    // Stored as text and used by the repository as its sort key; string comparison gives time
    // order only for one fixed-width format.
    @ColumnInfo(name = "departure_time")
    private String departureTime;

    @ColumnInfo(name = "departure_time_utc")
    private String departureTimeUtc;

    @ColumnInfo(name = "estimated_departure")
    private String estimatedDeparture;

    @ColumnInfo(name = "estimated_departure_utc")
    private String estimatedDepartureUTC;

    @ColumnInfo(name = "arrival_time")
    private String arrivalTime;

    // Upper-cased by both constructors, but stored as given by setRecordLocator.
    @ColumnInfo(name = "record_locator")
    private String recordLocator;

    @ColumnInfo(name = "stops")
    private String stops;

    @ColumnInfo(name = "flight_type")
    private String flightType;

    @ColumnInfo(name = "destination")
    private String destination;

    @ColumnInfo(name = "journey_key")
    private String journeyKey;

    @ColumnInfo(name = "status")
    private String status;

    // Together with journey_key, identifies the row under the unique index.
    @ColumnInfo(name = "passenger_key")
    private String passengerKey;

    @ColumnInfo(name = "flight_number")
    private String flightNumber;

    @ColumnInfo(name = "flight_international")
    private String flightInternational;


    // Leaves every field null and tripId at 0, ready to be filled through the setters.
    public TripsEntry() {}

    // Fills every field except tripId, which stays 0 so an insert gets a generated key; a null
    // recordLocator throws NullPointerException from toUpperCase.
    public TripsEntry(String mFirstName, String mLastName, String origin, String destination, String arrivalTime, String departureTime, String recordLocator, String stops, String flightType, String journeyKey, String status, String passengerKey, String flightNumber, String flightInternational, String departureTimeUtc, String estimatedDeparture, String estimatedDepartureUTC) {

        this.firstName = mFirstName;
        this.lastName = mLastName;
        this.origin = origin;
        this.destination = destination;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.departureTimeUtc = departureTimeUtc;
        this.estimatedDeparture = estimatedDeparture;
        this.estimatedDepartureUTC = estimatedDepartureUTC;
        this.recordLocator = recordLocator.toUpperCase();
        this.stops = stops;
        this.flightType = flightType;
        this.journeyKey = journeyKey;
        this.status = status;
        this.passengerKey = passengerKey;
        this.flightNumber = flightNumber;
        this.flightInternational = flightInternational;
    }

    // @Ignore stops Room from using this constructor; it sets tripId explicitly and leaves
    // departureTimeUtc, estimatedDeparture and estimatedDepartureUTC null.
    @Ignore
    public TripsEntry(int tripId, String mFirstName, String mLastName, String origin, String destination, String arrivalTime, String departureTime, String recordLocator, String stops, String flightType, String journeyKey, String status, String passengerKey, String flightNumber, String flightInternational) {

        this.tripId = tripId;
        this.firstName = mFirstName;
        this.lastName = mLastName;
        this.origin = origin;
        this.destination = destination;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.recordLocator = recordLocator.toUpperCase();
        this.stops = stops;
        this.flightType = flightType;
        this.journeyKey = journeyKey;
        this.status = status;
        this.passengerKey = passengerKey;
        this.flightNumber = flightNumber;
        this.flightInternational = flightInternational;
    }
    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    // Read by the comparator in TripRepository that orders the trips list.
    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTimeUtc() {
        return departureTimeUtc;
    }

    public void setDepartureTimeUtc(String departureTimeUtc) {
        this.departureTimeUtc = departureTimeUtc;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    // Unlike the constructors, this does not upper-case, so a locator set here keeps the case it
    // was given.
    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }


    public String getStops() {
        return stops;
    }
    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getFlightType() {
        return flightType;
    }
    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }
    public String getDestination() {
        return destination;
    }
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getJourneyKey() {
        return journeyKey;
    }

    public void setJourneyKey(String journeyKey) {
        this.journeyKey = journeyKey;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightInternational() {
        return flightInternational;
    }

    public String getEstimatedDeparture() {
        return estimatedDeparture;
    }

    public void setEstimatedDeparture(String estimatedDeparture) {
        this.estimatedDeparture = estimatedDeparture;
    }

    public String getEstimatedDepartureUTC() {
        return estimatedDepartureUTC;
    }

    public void setEstimatedDepartureUTC(String estimatedDepartureUTC) {
        this.estimatedDepartureUTC = estimatedDepartureUTC;
    }

    public void setFlightInternational(String flightInternational) {
        this.flightInternational = flightInternational;
    }


}
