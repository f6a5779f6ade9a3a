/*
 * Gives typed access to the nineteen required child views of the fragment_wold_clock_new layout,
 * whose root is a LinearLayout. inflate builds the layout from R.layout.fragment_wold_clock_new
 * and feeds the root to bind, while bind can also be used on a tree inflated elsewhere. bind looks
 * up each view id in turn, and the private constructor runs only after all of them are found, so
 * no field of a returned binding is null. A failed lookup ends bind with a NullPointerException
 * that carries the resource name of the missing id.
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

public final class FragmentWoldClockNewBinding implements ViewBinding {
  /**
   * Top of the layout, typed as LinearLayout so getRoot can return it without a cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set once from lookups that bind has checked, so they never
   * change or become null after construction; each declared type is the one bind requests, and
   * llToolBarTitle and relOptionToolbar, for instance, are both RelativeLayout.
   */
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
  public final ImageView mImgAdd;

  @NonNull
  public final RelativeLayout relOptionToolbar;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollapseToolBarDate;

  @NonNull
  public final TextView tvCollapseToolBarTitle;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  /**
   * Private and called only from bind, which passes the views in lookup order once all are
   * confirmed present.
   */
  private FragmentWoldClockNewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout imageViewCollapsing, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linNoData, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llRemoveAds, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llToolBarOptions, @NonNull RelativeLayout llToolBarTitle,
      @NonNull ImageView mImgAdd, @NonNull RelativeLayout relOptionToolbar,
      @NonNull RecyclerView rvClock, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCollapseToolBarDate, @NonNull TextView tvCollapseToolBarTitle,
      @NonNull AppCompatTextView tvToolBarTitle) {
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
    this.mImgAdd = mImgAdd;
    this.relOptionToolbar = relOptionToolbar;
    this.rvClock = rvClock;
    this.toolbar = toolbar;
    this.tvCollapseToolBarDate = tvCollapseToolBarDate;
    this.tvCollapseToolBarTitle = tvCollapseToolBarTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Returns the LinearLayout handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for, so the root's
   * parent-dependent XML layout attributes are not applied.
   */
  @NonNull
  public static FragmentWoldClockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout parameters and attaches by hand afterwards;
   * passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentWoldClockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind must receive instead of
    // parent.
    View root = inflater.inflate(R.layout.fragment_wold_clock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked from animationView through tvToolBarTitle in declaration order, so when
   * two views are absent the one earlier in this sequence is the one reported.
   */
  @NonNull
  public static FragmentWoldClockNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic, so if the view found under this id is not a
      // LottieAnimationView, the assignment throws ClassCastException instead of yielding null.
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

      id = R.id.mImgAdd;
      ImageView mImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (mImgAdd == null) {
        break missingId;
      }

      id = R.id.relOptionToolbar;
      RelativeLayout relOptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relOptionToolbar == null) {
        break missingId;
      }

      id = R.id.rvClock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new FragmentWoldClockNewBinding((LinearLayout) rootView, animationView, appBarLayout,
          collapsingToolbarLayout, imageViewCollapsing, ivBack, ivNoData, linNoData, llAdd,
          llRemoveAds, llSetting, llToolBarOptions, llToolBarTitle, mImgAdd, relOptionToolbar,
          rvClock, toolbar, tvCollapseToolBarDate, tvCollapseToolBarTitle, tvToolBarTitle);
    }
    // Reports the full resource name, such as "com.callanix.deskclock.time.alarm:id/rvClock", for the
    // first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
