package com.lanbelor.enterprise.guestmobileapp.data.database.legacy;

/**
 * A trip entry built from a booking's journeys for the legacy confirmation screen. It is only held
 * in memory; of its fields the screen reads the departure times and the trip details the route.
 */
public class LegacyTripsEntryInformationHolder {
    private final String origin;
    private final String destination;
    private final String departureTime;
    private final String departureTimeUtc;

    public LegacyTripsEntryInformationHolder(String firstName, String lastName, String origin, String destination,
                                             String arrivalTime, String departureTime, String recordLocator,
                                             String stops, String flightType, String journeyKey, String status,
                                             String passengerKey, String flightNumber, String departureTimeUtc) {
        this.origin = origin;
        this.destination = destination;
        this.departureTime = departureTime;
        this.departureTimeUtc = departureTimeUtc;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDepartureTimeUtc() {
        return departureTimeUtc;
    }
}
