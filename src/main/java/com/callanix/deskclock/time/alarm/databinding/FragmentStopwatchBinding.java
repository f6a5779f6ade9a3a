/*
 * Binds the fragment_stopwatch layout: a RelativeLayout root holding buttons, a
 * ChronometerWithMillis, a TextView, a CircularSeekBar and an included fragment_recycler_view
 * section. Bind searches the root's descendants in a fixed order and, for the included section,
 * hands the found view to FragmentRecyclerViewBinding.bind, storing the resulting nested binding
 * instead of a plain view. Inflation through either inflate method ends in the same bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.stopwatch.ui.ChronometerWithMillis;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class FragmentStopwatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatButton btnLap;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final ChronometerWithMillis chronometer;

  @NonNull
  public final TextView label;

  /**
   * A nested binding, not a view; its own getRoot gives the view found under the rvLap id.
   */
  @NonNull
  public final FragmentRecyclerViewBinding rvLap;

  @NonNull
  public final CircularSeekBar seekBar1;

  @NonNull
  public final AppCompatButton startButton;

  private FragmentStopwatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull AppCompatButton btnLap,
      @NonNull AppCompatButton btnReset, @NonNull ChronometerWithMillis chronometer,
      @NonNull TextView label, @NonNull FragmentRecyclerViewBinding rvLap,
      @NonNull CircularSeekBar seekBar1, @NonNull AppCompatButton startButton) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnLap = btnLap;
    this.btnReset = btnReset;
    this.chronometer = chronometer;
    this.label = label;
    this.rvLap = rvLap;
    this.seekBar1 = seekBar1;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root; when attachToParent is true the
    // root is added to parent right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and every required view is searched for among its
   * descendants.
   */
  @NonNull
  public static FragmentStopwatchBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnLap;
      AppCompatButton btnLap = ViewBindings.findChildViewById(rootView, id);
      if (btnLap == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.chronometer;
      ChronometerWithMillis chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rvLap;
      View rvLap = ViewBindings.findChildViewById(rootView, id);
      if (rvLap == null) {
        break missingId;
      }
      // The nested bind runs before seek_bar1 is searched, so a missing empty_view or list inside
      // the included section raises that binding's own exception, naming the inner id, even if
      // seek_bar1 is also missing; a view under rvLap that is not a FrameLayout fails the nested
      // cast.
      FragmentRecyclerViewBinding binding_rvLap = FragmentRecyclerViewBinding.bind(rvLap);

      // The layout id is seek_bar1 while the field is seekBar1; a break here reports the seek_bar1
      // name.
      id = R.id.seek_bar1;
      CircularSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Passes binding_rvLap rather than the rvLap view, so callers reach the list through
      // rvLap.list.
      return new FragmentStopwatchBinding((RelativeLayout) rootView, bottom, btnLap, btnReset,
          chronometer, label, binding_rvLap, seekBar1, startButton);
    }
    // Reports the first missing descendant of this root by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
