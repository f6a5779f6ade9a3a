/*
 * Binds a shimmer placeholder layout rooted at a ShimmerFrameLayout that uses the same child ids
 * as the big native ad layout: ad, adDescription, adTitle, callToAction and mediaView. inflate
 * creates the layout and passes its root to bind, which resolves those five children in order. The
 * root is exposed twice, through getRoot and as bigNativeShimmerLayout. A missing child stops bind
 * with an exception naming it, so no binding is ever made with gaps.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutLanguageBigNativeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView ad;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView adTitle;

  /**
   * Same object as rootView: bind assigns the root to it by cast rather than by an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout bigNativeShimmerLayout;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final MediaView mediaView;

  private LayoutLanguageBigNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView ad, @NonNull TextView adDescription, @NonNull TextView adTitle,
      @NonNull ShimmerFrameLayout bigNativeShimmerLayout, @NonNull AppCompatButton callToAction,
      @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.ad = ad;
    this.adDescription = adDescription;
    this.adTitle = adTitle;
    this.bigNativeShimmerLayout = bigNativeShimmerLayout;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the shimmer root; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_language_big_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBigNativeShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when more than one child is missing: ad is
      // reported before adDescription, and so on.
      id = R.id.ad;
      AppCompatTextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // No lookup and no id update happen here because this view is the root; the cast throws
      // ClassCastException if the root is not a ShimmerFrameLayout, before callToAction and
      // mediaView are checked.
      ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.callToAction;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // rootView is cast to the same type again, so this field and bigNativeShimmerLayout hold one
      // object.
      return new LayoutLanguageBigNativeShimmerBinding((ShimmerFrameLayout) rootView, ad,
          adDescription, adTitle, bigNativeShimmerLayout, callToAction, mediaView);
    }
    // Example: if callToAction is the first absent view, id still holds R.id.callToAction from its
    // assignment above, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
