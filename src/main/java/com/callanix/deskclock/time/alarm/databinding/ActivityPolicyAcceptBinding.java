/*
 * Wraps the view tree of the activity_policy_accept layout in an object whose final fields hold
 * twenty-four looked-up child views plus the root, which is exposed both by getRoot and as
 * mainContent. A caller either passes a LayoutInflater to inflate, which builds the tree and hands
 * it to bind, or passes an existing tree straight to bind. bind looks each id up below the root in
 * a fixed order and calls the private constructor only after every lookup has found its view. The
 * first id not found stops the lookups and is turned into a resource name for the thrown
 * exception.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is final and
 * set once, so a binding keeps pointing at the views of the tree it was built from.
 */
public final class ActivityPolicyAcceptBinding implements ViewBinding {
  /**
   * The root this binding was built from; getRoot returns it, and it is the same object stored in
   * mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDecline;

  @NonNull
  public final TextView actionPrivacyOption;

  @NonNull
  public final LinearLayout adProgressLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frmAdview;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final RelativeLayout linAppPermission;

  @NonNull
  public final LinearLayout linBottomButton;

  @NonNull
  public final RelativeLayout linLocationPermission;

  @NonNull
  public final LinearLayout linLogo;

  @NonNull
  public final LinearLayout linTopIconview;

  @NonNull
  public final RelativeLayout linanimview;

  /**
   * Not filled by a child lookup: bind stores the root itself here, cast to RelativeLayout, so it
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView permissionNote;

  @NonNull
  public final CheckBox policyCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatButton startLocationButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private ActivityPolicyAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDecline, @NonNull TextView actionPrivacyOption,
      @NonNull LinearLayout adProgressLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView appIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout checkLayout, @NonNull TextView descriptionText,
      @NonNull FrameLayout frame, @NonNull FrameLayout frmAdview, @NonNull FrameLayout frmBottom,
      @NonNull RelativeLayout linAppPermission, @NonNull LinearLayout linBottomButton,
      @NonNull RelativeLayout linLocationPermission, @NonNull LinearLayout linLogo,
      @NonNull LinearLayout linTopIconview, @NonNull RelativeLayout linanimview,
      @NonNull RelativeLayout mainContent, @NonNull TextView permissionNote,
      @NonNull CheckBox policyCheck, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton startButton, @NonNull AppCompatButton startLocationButton,
      @NonNull TextView tvDescription, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.actionDecline = actionDecline;
    this.actionPrivacyOption = actionPrivacyOption;
    this.adProgressLayout = adProgressLayout;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.bottomLayout = bottomLayout;
    this.checkLayout = checkLayout;
    this.descriptionText = descriptionText;
    this.frame = frame;
    this.frmAdview = frmAdview;
    this.frmBottom = frmBottom;
    this.linAppPermission = linAppPermission;
    this.linBottomButton = linBottomButton;
    this.linLocationPermission = linLocationPermission;
    this.linLogo = linLogo;
    this.linTopIconview = linTopIconview;
    this.linanimview = linanimview;
    this.mainContent = mainContent;
    this.permissionNote = permissionNote;
    this.policyCheck = policyCheck;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.startLocationButton = startLocationButton;
    this.tvDescription = tvDescription;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPolicyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it, while attaching stays under the explicit addView below.
    View root = inflater.inflate(R.layout.activity_policy_accept, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds nothing; it only looks up views in the given tree, so that tree must already contain
   * every required id.
   */
  @NonNull
  public static ActivityPolicyAcceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in the order written here, and that order decides which id is reported when
      // several are missing: with both frame and txtPrivacy absent, the message names frame.
      id = R.id.actionDecline;
      // findChildViewById searches the root's descendants and the result is cast to the declared
      // type, so a view with the right id but a different class fails with a ClassCastException at
      // this assignment rather than as a null.
      TextView actionDecline = ViewBindings.findChildViewById(rootView, id);
      if (actionDecline == null) {
        break missingId;
      }

      id = R.id.actionPrivacyOption;
      TextView actionPrivacyOption = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyOption == null) {
        break missingId;
      }

      id = R.id.adProgressLayout;
      LinearLayout adProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (adProgressLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frmAdview;
      FrameLayout frmAdview = ViewBindings.findChildViewById(rootView, id);
      if (frmAdview == null) {
        break missingId;
      }

      id = R.id.frmBottom;
      FrameLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
      if (frmBottom == null) {
        break missingId;
      }

      id = R.id.linAppPermission;
      RelativeLayout linAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (linAppPermission == null) {
        break missingId;
      }

      id = R.id.linBottomButton;
      LinearLayout linBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (linBottomButton == null) {
        break missingId;
      }

      id = R.id.linLocationPermission;
      RelativeLayout linLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (linLocationPermission == null) {
        break missingId;
      }

      id = R.id.linLogo;
      LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
      if (linLogo == null) {
        break missingId;
      }

      id = R.id.linTopIconview;
      LinearLayout linTopIconview = ViewBindings.findChildViewById(rootView, id);
      if (linTopIconview == null) {
        break missingId;
      }

      id = R.id.linanimview;
      RelativeLayout linanimview = ViewBindings.findChildViewById(rootView, id);
      if (linanimview == null) {
        break missingId;
      }

      // mainContent is the root itself, so it needs no lookup and no null check; the cast also
      // means a root that is not a RelativeLayout fails here with a ClassCastException before the
      // remaining ids are checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.permissionNote;
      TextView permissionNote = ViewBindings.findChildViewById(rootView, id);
      if (permissionNote == null) {
        break missingId;
      }

      id = R.id.policyCheck;
      CheckBox policyCheck = ViewBindings.findChildViewById(rootView, id);
      if (policyCheck == null) {
        break missingId;
      }

      // The id is progress_bar while the field is progressBar, so searching the layout for the
      // field name will not find this view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startLocationButton;
      AppCompatButton startLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (startLocationButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, matching what
      // mainContent already holds.
      return new ActivityPolicyAcceptBinding((RelativeLayout) rootView, actionDecline,
          actionPrivacyOption, adProgressLayout, animationView, appIcon, bottomLayout, checkLayout,
          descriptionText, frame, frmAdview, frmBottom, linAppPermission, linBottomButton,
          linLocationPermission, linLogo, linTopIconview, linanimview, mainContent, permissionNote,
          policyCheck, progressBar, startButton, startLocationButton, tvDescription, txtPrivacy);
    }
    // id still holds the value set just before the failed check, so getResourceName yields that
    // view's full name in the form package:type/entry, for example one ending in id/policyCheck
    // when only the check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
