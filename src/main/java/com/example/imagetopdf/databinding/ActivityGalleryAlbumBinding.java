/*
 * Data-binding class for layout activity_gallery_album. It exposes six views, including an AdView,
 * a Lottie animation and a RecyclerView, as public final fields set once in the constructor. It
 * declares no bindable variables, so it has no setters. The inflate and bind factories pass this
 * layout's resource id to ViewDataBinding.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.imagetopdf.R;

public abstract class ActivityGalleryAlbumBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Stores each view unchanged. The subclass passes them in this parameter order after casting its
   * mapped slots.
   */
  protected ActivityGalleryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.ads.AdView adView, LottieAnimationView animationView,
      AppCompatImageView imgBack, RelativeLayout rlLoader, RelativeLayout rlTop,
      RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animationView = animationView;
    this.imgBack = imgBack;
    this.rlLoader = rlLoader;
    this.rlTop = rlTop;
    this.rvImages = rvImages;
  }

  @NonNull
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is false, the root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked @Deprecated.
    return ViewDataBinding.<ActivityGalleryAlbumBinding>inflateInternal(inflater, R.layout.activity_gallery_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryAlbumBinding>inflateInternal(inflater, R.layout.activity_gallery_album, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static ActivityGalleryAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_gallery_album.
    return (ActivityGalleryAlbumBinding)bind(component, view, R.layout.activity_gallery_album);
  }
}
