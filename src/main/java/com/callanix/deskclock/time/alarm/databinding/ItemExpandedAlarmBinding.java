/*
 * Binds the views of the item_expanded_alarm layout, fourteen children under a CardView root, to
 * typed final fields. inflate produces the tree and passes its root to bind. bind looks up each
 * child by ID in field order and, only after all are found, casts the root and calls the private
 * constructor. The first child not found ends the lookups and becomes a NullPointerException whose
 * message carries that child's resource name. Each instance holds the views of a single inflated
 * tree and nothing else.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.ui.TempCheckableImageButton;

/**
 * The constructor is private, so instances exist only through inflate or bind, with every field
 * assigned once.
 */
@SuppressLint("NonConstantResourceId")
public final class ItemExpandedAlarmBinding implements ViewBinding {
    /**
     * Top of the layout, returned by getRoot; unlike the other fields it is not found by ID but
     * taken from the view given to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnok;

    /**
     * day0 through day6 are seven separate ToggleButtons, each with its own ID and its own lookup
     * in bind.
     */
    @NonNull
    public final ToggleButton day0;

    @NonNull
    public final ToggleButton day1;

    @NonNull
    public final ToggleButton day2;

    @NonNull
    public final ToggleButton day3;

    @NonNull
    public final ToggleButton day4;

    @NonNull
    public final ToggleButton day5;

    @NonNull
    public final ToggleButton day6;

    @NonNull
    public final LinearLayout days;

    @NonNull
    public final AppCompatButton delete;

    @NonNull
    public final Button dismiss;

    @NonNull
    public final TextView label;

    @NonNull
    public final Button ringtone;

    @NonNull
    public final TempCheckableImageButton vibrate;

    /**
     * Takes views bind has already found and checks none of them; all must be non-null.
     */
    private ItemExpandedAlarmBinding(
            @NonNull CardView rootView,
            @NonNull Button btnok,
            @NonNull ToggleButton day0,
            @NonNull ToggleButton day1,
            @NonNull ToggleButton day2,
            @NonNull ToggleButton day3,
            @NonNull ToggleButton day4,
            @NonNull ToggleButton day5,
            @NonNull ToggleButton day6,
            @NonNull LinearLayout days,
            @NonNull AppCompatButton delete,
            @NonNull Button dismiss,
            @NonNull TextView label,
            @NonNull Button ringtone,
            @NonNull TempCheckableImageButton vibrate
    ) {
        this.rootView = rootView;
        this.btnok = btnok;
        this.day0 = day0;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.days = days;
        this.delete = delete;
        this.dismiss = dismiss;
        this.label = label;
        this.ringtone = ringtone;
        this.vibrate = vibrate;
    }

    /**
     * Returns rootView typed as CardView rather than the plain View of the ViewBinding interface.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes are dropped and the caller that later
     * adds the view must give it LayoutParams.
     */
    @NonNull
    public static ItemExpandedAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemExpandedAlarmBinding.inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only while attachToParent is false; with true, parent.addView below
     * throws NullPointerException.
     */
    @NonNull
    public static ItemExpandedAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's
        // LayoutParams for that parent type without adding it, and keeps root as the layout's own
        // CardView.
        View root = inflater.inflate(R.layout.item_expanded_alarm, parent, false);
        // The explicit add runs before bind, so when attachToParent is true the views are already
        // in the parent by the time the fields are set.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemExpandedAlarmBinding.bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as every required ID sits beneath
     * rootView.
     */
    @NonNull
    @SuppressLint("ResourceType")
    public static ItemExpandedAlarmBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is assigned before each lookup so that after
        // a break it still names the view that failed.
        int id;
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.btnok;
            // The target type decides the generic type of the lookup, so a view with this ID but
            // of another class throws ClassCastException. The search covers rootView's descendants
            // only.
            Button btnok = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (btnok == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day0;
            ToggleButton day0 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day0 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day1;
            ToggleButton day1 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day1 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day2;
            ToggleButton day2 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day2 == null) {
                break missingId;
            }
            // Example: if this lookup returns null, btnok and day0 through day2 were already
            // found, id holds R.id.day3, and no later view is looked up before the throw.
            id = com.callanix.deskclock.time.alarm.R.id.day3;
            ToggleButton day3 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day3 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day4;
            ToggleButton day4 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day4 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day5;
            ToggleButton day5 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day5 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.day6;
            ToggleButton day6 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (day6 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.days;
            LinearLayout days = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (days == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.delete;
            AppCompatButton delete = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (delete == null) {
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
            id = com.callanix.deskclock.time.alarm.R.id.ringtone;
            Button ringtone = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (ringtone == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.vibrate;
            TempCheckableImageButton vibrate = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (vibrate == null) {
                break missingId;
            }
            // The root is cast to CardView only here, after every lookup; a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new ItemExpandedAlarmBinding(
                    (CardView) rootView,
                    btnok,
                    day0,
                    day1,
                    day2,
                    day3,
                    day4,
                    day5,
                    day6,
                    days,
                    delete,
                    dismiss,
                    label,
                    ringtone,
                    vibrate
            );
        }
        // Reached only through a break. The message carries the resource name of the missing ID,
        // e.g. "com.callanix.deskclock.time.alarm:id/vibrate".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
