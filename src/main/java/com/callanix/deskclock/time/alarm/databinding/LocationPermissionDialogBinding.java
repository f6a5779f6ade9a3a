/*
 * Binds the location permission dialog layout, a RelativeLayout root with four required TextViews,
 * to the typed fields actionKeepIt, actionProceed, descriptionText and titleText. inflate builds
 * the tree from the layout resource and forwards its root to bind. bind checks each child by id
 * and throws naming the first one that is absent.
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

public final class LocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionKeepIt;

  @NonNull
  public final TextView actionProceed;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private LocationPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionKeepIt, @NonNull TextView actionProceed,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionKeepIt = actionKeepIt;
    this.actionProceed = actionProceed;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the dialog's own root, not the parent, and
    // attaches manually below if asked.
    View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If actionKeepIt exists but actionProceed does not, the break leaves id at R.id.actionProceed
    // and that name goes into the message.
    missingId: {
      id = R.id.actionKeepIt;
      TextView actionKeepIt = ViewBindings.findChildViewById(rootView, id);
      if (actionKeepIt == null) {
        break missingId;
      }

      id = R.id.actionProceed;
      TextView actionProceed = ViewBindings.findChildViewById(rootView, id);
      if (actionProceed == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root class surfaces as
      // ClassCastException rather than as a missing view.
      return new LocationPermissionDialogBinding((RelativeLayout) rootView, actionKeepIt,
          actionProceed, descriptionText, titleText);
    }
    // getResourceName expands the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
