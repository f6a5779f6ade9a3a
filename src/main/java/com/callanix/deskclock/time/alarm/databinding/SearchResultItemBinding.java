/*
 * Binds the search_result_item layout, whose LinearLayout root holds a city text view and a
 * country text view. inflate always inflates detached, then adds the view to the parent only when
 * asked. bind resolves both text views by id and throws with the missing view's resource name if
 * either is absent.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

/**
 * View binding for the search_result_item layout.
 */
public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTF;

  @NonNull
  public final TextView countryTF;

  /**
   * This is the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  private SearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTF,
      @NonNull TextView countryTF, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.cityTF = cityTF;
    this.countryTF = countryTF;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply even though the view is not attached here.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing, the error names cityTF, the first
    // one checked.
    missingId: {
      id = R.id.cityTF;
      TextView cityTF = ViewBindings.findChildViewById(rootView, id);
      if (cityTF == null) {
        break missingId;
      }

      id = R.id.countryTF;
      TextView countryTF = ViewBindings.findChildViewById(rootView, id);
      if (countryTF == null) {
        break missingId;
      }

      // The root doubles as linearLayout1, so this field and getRoot return the same object.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new SearchResultItemBinding((LinearLayout) rootView, cityTF, countryTF, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
