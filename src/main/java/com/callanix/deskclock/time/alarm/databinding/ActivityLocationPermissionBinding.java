/*
 * Binds the location-permission layout, R.layout.activity_location_permission, to twelve typed
 * fields covering its logo, description, progress bar, button, check area and frame containers.
 * The root of this layout is a RelativeLayout. inflate creates the tree and delegates to bind.
 * bind resolves children by id in order, exits at the first missing one, and otherwise builds the
 * instance through the private constructor. mainContent is the root itself, so the field and
 * getRoot return the same object.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.callanix.deskclock.time.alarm.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  /**
   * Same object as mainContent; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adProgressLayout;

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
  public final LinearLayout linLogo;

  /**
   * Taken by a cast of the root instead of a child lookup, so it is never searched for and never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startButton;

  /**
   * Private; bind calls it only after every lookup has produced a non-null view.
   */
  private ActivityLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adProgressLayout, @NonNull ImageView appIcon,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout checkLayout,
      @NonNull TextView descriptionText, @NonNull FrameLayout frame, @NonNull FrameLayout frmAdview,
      @NonNull FrameLayout frmBottom, @NonNull LinearLayout linLogo,
      @NonNull RelativeLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton startButton) {
    this.rootView = rootView;
    this.adProgressLayout = adProgressLayout;
    this.appIcon = appIcon;
    this.bottomLayout = bottomLayout;
    this.checkLayout = checkLayout;
    this.descriptionText = descriptionText;
    this.frame = frame;
    this.frmAdview = frmAdview;
    this.frmBottom = frmBottom;
    this.linLogo = linLogo;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honored by addView after inflation rather than by the inflater; a true value
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.adProgressLayout;
      LinearLayout adProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adProgressLayout == null) {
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

      id = R.id.linLogo;
      LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
      if (linLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after linLogo has been
      // found and before progressBar is looked up.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // The field is progressBar but the id is progress_bar, so a missing one is reported as
      // ":id/progress_bar".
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

      // Reached only if all eleven child lookups found their views.
      return new ActivityLocationPermissionBinding((RelativeLayout) rootView, adProgressLayout,
          appIcon, bottomLayout, checkLayout, descriptionText, frame, frmAdview, frmBottom, linLogo,
          mainContent, progressBar, startButton);
    }
    // For a missing startButton, this gives "com.callanix.deskclock.time.alarm:id/startButton" in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one id, the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
