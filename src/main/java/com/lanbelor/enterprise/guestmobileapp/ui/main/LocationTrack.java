/*
 * Reads the device's last known location when constructed and uses it to set each station's
 * distance from the device. The constructor calls getLocation, which checks whether the GPS and
 * network providers are enabled, registers this object for updates on each enabled provider the
 * permissions allow, and reads that provider's last known fix. Each fix found goes with the
 * DataManager station list to calculateDistance. When both providers run, loc ends with the
 * network result, while latitude and longitude keep the GPS values if the network had no fix. The
 * getters return the stored fix, and stopListener removes the update registration.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import java.util.List;

public class LocationTrack extends Service implements LocationListener {

    /**
     * Used for the system service, permission checks, the toast, the dialog and starting the
     * settings screen, instead of this Service's own context.
     */
    private final Context mContext;

    // flag for GPS status
    private boolean canGetLocation = false;

    /**
     * Last fix read in getLocation; the getters prefer it over the cached latitude and longitude,
     * which stay 0.0 if no fix was ever found.
     */
    private Location loc;
    private double latitude;
    private double longitude;

    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    // Declaring a Location Manager
    private LocationManager locationManager;

    /**
     * Returns null, so binding to this service yields no interface; the class does its work
     * through its context constructor.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public LocationTrack(Context context) {

        this.mContext = context;
        // All location work runs inside the constructor, so when it returns, canGetLocation, the
        // getters and the stations' distances already reflect the last known fixes.
        getLocation();
    }
    /*
    
        this method can able to access the current location of the device.
    
     */

    private void getLocation() {

        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            // Both providers are checked before any permission, so when both are disabled only the
            // toast is shown and canGetLocation stays false.
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                Toast.makeText(mContext, "No Service Provider is available", Toast.LENGTH_SHORT).show();
            } else {
                // Set as soon as any provider is enabled, even if no fix is found afterwards; cleared
                // again when location permission is missing.
                this.canGetLocation = true;

                if (isGPSEnabled) {
                    // GPS needs fine permission; without it the method returns at once, so the
                    // network provider is not tried even if coarse permission is granted.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        this.canGetLocation = false;
                        return;
                    }

                    // Updates arrive at most every 60000 ms (1000 * 60 * 1) and only after a move
                    // of 10 metres.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    // The cached fix may be old or null; onLocationChanged leaves loc unchanged,
                    // so this value is the only one used.
                    loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);


                    if (loc != null) {
                        latitude = loc.getLatitude();
                        longitude = loc.getLongitude();
                        calculateDistance(latitude, longitude, DataManager.getInstance().getAirportList());
                    }
                }

                if (isNetworkEnabled) {
                    // The network provider accepts fine or coarse permission and gives up only
                    // when both are missing.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        this.canGetLocation = false;
                        return;
                    }
                    if (locationManager != null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    }
                    if (locationManager != null) {
                        // loc is overwritten even when this returns null; latitude and longitude
                        // then keep any values taken from GPS.
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if (loc != null) {
                        latitude = loc.getLatitude();
                        longitude = loc.getLongitude();
                        // When the network has a fix, distances are recomputed from it and replace
                        // the GPS-based ones.
                        calculateDistance(latitude, longitude, DataManager.getInstance().getAirportList());
                    }

                }


            }

        } catch (Exception e) {

            // Any failure here is only logged.
            Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
        }

    }


    /**
     * Re-reads from loc when it is set, and otherwise returns the cached value, 0.0 if no fix was
     * ever found.
     */
    public double getLongitude() {
        if (loc != null) {
            longitude = loc.getLongitude();
        }
        return longitude;
    }

    public double getLatitude() {

        if (loc != null) {
            latitude = loc.getLatitude();
        }
        return latitude;
    }

    /**
     * True once an enabled provider had the permission it needs, even if no last known fix
     * existed.
     */
    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    public void showSettingsAlert() {

        // Built with mContext, so that context must be able to show an AppCompat dialog, such as a
        // themed activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        builder.setTitle("GPS is not Enabled!");

        // Setting Dialog Message
        builder.setMessage("Do you want to turn on GPS?");

        // On pressing Settings button
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Opens the system location settings screen; nothing here runs getLocation again after
            // the user returns.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
        });

        // on pressing cancel button
        builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());

        // Showing Alert Message
        builder.show();
    }


    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status,
                                Bundle extras) {
    }
    
    /*
    
        this method will allow to stop the usage of listener
    
     */

    public void stopListener() {
        if (locationManager != null) {
            // Without fine permission the registration is left in place; with it, removeUpdates
            // detaches this listener from every provider it was registered on.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.removeUpdates(this);
        }
    }

    /*
    
        stores the distance from the given point to each station


     */

    private void calculateDistance(Double originLat, Double originLng, List<StationResponse> distinationLatLngList) {
        System.out.print("starting to calculate nearest location.");

        float[] results = new float[1];
        // An empty or null list, or an origin latitude or longitude of exactly 0.0, is treated as
        // nothing to do, and no station is changed.
        if (distinationLatLngList != null && !distinationLatLngList.isEmpty() && originLat != null && originLng != null && originLat != 0 && originLng != 0) {
            for (StationResponse allStations : distinationLatLngList) {
                // Stations missing details, coordinates or either coordinate string are skipped
                // and keep any distance they already had.
                if (allStations != null && allStations.getLocationDetails() != null && allStations.getLocationDetails().getCoordinates() != null) {
                    String destLatString = allStations.getLocationDetails().getCoordinates().getLatitude();
                    String destLongString = allStations.getLocationDetails().getCoordinates().getLongitude();
                    if (!TextUtils.isEmpty(destLatString) && !TextUtils.isEmpty(destLongString)) {
                        // Double.valueOf throws NumberFormatException on non-numeric text; that
                        // exception reaches getLocation's catch and stops the remaining stations.
                        double destLatDouble = Double.valueOf(destLatString);
                        double destLongDouble = Double.valueOf(destLongString);
                        // distanceBetween writes the distance in metres into results[0], and the
                        // one-element array is reused for each station; for example, points 0.01
                        // degrees of latitude apart give about 1.1 km.
                        Location.distanceBetween(originLat, originLng, destLatDouble, destLongDouble, results);
                        allStations.setDistanceFromCurrentLatLng(results[0]);

                    }
                }
            }
        }

    }
}
