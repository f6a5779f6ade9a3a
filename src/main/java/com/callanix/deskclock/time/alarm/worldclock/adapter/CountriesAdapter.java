/*
 * Binds city and country names into rows of the city search list. On a row tap it prepares the
 * chosen model, hands it to the application's location list and closes the hosting activity with
 * RESULT_OK.
 */
package com.callanix.deskclock.time.alarm.worldclock.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.callanix.deskclock.time.alarm.MyAlarmApplication;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.util.ArrayList;

public class CountriesAdapter extends ArrayAdapter<WorldClockModel> {
    protected ArrayList<WorldClockModel> items;
    protected int renderer;
    private Activity activity;

    /**
     * viewId goes to ArrayAdapter, while rendererId is the layout getView inflates; the search
     * activity passes the same layout for both.
     */
    public CountriesAdapter(Activity context, int viewId, ArrayList<WorldClockModel> items, int rendererId) {
        super(context, viewId, items);
        renderer = rendererId;
        this.items = items;
        this.activity = context;
    }

    /**
     * updates inner list and notifies data changes.
     */
    public void updateList(ArrayList<WorldClockModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(renderer, null);
        }
        try {
            WorldClockModel location = items.get(position);
            if (location != null) {
                TextView country = v.findViewById(R.id.countryTF);
                // Each field is filled only if the inflated layout has it, so a layout without
                // countryTF or cityTF still binds.
                if (country != null) {
                    country.setText(location.countryName);
                }
                TextView city = v.findViewById(R.id.cityTF);
                if (city != null) {
                    city.setText(location.cityName);
                }

                // A new listener is set on every bind, so a recycled row always acts on its
                // current position.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WorldClockModel selected = items.get(position);
                        // The model is prepared with getTimeZone and initialize before the
                        // application stores it.
                        selected.getTimeZone();
                        selected.initialize();
                        MyAlarmApplication app = (MyAlarmApplication) activity.getApplication();
                        app.addLocation(selected);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return v;
    }
}
