/*
 * Turns the content_main layout into typed view fields. inflate loads the layout without attaching
 * it, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * child by ID in a fixed order and builds the instance only when every one is found; otherwise it
 * throws. The root must be a ConstraintLayout, and it also fills drawerLayout. All fields are
 * final and set once in the private constructor, so one instance describes one inflated view tree.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.imagetopdf.R;
import com.google.android.gms.ads.AdView;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same object is also stored in drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView albumbtn;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView camerabtn;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This is not a looked-up child but the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView gallerybtn;

  @NonNull
  public final ImageView generatedpdfbtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivNavMenu;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final TextView tvHeader;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView albumbtn, @NonNull Button button, @NonNull ImageView camerabtn,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout drawerLayout,
      @NonNull ImageView gallerybtn, @NonNull ImageView generatedpdfbtn, @NonNull ImageView imageView2,
      @NonNull ImageView ivNavMenu, @NonNull ImageView ivUpgrade, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.albumbtn = albumbtn;
    this.button = button;
    this.camerabtn = camerabtn;
    this.clHeader = clHeader;
    this.drawerLayout = drawerLayout;
    this.gallerybtn = gallerybtn;
    this.generatedpdfbtn = generatedpdfbtn;
    this.imageView2 = imageView2;
    this.ivNavMenu = ivNavMenu;
    this.ivUpgrade = ivUpgrade;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params for the root.
    // Attaching happens separately below so that bind gets the inflated root and not the parent,
    // which inflate would return when attaching.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.albumbtn;
      ImageView albumbtn = ViewBindings.findChildViewById(rootView, id);
      if (albumbtn == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.camerabtn;
      ImageView camerabtn = ViewBindings.findChildViewById(rootView, id);
      if (camerabtn == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // There is no lookup and no id update here. A root that is not a ConstraintLayout fails with
      // a ClassCastException, not with the missing-view exception.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.gallerybtn;
      ImageView gallerybtn = ViewBindings.findChildViewById(rootView, id);
      if (gallerybtn == null) {
        break missingId;
      }

      id = R.id.generatedpdfbtn;
      ImageView generatedpdfbtn = ViewBindings.findChildViewById(rootView, id);
      if (generatedpdfbtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivNavMenu;
      ImageView ivNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMenu == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new ContentMainBinding((ConstraintLayout) rootView, adView, albumbtn, button,
          camerabtn, clHeader, drawerLayout, gallerybtn, generatedpdfbtn, imageView2, ivNavMenu,
          ivUpgrade, tvHeader);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here at bind time instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
