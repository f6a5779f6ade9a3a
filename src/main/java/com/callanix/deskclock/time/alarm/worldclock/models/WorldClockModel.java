package com.callanix.deskclock.time.alarm.worldclock.models;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;
import java.util.TimeZone;

/**
 * One world-clock city: its id in the city table, names and IANA time zone. Two models are equal
 * when their ids are.
 */
public class WorldClockModel {
    public String id;
    public String cityName;
    public String countryName;
    public String timeZoneId;
    private DateTimeZone zone;

    public WorldClockModel(String id, String cityName, String countryName, String timeZoneId) {
        this.id = id;
        this.cityName = cityName;
        this.countryName = countryName;
        this.timeZoneId = timeZoneId;
    }

    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(timeZoneId);
    }

    /**
     * Resolves the time zone used by getDateTime.
     */
    public void initialize() {
        zone = DateTimeZone.forID(timeZoneId);
    }

    /**
     * The current time in this city's zone.
     */
    public DateTime getDateTime() {
        if (zone == null) {
            initialize();
        }
        return DateTime.now(zone);
    }

    /**
     * Current time as "hh:mm AM"; the adapters shrink the last two characters (the AM/PM marker).
     */
    public String getFormattedTime() {
        return DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US).print(getDateTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorldClockModel)) return false;
        return id != null && id.equals(((WorldClockModel) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
