/*
 * Binds the dialog_rename layout, whose root is a RelativeLayout, to seven required child views:
 * an edit text, an image, a nested RelativeLayout and four text views. inflate creates the tree
 * and hands it to bind. bind looks up the children by ID in order and builds the instance, or
 * throws a NullPointerException naming the first one that is absent.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.imagetopdf.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etFileName;

  @NonNull
  public final AppCompatImageView imgPdf;

  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvTitleDel;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the assigned fields
   * is null.
   */
  private DialogRenameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etFileName, @NonNull AppCompatImageView imgPdf,
      @NonNull TextView no, @NonNull RelativeLayout rlEdit,
      @NonNull AppCompatTextView tvDelete, @NonNull TextView tvTitleDel, @NonNull TextView yes) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.imgPdf = imgPdf;
    this.no = no;
    this.rlEdit = rlEdit;
    this.tvDelete = tvDelete;
    this.tvTitleDel = tvTitleDel;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params. Attaching is done by hand afterwards
    // so that the inflated root, and not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The order of the checks matters only for which ID is reported. If both no and yes are
    // missing, the message names no, because no is checked first.
    missingId: {
      id = R.id.etFileName;
      // A null result means no view with this ID was found under the root; a view of a different
      // class under the ID fails on the implicit cast instead.
      AppCompatEditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      AppCompatImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitleDel;
      TextView tvTitleDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDel == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast matches the layout's RelativeLayout root. A view from another layout fails either
      // on a missing ID or on this cast.
      return new DialogRenameBinding((RelativeLayout) rootView, etFileName, imgPdf, no, rlEdit,
          tvDelete, tvTitleDel, yes);
    }
    // id still holds the lookup that returned null, and that ID is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
