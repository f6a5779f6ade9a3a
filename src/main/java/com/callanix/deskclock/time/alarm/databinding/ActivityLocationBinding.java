/*
 * Binds the location-settings layout, R.layout.activity_location, to fourteen typed fields for its
 * toolbar, container and text views. inflate builds the tree and passes it to bind. bind looks up
 * each child by id in the same order as the fields and stops at the first one that is absent, so
 * an instance exists only when all fourteen were found. The root is exposed through getRoot as the
 * LinearLayout it is cast to. Every field is final and set once by the private constructor.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout manageLayout;

  /**
   * This is the androidx.appcompat Toolbar, and each lookup's generic result is checked against
   * the variable's type on assignment. A view of another class under this id fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnable;

  /**
   * The only text field typed as AppCompatTextView; the layout's view with this id must be one for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvLocationSummary;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPrivacyText;

  @NonNull
  public final TextView txtDecline;

  @NonNull
  public final TextView txtDoNotSell;

  @NonNull
  public final TextView txtLimitUse;

  @NonNull
  public final TextView txtLocationPolicy;

  @NonNull
  public final TextView txtMoreSettings;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtPerm;

  @NonNull
  public final TextView txtTexas;

  /**
   * Private, so instances come only from bind after every view has been confirmed non-null; the
   * arguments are stored as given.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout manageLayout, @NonNull Toolbar toolbar, @NonNull TextView tvEnable,
      @NonNull AppCompatTextView tvLocationSummary, @NonNull TextView tvPartner,
      @NonNull TextView tvPrivacyText, @NonNull TextView txtDecline, @NonNull TextView txtDoNotSell,
      @NonNull TextView txtLimitUse, @NonNull TextView txtLocationPolicy,
      @NonNull TextView txtMoreSettings, @NonNull TextView txtNotice, @NonNull TextView txtPerm,
      @NonNull TextView txtTexas) {
    this.rootView = rootView;
    this.manageLayout = manageLayout;
    this.toolbar = toolbar;
    this.tvEnable = tvEnable;
    this.tvLocationSummary = tvLocationSummary;
    this.tvPartner = tvPartner;
    this.tvPrivacyText = tvPrivacyText;
    this.txtDecline = txtDecline;
    this.txtDoNotSell = txtDoNotSell;
    this.txtLimitUse = txtLimitUse;
    this.txtLocationPolicy = txtLocationPolicy;
    this.txtMoreSettings = txtMoreSettings;
    this.txtNotice = txtNotice;
    this.txtPerm = txtPerm;
    this.txtTexas = txtTexas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attachment happens below through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run one at a time. For example, if both manageLayout and txtTexas are absent, the
      // break happens at manageLayout and only its name reaches the exception.
      id = R.id.manageLayout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvLocationSummary;
      AppCompatTextView tvLocationSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSummary == null) {
        break missingId;
      }

      id = R.id.tvPartner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tvPrivacyText;
      TextView tvPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyText == null) {
        break missingId;
      }

      id = R.id.txtDecline;
      TextView txtDecline = ViewBindings.findChildViewById(rootView, id);
      if (txtDecline == null) {
        break missingId;
      }

      id = R.id.txtDoNotSell;
      TextView txtDoNotSell = ViewBindings.findChildViewById(rootView, id);
      if (txtDoNotSell == null) {
        break missingId;
      }

      id = R.id.txtLimitUse;
      TextView txtLimitUse = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitUse == null) {
        break missingId;
      }

      id = R.id.txtLocationPolicy;
      TextView txtLocationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPolicy == null) {
        break missingId;
      }

      id = R.id.txtMoreSettings;
      TextView txtMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreSettings == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtPerm;
      TextView txtPerm = ViewBindings.findChildViewById(rootView, id);
      if (txtPerm == null) {
        break missingId;
      }

      id = R.id.txtTexas;
      TextView txtTexas = ViewBindings.findChildViewById(rootView, id);
      if (txtTexas == null) {
        break missingId;
      }

      // All fourteen children were found; the root cast is the last step that can fail.
      return new ActivityLocationBinding((LinearLayout) rootView, manageLayout, toolbar, tvEnable,
          tvLocationSummary, tvPartner, tvPrivacyText, txtDecline, txtDoNotSell, txtLimitUse,
          txtLocationPolicy, txtMoreSettings, txtNotice, txtPerm, txtTexas);
    }
    // If txtTexas is absent, the message reads "Missing required view with ID:
    // com.callanix.deskclock.time.alarm:id/txtTexas".
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and the fields must agree; a mismatch surfaces here at bind time instead of later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
