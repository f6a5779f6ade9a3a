/*
 * Shows a list of WorldClockModel entries in a RecyclerView, one row per entry, each row inflated
 * from cdo_world_list_item with the city name, the formatted time and the weekday.
 * onBindViewHolder maps the row position to an entry index, fills the cached views and hides the
 * divider under the last row. Long presses go to whatever listener setItemLongClick stored. The
 * isNativeAdded flag is read by both getItemViewType and onBindViewHolder: it marks row 0 as the
 * ad type and shifts later rows back by one entry, yet every view type gets the same layout.
 */
package com.callanix.deskclock.time.alarm.customCDO;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class CdoWorldClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItemLongClick is called; the long-click handler checks it at press time, so a
     * listener set after binding still takes effect.
     */
    onItemLongClickListener onItemLongClickListener;

    public void setItemLongClick(onItemLongClickListener listener) {
        CdoWorldClockAdapter.this.onItemLongClickListener = listener;
    }

    private static final int VIEW_TYPE_ADS = 1;
    private static final int VIEW_TYPE_CLOCK = 2;

    private boolean isNativeAdded = false;

    private final int nativeAdPosition = 1;
    /**
     * Entry index for the row being bound; the field is overwritten on every bind.
     */
    int tempPosition = 0;

    Context context;
    ArrayList<WorldClockModel> items;

    public CdoWorldClockAdapter(Context context, ArrayList<WorldClockModel> items) {
        this.context = context;
        this.items = items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored, so
        // an ad-type row gets the clock layout too.
        View view = layoutInflater.inflate(R.layout.cdo_world_list_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {

        int position = holder.getAdapterPosition();

        if (holder instanceof ViewHolder) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // The divider shows under every row but the last: with 3 entries rows 0 and 1 show it
            // and row 2 hides it, and with 0 or 1 entries it is hidden.
            if (items.size() > 1) {
                viewHolder.linDevider.setVisibility(View.VISIBLE);
                if (position == items.size() - 1) {
                    viewHolder.linDevider.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.linDevider.setVisibility(View.INVISIBLE);
            }

            // With isNativeAdded set, row 3 reads items.get(2) while row 0 still reads
            // items.get(0); otherwise the row position is the entry index.
            if (position >= 1 && isNativeAdded == true) {
                tempPosition = position - 1;
            } else {
                tempPosition = position;
            }
            WorldClockModel data = items.get(tempPosition);
            DateTime dateTime = data.getDateTime();
            viewHolder.cityTF.setText(data.cityName);

            String formattedTime = data.getFormattedTime();
            SpannableString spannablePM = new SpannableString(formattedTime);
            // Shrinks the last two characters to 80%, e.g. the "PM" in "10:45 PM"; a formatted
            // time shorter than two characters makes setSpan throw.
            spannablePM.setSpan(new RelativeSizeSpan(0.8f), formattedTime.length() - 2, formattedTime.length(), 0);
            viewHolder.timeTF.setText(spannablePM);

            // The weekday name, such as "Monday", is shown in the default locale.
            viewHolder.dayTF.setText(dateTime.dayOfWeek().getAsText());
            // The position is read when the press happens rather than at bind time, so a row that
            // moved since binding reports where it is now; returning true consumes the press.
            viewHolder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (isNativeAdded && position == 0) {
            viewType = VIEW_TYPE_ADS;

        } else {
            viewType = VIEW_TYPE_CLOCK;
        }

        return viewType;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cityTF;
        TextView timeTF;
        TextView dayTF;

        LinearLayout linDevider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cityTF = itemView.findViewById(R.id.cityTF);
            timeTF = itemView.findViewById(R.id.currentTimeTF);
            dayTF = itemView.findViewById(R.id.dayTF);
            linDevider = itemView.findViewById(R.id.linDevider);
        }
    }

    public interface onItemLongClickListener {
        public void onItemLongClick(View v, int position);
    }

}
