/*
 * Binds the dialog_create_pdf layout: a LinearLayout root with fourteen required children, namely
 * two edit texts, two image views, three RelativeLayout containers, a seek bar, a spinner, three
 * SwitchMaterial toggles and two text views. The inflate overloads load the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind resolves each child
 * by ID and either constructs the binding or throws, naming the first child it could not find. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.imagetopdf.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DialogCreatePdfBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its concrete LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFileName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgPdf;

  @NonNull
  public final RelativeLayout rlCompress;

  @NonNull
  public final RelativeLayout rlProtectPass;

  @NonNull
  public final RelativeLayout rlSpin;

  @NonNull
  public final AppCompatSeekBar seekBarCompress;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SwitchMaterial switchCompress;

  @NonNull
  public final SwitchMaterial switchMargin;

  @NonNull
  public final SwitchMaterial switchProtect;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  private DialogCreatePdfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFileName, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView imgPdf,
      @NonNull RelativeLayout rlCompress, @NonNull RelativeLayout rlProtectPass,
      @NonNull RelativeLayout rlSpin, @NonNull AppCompatSeekBar seekBarCompress,
      @NonNull AppCompatSpinner spinner, @NonNull SwitchMaterial switchCompress,
      @NonNull SwitchMaterial switchMargin, @NonNull SwitchMaterial switchProtect,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.etPassword = etPassword;
    this.imgLock = imgLock;
    this.imgPdf = imgPdf;
    this.rlCompress = rlCompress;
    this.rlProtectPass = rlProtectPass;
    this.rlSpin = rlSpin;
    this.seekBarCompress = seekBarCompress;
    this.spinner = spinner;
    this.switchCompress = switchCompress;
    this.switchMargin = switchMargin;
    this.switchProtect = switchProtect;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so the caller must place getRoot() into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the tree detached. The result is always the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_create_pdf, parent, false);
    // With a null parent this leads to a NullPointerException from addView; with a parent, the
    // root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePdfBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The lookups run in field order, from etFileName through tvOk. For example, a layout that has
    // every earlier view but lacks switchMargin reports switchMargin.
    missingId: {
      id = R.id.etFileName;
      // findChildViewById returns null when no view with this ID exists under the root. Its
      // generic result is cast to the declared type, so a view of another class under this ID
      // fails here with a ClassCastException.
      AppCompatEditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      AppCompatImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.rlCompress;
      RelativeLayout rlCompress = ViewBindings.findChildViewById(rootView, id);
      if (rlCompress == null) {
        break missingId;
      }

      id = R.id.rlProtectPass;
      RelativeLayout rlProtectPass = ViewBindings.findChildViewById(rootView, id);
      if (rlProtectPass == null) {
        break missingId;
      }

      id = R.id.rlSpin;
      RelativeLayout rlSpin = ViewBindings.findChildViewById(rootView, id);
      if (rlSpin == null) {
        break missingId;
      }

      id = R.id.seekBarCompress;
      AppCompatSeekBar seekBarCompress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCompress == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switchCompress;
      SwitchMaterial switchCompress = ViewBindings.findChildViewById(rootView, id);
      if (switchCompress == null) {
        break missingId;
      }

      id = R.id.switchMargin;
      SwitchMaterial switchMargin = ViewBindings.findChildViewById(rootView, id);
      if (switchMargin == null) {
        break missingId;
      }

      id = R.id.switchProtect;
      SwitchMaterial switchProtect = ViewBindings.findChildViewById(rootView, id);
      if (switchProtect == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast fails with a
      // ClassCastException if bind is given a view whose root is not a LinearLayout.
      return new DialogCreatePdfBinding((LinearLayout) rootView, etFileName, etPassword, imgLock,
          imgPdf, rlCompress, rlProtectPass, rlSpin, seekBarCompress, spinner, switchCompress,
          switchMargin, switchProtect, tvCancel, tvOk);
    }
    // Reached only through a break. It resolves the failing ID to its resource name for the
    // message, and throws Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
