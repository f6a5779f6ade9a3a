/*
 * Binds the activity_world_clock_time layout to a RelativeLayout root and seven typed children,
 * among them an EditText, a ListView and three LinearLayouts. Both inflate methods end in bind,
 * which looks the children up by id in a fixed order. It either returns a fully populated instance
 * or throws for the first id not found.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivityWorldClockTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout once all seven children are
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgClose;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final LinearLayout mLlSearch;

  @NonNull
  public final LinearLayout mLlToolbar;

  /**
   * Private, so instances exist only after bind has found every view. It stores the references
   * unchecked.
   */
  private ActivityWorldClockTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mEtSearch, @NonNull ImageView mImgBack, @NonNull ImageView mImgClose,
      @NonNull ListView mListView, @NonNull LinearLayout mLlEmpty, @NonNull LinearLayout mLlSearch,
      @NonNull LinearLayout mLlToolbar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mImgBack = mImgBack;
    this.mImgClose = mImgClose;
    this.mListView = mListView;
    this.mLlEmpty = mLlEmpty;
    this.mLlSearch = mLlSearch;
    this.mLlToolbar = mLlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not parent. The
    // attach is done below only on request.
    View root = inflater.inflate(R.layout.activity_world_clock_time, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break exits to the error path; success returns from within the block.
    missingId: {
      id = R.id.mEtSearch;
      EditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      ImageView mImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mImgClose;
      ImageView mImgClose = ViewBindings.findChildViewById(rootView, id);
      if (mImgClose == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mLlSearch;
      LinearLayout mLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearch == null) {
        break missingId;
      }

      id = R.id.mLlToolbar;
      LinearLayout mLlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mLlToolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup
      // passed.
      return new ActivityWorldClockTimeBinding((RelativeLayout) rootView, mEtSearch, mImgBack,
          mImgClose, mListView, mLlEmpty, mLlSearch, mLlToolbar);
    }
    // Example: if the layout lacks mLlEmpty, the four lookups before it succeed, id is
    // R.id.mLlEmpty, and the message ends in id/mLlEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
