/*
 * Binds the layout_big_native_shimmer layout to typed final fields: a ShimmerFrameLayout root and
 * eight children found by ID, with the same IDs and view types as LayoutBigNativeAdMobBinding.
 * inflate builds the tree and passes its root to bind. bind looks up each child in field order,
 * takes bigNativeShimmerLayout from the root itself, and builds the binding once all are present.
 * The first child not found stops binding with a NullPointerException naming it.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Instances come only from inflate or bind; every field is final.
 */
@SuppressLint("NonConstantResourceId")
public final class LayoutBigNativeShimmerBinding implements ViewBinding {
    /**
     * The ShimmerFrameLayout at the top of the tree, returned by getRoot.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TextView adTitle;

    /**
     * Holds the same object as rootView; it is not looked up by ID.
     */
    @NonNull
    public final ShimmerFrameLayout bigNativeShimmerLayout;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * Stores what bind found without checking it; rootView and bigNativeShimmerLayout arrive as
     * the same view.
     */
    private LayoutBigNativeShimmerBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adAdvertiser,
            @NonNull TextView adDescription,
            @NonNull ImageView adIcon,
            @NonNull TextView adTitle,
            @NonNull ShimmerFrameLayout bigNativeShimmerLayout,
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
        this.bigNativeShimmerLayout = bigNativeShimmerLayout;
        this.callToAction = callToAction;
        this.linearLayout3 = linearLayout3;
        this.mediaView = mediaView;
        this.textView3 = textView3;
    }

    /**
     * Returns the root typed as ShimmerFrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until a caller
     * adds the view with its own LayoutParams.
     */
    @NonNull
    public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutBigNativeShimmerBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView below throws NullPointerException.
     */
    @NonNull
    public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the ShimmerFrameLayout itself, which bind casts; the
        // parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.layout_big_native_shimmer, parent, false);
        // The add comes before bind, so a bind that throws leaves the inflated view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutBigNativeShimmerBinding.bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static LayoutBigNativeShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Nine views are required, and the root supplies one of them. The first failed lookup
        // breaks out and leaves its ID in id.
        missingId: {
            id = com.callanix.deskclock.time.alarm.R.id.adAdvertiser;
            // Searches below rootView; a view with this ID but of another class throws
            // ClassCastException on assignment.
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
            // The root cast sits between lookups: if adTitle was found but the root is not a
            // ShimmerFrameLayout, ClassCastException is thrown here, before callToAction and the
            // rest are checked.
            ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;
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
            // Reached only after all eight lookups succeed; the root is cast again and passed
            // twice, as rootView and as bigNativeShimmerLayout.
            return new LayoutBigNativeShimmerBinding(
                    (ShimmerFrameLayout) rootView,
                    adAdvertiser,
                    adDescription,
                    adIcon,
                    adTitle,
                    bigNativeShimmerLayout,
                    callToAction,
                    linearLayout3,
                    mediaView,
                    textView3
            );
        }
        // Reached only through a break. It names the first missing child by resource name, e.g.
        // "com.callanix.deskclock.time.alarm:id/callToAction".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
