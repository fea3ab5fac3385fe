/*
 * Reads a single position when constructed. With location permission it takes the most accurate
 * last known fix among the enabled providers. The getters just return that fix, so a fresh
 * position needs a new instance.
 */
package com.example.ft.ireportsmain.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Best last known position over the enabled providers; 0, 0 when none is known.
 */
public class CurrentLocation {
    private double latitude, longitude;

    public CurrentLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without either fine or coarse permission, the constructor returns early and both values
        // stay 0.0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // A lower accuracy value means a smaller error radius, so a 20 m fix beats a 500 m
            // fix; the age of each fix is not compared.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
