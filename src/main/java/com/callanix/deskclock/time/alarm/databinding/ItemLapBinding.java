/*
 * Binds the item_lap layout's three ID-bearing children and its LinearLayout root to typed final
 * fields. inflate builds the tree and calls bind, which finds each child by ID. bind stops at the
 * first absent child with a NullPointerException naming it, and otherwise builds the binding.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.stopwatch.ui.ChronometerWithMillis;

/**
 * Built only through inflate or bind; every field is final.
 */
@SuppressLint("NonConstantResourceId")
public final class ItemLapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChronometerWithMillis elapsedTime;

    /**
     * The same LinearLayout object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout itemLapView;

    @NonNull
    public final TextView lapNumber;

    @NonNull
    public final TextView totalTime;

    private ItemLapBinding(
            @NonNull LinearLayout rootView,
            @NonNull ChronometerWithMillis elapsedTime,
            @NonNull LinearLayout itemLapView,
            @NonNull TextView lapNumber,
            @NonNull TextView totalTime
    ) {
        this.rootView = rootView;
        this.elapsedTime = elapsedTime;
        this.itemLapView = itemLapView;
        this.lapNumber = lapNumber;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root's layout_ attributes are not applied; the view needs LayoutParams
     * from whoever adds it.
     */
    @NonNull
    public static ItemLapBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemLapBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only sets the root's LayoutParams here; attachToRoot false keeps
        // root as the layout's own top view for bind.
        View root = inflater.inflate(R.layout.item_lap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLapBinding.bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static ItemLapBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup lets a break leave it naming the view not found.
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.elapsed_time;
            // Searches rootView's descendants; a view with this ID but of another class throws
            // ClassCastException on assignment.
            ChronometerWithMillis elapsedTime = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (elapsedTime == null) {
                break missingId;
            }
            // Cast between two lookups: a root that is not a LinearLayout throws
            // ClassCastException here only after elapsed_time was found; if elapsed_time is
            // absent, the missing-view error is thrown instead.
            LinearLayout itemLapView = (LinearLayout) rootView;
            id = com.callanix.deskclock.time.alarm.R.id.lap_number;
            TextView lapNumber = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (lapNumber == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (totalTime == null) {
                break missingId;
            }
            return new ItemLapBinding(
                    (LinearLayout) rootView,
                    elapsedTime,
                    itemLapView,
                    lapNumber,
                    totalTime
            );
        }
        // Reached only by a break, so id holds the ID of the first of the three lookups that
        // returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
