/*
 * Binds the dialog_silence layout, whose RelativeLayout root contains a RecyclerView and a
 * TextView. bind is the one place where the views are resolved, and both inflate overloads
 * delegate to it after inflating. If either child is missing, bind throws rather than return a
 * partial object.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class DialogSilenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSilenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attach happens in the next step. That way bind always
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.dialog_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRecycler;
      // The RecyclerView is only located here. This class sets no adapter or layout manager on it,
      // so the caller must configure both before the list can show items.
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogSilenceBinding((RelativeLayout) rootView, listRecycler, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
