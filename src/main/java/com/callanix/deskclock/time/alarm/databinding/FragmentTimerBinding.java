/*
 * Binds the fragment_timer layout to eight typed view fields. An instance is built either by
 * inflate, which inflates R.layout.fragment_timer and passes the root to bind, or by bind on an
 * existing view tree. bind checks each required child in a fixed order and calls the private
 * constructor only when none is missing, so every field of a returned instance is non-null, and
 * getRoot exposes the top RelativeLayout.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView mImgPlayPause;

  @NonNull
  public final RelativeLayout mRlPlayPause;

  @NonNull
  public final RelativeLayout mRlTimer;

  @NonNull
  public final TextView mTvAddTimer;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvLabel;

  @NonNull
  public final TextView mTvTime;

  /**
   * Called only by bind, after it has confirmed every argument is non-null; the fields are final
   * and never change afterwards.
   */
  private FragmentTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView mImgPlayPause,
      @NonNull RelativeLayout mRlPlayPause, @NonNull RelativeLayout mRlTimer,
      @NonNull TextView mTvAddTimer, @NonNull TextView mTvDelete, @NonNull TextView mTvLabel,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.mImgPlayPause = mImgPlayPause;
    this.mRlPlayPause = mRlPlayPause;
    this.mRlTimer = mRlTimer;
    this.mTvAddTimer = mTvAddTimer;
    this.mTvDelete = mTvDelete;
    this.mTvLabel = mTvLabel;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root rather than parent;
   * attaching happens afterwards by addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id, so the exception names only that one: a missing mRlTimer is
   * reported even if mTvAddTimer is also absent, because the search ends before reaching it.
   */
  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.mImgPlayPause;
      ImageView mImgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mImgPlayPause == null) {
        break missingId;
      }

      id = R.id.mRlPlayPause;
      RelativeLayout mRlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mRlPlayPause == null) {
        break missingId;
      }

      id = R.id.mRlTimer;
      RelativeLayout mRlTimer = ViewBindings.findChildViewById(rootView, id);
      if (mRlTimer == null) {
        break missingId;
      }

      id = R.id.mTvAddTimer;
      TextView mTvAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddTimer == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvLabel;
      TextView mTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabel == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentTimerBinding((RelativeLayout) rootView, circularProgressBar, mImgPlayPause,
          mRlPlayPause, mRlTimer, mTvAddTimer, mTvDelete, mTvLabel, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
