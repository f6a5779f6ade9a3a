/*
 * Binds the activity_edit_timer layout, a RelativeLayout root with a toolbar, hour, minute and
 * second EditText fields with their labels, a GridLayout, ten Button fields named zero through
 * nine, a backspace ImageButton, a floating action button and a plain View. The inflate overloads
 * build the tree and hand its root to bind. bind resolves 23 children by ID in a fixed order and
 * fills the 24th field, mRlEditTimer, with the root itself. It returns a binding only when every
 * lookup succeeds and otherwise throws on the first missing ID. Callers then read the public
 * fields directly.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditTimerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the same object stored in mRlEditTimer,
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final RelativeLayout editFieldsLayout;

  @NonNull
  public final Button eight;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Button five;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind without a narrower
   * cast.
   */
  @NonNull
  public final View focusGrabber;

  @NonNull
  public final Button four;

  @NonNull
  public final EditText hour;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView label;

  /**
   * Not looked up by ID: bind stores the root here, so this field and getRoot() always refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout mRlEditTimer;

  @NonNull
  public final EditText minute;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final Button nine;

  /**
   * This is the androidx GridLayout, so the view with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final GridLayout numpad;

  @NonNull
  public final Button one;

  @NonNull
  public final EditText second;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button seven;

  @NonNull
  public final Button six;

  @NonNull
  public final Button three;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; the same cast rule as numpad applies.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button two;

  @NonNull
  public final Button zero;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityEditTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backspace, @NonNull RelativeLayout editFieldsLayout,
      @NonNull Button eight, @NonNull FloatingActionButton fab, @NonNull Button five,
      @NonNull View focusGrabber, @NonNull Button four, @NonNull EditText hour,
      @NonNull TextView hourLabel, @NonNull TextView label, @NonNull RelativeLayout mRlEditTimer,
      @NonNull EditText minute, @NonNull TextView minuteLabel, @NonNull Button nine,
      @NonNull GridLayout numpad, @NonNull Button one, @NonNull EditText second,
      @NonNull TextView secondLabel, @NonNull Button seven, @NonNull Button six,
      @NonNull Button three, @NonNull Toolbar toolbar, @NonNull Button two, @NonNull Button zero) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.editFieldsLayout = editFieldsLayout;
    this.eight = eight;
    this.fab = fab;
    this.five = five;
    this.focusGrabber = focusGrabber;
    this.four = four;
    this.hour = hour;
    this.hourLabel = hourLabel;
    this.label = label;
    this.mRlEditTimer = mRlEditTimer;
    this.minute = minute;
    this.minuteLabel = minuteLabel;
    this.nine = nine;
    this.numpad = numpad;
    this.one = one;
    this.second = second;
    this.secondLabel = secondLabel;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.toolbar = toolbar;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes instead of turning them
    // into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflating with true would return the parent
    // rather than the layout root, and bind needs the root. Attaching, when requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still set to the missing view's ID.
    missingId: {
      // The lookups run in field-name order, so when several views are missing, the first in this
      // sequence is the one reported. For example, if both hour and zero are absent, the message
      // names hour.
      id = R.id.backspace;
      ImageButton backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.edit_fields_layout;
      RelativeLayout editFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsLayout == null) {
        break missingId;
      }

      id = R.id.eight;
      Button eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.five;
      Button five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.focus_grabber;
      View focusGrabber = ViewBindings.findChildViewById(rootView, id);
      if (focusGrabber == null) {
        break missingId;
      }

      id = R.id.four;
      Button four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.hour;
      EditText hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup here: the root serves as this field, so it cannot be missing, and the cast is
      // the only check it gets.
      RelativeLayout mRlEditTimer = (RelativeLayout) rootView;

      id = R.id.minute;
      EditText minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_label;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.nine;
      Button nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.numpad;
      GridLayout numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.seven;
      Button seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      Button six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      Button two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      Button zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and mRlEditTimer hold the same reference.
      return new ActivityEditTimerBinding((RelativeLayout) rootView, backspace, editFieldsLayout, eight,
          fab, five, focusGrabber, four, hour, hourLabel, label, mRlEditTimer, minute, minuteLabel,
          nine, numpad, one, second, secondLabel, seven, six, three, toolbar, two, zero);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    // Resources.NotFoundException is thrown instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
