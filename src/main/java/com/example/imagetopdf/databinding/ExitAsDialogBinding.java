/*
 * Binds the exit_as_dialog layout: a ConstraintLayout root with ten required children, including
 * an AdView, a nested ConstraintLayout, three image views and five text views. inflate loads the
 * layout without attaching it, optionally adds it to a parent, and passes it to bind. bind
 * resolves the children by ID in field order and fails fast with a NullPointerException naming the
 * first missing ID. The class only holds references to views; it issues no ad request and sets no
 * listeners, so callers handle loading, clicks and lifecycle.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.imagetopdf.R;
import com.google.android.gms.ads.AdView;

public final class ExitAsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is only a located view: nothing in this class loads or pauses the ad.
   */
  @NonNull
  public final AdView avQCExitDialog;

  @NonNull
  public final ConstraintLayout clCrossLinks;

  @NonNull
  public final ImageView ivFuelCost;

  @NonNull
  public final ImageView ivLogoMediaPlayer;

  @NonNull
  public final ImageView ivLogoScroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoYou;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvQCSponsored;

  @NonNull
  public final TextView tvRate;

  /**
   * Receives views that bind has already checked, so every field is non-null once construction
   * finishes.
   */
  private ExitAsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView avQCExitDialog, @NonNull ConstraintLayout clCrossLinks,
      @NonNull ImageView ivFuelCost, @NonNull ImageView ivLogoMediaPlayer,
      @NonNull ImageView ivLogoScroll, @NonNull TextView tvCancel, @NonNull TextView tvDoYou,
      @NonNull TextView tvExit, @NonNull TextView tvQCSponsored, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.avQCExitDialog = avQCExitDialog;
    this.clCrossLinks = clCrossLinks;
    this.ivFuelCost = ivFuelCost;
    this.ivLogoMediaPlayer = ivLogoMediaPlayer;
    this.ivLogoScroll = ivLogoScroll;
    this.tvCancel = tvCancel;
    this.tvDoYou = tvDoYou;
    this.tvExit = tvExit;
    this.tvQCSponsored = tvQCSponsored;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root; the parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.exit_as_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The first check is avQCExitDialog. If, for example, only tvRate is absent, all nine earlier
    // lookups succeed and the message names tvRate.
    missingId: {
      id = R.id.avQCExitDialog;
      // findChildViewById gives null for an absent ID. Assigning its generic result to AdView
      // casts it, so a view of another class under this ID throws a ClassCastException here.
      AdView avQCExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (avQCExitDialog == null) {
        break missingId;
      }

      id = R.id.clCrossLinks;
      ConstraintLayout clCrossLinks = ViewBindings.findChildViewById(rootView, id);
      if (clCrossLinks == null) {
        break missingId;
      }

      id = R.id.ivFuelCost;
      ImageView ivFuelCost = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelCost == null) {
        break missingId;
      }

      id = R.id.ivLogoMediaPlayer;
      ImageView ivLogoMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMediaPlayer == null) {
        break missingId;
      }

      id = R.id.ivLogoScroll;
      ImageView ivLogoScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoScroll == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDoYou;
      TextView tvDoYou = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYou == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvQCSponsored;
      TextView tvQCSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvQCSponsored == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast expects the layout's
      // ConstraintLayout root.
      return new ExitAsDialogBinding((ConstraintLayout) rootView, avQCExitDialog, clCrossLinks,
          ivFuelCost, ivLogoMediaPlayer, ivLogoScroll, tvCancel, tvDoYou, tvExit, tvQCSponsored,
          tvRate);
    }
    // The resource name of the failing ID makes the error point straight at the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
