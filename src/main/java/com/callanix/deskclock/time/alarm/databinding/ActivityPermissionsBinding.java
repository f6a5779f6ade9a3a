/*
 * Maps the views of the activity_permissions layout onto typed, final fields so callers can reach
 * each one directly instead of searching the tree themselves. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or hands an already inflated
 * tree to bind. bind looks up each of the 39 required child ids in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first absent id. Once
 * built, the object holds nothing but these references, and getRoot hands back the layout's top
 * ConstraintLayout.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose contract is getRoot; the private constructor leaves bind, directly
 * or through inflate, as the only way to obtain an instance.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very View passed to bind, cast to ConstraintLayout,
   * not a new inflation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ConstraintLayout constBottom2;

  @NonNull
  public final ConstraintLayout constIconView;

  @NonNull
  public final ConstraintLayout constLocation;

  @NonNull
  public final ConstraintLayout constLocation2;

  @NonNull
  public final ConstraintLayout constNotification;

  @NonNull
  public final ConstraintLayout constNotification2;

  @NonNull
  public final ConstraintLayout constOverly;

  @NonNull
  public final ConstraintLayout constPermission;

  @NonNull
  public final ConstraintLayout constPermissionSecond;

  @NonNull
  public final ConstraintLayout constPhoneCall;

  @NonNull
  public final ConstraintLayout constPhoneCall2;

  @NonNull
  public final ConstraintLayout constSplash;

  /**
   * Typed more narrowly than ImageView, so the view at this id must be a ShapeableImageView or
   * subclass; the generic lookup in bind casts implicitly, and a different class there fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivIcon2;

  @NonNull
  public final ImageView ivLocation2;

  @NonNull
  public final ImageView ivNoti2;

  @NonNull
  public final ImageView ivPhone2;

  /**
   * Like the ShapeableImageView fields, these require the layout to use AppCompatButton or a
   * subclass at their ids.
   */
  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatButton startButton2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppName2;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvLocation12;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvOverly;

  @NonNull
  public final TextView tvOverly1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone12;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvnoti;

  @NonNull
  public final TextView tvnoti1;

  @NonNull
  public final TextView tvnoti12;

  @NonNull
  public final TextView tvnoti2;

  /**
   * Only copies references and performs no checks itself, relying on bind having rejected nulls.
   * Many parameters share a type, so the call in bind must pass them in exactly this order;
   * swapping two ConstraintLayout or TextView arguments would still compile but wire fields to the
   * wrong views.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView appIcon,
      @NonNull ConstraintLayout constBottom, @NonNull ConstraintLayout constBottom2,
      @NonNull ConstraintLayout constIconView, @NonNull ConstraintLayout constLocation,
      @NonNull ConstraintLayout constLocation2, @NonNull ConstraintLayout constNotification,
      @NonNull ConstraintLayout constNotification2, @NonNull ConstraintLayout constOverly,
      @NonNull ConstraintLayout constPermission,
      @NonNull ConstraintLayout constPermissionSecond,
      @NonNull ConstraintLayout constPhoneCall, @NonNull ConstraintLayout constPhoneCall2,
      @NonNull ConstraintLayout constSplash, @NonNull ShapeableImageView ivIcon,
      @NonNull ShapeableImageView ivIcon2, @NonNull ImageView ivLocation2,
      @NonNull ImageView ivNoti2, @NonNull ImageView ivPhone2, @NonNull AppCompatButton startButton,
      @NonNull AppCompatButton startButton2, @NonNull TextView tvAppName,
      @NonNull TextView tvAppName2, @NonNull TextView tvDecline, @NonNull TextView tvLocation,
      @NonNull TextView tvLocation1, @NonNull TextView tvLocation12,
      @NonNull TextView tvLocation2, @NonNull TextView tvOverly, @NonNull TextView tvOverly1,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone1, @NonNull TextView tvPhone12,
      @NonNull TextView tvPhone2, @NonNull TextView tvnoti, @NonNull TextView tvnoti1,
      @NonNull TextView tvnoti12, @NonNull TextView tvnoti2) {
    // Plain one-to-one assignment; field name and parameter name always match, which is the only
    // mapping between them.
    this.rootView = rootView;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.constBottom = constBottom;
    this.constBottom2 = constBottom2;
    this.constIconView = constIconView;
    this.constLocation = constLocation;
    this.constLocation2 = constLocation2;
    this.constNotification = constNotification;
    this.constNotification2 = constNotification2;
    this.constOverly = constOverly;
    this.constPermission = constPermission;
    this.constPermissionSecond = constPermissionSecond;
    this.constPhoneCall = constPhoneCall;
    this.constPhoneCall2 = constPhoneCall2;
    this.constSplash = constSplash;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivLocation2 = ivLocation2;
    this.ivNoti2 = ivNoti2;
    this.ivPhone2 = ivPhone2;
    this.startButton = startButton;
    this.startButton2 = startButton2;
    this.tvAppName = tvAppName;
    this.tvAppName2 = tvAppName2;
    this.tvDecline = tvDecline;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvLocation12 = tvLocation12;
    this.tvLocation2 = tvLocation2;
    this.tvOverly = tvOverly;
    this.tvOverly1 = tvOverly1;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvPhone12 = tvPhone12;
    this.tvPhone2 = tvPhone2;
    this.tvnoti = tvnoti;
    this.tvnoti1 = tvnoti1;
    this.tvnoti12 = tvnoti12;
    this.tvnoti2 = tvnoti2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so repeated calls yield the same view and never inflate again.
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root's layout attributes get no parent to produce
   * LayoutParams from, and the returned tree is unattached, so placing it is up to the caller.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching dereferences it.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the layout's own
    // root, which bind needs; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    // Attaching is done by hand after inflation, so the root handed to bind is the same whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, however it was created, as long as its root is a ConstraintLayout and
   * all 39 ids below exist somewhere beneath it; the ids are resolved through the app's R class.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The labeled block acts as a jump target: any break skips the return and falls through to the
    // error path, while success always leaves through the return inside the block.
    missingId: {
      id = R.id.animationView;
      // findChildViewById walks the descendants of rootView for this id and yields null when no
      // view carries it, which is what each following check tests.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Checks run in this fixed sequence and stop at the first failure. For example, if both
      // constBottom and tvDecline are absent, the loop breaks at constBottom and only that name
      // appears in the exception.
      id = R.id.constBottom;
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.constBottom2;
      ConstraintLayout constBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (constBottom2 == null) {
        break missingId;
      }

      id = R.id.constIconView;
      ConstraintLayout constIconView = ViewBindings.findChildViewById(rootView, id);
      if (constIconView == null) {
        break missingId;
      }

      id = R.id.constLocation;
      ConstraintLayout constLocation = ViewBindings.findChildViewById(rootView, id);
      if (constLocation == null) {
        break missingId;
      }

      id = R.id.constLocation2;
      ConstraintLayout constLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (constLocation2 == null) {
        break missingId;
      }

      id = R.id.constNotification;
      ConstraintLayout constNotification = ViewBindings.findChildViewById(rootView, id);
      if (constNotification == null) {
        break missingId;
      }

      id = R.id.constNotification2;
      ConstraintLayout constNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (constNotification2 == null) {
        break missingId;
      }

      id = R.id.constOverly;
      ConstraintLayout constOverly = ViewBindings.findChildViewById(rootView, id);
      if (constOverly == null) {
        break missingId;
      }

      id = R.id.constPermission;
      ConstraintLayout constPermission = ViewBindings.findChildViewById(rootView, id);
      if (constPermission == null) {
        break missingId;
      }

      id = R.id.constPermissionSecond;
      ConstraintLayout constPermissionSecond = ViewBindings.findChildViewById(rootView, id);
      if (constPermissionSecond == null) {
        break missingId;
      }

      id = R.id.constPhoneCall;
      ConstraintLayout constPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (constPhoneCall == null) {
        break missingId;
      }

      id = R.id.constPhoneCall2;
      ConstraintLayout constPhoneCall2 = ViewBindings.findChildViewById(rootView, id);
      if (constPhoneCall2 == null) {
        break missingId;
      }

      id = R.id.constSplash;
      ConstraintLayout constSplash = ViewBindings.findChildViewById(rootView, id);
      if (constSplash == null) {
        break missingId;
      }

      // From here the first ShapeableImageView lookups begin; a view found with the right id but a
      // different class fails here with ClassCastException rather than with the missing-view
      // message.
      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ShapeableImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivLocation2;
      ImageView ivLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation2 == null) {
        break missingId;
      }

      id = R.id.ivNoti2;
      ImageView ivNoti2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti2 == null) {
        break missingId;
      }

      id = R.id.ivPhone2;
      ImageView ivPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone2 == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startButton2;
      AppCompatButton startButton2 = ViewBindings.findChildViewById(rootView, id);
      if (startButton2 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName2;
      TextView tvAppName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation1;
      TextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tvLocation12;
      TextView tvLocation12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation12 == null) {
        break missingId;
      }

      id = R.id.tvLocation2;
      TextView tvLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation2 == null) {
        break missingId;
      }

      id = R.id.tvOverly;
      TextView tvOverly = ViewBindings.findChildViewById(rootView, id);
      if (tvOverly == null) {
        break missingId;
      }

      id = R.id.tvOverly1;
      TextView tvOverly1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverly1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tvPhone12;
      TextView tvPhone12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone12 == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvnoti;
      TextView tvnoti = ViewBindings.findChildViewById(rootView, id);
      if (tvnoti == null) {
        break missingId;
      }

      id = R.id.tvnoti1;
      TextView tvnoti1 = ViewBindings.findChildViewById(rootView, id);
      if (tvnoti1 == null) {
        break missingId;
      }

      id = R.id.tvnoti12;
      TextView tvnoti12 = ViewBindings.findChildViewById(rootView, id);
      if (tvnoti12 == null) {
        break missingId;
      }

      id = R.id.tvnoti2;
      TextView tvnoti2 = ViewBindings.findChildViewById(rootView, id);
      if (tvnoti2 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; a tree that has every id but a
      // different root class passes all lookups and then fails here with ClassCastException.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, animationView, appIcon,
          constBottom, constBottom2, constIconView, constLocation, constLocation2,
          constNotification, constNotification2, constOverly, constPermission,
          constPermissionSecond, constPhoneCall, constPhoneCall2, constSplash, ivIcon, ivIcon2,
          ivLocation2, ivNoti2, ivPhone2, startButton, startButton2, tvAppName, tvAppName2,
          tvDecline, tvLocation, tvLocation1, tvLocation12, tvLocation2, tvOverly, tvOverly1,
          tvPhone, tvPhone1, tvPhone12, tvPhone2, tvnoti, tvnoti1, tvnoti12, tvnoti2);
    }
    // id still holds the value set just before the failing lookup, because every step assigns it
    // first; getResourceName turns that integer into its full package, type and entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and since both inflate overloads end in bind, callers of
    // inflate receive this same exception when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
