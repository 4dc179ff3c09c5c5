package com.lanbelor.enterprise.guestmobileapp.utils;

/**
 * Mutable holder for the return leg; it holds the same data as the departure leg.
 */
public class BookingDataReturn extends BookingDataDeparture {
}
