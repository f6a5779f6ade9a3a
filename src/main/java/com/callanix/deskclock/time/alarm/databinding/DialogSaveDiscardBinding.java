/*
 * Gives typed access to the dialog_save_discard layout, a RelativeLayout root with three
 * TextViews. Callers get an instance only through inflate or bind. bind checks that all three ids
 * resolve beneath the root, in the order tvDiscard, tvSave, tvcancel, before it calls the private
 * constructor.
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

public final class DialogSaveDiscardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvcancel;

  private DialogSaveDiscardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDiscard,
      @NonNull TextView tvSave, @NonNull TextView tvcancel) {
    this.rootView = rootView;
    this.tvDiscard = tvDiscard;
    this.tvSave = tvSave;
    this.tvcancel = tvcancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDiscardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives lookup failures a single exit. Any null result jumps past the return
    // to the throw below, which turns the last assigned id into a readable name. For example, a
    // missing tvcancel gives a message ending in id/tvcancel.
    missingId: {
      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvcancel;
      TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      return new DialogSaveDiscardBinding((RelativeLayout) rootView, tvDiscard, tvSave, tvcancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
