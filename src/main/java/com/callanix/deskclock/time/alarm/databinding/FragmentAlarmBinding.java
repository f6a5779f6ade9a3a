/*
 * Gives typed, null-checked access to the views of the fragment_alarm layout: a RelativeLayout
 * root and fifteen descendants, among them an AppBarLayout, a CollapsingToolbarLayout and a
 * Toolbar. Both inflate methods end in bind, and bind is also the entry point for a view tree
 * inflated elsewhere. Bind looks up every required view and then hands them to the private
 * constructor, so an instance exists only when all of them were found and its public fields can be
 * read without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the incoming view to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llAdd;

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
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollapseToolBarDate;

  @NonNull
  public final TextView tvCollapseToolBarTitle;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout imageViewCollapsing, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llAdd, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llToolBarOptions, @NonNull RelativeLayout llToolBarTitle,
      @NonNull ImageView mImgAdd, @NonNull RelativeLayout relOptionToolbar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCollapseToolBarDate,
      @NonNull TextView tvCollapseToolBarTitle, @NonNull AppCompatTextView tvToolBarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewCollapsing = imageViewCollapsing;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llAdd = llAdd;
    this.llSetting = llSetting;
    this.llToolBarOptions = llToolBarOptions;
    this.llToolBarTitle = llToolBarTitle;
    this.mImgAdd = mImgAdd;
    this.relOptionToolbar = relOptionToolbar;
    this.toolbar = toolbar;
    this.tvCollapseToolBarDate = tvCollapseToolBarDate;
    this.tvCollapseToolBarTitle = tvCollapseToolBarTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Returns the very view that bind received, which on the inflate paths is the newly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes set on the root in XML are not turned into
   * layout parameters, and nothing is attached.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from that container,
    // while the false flag keeps the inflater from attaching and from returning the parent instead
    // of the new root.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // Attachment is done here by hand so that root, not parent, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    // Each lookup stores its id before searching, so whichever check breaks leaves that id behind.
    // If llAdd and toolbar were both absent, the search stops at llAdd, which comes first, and
    // toolbar is never looked up.
    missingId: {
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

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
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

      // Reached only after all fifteen lookups returned a view; the root cast happens only now,
      // after the lookups.
      return new FragmentAlarmBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, imageViewCollapsing, ivBack, ivNoData, llAdd, llSetting,
          llToolBarOptions, llToolBarTitle, mImgAdd, relOptionToolbar, toolbar,
          tvCollapseToolBarDate, tvCollapseToolBarTitle, tvToolBarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing ivBack
    // gives a message ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever holds a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
