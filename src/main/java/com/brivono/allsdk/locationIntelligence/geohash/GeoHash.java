/*
 * Encodes a location's latitude and longitude into a geohash with a chosen number of characters.
 * fromLocation runs encode once, and toString returns the kept string unchanged.
 */
package com.brivono.allsdk.locationIntelligence.geohash;

import android.location.Location;

/**
 * Standard geohash: longitude and latitude bits interleaved (longitude first), five bits per
 * base32 character.
 */
public class GeoHash {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    private final String hash;

    private GeoHash(String hash) {
        this.hash = hash;
    }

    public static GeoHash fromLocation(Location location, int chars) {
        return new GeoHash(encode(location.getLatitude(), location.getLongitude(), chars));
    }

    /**
     * Each bit halves the current longitude or latitude range and keeps the half that holds the
     * point. A value exactly on the midpoint goes to the upper half. A chars value of 0 gives an
     * empty string.
     */
    private static String encode(double latitude, double longitude, int chars) {
        double minLat = -90, maxLat = 90, minLon = -180, maxLon = 180;
        StringBuilder sb = new StringBuilder(chars);
        boolean evenBit = true;
        int bit = 0;
        int ch = 0;
        while (sb.length() < chars) {
            if (evenBit) {
                double mid = (minLon + maxLon) / 2;
                if (longitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLon = mid;
                } else {
                    ch = ch << 1;
                    maxLon = mid;
                }
            } else {
                double mid = (minLat + maxLat) / 2;
                if (latitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLat = mid;
                } else {
                    ch = ch << 1;
                    maxLat = mid;
                }
            }
            evenBit = !evenBit;
            // Five bits make an index from 0 to 31. For example, latitude 50 and longitude 10 give
            // the bits 1,1,0,1,0, which is 26, the character 'u'.
            if (++bit == 5) {
                sb.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return hash;
    }
}
