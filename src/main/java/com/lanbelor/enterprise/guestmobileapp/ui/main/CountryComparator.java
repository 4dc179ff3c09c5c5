/*
 * Sorts countries by name using the name field's compareTo, and treats any pair with a null
 * element as equal.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;

import java.util.Comparator;

class CountryComparator implements Comparator<CountriesModel> {
    @Override
    public int compare(CountriesModel e1, CountriesModel e2) {
        if (e1 != null && e2 != null) {
            return e1.name.compareTo(e2.name);
        }
        return 0;
    }
}
