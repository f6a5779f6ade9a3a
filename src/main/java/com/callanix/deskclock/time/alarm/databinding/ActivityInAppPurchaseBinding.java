/*
 * Binds the activity_in_app_purchase layout, whose ConstraintLayout root has under it a Lottie
 * animation view, four ImageViews, three TextViews and thirteen ConstraintLayouts. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves all 21 children by ID and
 * returns a binding only when every one is present. Otherwise it throws, naming the first missing
 * ID. The binding adds no behavior of its own: callers read the public fields or getRoot() and
 * attach listeners and data themselves.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot(); it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPrivacyOption;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as ConstraintLayout even though its name suggests a button, so the view under this ID
   * must be a ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ConstraintLayout constF2;

  @NonNull
  public final ConstraintLayout constF3;

  @NonNull
  public final ConstraintLayout constF4;

  @NonNull
  public final ConstraintLayout constLifetime;

  @NonNull
  public final ConstraintLayout constList;

  @NonNull
  public final ConstraintLayout constMonthly;

  @NonNull
  public final ConstraintLayout constPlanList;

  @NonNull
  public final ConstraintLayout constPolicy;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final ConstraintLayout constTop;

  @NonNull
  public final ConstraintLayout frmShimmer;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMonthly;

  /**
   * bind looks this view up through R.id.tvlifetime, not through the field name, so renaming the
   * field alone does not change which view it gets.
   */
  @NonNull
  public final TextView tvlifetime;

  /**
   * Private and reached only from bind, so every argument has already been found and is non-null.
   */
  private ActivityInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPrivacyOption, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout btnPurchase, @NonNull ConstraintLayout constBottom,
      @NonNull ConstraintLayout constF2, @NonNull ConstraintLayout constF3,
      @NonNull ConstraintLayout constF4, @NonNull ConstraintLayout constLifetime,
      @NonNull ConstraintLayout constList, @NonNull ConstraintLayout constMonthly,
      @NonNull ConstraintLayout constPlanList, @NonNull ConstraintLayout constPolicy,
      @NonNull ConstraintLayout constTitle, @NonNull ConstraintLayout constTop,
      @NonNull ConstraintLayout frmShimmer, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivClose, @NonNull TextView tvMonthly,
      @NonNull TextView tvlifetime) {
    this.rootView = rootView;
    this.actionPrivacyOption = actionPrivacyOption;
    this.animationView = animationView;
    this.btnPurchase = btnPurchase;
    this.constBottom = constBottom;
    this.constF2 = constF2;
    this.constF3 = constF3;
    this.constF4 = constF4;
    this.constLifetime = constLifetime;
    this.constList = constList;
    this.constMonthly = constMonthly;
    this.constPlanList = constPlanList;
    this.constPolicy = constPolicy;
    this.constTitle = constTitle;
    this.constTop = constTop;
    this.frmShimmer = frmShimmer;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivClose = ivClose;
    this.tvMonthly = tvMonthly;
    this.tvlifetime = tvlifetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent: the root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the layout root, not the parent, comes back for
    // bind. A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw with id still holding the ID that was not found.
    missingId: {
      // The lookups follow field-name order. The first absent view in this sequence is the one
      // named in the exception, even if later ones are missing too.
      id = R.id.actionPrivacyOption;
      TextView actionPrivacyOption = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyOption == null) {
        break missingId;
      }

      id = R.id.animationView;
      // The view under this ID must be a LottieAnimationView or a subclass. A view of another type
      // throws ClassCastException at this assignment rather than taking the missing-ID path.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.constBottom;
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.constF2;
      ConstraintLayout constF2 = ViewBindings.findChildViewById(rootView, id);
      if (constF2 == null) {
        break missingId;
      }

      id = R.id.constF3;
      ConstraintLayout constF3 = ViewBindings.findChildViewById(rootView, id);
      if (constF3 == null) {
        break missingId;
      }

      id = R.id.constF4;
      ConstraintLayout constF4 = ViewBindings.findChildViewById(rootView, id);
      if (constF4 == null) {
        break missingId;
      }

      id = R.id.constLifetime;
      ConstraintLayout constLifetime = ViewBindings.findChildViewById(rootView, id);
      if (constLifetime == null) {
        break missingId;
      }

      id = R.id.constList;
      ConstraintLayout constList = ViewBindings.findChildViewById(rootView, id);
      if (constList == null) {
        break missingId;
      }

      id = R.id.constMonthly;
      ConstraintLayout constMonthly = ViewBindings.findChildViewById(rootView, id);
      if (constMonthly == null) {
        break missingId;
      }

      id = R.id.constPlanList;
      ConstraintLayout constPlanList = ViewBindings.findChildViewById(rootView, id);
      if (constPlanList == null) {
        break missingId;
      }

      id = R.id.constPolicy;
      ConstraintLayout constPolicy = ViewBindings.findChildViewById(rootView, id);
      if (constPolicy == null) {
        break missingId;
      }

      id = R.id.constTitle;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.constTop;
      ConstraintLayout constTop = ViewBindings.findChildViewById(rootView, id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.frmShimmer;
      ConstraintLayout frmShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frmShimmer == null) {
        break missingId;
      }

      // iv2, iv3 and iv4 are each required separately, with no fallback. Removing any one of them
      // from the layout makes bind throw.
      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvlifetime;
      TextView tvlifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvlifetime == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups succeed, so a root of the wrong type shows up
      // as ClassCastException here, after the ID checks.
      return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, actionPrivacyOption,
          animationView, btnPurchase, constBottom, constF2, constF3, constF4, constLifetime, constList,
          constMonthly, constPlanList, constPolicy, constTitle, constTop, frmShimmer, iv2, iv3, iv4,
          ivClose, tvMonthly, tvlifetime);
    }
    // For example, if constPolicy is absent, id holds R.id.constPolicy at the break, and the
    // message ends with that ID's resource name in package:id/constPolicy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
