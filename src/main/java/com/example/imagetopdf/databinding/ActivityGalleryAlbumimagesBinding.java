/*
 * Data-binding class for layout activity_gallery_albumimages. It exposes its ten id'd views, among
 * them an AdView, a loader, a RecyclerView and two text views, as public final fields assigned
 * once in the constructor. It holds one bindable String variable, set through the abstract
 * setDirName and read back through getDirName. The static inflate and bind factories pass this
 * layout's resource id to ViewDataBinding, optionally with the default binding component.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.imagetopdf.R;

public abstract class ActivityGalleryAlbumimagesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAlbumImage;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last value given to setDirName, and getDirName returns it. It stays null until a
   * value is set.
   */
  @Bindable
  protected String mDirName;

  /**
   * Each argument is stored unchanged in the same-named field, so a subclass must pass the views
   * in exactly this order.
   */
  protected ActivityGalleryAlbumimagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.gms.ads.AdView adView,
      LottieAnimationView animationView, AppCompatImageView imgBack, AppCompatImageView imgNext,
      RelativeLayout rlCount, RelativeLayout rlLoader, RelativeLayout rlTop,
      RecyclerView rvAlbumImage, AppCompatTextView tvCount, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animationView = animationView;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.rlCount = rlCount;
    this.rlLoader = rlLoader;
    this.rlTop = rlTop;
    this.rvAlbumImage = rvAlbumImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the generated subclass decides whether storing a name schedules a rebind.
   */
  public abstract void setDirName(@Nullable String dirName);

  @Nullable
  public String getDirName() {
    return mDirName;
  }

  @NonNull
  public static ActivityGalleryAlbumimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is false, the root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryAlbumimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_gallery_albumimages. The overloads that take an explicit
    // component are marked @Deprecated.
    return ViewDataBinding.<ActivityGalleryAlbumimagesBinding>inflateInternal(inflater, R.layout.activity_gallery_albumimages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryAlbumimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryAlbumimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryAlbumimagesBinding>inflateInternal(inflater, R.layout.activity_gallery_albumimages, null, false, component);
  }

  public static ActivityGalleryAlbumimagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryAlbumimagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from
    // activity_gallery_albumimages.
    return (ActivityGalleryAlbumimagesBinding)bind(component, view, R.layout.activity_gallery_albumimages);
  }
}
