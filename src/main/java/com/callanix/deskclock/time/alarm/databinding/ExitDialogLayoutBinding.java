/*
 * Holds the views of exit_dialog_layout: a RelativeLayout root and three TextViews. inflate builds
 * the tree and may add its root to a supplied parent, then passes it to bind. bind finds each
 * TextView by id in the order mTvAppName, mTvExit, tvNo and constructs the binding only once all
 * three are present.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvAppName;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final TextView tvNo;

  private ExitDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvAppName,
      @NonNull TextView mTvExit, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.mTvAppName = mTvAppName;
    this.mTvExit = mTvExit;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvAppName;
      TextView mTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAppName == null) {
        break missingId;
      }

      id = R.id.mTvExit;
      TextView mTvExit = ViewBindings.findChildViewById(rootView, id);
      if (mTvExit == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new ExitDialogLayoutBinding((RelativeLayout) rootView, mTvAppName, mTvExit, tvNo);
    }
    // This line is reached only by a break, and id still holds the id of the failed lookup. For
    // example, with mTvExit absent, the message reports that name and tvNo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
