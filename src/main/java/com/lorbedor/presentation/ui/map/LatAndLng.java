/*
 * An immutable value, set once in the constructor. All three fields are final and have getters
 * only, so an instance can be passed around and read without being changed.
 */
package com.lorbedor.presentation.ui.map;

/** A position with the address found for it (null when none). */
public class LatAndLng {
    private final double latitude;
    private final double longitude;
    private final String address;

    public LatAndLng(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
