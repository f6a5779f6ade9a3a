/*
 * Binds the dialog_rate_us layout: a LinearLayout root that holds a TextView, a nested
 * LinearLayout, an ImageView and a ScaleRatingBar from the com.willy.ratingbar library. Inflating
 * a new tree and binding an existing view both end in bind. bind checks the four children in field
 * order and builds the object only when all of them exist, and the fields never change afterwards.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout dialaogOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout dialaogOk, @NonNull ImageView ivBack,
      @NonNull ScaleRatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialaogOk = dialaogOk;
    this.ivBack = ivBack;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach returns a detached tree, which the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialaog_ok;
      // The lookup is generic, so the declared type of the local sets the expected class. A view
      // with this id of another type fails here with a ClassCastException.
      LinearLayout dialaogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialaogOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. If bind is given a
      // root of another type, it throws ClassCastException even when all four children are
      // present.
      return new DialogRateUsBinding((LinearLayout) rootView, cancel, dialaogOk, ivBack,
          simpleRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
