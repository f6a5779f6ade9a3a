/*
 * Binds the world_list_item layout: a RelativeLayout root holding city, current-time and day text
 * views plus a LinearLayout. bind checks the children in the order cityTF, currentTimeTF, dayTF,
 * llTime and stops at the first one that is absent. It reports that view's resource name in a
 * NullPointerException. The inflate overloads create the view tree and delegate to bind.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

/**
 * View binding for the world_list_item layout.
 */
public final class WorldListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTF;

  @NonNull
  public final TextView currentTimeTF;

  @NonNull
  public final TextView dayTF;

  /**
   * This is the same object as the root; both itemLayout and getRoot return the RelativeLayout
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout llTime;

  private WorldListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTF,
      @NonNull TextView currentTimeTF, @NonNull TextView dayTF, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.cityTF = cityTF;
    this.currentTimeTF = currentTimeTF;
    this.dayTF = dayTF;
    this.itemLayout = itemLayout;
    this.llTime = llTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached next only when requested, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.world_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress so the error path after the labelled block can
    // name it. For example, if only llTime is missing, the message ends with llTime's resource
    // name.
    int id;
    missingId: {
      id = R.id.cityTF;
      TextView cityTF = ViewBindings.findChildViewById(rootView, id);
      if (cityTF == null) {
        break missingId;
      }

      id = R.id.currentTimeTF;
      TextView currentTimeTF = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTF == null) {
        break missingId;
      }

      id = R.id.dayTF;
      TextView dayTF = ViewBindings.findChildViewById(rootView, id);
      if (dayTF == null) {
        break missingId;
      }

      // This needs no lookup and cannot be missing because it is the root itself, so no id is
      // assigned for it.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      return new WorldListItemBinding((RelativeLayout) rootView, cityTF, currentTimeTF, dayTF,
          itemLayout, llTime);
    }
    // getResourceName returns the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
