/*
 * Binds the main screen layout, R.layout.activity_main, to typed fields for a tab strip, a
 * ViewPager, a label, a loader with a Lottie animation and a native frame. An included shimmer
 * layout is wrapped in its own binding. inflate builds the tree and hands it to bind, which checks
 * each required child in order and returns an instance only when all are present. mainContent and
 * getRoot refer to the same LinearLayout.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Llloder;

  /**
   * A nested binding rather than a view, built in bind from the included layout's root.
   */
  @NonNull
  public final LayoutSmallNativeAdMobForListShimmerBinding adInclude;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout nativeFrame;

  @NonNull
  public final TabLayout tabs;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Llloder,
      @NonNull LayoutSmallNativeAdMobForListShimmerBinding adInclude,
      @NonNull LottieAnimationView animationLoad, @NonNull ViewPager container,
      @NonNull TextView label, @NonNull LinearLayout mainContent, @NonNull FrameLayout nativeFrame,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.Llloder = Llloder;
    this.adInclude = adInclude;
    this.animationLoad = animationLoad;
    this.container = container;
    this.label = label;
    this.mainContent = mainContent;
    this.nativeFrame = nativeFrame;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when asked, and that requires a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.Llloder;
      LinearLayout Llloder = ViewBindings.findChildViewById(rootView, id);
      if (Llloder == null) {
        break missingId;
      }

      id = R.id.adInclude;
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      // The included layout's children are resolved by its own binding, before animation_load and
      // the later ids are checked.
      LayoutSmallNativeAdMobForListShimmerBinding binding_adInclude = LayoutSmallNativeAdMobForListShimmerBinding.bind(adInclude);

      // The id is animation_load while the field is animationLoad, so a missing animation is
      // reported as ":id/animation_load".
      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException for a non-LinearLayout root before
      // nativeFrame and tabs are looked up.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.nativeFrame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; rootView and mainContent are passed as the same
      // view.
      return new ActivityMainBinding((LinearLayout) rootView, Llloder, binding_adInclude,
          animationLoad, container, label, mainContent, nativeFrame, tabs);
    }
    // With tabs absent, every earlier lookup has passed and id still holds R.id.tabs, so the
    // message ends in ":id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
