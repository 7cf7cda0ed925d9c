/*
 * Holds final references to one selected-image row's picture and remove button. A subclass looks
 * them up and passes them to the protected constructor, which hands the root and local field count
 * on to ViewDataBinding.
 */
package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_selcetd_image: the image and its remove button. Built by
 * DataBindingUtil.inflate through DataBinderMapperImpl.
 */
public abstract class ListSelcetdImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgView;

  protected ListSelcetdImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgView = imgView;
  }
}
