/*
 * Adapts a list of Alarm objects to RecyclerView rows, each showing the label, a 24-hour time, a
 * day line and an on/off icon. The row's view holder reads the adapter position when an event
 * happens and passes it to the optional OnItemClickInterface or SwitchItemCheckInterface listener.
 * Turning an alarm off through the icon also marks it off in the database, cancels its
 * AlarmManager broadcast and clears its snooze flag in shared preferences. Turning it on only
 * changes the icon and tells the listener. The list is held by reference, and setNewData does not
 * notify the RecyclerView itself.
 */
package com.callanix.deskclock.time.alarm.alarms.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.Alarm;
import com.callanix.deskclock.time.alarm.alarms.background.AlarmReceiver;
import com.callanix.deskclock.time.alarm.alarms.misc.AlarmController;
import com.callanix.deskclock.time.alarm.alarms.misc.DaysOfWeek;
import com.callanix.deskclock.time.alarm.data.ClockAppDatabaseHelper;
import com.callanix.deskclock.time.alarm.databinding.RowAlarmListBinding;
import com.callanix.deskclock.time.alarm.interfaces.OnItemClickInterface;
import com.callanix.deskclock.time.alarm.interfaces.SwitchItemCheckInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.MyViewHolder> {


    /**
     * Replaced by the constructor's argument and by setNewData, so whatever list the caller passed
     * in is the one the adapter reads.
     */
    ArrayList<Alarm> alarmArrayList = new ArrayList<>();
    Context mContext;
    OnItemClickInterface onItemClickInterface;
    SwitchItemCheckInterface switchItemCheckInterface;
    private ClockAppDatabaseHelper databaseHelper;

    public AlarmListAdapter(ArrayList<Alarm> schedules, Context context) {
        // Fetched once here and used by every holder when an alarm is switched off from its row.
        databaseHelper = ClockAppDatabaseHelper.getInstance(context);
        this.alarmArrayList = schedules;
        mContext = context;
    }

    /**
     * Only swaps the reference; the caller must still call a notify method for rows to redraw.
     */
    public void setNewData(ArrayList<Alarm> arrayList) {
        this.alarmArrayList = arrayList;
    }

    public void setClickLister(OnItemClickInterface clickLister) {
        this.onItemClickInterface = clickLister;
    }

    public void setSwitchItemCheckInterface(SwitchItemCheckInterface switchItemCheckInterface) {
        this.switchItemCheckInterface = switchItemCheckInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowAlarmListBinding dataBinding = RowAlarmListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each call fully rebinds the holder, because a recycled holder still shows the last alarm
        // it was bound to.
        holder.bind(alarmArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return alarmArrayList.size();
    }

    /**
     * Listeners are set once, in the constructor, and read getAdapterPosition() only when an event
     * fires, so a recycled holder always reports the row it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowAlarmListBinding binding;

        public MyViewHolder(RowAlarmListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.cardRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Whichever item of menu_delete is chosen, the same long-click callback fires
                    // with the position read at that moment.
                    PopupMenu popupMenu = new PopupMenu(mContext, v, Gravity.CENTER_HORIZONTAL, 0, R.style.PopupMenu);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_delete, popupMenu.getMenu());
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(item -> {
                        if (onItemClickInterface != null) {
                            onItemClickInterface.onItemLongClickEvent(getAdapterPosition());
                        }
                        return true;
                    });
                    // Returning true consumes the long click, so no click follows on release.
                    return true;
                }
            });

            this.binding.cardRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickInterface != null) {
                        onItemClickInterface.onItemClickEvent(getAdapterPosition());
                    }
                }
            });

            // Forwards every checked change of onOffSwitch with the current position. Nothing is
            // written to the database on this path.
            binding.onOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (switchItemCheckInterface != null) {
                        switchItemCheckInterface.onSwitchCheckChangeEvent(getAdapterPosition(), isChecked);
                    }
                }
            });

            binding.ivChecke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the alarm matches the row's current
                    // place in the list. A row that is being removed has none and ignores the tap.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Alarm alarm = alarmArrayList.get(getAdapterPosition());
                    boolean isChecked;
                    // The alarm's enabled() state decides the new state. Switching on touches
                    // neither the Alarm nor the database here; only the icon changes and the
                    // listener is told.
                    if (!alarm.enabled()) {  // Check if the switch is currently off
                        binding.ivChecke.setImageResource(R.drawable.ic_switch_on);
                        isChecked = true; // The switch is now on
                    } else {
                        binding.ivChecke.setImageResource(R.drawable.ic_switch_off);
                        // Switching off clears the repeat flag and snooze state in memory, saves
                        // the off state, then cancels the scheduled broadcast.
                        alarm.setRepeatAlam(false);
                        alarm.stopSnoozing(); // Reset snooze state when turning off
                        // The id is narrowed to int and is used both as the database key and as
                        // the PendingIntent request code in cancelAlarm.
                        databaseHelper.updateAlarm((int) alarm.getId(), false); // Save off state to database
                        cancelAlarm(mContext, (int) alarm.getId());
                        isChecked = false; // The switch is now off
                    }

                    if (switchItemCheckInterface != null) {
                        switchItemCheckInterface.onSwitchCheckChangeEvent(getAdapterPosition(), isChecked);
                    }

                }
            });
        }

        /**
         * Builds an Intent for AlarmReceiver with request code alarmId. A PendingIntent matches
         * when the request code and an equivalent Intent agree, so this removes a broadcast
         * scheduled under those values. Then the SNOOZE_ACTIVE_ flag for the id is removed, for
         * example key SNOOZE_ACTIVE_7 for id 7.
         */
        private void cancelAlarm(Context context, int alarmId) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Cancel the main alarm
            Intent mainIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent mainPendingIntent = PendingIntent.getBroadcast(context, alarmId, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.cancel(mainPendingIntent);
            }
            // Runs whether or not AlarmManager was available, so the PendingIntent is cancelled in
            // both cases.
            mainPendingIntent.cancel();


            SharedPreferences preferences = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
            preferences.edit().remove("SNOOZE_ACTIVE_" + alarmId).apply();
        }

        /**
         * Same scheme as cancelAlarm, but with request code alarmId plus
         * AlarmController.SNOOZE_REQUEST_OFFSET, so the snooze broadcast has a different request
         * code from the main one.
         */
        private void cancelSnoozeAlarm(Context context, int alarmId) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Cancel the snooze alarm
            Intent snoozeIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(context, alarmId + AlarmController.SNOOZE_REQUEST_OFFSET, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.cancel(snoozePendingIntent);
                snoozePendingIntent.cancel();
            }
        }


        /**
         * The icon is set in both branches, so a reused holder never keeps the previous alarm's
         * on/off image.
         */
        public void bind(Alarm alarm) {
            binding.label.setText(alarm.label());
            bindTime(alarm);
            bindDays(alarm);
            if (alarm.enabled()) {
                binding.ivChecke.setImageResource(R.drawable.ic_switch_on);
            } else {
                binding.ivChecke.setImageResource(R.drawable.ic_switch_off);
            }
        }

        private void bindTime(final Alarm alarm) {
            // Bind the Alarm time
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(mContext);
            String timeString = timeFormat.format(new Date(alarm.ringsAt()));

            // Format the time to 24-hour format using SimpleDateFormat
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The shown time is always 24-hour, whatever the device setting: an alarm ringing at
            // 7:05 PM shows "19:05".
            String formattedTime = sdf.format(new Date(alarm.ringsAt()));

            binding.time.setText(formattedTime);

            // Get the TextView and default colors from the item view
            TextView mTimeDisplay = itemView.findViewById(R.id.colors_source);
            ColorStateList textColors = mTimeDisplay.getTextColors();
            int colorWhite = textColors.getDefaultColor();
            int colorDim = mTimeDisplay.getCurrentHintTextColor();

            // Set the color based on whether the alarm is enabled
            int initialColor = alarm.enabled() ? colorWhite : colorDim;

            // Apply the initial color to the time TextView
            binding.time.setTextColor(initialColor);
        }


        /**
         * AlarmCountdown computes base minus System.currentTimeMillis(), so timeUntil must be an
         * absolute wall-clock time, not a duration. start() only makes it tick while its window is
         * also visible.
         */
        private void bindCountdown(boolean enabled, long timeUntil) {
            if (enabled) {
                binding.countdown.setBase(timeUntil);
                binding.countdown.start();
                binding.countdown.setVisibility(View.VISIBLE);
            } else {
                binding.countdown.stop();
                binding.countdown.setVisibility(View.GONE);
            }
        }

        private void bindDays(final Alarm alarm) {

            // Three cases: every day gives the every_day string, no recurring day gives the ring
            // date, and anything else gives a coloured list of day names.
            final int numberOfDays = alarm.numRecurringDays();

            if (numberOfDays == DaysOfWeek.NUM_DAYS) {
                // All days are selected
                bindDays(alarm.numRecurringDays() > 0, mContext.getString(R.string.every_day));
            } else if (numberOfDays == 0) {
                // A one-time alarm shows the ring date with the pattern "EEE, dd MMM": a short
                // weekday, a two-digit day of month and a short month name.
                Date selectedCurrentDate = new Date(alarm.ringsAt());
                // Date is selected
                bindDays(alarm.numRecurringDays() > 0, new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(selectedCurrentDate));
            } else {
                // Any exception in building the day list is caught and ignored, leaving
                // recurringDays with the text it already had.
                try {
                    // Highlight the selected days
                    SpannableStringBuilder selectedDays = new SpannableStringBuilder();
                    // Walks all NUM_DAYS positions in the order weekDayAt gives for this context,
                    // so the labels follow that week order and not the numeric day values.
                    for (int i = 0; i < DaysOfWeek.NUM_DAYS; i++) {
                        int day = DaysOfWeek.getInstance(mContext).weekDayAt(i);
                        if (alarm.isRecurring(day)) {
                            // Each label is followed by a space. Recurring days are drawn in
                            // app_color and other days in white, so with Monday and Wednesday set,
                            // all labels appear but only those two stand out.
                            String dayName = DaysOfWeek.getLabel(day) + " ";
                            if (dayName.length() > 0) {
                                SpannableString spannableDayName = new SpannableString(dayName);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_color));
                                spannableDayName.setSpan(foregroundColorSpan, 0, dayName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                selectedDays.append(spannableDayName);
                            }
                        } else {
                            String dayName = DaysOfWeek.getLabel(day) + " ";
                            if (dayName.length() > 0) {
                                SpannableString spannableDayName = new SpannableString(dayName);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                                spannableDayName.setSpan(foregroundColorSpan, 0, dayName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                selectedDays.append(spannableDayName);
                            }
                        }
                    }
                    // This branch is the only one that sets recurringDays to VISIBLE; the other
                    // two branches leave its visibility as it was.
                    binding.recurringDays.setVisibility(View.VISIBLE);
                    binding.recurringDays.setText(selectedDays);
                } catch (Exception exception) {
                }
            }
        }


        /**
         * Sets only the text; the visibility and colour of recurringDays stay as they were.
         */
        private void bindDays(boolean enabled, String days) {
            binding.recurringDays.setText(days);
        }
    }
}
