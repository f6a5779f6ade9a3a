/*
 * Binds the activity_new_alarm layout, whose root is a LinearLayout, into an object with one field
 * per required view. Twenty-three lookups run in a fixed order, and the first missing view stops
 * the bind with an exception naming its id. The adInclude entry is not kept as a plain view: it is
 * wrapped in its own nested binding before the remaining lookups continue. inflate builds the
 * layout and then calls bind, and the private constructor is reached only after every lookup has
 * succeeded. As a result, all fields are non-null.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivityNewAlarmBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. It is the cast form of the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding object for the included layout rather
   * than a View. Its own fields give access to the views inside the include.
   */
  @NonNull
  public final LayoutSmallNativeAdMobForListShimmerBinding adInclude;

  /**
   * day0 through day6 are seven separate ToggleButtons. Each is found by its own id, not as
   * children of days, and bind requires all seven.
   */
  @NonNull
  public final ToggleButton day0;

  @NonNull
  public final ToggleButton day1;

  @NonNull
  public final ToggleButton day2;

  @NonNull
  public final ToggleButton day3;

  @NonNull
  public final ToggleButton day4;

  @NonNull
  public final ToggleButton day5;

  @NonNull
  public final ToggleButton day6;

  /**
   * days is looked up and required on its own, independent of the seven toggles.
   */
  @NonNull
  public final LinearLayout days;

  @NonNull
  public final EditText etLable;

  @NonNull
  public final LinearLayout linRingtone;

  @NonNull
  public final LinearLayout linSnoozeTime;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgDone;

  @NonNull
  public final LinearLayout mLlLabel;

  /**
   * The hour and minute pickers have the same type. Only the id used in bind decides which field
   * holds which picker.
   */
  @NonNull
  public final NumberPicker mNumberPickerHr;

  @NonNull
  public final NumberPicker mNumberPickerMin;

  @NonNull
  public final SwitchCompat mSwitchRepeat;

  @NonNull
  public final SwitchCompat mSwitchVibrate;

  @NonNull
  public final TextView mTvAlarm;

  @NonNull
  public final FrameLayout nativeFrame;

  @NonNull
  public final TextView ringtone;

  @NonNull
  public final TextView tvSnoozeTime;

  /**
   * This constructor takes twenty-four arguments in the order bind passes them. Many share a type,
   * such as the seven ToggleButtons and two NumberPickers, so swapping two arguments of the same
   * type would still compile but would put views in the wrong fields.
   */
  private ActivityNewAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmallNativeAdMobForListShimmerBinding adInclude, @NonNull ToggleButton day0,
      @NonNull ToggleButton day1, @NonNull ToggleButton day2, @NonNull ToggleButton day3,
      @NonNull ToggleButton day4, @NonNull ToggleButton day5, @NonNull ToggleButton day6,
      @NonNull LinearLayout days, @NonNull EditText etLable, @NonNull LinearLayout linRingtone,
      @NonNull LinearLayout linSnoozeTime, @NonNull ImageView mImgBack,
      @NonNull ImageView mImgDone, @NonNull LinearLayout mLlLabel,
      @NonNull NumberPicker mNumberPickerHr, @NonNull NumberPicker mNumberPickerMin,
      @NonNull SwitchCompat mSwitchRepeat, @NonNull SwitchCompat mSwitchVibrate,
      @NonNull TextView mTvAlarm, @NonNull FrameLayout nativeFrame, @NonNull TextView ringtone,
      @NonNull TextView tvSnoozeTime) {
    this.rootView = rootView;
    this.adInclude = adInclude;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.days = days;
    this.etLable = etLable;
    this.linRingtone = linRingtone;
    this.linSnoozeTime = linSnoozeTime;
    this.mImgBack = mImgBack;
    this.mImgDone = mImgDone;
    this.mLlLabel = mLlLabel;
    this.mNumberPickerHr = mNumberPickerHr;
    this.mNumberPickerMin = mNumberPickerMin;
    this.mSwitchRepeat = mSwitchRepeat;
    this.mSwitchVibrate = mSwitchVibrate;
    this.mTvAlarm = mTvAlarm;
    this.nativeFrame = nativeFrame;
    this.ringtone = ringtone;
    this.tvSnoozeTime = tvSnoozeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and added to parent only when attachToParent
   * is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityNewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only in the final return, so a wrong root
   * type throws ClassCastException only after all twenty-three lookups pass.
   */
  @NonNull
  public static ActivityNewAlarmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing view's id in place. For
    // example, if day3 and tvSnoozeTime are both missing, the block exits at day3 and the message
    // names day3.
    missingId: {
      id = R.id.adInclude;
      // The include is fetched as a plain View, because the nested binding's bind takes a View and
      // works out the types of its own children.
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      // The include is wrapped here, before day0 is checked. This order is what makes the field
      // hold the nested binding instead of the bare included view.
      LayoutSmallNativeAdMobForListShimmerBinding binding_adInclude = LayoutSmallNativeAdMobForListShimmerBinding.bind(adInclude);

      id = R.id.day0;
      ToggleButton day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day1;
      ToggleButton day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      ToggleButton day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      ToggleButton day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      ToggleButton day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      ToggleButton day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      ToggleButton day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.days;
      LinearLayout days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.etLable;
      EditText etLable = ViewBindings.findChildViewById(rootView, id);
      if (etLable == null) {
        break missingId;
      }

      id = R.id.linRingtone;
      LinearLayout linRingtone = ViewBindings.findChildViewById(rootView, id);
      if (linRingtone == null) {
        break missingId;
      }

      id = R.id.linSnoozeTime;
      LinearLayout linSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (linSnoozeTime == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      ImageView mImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mImgDone;
      ImageView mImgDone = ViewBindings.findChildViewById(rootView, id);
      if (mImgDone == null) {
        break missingId;
      }

      id = R.id.mLlLabel;
      LinearLayout mLlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLlLabel == null) {
        break missingId;
      }

      // The hour and minute pickers are checked in this order. If both are missing, the message
      // names mNumberPickerHr.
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

      id = R.id.mSwitchRepeat;
      SwitchCompat mSwitchRepeat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRepeat == null) {
        break missingId;
      }

      id = R.id.mSwitchVibrate;
      SwitchCompat mSwitchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchVibrate == null) {
        break missingId;
      }

      id = R.id.mTvAlarm;
      TextView mTvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlarm == null) {
        break missingId;
      }

      // nativeFrame is a separate required FrameLayout from adInclude. Both must exist for bind to
      // succeed.
      id = R.id.nativeFrame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.ringtone;
      TextView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.tvSnoozeTime;
      TextView tvSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeTime == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is why the constructor can store them
      // without further checks. The nested binding, not the adInclude view, is the value passed
      // on.
      return new ActivityNewAlarmBinding((LinearLayout) rootView, binding_adInclude, day0, day1,
          day2, day3, day4, day5, day6, days, etLable, linRingtone, linSnoozeTime, mImgBack,
          mImgDone, mLlLabel, mNumberPickerHr, mNumberPickerMin, mSwitchRepeat, mSwitchVibrate,
          mTvAlarm, nativeFrame, ringtone, tvSnoozeTime);
    }
    // getResourceName converts the id held at the break into its package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
