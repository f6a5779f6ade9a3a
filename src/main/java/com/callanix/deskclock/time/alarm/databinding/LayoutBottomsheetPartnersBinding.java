/*
 * Binds the bottom-sheet partners layout to typed fields, so callers reach its fourteen
 * LinearLayout children without doing their own lookups. Either inflate overload inflates the
 * layout and hands the new root to bind. bind resolves every child by id in a fixed order and only
 * then builds the instance through the private constructor. A binding is therefore complete or not
 * created at all: a missing child ends bind with an exception naming that id, and a root that is
 * not a LinearLayout fails the final cast.
 */
package com.callanix.deskclock.time.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanix.deskclock.time.alarm.R;

public final class LayoutBottomsheetPartnersBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the view passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCellRebel;

  @NonNull
  public final LinearLayout linComplementics;

  @NonNull
  public final LinearLayout linHUQ;

  @NonNull
  public final LinearLayout linHuqPolicy;

  @NonNull
  public final LinearLayout linMoneData;

  @NonNull
  public final LinearLayout linMoneDataPolicy;

  @NonNull
  public final LinearLayout linOutLogic;

  @NonNull
  public final LinearLayout linTeragance;

  @NonNull
  public final LinearLayout loutMainPrivacyLink;

  @NonNull
  public final LinearLayout loutTrustedPartnersLink;

  /**
   * Despite the txt prefix, this field and the next three are declared and looked up as
   * LinearLayout, so a view of another type under these ids fails with ClassCastException in bind
   * rather than binding.
   */
  @NonNull
  public final LinearLayout txtCellRebelPolicy;

  @NonNull
  public final LinearLayout txtComplementicsPolicy;

  @NonNull
  public final LinearLayout txtOutLogicPolicy;

  @NonNull
  public final LinearLayout txtTeragancePolicy;

  /**
   * Private, so instances come only from bind, which passes each child only after its null check;
   * all fields are final and are set once here.
   */
  private LayoutBottomsheetPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCellRebel, @NonNull LinearLayout linComplementics,
      @NonNull LinearLayout linHUQ, @NonNull LinearLayout linHuqPolicy,
      @NonNull LinearLayout linMoneData, @NonNull LinearLayout linMoneDataPolicy,
      @NonNull LinearLayout linOutLogic, @NonNull LinearLayout linTeragance,
      @NonNull LinearLayout loutMainPrivacyLink, @NonNull LinearLayout loutTrustedPartnersLink,
      @NonNull LinearLayout txtCellRebelPolicy, @NonNull LinearLayout txtComplementicsPolicy,
      @NonNull LinearLayout txtOutLogicPolicy, @NonNull LinearLayout txtTeragancePolicy) {
    this.rootView = rootView;
    this.linCellRebel = linCellRebel;
    this.linComplementics = linComplementics;
    this.linHUQ = linHUQ;
    this.linHuqPolicy = linHuqPolicy;
    this.linMoneData = linMoneData;
    this.linMoneDataPolicy = linMoneDataPolicy;
    this.linOutLogic = linOutLogic;
    this.linTeragance = linTeragance;
    this.loutMainPrivacyLink = loutMainPrivacyLink;
    this.loutTrustedPartnersLink = loutTrustedPartnersLink;
    this.txtCellRebelPolicy = txtCellRebelPolicy;
    this.txtComplementicsPolicy = txtComplementicsPolicy;
    this.txtOutLogicPolicy = txtOutLogicPolicy;
    this.txtTeragancePolicy = txtTeragancePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout params from parent
    // without attaching, so the returned view is the layout's own root and not parent; any
    // attachment is done separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.layout_bottomsheet_partners, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetPartnersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found; the lookups run in this order, so when several children are missing only the first
      // in this sequence is reported.
      id = R.id.linCellRebel;
      LinearLayout linCellRebel = ViewBindings.findChildViewById(rootView, id);
      if (linCellRebel == null) {
        break missingId;
      }

      id = R.id.linComplementics;
      LinearLayout linComplementics = ViewBindings.findChildViewById(rootView, id);
      if (linComplementics == null) {
        break missingId;
      }

      id = R.id.linHUQ;
      LinearLayout linHUQ = ViewBindings.findChildViewById(rootView, id);
      if (linHUQ == null) {
        break missingId;
      }

      id = R.id.linHuqPolicy;
      LinearLayout linHuqPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linHuqPolicy == null) {
        break missingId;
      }

      id = R.id.linMoneData;
      LinearLayout linMoneData = ViewBindings.findChildViewById(rootView, id);
      if (linMoneData == null) {
        break missingId;
      }

      id = R.id.linMoneDataPolicy;
      LinearLayout linMoneDataPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linMoneDataPolicy == null) {
        break missingId;
      }

      id = R.id.linOutLogic;
      LinearLayout linOutLogic = ViewBindings.findChildViewById(rootView, id);
      if (linOutLogic == null) {
        break missingId;
      }

      id = R.id.linTeragance;
      LinearLayout linTeragance = ViewBindings.findChildViewById(rootView, id);
      if (linTeragance == null) {
        break missingId;
      }

      id = R.id.loutMainPrivacyLink;
      LinearLayout loutMainPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (loutMainPrivacyLink == null) {
        break missingId;
      }

      id = R.id.loutTrustedPartnersLink;
      LinearLayout loutTrustedPartnersLink = ViewBindings.findChildViewById(rootView, id);
      if (loutTrustedPartnersLink == null) {
        break missingId;
      }

      id = R.id.txtCellRebelPolicy;
      LinearLayout txtCellRebelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtCellRebelPolicy == null) {
        break missingId;
      }

      id = R.id.txtComplementicsPolicy;
      LinearLayout txtComplementicsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtComplementicsPolicy == null) {
        break missingId;
      }

      id = R.id.txtOutLogicPolicy;
      LinearLayout txtOutLogicPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtOutLogicPolicy == null) {
        break missingId;
      }

      id = R.id.txtTeragancePolicy;
      LinearLayout txtTeragancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtTeragancePolicy == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups pass, so a root of the wrong type
      // surfaces as a ClassCastException here rather than as the missing-view message.
      return new LayoutBottomsheetPartnersBinding((LinearLayout) rootView, linCellRebel,
          linComplementics, linHUQ, linHuqPolicy, linMoneData, linMoneDataPolicy, linOutLogic,
          linTeragance, loutMainPrivacyLink, loutTrustedPartnersLink, txtCellRebelPolicy,
          txtComplementicsPolicy, txtOutLogicPolicy, txtTeragancePolicy);
    }
    // Example: if linCellRebel is found but linComplementics is not, id holds
    // R.id.linComplementics when the block is left, and getResourceName turns it into the full
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
