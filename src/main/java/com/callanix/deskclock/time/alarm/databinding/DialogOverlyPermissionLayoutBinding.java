/*
 * Wraps one inflated dialog_overly_permission_layout tree and exposes its RelativeLayout root and
 * three TextViews as final fields that are set once when the object is built. Both inflate methods
 * pass their result to bind. bind resolves every child by id and either returns a complete
 * instance or throws, so a returned binding never holds a null view.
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

public final class DialogOverlyPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvAppName;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  private DialogOverlyPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvAppName, @NonNull TextView tvAllow, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mTvAppName = mTvAppName;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlyPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlyPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params. Whenever attachToParent
    // is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_overly_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlyPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if tvAllow is absent, tvCancel is never searched and the message ends with the
    // resource name of tvAllow.
    missingId: {
      id = R.id.mTvAppName;
      TextView mTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAppName == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogOverlyPermissionLayoutBinding((RelativeLayout) rootView, mTvAppName, tvAllow,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
