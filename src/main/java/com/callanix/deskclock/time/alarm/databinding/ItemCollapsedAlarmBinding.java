/*
 * Binds the views of the item_collapsed_alarm layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID, stops at the first one absent and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * root must be a CardView, and cardRoot and getRoot both give that same object. Each instance
 * holds only the views of one inflated tree.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.ui.AlarmCountdown;

/**
 * Instances come only from inflate or bind, since the constructor is private; every field is set
 * once there and never changes.
 */
@SuppressLint("NonConstantResourceId")
public final class ItemCollapsedAlarmBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind gets it by casting the view it was given,
     * not by an ID lookup.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView object as rootView, not to a child of it.
     */
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final TextView colorsSource;

    @NonNull
    public final AlarmCountdown countdown;

    @NonNull
    public final Button dismiss;

    @NonNull
    public final TextView label;

    @NonNull
    public final SwitchCompat onOffSwitch;

    @NonNull
    public final TextView recurringDays;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Stores the views bind has already found; it checks nothing itself, so every argument must be
     * non-null as annotated.
     */
    private ItemCollapsedAlarmBinding(
            @NonNull CardView rootView,
            @NonNull CardView cardRoot,
            @NonNull TextView colorsSource,
            @NonNull AlarmCountdown countdown,
            @NonNull Button dismiss,
            @NonNull TextView label,
            @NonNull SwitchCompat onOffSwitch,
            @NonNull TextView recurringDays,
            @NonNull TextView time,
            @NonNull LinearLayout timeLayout
    ) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.colorsSource = colorsSource;
        this.countdown = countdown;
        this.dismiss = dismiss;
        this.label = label;
        this.onOffSwitch = onOffSwitch;
        this.recurringDays = recurringDays;
        this.time = time;
        this.timeLayout = timeLayout;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
     * whoever adds the view later supplies them.
     */
    @NonNull
    public static ItemCollapsedAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCollapsedAlarmBinding.inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used only to build the root's LayoutParams during inflation; the
     * root joins it only through the explicit addView below, and attachToParent true with a null
     * parent fails there. Example: inflate(inflater, list, true) inflates with list's params, adds
     * the root to list, then binds it.
     */
    @NonNull
    public static ItemCollapsedAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collapsed_alarm, parent, false);
        // Adding here instead of letting inflate attach keeps root pointing at the layout's own
        // top view, which bind needs; with attachToRoot true, inflate would return the parent
        // instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemCollapsedAlarmBinding.bind(root);
    }

    /**
     * Works on any view tree with this shape, whether it came from inflate or is already on
     * screen. The lookups run in field order and each one assigns id first, so a break leaves id
     * naming the view that failed.
     */
    @NonNull
    @SuppressLint("ResourceType")
    public static ItemCollapsedAlarmBinding bind(@NonNull View rootView) {
        // Cast before any lookup: a root that is not a CardView throws ClassCastException here
        // rather than the missing-view NullPointerException.
        CardView cardRoot = (CardView) rootView;
        int id;
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.colors_source;
            // The element type comes from the assignment target, so a view with this ID but of
            // another class throws ClassCastException. ViewBindings.findChildViewById searches
            // below rootView, not rootView itself.
            TextView colorsSource = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (colorsSource == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.countdown;
            AlarmCountdown countdown = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (countdown == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.dismiss;
            Button dismiss = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (dismiss == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.label;
            TextView label = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (label == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.on_off_switch;
            SwitchCompat onOffSwitch = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (onOffSwitch == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.recurring_days;
            TextView recurringDays = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (recurringDays == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.time;
            TextView time = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (time == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (timeLayout == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; rootView is passed both as the root and
            // as cardRoot.
            return new ItemCollapsedAlarmBinding(
                    (CardView) rootView,
                    cardRoot,
                    colorsSource,
                    countdown,
                    dismiss,
                    label,
                    onOffSwitch,
                    recurringDays,
                    time,
                    timeLayout
            );
        }
        // Reached only through a break. Reports the first missing view by resource name, e.g.
        // "Missing required view with ID: com.callanix.deskclock.time.alarm:id/countdown".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
