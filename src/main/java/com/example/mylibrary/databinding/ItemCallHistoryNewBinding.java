/*
 * Binds a single history row laid out in a RelativeLayout with four children: three TextViews and
 * one ImageView. Callers inflate through either inflate overload, and both then call bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find.
 * Successful bindings expose the four children as non-null final fields.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ItemCallHistoryNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the row's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callTime1;

  @NonNull
  public final ImageView callType;

  @NonNull
  public final TextView callTypeText1;

  @NonNull
  public final TextView tvDuration;

  private ItemCallHistoryNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView callTime1,
      @NonNull ImageView callType, @NonNull TextView callTypeText1, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.callTime1 = callTime1;
    this.callType = callType;
    this.callTypeText1 = callTypeText1;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the row's root with layout params suited
    // to the parent, without adding it yet.
    View root = inflater.inflate(R.layout.item_call_history_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so after a break the throw can report exactly
    // which child was absent.
    missingId: {
      id = R.id.callTime1;
      TextView callTime1 = ViewBindings.findChildViewById(rootView, id);
      if (callTime1 == null) {
        break missingId;
      }

      id = R.id.callType;
      ImageView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.callTypeText1;
      TextView callTypeText1 = ViewBindings.findChildViewById(rootView, id);
      if (callTypeText1 == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This is reached only when all four views were found. The root cast happens here, after the
      // child checks.
      return new ItemCallHistoryNewBinding((RelativeLayout) rootView, callTime1, callType,
          callTypeText1, tvDuration);
    }
    // The message carries the full resource name, such as one ending in id/tvDuration when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
