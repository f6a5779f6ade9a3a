/*
 * Binds a layout whose root is a NativeAdView, exposing its MediaView, two AppCompatButtons, an
 * icon ImageView and three TextViews. As with the other view bindings, inflate inflates the layout
 * and calls bind. bind resolves the seven children in declaration order, and any one that is
 * missing stops the process with a NullPointerException naming its id. The resulting fields give
 * callers the individual ad views, and getRoot gives the NativeAdView that contains them.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LoutAdsNativeMediumCdoScreenBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad container directly with no further
   * cast. The layout's root element must be of that type for bind to succeed.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final AppCompatButton btnAdCancel;

  @NonNull
  public final AppCompatButton btnCallToAction;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final TextView txtAdAdvertiser;

  @NonNull
  public final TextView txtAdDescription;

  @NonNull
  public final TextView txtAdTitle;

  private LoutAdsNativeMediumCdoScreenBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView adMediaView, @NonNull AppCompatButton btnAdCancel,
      @NonNull AppCompatButton btnCallToAction, @NonNull ImageView imgAdIcon,
      @NonNull TextView txtAdAdvertiser, @NonNull TextView txtAdDescription,
      @NonNull TextView txtAdTitle) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
    this.btnAdCancel = btnAdCancel;
    this.btnCallToAction = btnCallToAction;
    this.imgAdIcon = imgAdIcon;
    this.txtAdAdvertiser = txtAdAdvertiser;
    this.txtAdDescription = txtAdDescription;
    this.txtAdTitle = txtAdTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoutAdsNativeMediumCdoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoutAdsNativeMediumCdoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent. This keeps the bind cast to NativeAdView valid even when attachment is requested.
    View root = inflater.inflate(R.layout.lout_ads_native_medium_cdo_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoutAdsNativeMediumCdoScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The seven lookups are checked in field order. A break leaves id set to the failing view's id
    // for the message below.
    missingId: {
      id = R.id.adMediaView;
      // MediaView is checked first, so a layout lacking both it and txtAdTitle reports only
      // adMediaView.
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.btnAdCancel;
      AppCompatButton btnAdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCancel == null) {
        break missingId;
      }

      id = R.id.btnCallToAction;
      AppCompatButton btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.imgAdIcon;
      ImageView imgAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAdIcon == null) {
        break missingId;
      }

      id = R.id.txtAdAdvertiser;
      TextView txtAdAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (txtAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.txtAdDescription;
      TextView txtAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAdDescription == null) {
        break missingId;
      }

      id = R.id.txtAdTitle;
      TextView txtAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdTitle == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to NativeAdView only now, after the child
      // lookups.
      return new LoutAdsNativeMediumCdoScreenBinding((NativeAdView) rootView, adMediaView,
          btnAdCancel, btnCallToAction, imgAdIcon, txtAdAdvertiser, txtAdDescription, txtAdTitle);
    }
    // The recorded id is resolved to its resource name, so the exception text names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
