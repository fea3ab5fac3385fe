/*
 * Takes one position snapshot in the constructor. It asks LocationManager which of the GPS and
 * network providers are enabled and, when either is and a fine or coarse location permission is
 * granted, reads the GPS provider's last known fix, falling back to the network's. The getters
 * return that snapshot and nothing updates it later; showSettingsAlert lets the user open the
 * system location settings.
 */
package com.example.ft.ireportsmain.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Last known position from the GPS or the network provider, read once when created.
 */
public class TrackGPS {
    private final Context context;
    /**
     * Set when any provider is enabled, before permission or a fix is checked, so true does not
     * mean latitude and longitude were filled in.
     */
    private boolean canGetLocation = false;
    private double latitude, longitude;

    public TrackGPS(Context context) {
        this.context = context;
        // The same context later builds the settings AlertDialog, which needs an Activity context.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGPSEnabled || isNetworkEnabled) {
            canGetLocation = true;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location location = null;
                // getLastKnownLocation returns null when a provider has no cached fix. Example:
                // GPS enabled without a fix and network enabled with one gives the network
                // position.
                if (isGPSEnabled) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (location == null && isNetworkEnabled) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    // 0 when no position is known
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void showSettingsAlert(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Returning from settings does not refresh this object; a new TrackGPS
                        // reads the providers again.
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
