/*
 * Gives typed access to the views of one alarm list row, a CardView root with nine required
 * children such as the time text, countdown, switch and dismiss button. The inflate overloads
 * build the row from the layout resource and pass its root to bind. bind casts the root first and
 * then looks up each child by id, throwing with the name of the first missing one. The root is
 * exposed both by getRoot and by the cardRoot field.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.ui.AlarmCountdown;

public final class RowAlarmListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView colorsSource;

  @NonNull
  public final AlarmCountdown countdown;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final ImageView ivChecke;

  @NonNull
  public final TextView label;

  @NonNull
  public final Switch onOffSwitch;

  @NonNull
  public final TextView recurringDays;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  private RowAlarmListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView colorsSource, @NonNull AlarmCountdown countdown, @NonNull Button dismiss,
      @NonNull ImageView ivChecke, @NonNull TextView label, @NonNull Switch onOffSwitch,
      @NonNull TextView recurringDays, @NonNull TextView time, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.colorsSource = colorsSource;
    this.countdown = countdown;
    this.dismiss = dismiss;
    this.ivChecke = ivChecke;
    this.label = label;
    this.onOffSwitch = onOffSwitch;
    this.recurringDays = recurringDays;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's CardView rather than the parent, so
    // bind receives the right view. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_alarm_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlarmListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cardRoot = (CardView) rootView;

      // Resource ids here use underscores while the fields use camel case. R.id.colors_source
      // fills colorsSource, and the error message shows the underscore name.
      id = R.id.colors_source;
      TextView colorsSource = ViewBindings.findChildViewById(rootView, id);
      if (colorsSource == null) {
        break missingId;
      }

      id = R.id.countdown;
      // The generic lookup casts the result to AlarmCountdown. A view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      AlarmCountdown countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.ivChecke;
      ImageView ivChecke = ViewBindings.findChildViewById(rootView, id);
      if (ivChecke == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // For example, if only on_off_switch is absent, five lookups succeed, id holds
      // R.id.on_off_switch at the break, and recurring_days, time and time_layout are never looked
      // up.
      id = R.id.on_off_switch;
      Switch onOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onOffSwitch == null) {
        break missingId;
      }

      id = R.id.recurring_days;
      TextView recurringDays = ViewBindings.findChildViewById(rootView, id);
      if (recurringDays == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new RowAlarmListBinding((CardView) rootView, cardRoot, colorsSource, countdown,
          dismiss, ivChecke, label, onOffSwitch, recurringDays, time, timeLayout);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
