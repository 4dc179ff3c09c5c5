/*
 * Orders stations by ascending distance from the current position, so sorting a list with it puts
 * the nearest airport first.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;

import java.util.Comparator;

public class AirportComparatorDistanceWise implements Comparator<StationResponse> {

    /**
     * Returns only the sign of the difference, so 3.6 against 4.0 gives -0.4 and then -1, where
     * casting the difference to int would give 0; a null on either side, or equal distances,
     * yields 0.
     */
    public int compare(StationResponse leftAirport, StationResponse rightAirport) {
        int result = 0;
        if (null != leftAirport && null != rightAirport) {
            double leftWeight = leftAirport.getDistanceFromCurrentLatLng();
            double rightWeight = rightAirport.getDistanceFromCurrentLatLng();
            double value = leftWeight - rightWeight;
            if (value < 0) {
                result = -1;
            } else if (value > 0) {
                result = 1;
            } else {
                result = 0;
            }
        }
        return result;
    }
}
