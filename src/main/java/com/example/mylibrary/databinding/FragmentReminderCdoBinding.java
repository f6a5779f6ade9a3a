/*
 * Declares the abstract data-binding type for a reminder layout and exposes eleven of its views as
 * final fields. These include two RecyclerViews, a title EditText and a DateTimePicker. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout
 * resource, passing a binding component. The overloads without a component use DataBindingUtil's
 * default component. The views are resolved by a concrete subclass, which passes them to the
 * protected constructor.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.custom.DateTimePicker;

public abstract class FragmentReminderCdoBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelReminder;

  @NonNull
  public final ImageView clearTitle;

  @NonNull
  public final ImageView createReminder;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView reminderColorListView;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final RecyclerView reminderListView;

  @NonNull
  public final EditText reminderTitle;

  @NonNull
  public final Button saveReminder;

  @NonNull
  public final LinearLayout setReminderLayout;

  @NonNull
  public final DateTimePicker timePicker;

  /**
   * The views arrive already resolved. _localFieldCount tells the ViewDataBinding base how many
   * observable fields to track. The first three arguments go straight to super before any field is
   * set.
   */
  protected FragmentReminderCdoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelReminder, ImageView clearTitle, ImageView createReminder, ImageView emptyView,
      RecyclerView reminderColorListView, LinearLayout reminderLayout,
      RecyclerView reminderListView, EditText reminderTitle, Button saveReminder,
      LinearLayout setReminderLayout, DateTimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReminder = cancelReminder;
    this.clearTitle = clearTitle;
    this.createReminder = createReminder;
    this.emptyView = emptyView;
    this.reminderColorListView = reminderColorListView;
    this.reminderLayout = reminderLayout;
    this.reminderListView = reminderListView;
    this.reminderTitle = reminderTitle;
    this.saveReminder = saveReminder;
    this.setReminderLayout = setReminderLayout;
    this.timePicker = timePicker;
  }

  @NonNull
  public static FragmentReminderCdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, so both
    // overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reminder_cdo, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentReminderCdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_reminder_cdo and returns the binding attached to it. The
    // type argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentReminderCdoBinding>inflateInternal(inflater, R.layout.fragment_reminder_cdo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderCdoBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the parent-taking overload, this fills in the default component; here the layout is
    // inflated with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reminder_cdo, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentReminderCdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment mean the caller is responsible for adding the returned root
    // to a hierarchy.
    return ViewDataBinding.<FragmentReminderCdoBinding>inflateInternal(inflater, R.layout.fragment_reminder_cdo, null, false, component);
  }

  public static FragmentReminderCdoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReminderCdoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout id. The cast assumes the view was inflated from
    // fragment_reminder_cdo, so that the binding found for it is of this type.
    return (FragmentReminderCdoBinding)bind(component, view, R.layout.fragment_reminder_cdo);
  }
}
