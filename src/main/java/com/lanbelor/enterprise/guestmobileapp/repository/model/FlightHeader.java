/*
 * Package-private type without fields whose two constructors have empty bodies; FlightClass keeps
 * one as flightHeader.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

class FlightHeader {

    public FlightHeader() {

    }

    public FlightHeader(String flightNumber, Carrier carrier, String departureDate, OperatingCarrier operatingCarrier, String arrivalDate) {
    }

}
