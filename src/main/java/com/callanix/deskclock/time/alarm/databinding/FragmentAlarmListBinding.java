/*
 * Gives typed, null-checked access to the views of the fragment_alarm_list layout: a
 * RelativeLayout root, a LottieAnimationView, a RecyclerView, a collapsing AppBarLayout with its
 * Toolbar and text views, and several LinearLayout and RelativeLayout containers. Inflation
 * through either inflate method ends in bind, which searches for eighteen descendants in a fixed
 * order and then passes them, together with the root itself, to the private constructor. The root
 * appears twice among the fields, as rootView behind getRoot and as the public relRoot, because
 * bind takes relRoot straight from the view it was given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAlarmListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as relRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout imageViewCollapsing;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llToolBarOptions;

  @NonNull
  public final RelativeLayout llToolBarTitle;

  @NonNull
  public final RecyclerView recyclerAlarm;

  @NonNull
  public final RelativeLayout relOptionToolbar;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout and stores it here, so this field
   * and getRoot return the same view and relRoot can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollapseToolBarDate;

  @NonNull
  public final TextView tvCollapseToolBarTitle;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  /**
   * bind, the only caller, passes rootView and relRoot as the same reference, after all eighteen
   * searched views were checked against null.
   */
  private FragmentAlarmListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout imageViewCollapsing, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linNoData, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llRemoveAds, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llToolBarOptions, @NonNull RelativeLayout llToolBarTitle,
      @NonNull RecyclerView recyclerAlarm, @NonNull RelativeLayout relOptionToolbar,
      @NonNull RelativeLayout relRoot, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCollapseToolBarDate,
      @NonNull TextView tvCollapseToolBarTitle, @NonNull AppCompatTextView tvToolBarTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewCollapsing = imageViewCollapsing;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.linNoData = linNoData;
    this.llAdd = llAdd;
    this.llRemoveAds = llRemoveAds;
    this.llSetting = llSetting;
    this.llToolBarOptions = llToolBarOptions;
    this.llToolBarTitle = llToolBarTitle;
    this.recyclerAlarm = recyclerAlarm;
    this.relOptionToolbar = relOptionToolbar;
    this.relRoot = relRoot;
    this.toolbar = toolbar;
    this.tvCollapseToolBarDate = tvCollapseToolBarDate;
    this.tvCollapseToolBarTitle = tvCollapseToolBarTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Returns the view that bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container and without attaching; layout attributes on the root in XML then
   * have no parent to resolve against.
   */
  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so the two arguments must be
   * chosen together.
   */
  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the call returns the inflated root
    // rather than parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    // Any attachment happens here, after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated from fragment_alarm_list or any view tree whose RelativeLayout root
   * holds the same required ids among its descendants.
   */
  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first absent
    // view; for example, with recyclerAlarm and toolbar both missing, only recyclerAlarm is
    // reported.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, which is why relRoot is taken from rootView further down instead of being searched
      // for.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      RelativeLayout imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linNoData;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayout llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llToolBarOptions;
      LinearLayout llToolBarOptions = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarOptions == null) {
        break missingId;
      }

      id = R.id.llToolBarTitle;
      RelativeLayout llToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarTitle == null) {
        break missingId;
      }

      id = R.id.recyclerAlarm;
      RecyclerView recyclerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlarm == null) {
        break missingId;
      }

      id = R.id.relOptionToolbar;
      RelativeLayout relOptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relOptionToolbar == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups, so a root that is not a RelativeLayout fails
      // here with a ClassCastException before toolbar and the later views are searched.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollapseToolBarDate;
      AppCompatTextView tvCollapseToolBarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseToolBarDate == null) {
        break missingId;
      }

      id = R.id.tvCollapseToolBarTitle;
      TextView tvCollapseToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      AppCompatTextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen searches found a view.
      return new FragmentAlarmListBinding((RelativeLayout) rootView, animationView, appBarLayout,
          collapsingToolbarLayout, imageViewCollapsing, ivBack, ivNoData, linNoData, llAdd,
          llRemoveAds, llSetting, llToolBarOptions, llToolBarTitle, recyclerAlarm,
          relOptionToolbar, relRoot, toolbar, tvCollapseToolBarDate, tvCollapseToolBarTitle,
          tvToolBarTitle);
    }
    // Converts the stored numeric id into its full resource name, package:id/name, so the message
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every FragmentAlarmListBinding that exists has all its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
