/*
 * Binds the language-selection layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_language and hands it to bind, or a caller can pass an existing tree to bind
 * directly. bind resolves each required child by id in a fixed order and wraps the included
 * shimmer layout in its own binding. Only after that does it construct the instance, so a returned
 * object has every field set. Fields are final and assigned once in the private constructor, so
 * bind is the only way to get an instance and the references never change afterwards.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails with ClassCastException, but only after all children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Llloder;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final FrameLayout frmBannerAd;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the root of the included
   * layout.
   */
  @NonNull
  public final LayoutBigNativeShimmerBinding inShimmer1;

  @NonNull
  public final ImageView ivBackpress;

  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final AppCompatButton tapToContinueButton;

  @NonNull
  public final TextView tvLanHeading;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Llloder,
      @NonNull LottieAnimationView animationLoad, @NonNull ImageView doneButton,
      @NonNull FrameLayout frmBannerAd, @NonNull LayoutBigNativeShimmerBinding inShimmer1,
      @NonNull ImageView ivBackpress, @NonNull RecyclerView languageRecycler,
      @NonNull AppCompatButton tapToContinueButton, @NonNull TextView tvLanHeading) {
    this.rootView = rootView;
    this.Llloder = Llloder;
    this.animationLoad = animationLoad;
    this.doneButton = doneButton;
    this.frmBannerAd = frmBannerAd;
    this.inShimmer1 = inShimmer1;
    this.ivBackpress = ivBackpress;
    this.languageRecycler = languageRecycler;
    this.tapToContinueButton = tapToContinueButton;
    this.tvLanHeading = tvLanHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent so the root picks up layout parameters from it, but it is never
   * allowed to attach; when asked, attachment is done here with addView. With attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still names the view that failed.
      id = R.id.Llloder;
      LinearLayout Llloder = ViewBindings.findChildViewById(rootView, id);
      if (Llloder == null) {
        break missingId;
      }

      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.frmBannerAd;
      FrameLayout frmBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (frmBannerAd == null) {
        break missingId;
      }

      id = R.id.inShimmer1;
      View inShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (inShimmer1 == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind, which resolves that
      // layout's children; this happens before ivBackpress and the later views are looked up.
      LayoutBigNativeShimmerBinding binding_inShimmer1 = LayoutBigNativeShimmerBinding.bind(inShimmer1);

      id = R.id.iv_backpress;
      ImageView ivBackpress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpress == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.tapToContinueButton;
      AppCompatButton tapToContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tapToContinueButton == null) {
        break missingId;
      }

      id = R.id.tvLanHeading;
      TextView tvLanHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLanHeading == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast of rootView happens here, after the
      // children are checked.
      return new ActivityLanguageBinding((LinearLayout) rootView, Llloder, animationLoad,
          doneButton, frmBannerAd, binding_inShimmer1, ivBackpress, languageRecycler,
          tapToContinueButton, tvLanHeading);
    }
    // The name has the form "package:type/entry", e.g.
    // "com.callanix.deskclock.time.alarm:id/doneButton" when doneButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id ends in this exception; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
