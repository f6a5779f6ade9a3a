/*
 * Backs a RecyclerView of world clock rows showing city, local time with a half-size suffix, and
 * weekday. Every row uses the same layout and ViewHolder. When isNativeAdded is set, bind
 * positions from nativeAdPosition on are shifted back one to index items, and getItemViewType
 * reports position 0 as the ad type. A row tap forwards the items index to the listener set
 * through setItemLongClick.
 */
package com.callanix.deskclock.time.alarm.worldclock.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class WorldClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ADS = 1;
    private static final int VIEW_TYPE_CLOCK = 2;
    private final int nativeAdPosition = 1;
    Context context;
    ArrayList<WorldClockModel> items;
    int tempPosition = 0;
    onItemLongClickListener onItemLongClickListener;
    /**
     * When true, adapter positions at or after nativeAdPosition map to items index position minus
     * one; for example, position 3 shows items.get(2).
     */
    private boolean isNativeAdded = false;

    public WorldClockAdapter(Context context, ArrayList<WorldClockModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemLongClick(onItemLongClickListener itemLongClick) {
        onItemLongClickListener = itemLongClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, so even an ad-typed position gets a clock row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.world_list_item, parent, false);
        return new WorldClockAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        if (holder instanceof WorldClockAdapter.ViewHolder) {
            if (pos >= nativeAdPosition && isNativeAdded == true) {
                tempPosition = pos - 1;
            } else {
                tempPosition = pos;
            }
            WorldClockAdapter.ViewHolder clockHolder = (WorldClockAdapter.ViewHolder) holder;
            // From here pos is the items index, not the adapter position.
            pos = tempPosition;

            WorldClockModel location = items.get(pos);
            DateTime dt = location.getDateTime();
            clockHolder.cityTF.setText(location.cityName);
            String formattedTime = location.getFormattedTime();
            SpannableString timeText = new SpannableString(formattedTime);

            // Same suffix shrink as the list adapter: "7:30 PM" draws "PM" at half size.
            timeText.setSpan(new RelativeSizeSpan(0.5f), formattedTime.length() - 2, formattedTime.length(), 0); // set size
            clockHolder.timeTF.setText(timeText);
            clockHolder.dayTF.setText(dt.dayOfWeek().getAsText());


            // Copied into an effectively final local so the click listener can capture the index.
            int finalPos = pos;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalPos > -1) {
                        // Invoked on a plain click; setItemLongClick must have been called before
                        // rows are tapped.
                        onItemLongClickListener.onItemLongClick(v, finalPos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // nativeAdPosition - 1 is 0, so only the first position can be the ad type.
        if (isNativeAdded == true && position == nativeAdPosition - 1) {
            return VIEW_TYPE_ADS;
        } else {
            return VIEW_TYPE_CLOCK;
        }
    }

    public interface onItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {

        TextView cityTF;
        TextView timeTF;
        TextView dayTF;

        public ViewHolder(View itemView) {
            super(itemView);
            cityTF = itemView.findViewById(R.id.cityTF);
            timeTF = itemView.findViewById(R.id.currentTimeTF);
            dayTF = itemView.findViewById(R.id.dayTF);
        }
    }


}
