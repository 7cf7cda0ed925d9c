/*
 * Binds the fragment_home layout, a ConstraintLayout root holding an AdView and three buttons, all
 * of them required. inflate creates the tree, attaches it to the parent only when asked, and
 * passes the root to bind. bind resolves each child by ID and throws a NullPointerException naming
 * the first one missing.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.imagetopdf.R;
import com.google.android.gms.ads.AdView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button camerabtn;

  @NonNull
  public final Button filesbtn;

  @NonNull
  public final Button gallerybtn;

  /**
   * Only bind calls this, and only after all four lookups have returned views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button camerabtn, @NonNull Button filesbtn, @NonNull Button gallerybtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.camerabtn = camerabtn;
    this.filesbtn = filesbtn;
    this.gallerybtn = gallerybtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached and without parent-derived layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps bind working on the layout root. A caller
    // passing attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The checks run in the order adView, camerabtn, filesbtn, gallerybtn. id holds the one last
    // tried, so the error names the first lookup that returned null.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.camerabtn;
      Button camerabtn = ViewBindings.findChildViewById(rootView, id);
      if (camerabtn == null) {
        break missingId;
      }

      id = R.id.filesbtn;
      Button filesbtn = ViewBindings.findChildViewById(rootView, id);
      if (filesbtn == null) {
        break missingId;
      }

      id = R.id.gallerybtn;
      Button gallerybtn = ViewBindings.findChildViewById(rootView, id);
      if (gallerybtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws a ClassCastException
      // rather than the missing-view exception.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adView, camerabtn, filesbtn,
          gallerybtn);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
