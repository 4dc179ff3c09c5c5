/*
 * Stand-in for one address component of a Google Places place (see Places): its name, short name
 * and types.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {
    public abstract String getName();

    public abstract String getShortName();

    public abstract List<String> getTypes();
}
