package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_image, one grid cell: the image and its selection tick. No layout variables.
 */
public abstract class ListImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView mImage;

  /**
   * imgSelected comes before mImage here. The Impl passes slot 2, then slot 1.
   */
  protected ListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelected, AppCompatImageView mImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.mImage = mImage;
  }
}
