/*
 * Binds the activity_text_to_speech layout to a ConstraintLayout root and twelve typed child
 * views, three of them LottieAnimationView. inflate builds the view tree detached and passes its
 * root to bind. bind finds each child by id and returns an instance only when all twelve exist;
 * otherwise it throws, naming the first id that is missing. The references are final and never
 * change after construction.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callanix.deskclock.time.alarm.R;

public final class ActivityTextToSpeechBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts rootView to ConstraintLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  /**
   * Named button but typed ImageView. The generic result of findChildViewById is cast on
   * assignment, so the view with this id must be an ImageView or a ClassCastException follows.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button pitchd;

  @NonNull
  public final Button pitchi;

  @NonNull
  public final Button slowdown;

  @NonNull
  public final LottieAnimationView speak;

  @NonNull
  public final Button speedup;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LottieAnimationView visualizer;

  /**
   * Private and reached only from bind, so every field it sets has already been checked for null.
   */
  private ActivityTextToSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background, @NonNull ImageView button,
      @NonNull EditText editText, @NonNull Button pitchd, @NonNull Button pitchi,
      @NonNull Button slowdown, @NonNull LottieAnimationView speak, @NonNull Button speedup,
      @NonNull Spinner spinner, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull LottieAnimationView visualizer) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.editText = editText;
    this.pitchd = pitchd;
    this.pitchi = pitchi;
    this.slowdown = slowdown;
    this.speak = speak;
    this.speedup = speedup;
    this.spinner = spinner;
    this.textView = textView;
    this.textView3 = textView3;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, which is what bind expects.
    // The optional attach follows.
    View root = inflater.inflate(R.layout.activity_text_to_speech, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToSpeechBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this block for the error path; full success returns from inside it.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.pitchd;
      Button pitchd = ViewBindings.findChildViewById(rootView, id);
      if (pitchd == null) {
        break missingId;
      }

      id = R.id.pitchi;
      Button pitchi = ViewBindings.findChildViewById(rootView, id);
      if (pitchi == null) {
        break missingId;
      }

      id = R.id.slowdown;
      Button slowdown = ViewBindings.findChildViewById(rootView, id);
      if (slowdown == null) {
        break missingId;
      }

      id = R.id.speak;
      LottieAnimationView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.speedup;
      Button speedup = ViewBindings.findChildViewById(rootView, id);
      if (speedup == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.visualizer;
      LottieAnimationView visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded, so every argument is non-null.
      return new ActivityTextToSpeechBinding((ConstraintLayout) rootView, background, button,
          editText, pitchd, pitchi, slowdown, speak, speedup, spinner, textView, textView3,
          visualizer);
    }
    // id holds whichever lookup failed. For example, if only the spinner is absent, the eight
    // lookups before it succeed, none after it run, and the name ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
