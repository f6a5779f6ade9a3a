/*
 * Binds the activity_nativead layout, with a RelativeLayout root, into an object holding six
 * required child views. inflate creates the layout and hands it to bind, or bind can be given an
 * existing tree. bind finds each child by id in a fixed order and aborts on the first missing one.
 * The constructor is reached only after all six are found, so every field is non-null.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivityNativeadBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, which is the view callers attach to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdownTxt;

  @NonNull
  public final CardView imageClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView videoClose;

  private ActivityNativeadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView close, @NonNull TextView countdownTxt, @NonNull CardView imageClose,
      @NonNull ProgressBar progressBar, @NonNull CardView videoClose) {
    this.rootView = rootView;
    this.ad = ad;
    this.close = close;
    this.countdownTxt = countdownTxt;
    this.imageClose = imageClose;
    this.progressBar = progressBar;
    this.videoClose = videoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent by hand. Passing true requires
   * a non-null parent.
   */
  @NonNull
  public static ActivityNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens only in the return, after all six lookups pass. A root of
   * another type therefore throws ClassCastException only when every child is present.
   */
  @NonNull
  public static ActivityNativeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id tracks the current lookup, so a break carries the failing id to the error. For example,
    // if progressBar is absent, ad, close, countdownTxt and imageClose pass first and the message
    // names progressBar.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown_txt;
      TextView countdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (countdownTxt == null) {
        break missingId;
      }

      id = R.id.image_close;
      CardView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_close;
      CardView videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      return new ActivityNativeadBinding((RelativeLayout) rootView, ad, close, countdownTxt,
          imageClose, progressBar, videoClose);
    }
    // The resource name is looked up only on the failure path, so successful binds never pay for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
