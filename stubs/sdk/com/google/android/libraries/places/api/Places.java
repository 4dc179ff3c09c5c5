/*
 * Stand-in for Google Places (com.google.android.libraries.places), not usable from the registry:
 * the served versions (6.x) lack Place.Field.NAME/ADDRESS/LAT_LNG and getAddress that the code
 * calls. No place service is reachable here: the client finds no predictions, so an address is
 * typed by hand, and fetching a place fails with NOT_FOUND.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
