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

/**
 * Shows saved locations with the current local time and weekday. The row layout must contain
 * cityTF, currentTimeTF and dayTF, because none are null-checked.
 */
public class MyLocationsDataAdapter extends CountriesAdapter {

    public MyLocationsDataAdapter(Activity context, int viewId,
                                  ArrayList<WorldClockModel> items, int rendererId) {
        super(context, viewId, items, rendererId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorldClockModel background = items.get(position);
        if (background == null) {
            // A null item yields a null row view.
            return null;
        }
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(renderer, null);
        }

        DateTime dt = background.getDateTime();

        TextView cityField = v.findViewById(R.id.cityTF);
        cityField.setText(background.cityName);

        TextView timeOff = v.findViewById(R.id.currentTimeTF);
        String timeOffset = background.getFormattedTime();
        SpannableString ss1 = new SpannableString(timeOffset);
        // Shrinks the last two characters, such as "AM" in "10:45AM", to half size. Text shorter
        // than two characters makes setSpan throw.
        ss1.setSpan(new RelativeSizeSpan(0.5f), timeOffset.length() - 2, timeOffset.length(), 0); // set size
        timeOff.setText(ss1);

        TextView dayOfWeek = v.findViewById(R.id.dayTF);
        // Weekday name in the default locale.
        dayOfWeek.setText(dt.dayOfWeek().getAsText());
        return v;
    }
}
