/*
 * Binds the activity_ringtone layout to a RelativeLayout root and eighteen required views, one of
 * which is an included subtree wrapped in its own LayoutSmallNativeAdMobShimmerBinding. inflate
 * creates the tree and calls bind; bind looks up each id under the root in a fixed order, builds
 * the nested binding as soon as its view is found, and constructs this binding only after every
 * lookup succeeds. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.util.RippleBackground;

/**
 * Each field is final and assigned once by the private constructor, so a binding stays tied to the
 * tree that was passed to bind.
 */
public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoSilencedContainer;

  @NonNull
  public final TextView autoSilencedText;

  /**
   * Holds a binding object, not a view: the included layout's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutSmallNativeAdMobShimmerBinding bannerAdsLayout;

  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final FrameLayout btnRight;

  @NonNull
  public final TextView btnTextLeft;

  @NonNull
  public final TextView btnTextRight;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final FrameLayout frmNativeAD;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout linSnooze;

  @NonNull
  public final Button ok;

  /**
   * RippleBackground is this program's own view class from the util package; the layout must
   * declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final RippleBackground relativeRipple;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlamDate;

  @NonNull
  public final TextView tvAlamLabel;

  @NonNull
  public final TextView tvSnooze;

  private ActivityRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoSilencedContainer, @NonNull TextView autoSilencedText,
      @NonNull LayoutSmallNativeAdMobShimmerBinding bannerAdsLayout, @NonNull FrameLayout btnLeft,
      @NonNull FrameLayout btnRight, @NonNull TextView btnTextLeft, @NonNull TextView btnTextRight,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView centerImage,
      @NonNull FrameLayout frmNativeAD, @NonNull LinearLayout header,
      @NonNull LinearLayout linSnooze, @NonNull Button ok,
      @NonNull RippleBackground relativeRipple, @NonNull TextView title,
      @NonNull TextView tvAlamDate, @NonNull TextView tvAlamLabel, @NonNull TextView tvSnooze) {
    this.rootView = rootView;
    this.autoSilencedContainer = autoSilencedContainer;
    this.autoSilencedText = autoSilencedText;
    this.bannerAdsLayout = bannerAdsLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnTextLeft = btnTextLeft;
    this.btnTextRight = btnTextRight;
    this.buttonsContainer = buttonsContainer;
    this.centerImage = centerImage;
    this.frmNativeAD = frmNativeAD;
    this.header = header;
    this.linSnooze = linSnooze;
    this.ok = ok;
    this.relativeRipple = relativeRipple;
    this.title = title;
    this.tvAlamDate = tvAlamDate;
    this.tvAlamLabel = tvAlamLabel;
    this.tvSnooze = tvSnooze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the inflated root, while attaching is left to addView so
    // it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Several ids here use underscores, such as auto_silenced_container, while the fields use
      // camel case, so the field name alone does not match the layout id.
      id = R.id.auto_silenced_container;
      LinearLayout autoSilencedContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoSilencedContainer == null) {
        break missingId;
      }

      id = R.id.auto_silenced_text;
      TextView autoSilencedText = ViewBindings.findChildViewById(rootView, id);
      if (autoSilencedText == null) {
        break missingId;
      }

      id = R.id.bannerAdsLayout;
      // Found as a plain View because only the nested binding below needs a specific type.
      View bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found subtree right away, before btn_left is looked up, so
      // anything it throws surfaces ahead of the later lookups here.
      LayoutSmallNativeAdMobShimmerBinding binding_bannerAdsLayout = LayoutSmallNativeAdMobShimmerBinding.bind(bannerAdsLayout);

      id = R.id.btn_left;
      FrameLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      FrameLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_text_left;
      TextView btnTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTextLeft == null) {
        break missingId;
      }

      id = R.id.btn_text_right;
      TextView btnTextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRight == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.frmNativeAD;
      FrameLayout frmNativeAD = ViewBindings.findChildViewById(rootView, id);
      if (frmNativeAD == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linSnooze;
      LinearLayout linSnooze = ViewBindings.findChildViewById(rootView, id);
      if (linSnooze == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.relativeRipple;
      RippleBackground relativeRipple = ViewBindings.findChildViewById(rootView, id);
      if (relativeRipple == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlamDate;
      TextView tvAlamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamDate == null) {
        break missingId;
      }

      id = R.id.tvAlamLabel;
      TextView tvAlamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamLabel == null) {
        break missingId;
      }

      id = R.id.tvSnooze;
      TextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvSnooze == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, into the bannerAdsLayout slot; the
      // root cast requires a RelativeLayout.
      return new ActivityRingtoneBinding((RelativeLayout) rootView, autoSilencedContainer,
          autoSilencedText, binding_bannerAdsLayout, btnLeft, btnRight, btnTextLeft, btnTextRight,
          buttonsContainer, centerImage, frmNativeAD, header, linSnooze, ok, relativeRipple, title,
          tvAlamDate, tvAlamLabel, tvSnooze);
    }
    // The id left by the failed check names the culprit: with only btn_right missing, lookups stop
    // after btn_left and the message ends with id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
