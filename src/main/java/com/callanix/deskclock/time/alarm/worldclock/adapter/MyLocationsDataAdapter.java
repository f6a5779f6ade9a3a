/*
 * Renders saved locations with city name, formatted local time and weekday. It reuses
 * CountriesAdapter's item list and layout setup, but this getView sets no click listener.
 */
package com.callanix.deskclock.time.alarm.worldclock.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class MyLocationsDataAdapter extends CountriesAdapter {

    public MyLocationsDataAdapter(Activity context, int viewId,
                                  ArrayList<WorldClockModel> items, int rendererId) {
        super(context, viewId, items, rendererId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is read before any view is made, and a null entry returns a null row.
        WorldClockModel location = items.get(position);
        if (location == null) {
            return null;
        }
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(renderer, null);
        }

        DateTime dt = location.getDateTime();

        TextView cityField = v.findViewById(R.id.cityTF);
        cityField.setText(location.cityName);

        TextView timeField = v.findViewById(R.id.currentTimeTF);
        String formattedTime = location.getFormattedTime();
        SpannableString timeText = new SpannableString(formattedTime);
        // The last two characters are drawn at half size, so "7:30 PM" shrinks only "PM". The
        // formatted time must have at least two characters, or setSpan throws.
        timeText.setSpan(new RelativeSizeSpan(0.5f), formattedTime.length() - 2, formattedTime.length(), 0); // set size
        timeField.setText(timeText);

        TextView dayOfWeek = v.findViewById(R.id.dayTF);
        // Joda-Time gives the weekday as text in the default locale, for example "Monday".
        dayOfWeek.setText(dt.dayOfWeek().getAsText());
        return v;
    }
}
