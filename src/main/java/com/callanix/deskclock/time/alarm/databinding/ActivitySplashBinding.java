/*
 * Binds the activity_splash layout to a RelativeLayout root and sixteen typed views, one of which,
 * mainContent, is the root itself rather than a child. inflate creates the tree detached and hands
 * its root to bind. bind either finds every child by id and builds the instance, or throws for the
 * first missing one. Once bound, the views stay fixed in final fields, and nothing else is stored.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as mainContent, both set from the one rootView in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adProgressLayout;

  /**
   * A LottieAnimationView, so both this binding and the layout need the Lottie library at runtime.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frmAdview;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final LinearLayout linLocationPermission;

  @NonNull
  public final LinearLayout linLogo;

  /**
   * Not looked up by id: bind fills it by casting rootView, so this field and getRoot always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CheckBox policyCheck;

  /**
   * Bound from the id progress_bar, so searching the layout for progressBar finds nothing.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private, so instances only come from bind after all lookups pass. It stores each reference
   * unchecked.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adProgressLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView appIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout checkLayout, @NonNull TextView descriptionText,
      @NonNull FrameLayout frame, @NonNull FrameLayout frmAdview, @NonNull FrameLayout frmBottom,
      @NonNull LinearLayout linLocationPermission, @NonNull LinearLayout linLogo,
      @NonNull RelativeLayout mainContent, @NonNull CheckBox policyCheck,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton startButton,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.adProgressLayout = adProgressLayout;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.bottomLayout = bottomLayout;
    this.checkLayout = checkLayout;
    this.descriptionText = descriptionText;
    this.frame = frame;
    this.frmAdview = frmAdview;
    this.frmBottom = frmBottom;
    this.linLocationPermission = linLocationPermission;
    this.linLogo = linLogo;
    this.mainContent = mainContent;
    this.policyCheck = policyCheck;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the splash root rather than parent. Attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break leaves this block for the error path, while success returns from inside it.
    missingId: {
      id = R.id.adProgressLayout;
      LinearLayout adProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adProgressLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frmAdview;
      FrameLayout frmAdview = ViewBindings.findChildViewById(rootView, id);
      if (frmAdview == null) {
        break missingId;
      }

      id = R.id.frmBottom;
      FrameLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
      if (frmBottom == null) {
        break missingId;
      }

      id = R.id.linLocationPermission;
      LinearLayout linLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (linLocationPermission == null) {
        break missingId;
      }

      id = R.id.linLogo;
      LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
      if (linLogo == null) {
        break missingId;
      }

      // Unlike the other views, this one is not searched for, so id is not updated. A root that is
      // not a RelativeLayout throws ClassCastException here, before policyCheck and the later ids
      // are checked, instead of giving the missing-view error.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.policyCheck;
      CheckBox policyCheck = ViewBindings.findChildViewById(rootView, id);
      if (policyCheck == null) {
        break missingId;
      }

      // The id is spelled differently from the field, so a missing progress bar is reported under
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as mainContent.
      return new ActivitySplashBinding((RelativeLayout) rootView, adProgressLayout, animationView,
          appIcon, bottomLayout, checkLayout, descriptionText, frame, frmAdview, frmBottom,
          linLocationPermission, linLogo, mainContent, policyCheck, progressBar, startButton,
          txtPrivacy);
    }
    // Reached only through a break. Example: if startButton is missing, the lookups up to
    // progress_bar succeed, id is R.id.startButton when the break fires, and the message ends in
    // id/startButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
