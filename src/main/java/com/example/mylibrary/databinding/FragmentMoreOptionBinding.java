/*
 * Gives typed access to a layout rooted at a LinearLayout with nine required child views: linear
 * rows, icons and text labels. Inflation always goes through bind, which resolves the children one
 * by one. bind returns a binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.example.mylibrary.databinding;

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

import com.example.mylibrary.R;

public final class FragmentMoreOptionBinding implements ViewBinding {
  /**
   * This is the layout's top view, as returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final LinearLayout editContact;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout messages;

  @NonNull
  public final LinearLayout sendMail;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final LinearLayout web;

  private FragmentMoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendar, @NonNull LinearLayout editContact,
      @NonNull ImageView editIcon, @NonNull TextView editText, @NonNull LinearLayout messages,
      @NonNull LinearLayout sendMail, @NonNull ImageView smsIcon, @NonNull TextView smsText,
      @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.editContact = editContact;
    this.editIcon = editIcon;
    this.editText = editText;
    this.messages = messages;
    this.sendMail = sendMail;
    this.smsIcon = smsIcon;
    this.smsText = smsText;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here even when attachment is wanted. This keeps the returned view as
    // the layout root, and attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_more_option, parent, false);
    // When attachToParent is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If both editIcon and smsText
    // are absent, only editIcon is reported.
    missingId: {
      id = R.id.calendar;
      LinearLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.editContact;
      LinearLayout editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.messages;
      LinearLayout messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.sendMail;
      LinearLayout sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
        break missingId;
      }

      id = R.id.smsIcon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.smsText;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The constructor arguments follow the same
      // order as the fields.
      return new FragmentMoreOptionBinding((LinearLayout) rootView, calendar, editContact, editIcon,
          editText, messages, sendMail, smsIcon, smsText, web);
    }
    // The numeric id recorded before the failed lookup is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
