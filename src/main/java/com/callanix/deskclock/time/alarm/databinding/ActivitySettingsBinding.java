/*
 * Ties the activity_settings layout to typed references for its LinearLayout root and twenty-one
 * child views. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated tree to bind directly. bind looks up each child
 * by id and calls the private constructor only if every one is found, so a built instance never
 * holds a null view. Otherwise it throws, naming the first id that is missing. The instance keeps
 * no other state.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout only after every child is
   * found, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and is set only by the private constructor, which
   * only bind calls once each lookup has succeeded, so callers can skip null checks.
   */
  @NonNull
  public final ImageView ivPicon;

  @NonNull
  public final LinearLayout linAlarmVolume;

  @NonNull
  public final LinearLayout linConsentSetting;

  @NonNull
  public final LinearLayout linFirstDay;

  @NonNull
  public final LinearLayout linInApp;

  @NonNull
  public final LinearLayout linLanguge;

  @NonNull
  public final LinearLayout linNotifyMe;

  @NonNull
  public final LinearLayout linPrivacyPolicy;

  @NonNull
  public final LinearLayout linPrivacySetting;

  @NonNull
  public final LinearLayout linRateapp;

  @NonNull
  public final LinearLayout linShareapp;

  @NonNull
  public final LinearLayout linSilence;

  @NonNull
  public final LinearLayout linSnooze;

  @NonNull
  public final LinearLayout linSystemDate;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final TextView mTvAlarm;

  @NonNull
  public final RelativeLayout relPurchse;

  @NonNull
  public final TextView tvFirstDay;

  @NonNull
  public final TextView tvNotifyme;

  @NonNull
  public final TextView tvSilence;

  @NonNull
  public final TextView tvSnooze;

  /**
   * Private, so every instance comes from bind. It stores the references as given and checks
   * nothing itself.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicon,
      @NonNull LinearLayout linAlarmVolume, @NonNull LinearLayout linConsentSetting,
      @NonNull LinearLayout linFirstDay, @NonNull LinearLayout linInApp,
      @NonNull LinearLayout linLanguge, @NonNull LinearLayout linNotifyMe,
      @NonNull LinearLayout linPrivacyPolicy, @NonNull LinearLayout linPrivacySetting,
      @NonNull LinearLayout linRateapp, @NonNull LinearLayout linShareapp,
      @NonNull LinearLayout linSilence, @NonNull LinearLayout linSnooze,
      @NonNull LinearLayout linSystemDate, @NonNull ImageView mImgBack, @NonNull TextView mTvAlarm,
      @NonNull RelativeLayout relPurchse, @NonNull TextView tvFirstDay,
      @NonNull TextView tvNotifyme, @NonNull TextView tvSilence, @NonNull TextView tvSnooze) {
    this.rootView = rootView;
    this.ivPicon = ivPicon;
    this.linAlarmVolume = linAlarmVolume;
    this.linConsentSetting = linConsentSetting;
    this.linFirstDay = linFirstDay;
    this.linInApp = linInApp;
    this.linLanguge = linLanguge;
    this.linNotifyMe = linNotifyMe;
    this.linPrivacyPolicy = linPrivacyPolicy;
    this.linPrivacySetting = linPrivacySetting;
    this.linRateapp = linRateapp;
    this.linShareapp = linShareapp;
    this.linSilence = linSilence;
    this.linSnooze = linSnooze;
    this.linSystemDate = linSystemDate;
    this.mImgBack = mImgBack;
    this.mTvAlarm = mTvAlarm;
    this.relPurchse = relPurchse;
    this.tvFirstDay = tvFirstDay;
    this.tvNotifyme = tvNotifyme;
    this.tvSilence = tvSilence;
    this.tvSnooze = tvSnooze;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the same LinearLayout object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout attributes
   * are not resolved against a container, and the tree stays detached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. That way inflate returns the layout's own
    // root instead of parent, which is the view bind needs, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: any break jumps to the error path after the block, while full success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivPicon;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // view has the id.
      ImageView ivPicon = ViewBindings.findChildViewById(rootView, id);
      if (ivPicon == null) {
        break missingId;
      }

      id = R.id.linAlarmVolume;
      LinearLayout linAlarmVolume = ViewBindings.findChildViewById(rootView, id);
      if (linAlarmVolume == null) {
        break missingId;
      }

      id = R.id.linConsentSetting;
      LinearLayout linConsentSetting = ViewBindings.findChildViewById(rootView, id);
      if (linConsentSetting == null) {
        break missingId;
      }

      // Example: if linFirstDay is absent, the three earlier lookups succeed, id becomes
      // R.id.linFirstDay, and this break leaves that id in place for the message. Later lookups
      // never run.
      id = R.id.linFirstDay;
      LinearLayout linFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (linFirstDay == null) {
        break missingId;
      }

      id = R.id.linInApp;
      LinearLayout linInApp = ViewBindings.findChildViewById(rootView, id);
      if (linInApp == null) {
        break missingId;
      }

      id = R.id.linLanguge;
      LinearLayout linLanguge = ViewBindings.findChildViewById(rootView, id);
      if (linLanguge == null) {
        break missingId;
      }

      id = R.id.linNotifyMe;
      LinearLayout linNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (linNotifyMe == null) {
        break missingId;
      }

      id = R.id.linPrivacyPolicy;
      LinearLayout linPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linPrivacySetting;
      LinearLayout linPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacySetting == null) {
        break missingId;
      }

      id = R.id.linRateapp;
      LinearLayout linRateapp = ViewBindings.findChildViewById(rootView, id);
      if (linRateapp == null) {
        break missingId;
      }

      id = R.id.linShareapp;
      LinearLayout linShareapp = ViewBindings.findChildViewById(rootView, id);
      if (linShareapp == null) {
        break missingId;
      }

      id = R.id.linSilence;
      LinearLayout linSilence = ViewBindings.findChildViewById(rootView, id);
      if (linSilence == null) {
        break missingId;
      }

      id = R.id.linSnooze;
      LinearLayout linSnooze = ViewBindings.findChildViewById(rootView, id);
      if (linSnooze == null) {
        break missingId;
      }

      id = R.id.linSystemDate;
      LinearLayout linSystemDate = ViewBindings.findChildViewById(rootView, id);
      if (linSystemDate == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      ImageView mImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mTvAlarm;
      TextView mTvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlarm == null) {
        break missingId;
      }

      id = R.id.relPurchse;
      RelativeLayout relPurchse = ViewBindings.findChildViewById(rootView, id);
      if (relPurchse == null) {
        break missingId;
      }

      id = R.id.tvFirstDay;
      TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDay == null) {
        break missingId;
      }

      id = R.id.tvNotifyme;
      TextView tvNotifyme = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyme == null) {
        break missingId;
      }

      id = R.id.tvSilence;
      TextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      id = R.id.tvSnooze;
      TextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvSnooze == null) {
        break missingId;
      }

      // At this point each looked-up view is non-null, matching the constructor's @NonNull
      // parameters. The order of the lookups above only decides which id is reported when several
      // are missing.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivPicon, linAlarmVolume,
          linConsentSetting, linFirstDay, linInApp, linLanguge, linNotifyMe, linPrivacyPolicy,
          linPrivacySetting, linRateapp, linShareapp, linSilence, linSnooze, linSystemDate, mImgBack,
          mTvAlarm, relPurchse, tvFirstDay, tvNotifyme, tvSilence, tvSnooze);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into package:type/entry
    // form, so a missing tvSnooze gives a name ending in id/tvSnooze.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout change that drops or renames one of these ids makes every bind of this layout
    // fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
