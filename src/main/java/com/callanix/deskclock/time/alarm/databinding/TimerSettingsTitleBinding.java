/*
 * Binds the timer_settings_title layout, which exposes only its RelativeLayout root and no child
 * views. bind therefore does no lookups and only wraps the view it is given.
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

/**
 * View binding for the timer_settings_title layout.
 */
public final class TimerSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TimerSettingsTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timer_settings_title, parent, false);
    // parent.addView is called directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerSettingsTitleBinding bind(@NonNull View rootView) {
    // The explicit check fails fast on null, because the cast below would let null through into
    // the binding. A non-null view of another type makes the cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimerSettingsTitleBinding((RelativeLayout) rootView);
  }
}
