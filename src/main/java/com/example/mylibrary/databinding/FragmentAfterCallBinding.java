/*
 * Wraps an inflated layout whose root is a ScrollView and holds direct references to eleven of its
 * child views. Both inflate overloads inflate the layout and pass the result to bind, which looks
 * up each child by id in a fixed order. bind either builds the binding or throws, naming the first
 * id it could not find. Because bind is the only path to the private constructor, every public
 * field of a binding is non-null.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class FragmentAfterCallBinding implements ViewBinding {
  /**
   * Stores the exact view passed to bind. bind casts it to ScrollView, so a layout with any other
   * root type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final LinearLayout cvSchedule;

  @NonNull
  public final LinearLayout cvSend;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final AppCompatImageView imgSch;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final LinearLayout missedCallLayout;

  @NonNull
  public final TextView totalCallCount;

  @NonNull
  public final LinearLayout totalCallLayout;

  /**
   * Only stores references and checks nothing; it relies on bind having already rejected every
   * null.
   */
  private FragmentAfterCallBinding(@NonNull ScrollView rootView, @NonNull TextView callTime,
      @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull LinearLayout cvSchedule, @NonNull LinearLayout cvSend,
      @NonNull LinearLayout helpLayout, @NonNull AppCompatImageView imgSch,
      @NonNull AppCompatImageView imgSend, @NonNull LinearLayout missedCallLayout,
      @NonNull TextView totalCallCount, @NonNull LinearLayout totalCallLayout) {
    this.rootView = rootView;
    this.callTime = callTime;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.cvSchedule = cvSchedule;
    this.cvSend = cvSend;
    this.helpLayout = helpLayout;
    this.imgSch = imgSch;
    this.imgSend = imgSend;
    this.missedCallLayout = missedCallLayout;
    this.totalCallCount = totalCallCount;
    this.totalCallLayout = totalCallLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // attachToRoot stays false so that LayoutInflater returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_after_call, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAfterCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found. Success never reaches the throw, because the block ends in a
    // return.
    missingId: {
      id = R.id.callTime;
      // findChildViewById searches the root's descendants and returns null when no view has that
      // id.
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.cv_schedule;
      LinearLayout cvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvSchedule == null) {
        break missingId;
      }

      id = R.id.cv_send;
      LinearLayout cvSend = ViewBindings.findChildViewById(rootView, id);
      if (cvSend == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.img_Sch;
      AppCompatImageView imgSch = ViewBindings.findChildViewById(rootView, id);
      if (imgSch == null) {
        break missingId;
      }

      id = R.id.img_send;
      AppCompatImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.missedCallLayout;
      LinearLayout missedCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (missedCallLayout == null) {
        break missingId;
      }

      id = R.id.totalCallCount;
      TextView totalCallCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCallCount == null) {
        break missingId;
      }

      id = R.id.totalCallLayout;
      LinearLayout totalCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCallLayout == null) {
        break missingId;
      }

      return new FragmentAfterCallBinding((ScrollView) rootView, callTime, contactName,
          contactNumber, cvSchedule, cvSend, helpLayout, imgSch, imgSend, missedCallLayout,
          totalCallCount, totalCallLayout);
    }
    // getResourceName renders the numeric id as package:type/entry. For example, a layout lacking
    // cv_send gives a message that ends in id/cv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
