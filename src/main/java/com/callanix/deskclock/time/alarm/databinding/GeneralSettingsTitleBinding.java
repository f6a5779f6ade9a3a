/*
 * Wraps the general_settings_title layout, whose RelativeLayout root has no child views bound, so
 * bind only checks for null and stores the root.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callanix.deskclock.time.alarm.R;

public final class GeneralSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GeneralSettingsTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups that could fail, the explicit null check is the only guard; a root that
   * is not a RelativeLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static GeneralSettingsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GeneralSettingsTitleBinding((RelativeLayout) rootView);
  }
}
