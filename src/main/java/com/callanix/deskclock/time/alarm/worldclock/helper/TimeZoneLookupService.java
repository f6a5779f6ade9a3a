package com.callanix.deskclock.time.alarm.worldclock.helper;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * City and time-zone lookup over the bundled city table assets/cities.csv (rows of id, city,
 * country, IANA time zone, made from tzdata's zone.tab and iso3166.tab), sorted by city name.
 */
public class TimeZoneLookupService {
    private static final String CITIES_FILE = "cities.csv";
    private static TimeZoneLookupService instance;
    private final ArrayList<WorldClockModel> cities = new ArrayList<>();

    private TimeZoneLookupService(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CITIES_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split(",", 4);
                cities.add(new WorldClockModel(fields[0], fields[1], fields[2], fields[3]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("City table " + CITIES_FILE + " unreadable", e);
        }
        Collections.sort(cities, (a, b) -> a.cityName.compareToIgnoreCase(b.cityName));
    }

    public static synchronized TimeZoneLookupService getInstance(Context context) {
        if (instance == null) {
            instance = new TimeZoneLookupService(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Cities whose name contains the given text, ignoring case; "" gives every city.
     */
    public ArrayList<WorldClockModel> getTimeZoneForCity(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        ArrayList<WorldClockModel> result = new ArrayList<>();
        for (WorldClockModel city : cities) {
            if (city.cityName.toLowerCase(Locale.ROOT).contains(lower)) {
                result.add(city);
            }
        }
        return result;
    }

    /**
     * The city with this table id, or null when there is none.
     */
    public WorldClockModel getLocationForId(String id) {
        for (WorldClockModel city : cities) {
            if (city.id.equals(id)) {
                return city;
            }
        }
        return null;
    }

    /**
     * Search suggestions for a lower-case query: city, country and city id of each match.
     */
    public Cursor getCursorForQuery(String lowerQuery) {
        MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID});
        for (WorldClockModel city : getTimeZoneForCity(lowerQuery)) {
            cursor.addRow(new Object[]{Long.parseLong(city.id), city.cityName, city.countryName, city.id});
        }
        return cursor;
    }
}
