/*
 * Stand-in for a Google Places place's address components (see Places).
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {
    public abstract List<AddressComponent> asList();
}
