/*
 * Binds the four child views of the item_language layout, under a LinearLayout root, to typed
 * final fields. inflate builds the tree and hands its root to bind, which resolves each child by
 * ID and then passes them with the cast root to the private constructor. A child that cannot be
 * found stops binding with a NullPointerException naming it.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only inflate and bind create instances, and the fields never change after construction.
 */
@SuppressLint("NonConstantResourceId")
public final class ItemLanguageBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout imgItemBackground;

    @NonNull
    public final ShapeableImageView imgLanguageImage;

    @NonNull
    public final RadioButton radioSelected;

    @NonNull
    public final MaterialTextView txtLanguageName;

    /**
     * Stores views already found by bind without checking them.
     */
    private ItemLanguageBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout imgItemBackground,
            @NonNull ShapeableImageView imgLanguageImage,
            @NonNull RadioButton radioSelected,
            @NonNull MaterialTextView txtLanguageName
    ) {
        this.rootView = rootView;
        this.imgItemBackground = imgItemBackground;
        this.imgLanguageImage = imgLanguageImage;
        this.radioSelected = radioSelected;
        this.txtLanguageName = txtLanguageName;
    }

    /**
     * Gives callers the root as a LinearLayout instead of a plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until a caller
     * adds it with its own LayoutParams.
     */
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemLanguageBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so root is the layout's LinearLayout rather
        // than the parent, and the parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        // Adding here, before bind, means that if bind then throws, the inflated view stays in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLanguageBinding.bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        // All four children are required. The first null lookup breaks here, and id still holds
        // that view's ID.
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.imgItemBackground;
            // The lookup searches beneath rootView, and the declared type fixes the expected
            // class; a view of another class with this ID throws ClassCastException.
            RelativeLayout imgItemBackground = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (imgItemBackground == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.imgLanguageImage;
            ShapeableImageView imgLanguageImage = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (imgLanguageImage == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.radioSelected;
            RadioButton radioSelected = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (radioSelected == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.txtLanguageName;
            MaterialTextView txtLanguageName = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (txtLanguageName == null) {
                break missingId;
            }
            // The root cast happens only after all four lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemLanguageBinding(
                    (LinearLayout) rootView,
                    imgItemBackground,
                    imgLanguageImage,
                    radioSelected,
                    txtLanguageName
            );
        }
        // Reached only through a break. It names the missing view, e.g.
        // "com.callanix.deskclock.time.alarm:id/radioSelected".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
