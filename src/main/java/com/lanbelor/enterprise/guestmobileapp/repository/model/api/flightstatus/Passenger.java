package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Type;

/**
 * A passenger type of the low-fare city search and its count: the same entry a flight search sends.
 */
public class Passenger extends Type {
}
