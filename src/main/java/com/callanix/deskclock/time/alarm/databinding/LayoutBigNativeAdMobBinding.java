/*
 * Binds the layout_big_native_ad_mob layout, a NativeAdView root with eight required children, to
 * typed final fields. inflate creates the tree and hands its root to bind. bind resolves each
 * child by ID in field order and, once all are present, casts the root to NativeAdView and calls
 * the private constructor. A child that is not found ends binding with a NullPointerException
 * whose message names it.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The constructor is private; instances come only from inflate or bind, and their fields are fixed
 * once set.
 */
@SuppressLint("NonConstantResourceId")
public final class LayoutBigNativeAdMobBinding implements ViewBinding {
    /**
     * The NativeAdView at the top of the tree, returned by getRoot; the other views are found
     * inside it.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * Of the Google Mobile Ads MediaView type; bind requires it like any other child, so a tree
     * without it cannot be bound.
     */
    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * Receives views bind already found and adds no checks of its own.
     */
    private LayoutBigNativeAdMobBinding(
            @NonNull NativeAdView rootView,
            @NonNull TextView adAdvertiser,
            @NonNull TextView adDescription,
            @NonNull ImageView adIcon,
            @NonNull TextView adTitle,
            @NonNull AppCompatButton callToAction,
            @NonNull LinearLayout linearLayout3,
            @NonNull MediaView mediaView,
            @NonNull AppCompatTextView textView3
    ) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adDescription = adDescription;
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.callToAction = callToAction;
        this.linearLayout3 = linearLayout3;
        this.mediaView = mediaView;
        this.textView3 = textView3;
    }

    /**
     * Returns the root typed as NativeAdView, so callers need no cast.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent; the root's layout_ attributes then give no LayoutParams until a
     * caller adds it.
     */
    @NonNull
    public static LayoutBigNativeAdMobBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutBigNativeAdMobBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView below throws
     * NullPointerException. Example: inflate(inflater, container, true) inflates with container's
     * params, adds the NativeAdView to container and returns its binding.
     */
    @NonNull
    public static LayoutBigNativeAdMobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root stays the NativeAdView; with true, inflate would
        // return the parent and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.layout_big_native_ad_mob, parent, false);
        // The add happens before bind, so if bind then throws, the inflated view stays in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutBigNativeAdMobBinding.bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static LayoutBigNativeAdMobBinding bind(@NonNull View rootView) {
        int id;
        // Eight required children, looked up in field order. The first null breaks out with its ID
        // left in id.
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.adAdvertiser;
            // Lookups search beneath rootView only, and the declared type sets the class expected;
            // a view of another class under this ID throws ClassCastException.
            TextView adAdvertiser = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (adAdvertiser == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.adDescription;
            TextView adDescription = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (adDescription == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.adIcon;
            ImageView adIcon = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (adIcon == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (adTitle == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.callToAction;
            AppCompatButton callToAction = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (callToAction == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (linearLayout3 == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.mediaView;
            MediaView mediaView = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (mediaView == null) {
                break missingId;
            }
            id = com.callanix.deskclock.time.alarm.R.id.textView3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(
                    rootView,
                    id
            );
            if (textView3 == null) {
                break missingId;
            }
            // The NativeAdView cast runs only after every lookup has succeeded; a root of another
            // type throws ClassCastException here.
            return new LayoutBigNativeAdMobBinding(
                    (NativeAdView) rootView,
                    adAdvertiser,
                    adDescription,
                    adIcon,
                    adTitle,
                    callToAction,
                    linearLayout3,
                    mediaView,
                    textView3
            );
        }
        // Reached only through a break. The message names the missing view, e.g.
        // "com.callanix.deskclock.time.alarm:id/mediaView".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
