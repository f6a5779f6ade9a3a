/*
 * Holds typed references to the views of the row_dialog_silence layout: a LinearLayout root with a
 * radio button and a Material text view. Both inflate overloads lead into bind, which looks up
 * each required child by id and then builds the binding through the private constructor. If a
 * child is missing, bind throws rather than return a partly filled binding.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the row_dialog_silence layout.
 */
public final class RowDialogSilenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final MaterialTextView tvOption;

  private RowDialogSilenceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioSelected, @NonNull MaterialTextView tvOption) {
    this.rootView = rootView;
    this.radioSelected = radioSelected;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogSilenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the parent only supplies layout params. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dialog_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogSilenceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path while id still holds
    // the id that was not found. For example, if radioSelected is found but tvOption is not, id
    // equals R.id.tvOption when the message is built.
    missingId: {
      id = R.id.radioSelected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.tvOption;
      MaterialTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowDialogSilenceBinding((LinearLayout) rootView, radioSelected, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
