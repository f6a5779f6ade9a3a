/*
 * Binds the activity_privacy_settings layout: a LinearLayout root holding a SwitchCompat, a nested
 * LinearLayout and an appcompat Toolbar. bind finds the three by id under the root, in the order
 * locationSwitch, permissionLayout, toolbar, and builds the binding only when none is missing;
 * inflate creates the tree first and then defers to bind.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind, which has already checked every view, is the only way to get an
   * instance.
   */
  private ActivityPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat locationSwitch, @NonNull LinearLayout permissionLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.locationSwitch = locationSwitch;
    this.permissionLayout = permissionLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is the androidx.appcompat one, so the view in the layout must be that
      // class, not the platform Toolbar, or the assignment throws a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, locationSwitch,
          permissionLayout, toolbar);
    }
    // If permissionLayout alone is absent, id holds R.id.permissionLayout here and the message
    // ends with id/permissionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
