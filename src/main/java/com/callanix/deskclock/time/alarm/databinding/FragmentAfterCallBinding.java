/*
 * Binds the fragment_after_call layout, a ConstraintLayout root with twenty-two descendants:
 * LinearLayouts, TextViews, ImageViews and one EditText. inflate creates the tree, optionally
 * attaches it, and hands the root to bind. bind resolves every id in field order and calls the
 * private constructor only when all are found. The callLater, notTalk and onWay prefixes each have
 * a matching set of layout, text, select and send views, and clock, date and message views sit
 * beside them.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class FragmentAfterCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLaterLayout;

  @NonNull
  public final TextView callLaterText;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout liMain;

  @NonNull
  public final LinearLayout linAlarm;

  @NonNull
  public final LinearLayout linClock;

  @NonNull
  public final LinearLayout mLlCurrentDT;

  @NonNull
  public final TextView mTvClock;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final LinearLayout notTalkLayout;

  @NonNull
  public final TextView notTalkText;

  @NonNull
  public final LinearLayout onWayLayout;

  @NonNull
  public final TextView onWayText;

  @NonNull
  public final ImageView selectCallLater;

  @NonNull
  public final ImageView selectNotTalk;

  @NonNull
  public final ImageView selectOnWay;

  @NonNull
  public final ImageView sendCallLaterText;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final ImageView sendMesssage;

  @NonNull
  public final ImageView sendNotTalkText;

  @NonNull
  public final ImageView sendOnWayText;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The parameter order must match the argument order of the call in
   * bind.
   */
  private FragmentAfterCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callLaterLayout, @NonNull TextView callLaterText,
      @NonNull ImageView imgMessage, @NonNull LinearLayout liMain, @NonNull LinearLayout linAlarm,
      @NonNull LinearLayout linClock, @NonNull LinearLayout mLlCurrentDT,
      @NonNull TextView mTvClock, @NonNull TextView mTvDate, @NonNull EditText messageText,
      @NonNull LinearLayout notTalkLayout, @NonNull TextView notTalkText,
      @NonNull LinearLayout onWayLayout, @NonNull TextView onWayText,
      @NonNull ImageView selectCallLater, @NonNull ImageView selectNotTalk,
      @NonNull ImageView selectOnWay, @NonNull ImageView sendCallLaterText,
      @NonNull LinearLayout sendLayout, @NonNull ImageView sendMesssage,
      @NonNull ImageView sendNotTalkText, @NonNull ImageView sendOnWayText) {
    // Every assignment copies its argument unchanged. The fields are final, so a binding cannot be
    // pointed at another tree later.
    this.rootView = rootView;
    this.callLaterLayout = callLaterLayout;
    this.callLaterText = callLaterText;
    this.imgMessage = imgMessage;
    this.liMain = liMain;
    this.linAlarm = linAlarm;
    this.linClock = linClock;
    this.mLlCurrentDT = mLlCurrentDT;
    this.mTvClock = mTvClock;
    this.mTvDate = mTvDate;
    this.messageText = messageText;
    this.notTalkLayout = notTalkLayout;
    this.notTalkText = notTalkText;
    this.onWayLayout = onWayLayout;
    this.onWayText = onWayText;
    this.selectCallLater = selectCallLater;
    this.selectNotTalk = selectNotTalk;
    this.selectOnWay = selectOnWay;
    this.sendCallLaterText = sendCallLaterText;
    this.sendLayout = sendLayout;
    this.sendMesssage = sendMesssage;
    this.sendNotTalkText = sendNotTalkText;
    this.sendOnWayText = sendOnWayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root layout params are not resolved against any container; the
    // caller adds the view where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the ConstraintLayout as the returned
    // view, and bind needs that for its root cast. With attach true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_after_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterCallBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-two lookups run in field order and each one sets id first. The first null stops
    // the search, so if imgMessage and sendOnWayText were both missing, only imgMessage would be
    // reported.
    missingId: {
      id = R.id.callLaterLayout;
      LinearLayout callLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLaterLayout == null) {
        break missingId;
      }

      id = R.id.callLaterText;
      TextView callLaterText = ViewBindings.findChildViewById(rootView, id);
      if (callLaterText == null) {
        break missingId;
      }

      id = R.id.img_message;
      // The declared type of the local drives the cast in the generic lookup, so the layout
      // element with this id must be an ImageView or one of its subclasses.
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.li_main;
      LinearLayout liMain = ViewBindings.findChildViewById(rootView, id);
      if (liMain == null) {
        break missingId;
      }

      id = R.id.linAlarm;
      LinearLayout linAlarm = ViewBindings.findChildViewById(rootView, id);
      if (linAlarm == null) {
        break missingId;
      }

      id = R.id.linClock;
      LinearLayout linClock = ViewBindings.findChildViewById(rootView, id);
      if (linClock == null) {
        break missingId;
      }

      id = R.id.mLlCurrentDT;
      LinearLayout mLlCurrentDT = ViewBindings.findChildViewById(rootView, id);
      if (mLlCurrentDT == null) {
        break missingId;
      }

      id = R.id.mTvClock;
      TextView mTvClock = ViewBindings.findChildViewById(rootView, id);
      if (mTvClock == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.messageText;
      // This is the only lookup typed as EditText. A plain TextView with this id would fail the
      // cast here, even though TextView lookups elsewhere accept EditText.
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.notTalkLayout;
      LinearLayout notTalkLayout = ViewBindings.findChildViewById(rootView, id);
      if (notTalkLayout == null) {
        break missingId;
      }

      id = R.id.notTalkText;
      TextView notTalkText = ViewBindings.findChildViewById(rootView, id);
      if (notTalkText == null) {
        break missingId;
      }

      id = R.id.onWayLayout;
      LinearLayout onWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (onWayLayout == null) {
        break missingId;
      }

      id = R.id.onWayText;
      TextView onWayText = ViewBindings.findChildViewById(rootView, id);
      if (onWayText == null) {
        break missingId;
      }

      id = R.id.selectCallLater;
      ImageView selectCallLater = ViewBindings.findChildViewById(rootView, id);
      if (selectCallLater == null) {
        break missingId;
      }

      id = R.id.selectNotTalk;
      ImageView selectNotTalk = ViewBindings.findChildViewById(rootView, id);
      if (selectNotTalk == null) {
        break missingId;
      }

      id = R.id.selectOnWay;
      ImageView selectOnWay = ViewBindings.findChildViewById(rootView, id);
      if (selectOnWay == null) {
        break missingId;
      }

      id = R.id.sendCallLaterText;
      ImageView sendCallLaterText = ViewBindings.findChildViewById(rootView, id);
      if (sendCallLaterText == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.sendMesssage;
      ImageView sendMesssage = ViewBindings.findChildViewById(rootView, id);
      if (sendMesssage == null) {
        break missingId;
      }

      id = R.id.sendNotTalkText;
      ImageView sendNotTalkText = ViewBindings.findChildViewById(rootView, id);
      if (sendNotTalkText == null) {
        break missingId;
      }

      id = R.id.sendOnWayText;
      ImageView sendOnWayText = ViewBindings.findChildViewById(rootView, id);
      if (sendOnWayText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A wrong root type therefore shows up
      // as a ClassCastException rather than as the missing-id message.
      return new FragmentAfterCallBinding((ConstraintLayout) rootView, callLaterLayout,
          callLaterText, imgMessage, liMain, linAlarm, linClock, mLlCurrentDT, mTvClock, mTvDate,
          messageText, notTalkLayout, notTalkText, onWayLayout, onWayText, selectCallLater,
          selectNotTalk, selectOnWay, sendCallLaterText, sendLayout, sendMesssage, sendNotTalkText,
          sendOnWayText);
    }
    // getResourceName returns the package-qualified name. If li_main is the first absent view, the
    // message ends with id/li_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
