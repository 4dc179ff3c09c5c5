package com.lanbelor.enterprise.guestmobileapp.ui.main;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;

import java.util.Comparator;

/**
 * Orders the airports of a picker list by their full name, for the stored stations and the legacy
 * station responses alike. As in CountryComparator, a null airport counts as equal to any other.
 */
public class AirportComparator implements Comparator<Object> {
    @Override
    public int compare(Object left, Object right) {
        if (left != null && right != null) {
            return fullName(left).compareTo(fullName(right));
        }
        return 0;
    }

    private static String fullName(Object airport) {
        String name = null;
        if (airport instanceof StationEntity) {
            name = ((StationEntity) airport).getFullName();
        } else if (airport instanceof StationResponse) {
            name = ((StationResponse) airport).getFullName();
        }
        return name == null ? "" : name;
    }
}
