package com.brivono.allsdk.locationIntelligence.utils;

import android.content.Context;
import android.location.Location;
import android.telephony.CellIdentityCdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.TelephonyManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GetCellTowerInfo {
    /**
     * A location this close to a known tower counts as matched.
     */
    private static final float MATCH_RADIUS_METERS = 5000f;
    /**
     * CDMA base stations report their position in units of 0.25 seconds of arc.
     */
    private static final double CDMA_UNITS_PER_DEGREE = 4 * 3600.0;

    /**
     * Towers whose position the radio reports (CDMA base stations). Needs ACCESS_FINE_LOCATION;
     * getAllCellInfo throws a SecurityException without it, and callers catch.
     */
    public static ArrayList<LatLng> getKnownCellTowerList(Context context) {
        ArrayList<LatLng> towers = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return towers;
        }
        List<CellInfo> cells = tm.getAllCellInfo();
        if (cells == null) {
            return towers;
        }
        for (CellInfo cell : cells) {
            if (cell instanceof CellInfoCdma) {
                CellIdentityCdma id = ((CellInfoCdma) cell).getCellIdentity();
                int lat = id.getLatitude();
                int lon = id.getLongitude();
                if (lat != Integer.MAX_VALUE && lon != Integer.MAX_VALUE) {
                    towers.add(new LatLng(lat / CDMA_UNITS_PER_DEGREE, lon / CDMA_UNITS_PER_DEGREE));
                }
            }
        }
        return towers;
    }

    public static boolean isMatch(double latitude, double longitude, ArrayList<LatLng> towers) {
        if (towers == null) {
            return false;
        }
        float[] distance = new float[1];
        for (LatLng tower : towers) {
            Location.distanceBetween(latitude, longitude, tower.latitude, tower.longitude, distance);
            if (distance[0] <= MATCH_RADIUS_METERS) {
                return true;
            }
        }
        return false;
    }
}
