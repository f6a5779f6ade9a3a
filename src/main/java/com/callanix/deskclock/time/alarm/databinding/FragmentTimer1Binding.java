/*
 * Holds typed references to the views of the fragment_timer1 layout, so callers reach them without
 * repeated findViewById calls. An instance comes either from inflate, which builds
 * R.layout.fragment_timer1 and hands its root to bind, or from bind called directly on a view tree
 * inflated elsewhere. bind looks up eighteen child views by id in a fixed order and calls the
 * private constructor only when every lookup succeeds, so a constructed instance never holds a
 * null view. getRoot then returns the top RelativeLayout.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.crosp.libs.android.circletimeview.CircleTimeView;

public final class FragmentTimer1Binding implements ViewBinding {
  /**
   * Top view of the layout; it is private so callers reach it only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup that bind has
   * already checked for null, so it points at the same non-null view for the life of this binding.
   */
  @NonNull
  public final CircleTimeView circleTimerView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView mImgPlayPause;

  @NonNull
  public final NumberPicker mNumberPickerHr;

  @NonNull
  public final NumberPicker mNumberPickerMin;

  @NonNull
  public final NumberPicker mNumberPickerSec;

  @NonNull
  public final RelativeLayout mRlPicker;

  @NonNull
  public final RelativeLayout mRlPlayPause;

  @NonNull
  public final RelativeLayout mRlTimer;

  @NonNull
  public final TextView mTvAddTimer;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTimer;

  @NonNull
  public final LinearLayout picker;

  @NonNull
  public final AppCompatTextView tv10min;

  @NonNull
  public final AppCompatTextView tv15min;

  @NonNull
  public final AppCompatTextView tv5min;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the order bind
   * looks the views up, and the constructor only stores them.
   */
  private FragmentTimer1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleTimeView circleTimerView, @NonNull FloatingActionButton fab,
      @NonNull TextView label, @NonNull ImageView mImgPlayPause,
      @NonNull NumberPicker mNumberPickerHr, @NonNull NumberPicker mNumberPickerMin,
      @NonNull NumberPicker mNumberPickerSec, @NonNull RelativeLayout mRlPicker,
      @NonNull RelativeLayout mRlPlayPause, @NonNull RelativeLayout mRlTimer,
      @NonNull TextView mTvAddTimer, @NonNull TextView mTvDelete, @NonNull TextView mTvTime,
      @NonNull TextView mTvTimer, @NonNull LinearLayout picker, @NonNull AppCompatTextView tv10min,
      @NonNull AppCompatTextView tv15min, @NonNull AppCompatTextView tv5min) {
    this.rootView = rootView;
    this.circleTimerView = circleTimerView;
    this.fab = fab;
    this.label = label;
    this.mImgPlayPause = mImgPlayPause;
    this.mNumberPickerHr = mNumberPickerHr;
    this.mNumberPickerMin = mNumberPickerMin;
    this.mNumberPickerSec = mNumberPickerSec;
    this.mRlPicker = mRlPicker;
    this.mRlPlayPause = mRlPlayPause;
    this.mRlTimer = mRlTimer;
    this.mTvAddTimer = mTvAddTimer;
    this.mTvDelete = mTvDelete;
    this.mTvTime = mTvTime;
    this.mTvTimer = mTvTimer;
    this.picker = picker;
    this.tv10min = tv10min;
    this.tv15min = tv15min;
    this.tv5min = tv5min;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout attributes are not turned
   * into layout parameters for any container.
   */
  @NonNull
  public static FragmentTimer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout parameters for the root,
   * and attaches by hand afterwards; when attachToParent is true, parent must not be null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentTimer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout's own top
    // view rather than parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_timer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and throws a NullPointerException naming the first
   * id that is absent; rootView must itself be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentTimer1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.circle_timer_view;
      // findChildViewById searches the children below rootView, so rootView's own id is not
      // matched here.
      CircleTimeView circleTimerView = ViewBindings.findChildViewById(rootView, id);
      if (circleTimerView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mImgPlayPause;
      ImageView mImgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mImgPlayPause == null) {
        break missingId;
      }

      id = R.id.mNumberPickerHr;
      NumberPicker mNumberPickerHr = ViewBindings.findChildViewById(rootView, id);
      if (mNumberPickerHr == null) {
        break missingId;
      }

      id = R.id.mNumberPickerMin;
      NumberPicker mNumberPickerMin = ViewBindings.findChildViewById(rootView, id);
      if (mNumberPickerMin == null) {
        break missingId;
      }

      id = R.id.mNumberPickerSec;
      NumberPicker mNumberPickerSec = ViewBindings.findChildViewById(rootView, id);
      if (mNumberPickerSec == null) {
        break missingId;
      }

      id = R.id.mRlPicker;
      RelativeLayout mRlPicker = ViewBindings.findChildViewById(rootView, id);
      if (mRlPicker == null) {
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

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView mTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimer == null) {
        break missingId;
      }

      id = R.id.picker;
      LinearLayout picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tv10min;
      AppCompatTextView tv10min = ViewBindings.findChildViewById(rootView, id);
      if (tv10min == null) {
        break missingId;
      }

      id = R.id.tv15min;
      AppCompatTextView tv15min = ViewBindings.findChildViewById(rootView, id);
      if (tv15min == null) {
        break missingId;
      }

      id = R.id.tv5min;
      AppCompatTextView tv5min = ViewBindings.findChildViewById(rootView, id);
      if (tv5min == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentTimer1Binding((RelativeLayout) rootView, circleTimerView, fab, label,
          mImgPlayPause, mNumberPickerHr, mNumberPickerMin, mNumberPickerSec, mRlPicker,
          mRlPlayPause, mRlTimer, mTvAddTimer, mTvDelete, mTvTime, mTvTimer, picker, tv10min, tv15min,
          tv5min);
    }
    // Turns the int id into its full resource name, for example
    // "com.callanix.deskclock.time.alarm:id/fab" when the fab lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks mNumberPickerSec but has the six views checked before it
    // stops at that lookup and reports that name, and views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
