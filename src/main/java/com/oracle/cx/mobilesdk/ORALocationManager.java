/*
 * Returns the device's last known location, trying the GPS provider first and falling back to the
 * network provider when GPS yields nothing. It reads only cached fixes and never requests updates,
 * and a missing location permission is logged and treated as no location.
 */
package com.oracle.cx.mobilesdk;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.oracle.cx.mobilesdk.utils.ORALogger;

class ORALocationManager {

    private final static String TAG = "ORALocationManager";

    private final LocationManager mLocationManager;

    public ORALocationManager(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns null when the provider is disabled, has no cached fix, or the call throws
     * SecurityException for lack of permission.
     */
    private Location getLastKnownLocationFromProvider(String provider) {
        Location location = null;
        try {
            if (mLocationManager.isProviderEnabled(provider)) {
                location = mLocationManager.getLastKnownLocation(provider);
            }
        } catch (SecurityException ex) {
            ORALogger.e(TAG, "Permissions required " +
                Manifest.permission.ACCESS_COARSE_LOCATION + " or " +
                Manifest.permission.ACCESS_FINE_LOCATION, null);
        }
        return location;
    }

    public Location getLocation() {
        Location gpsLocation = getLastKnownLocationFromProvider(LocationManager.GPS_PROVIDER);
        // Network is queried only when GPS returned null, so a GPS fix wins regardless of its age.
        return (gpsLocation == null) ?
                getLastKnownLocationFromProvider(LocationManager.NETWORK_PROVIDER) :
                gpsLocation;
    }
}
