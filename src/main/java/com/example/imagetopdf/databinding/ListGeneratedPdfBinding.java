package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of list_generated_pdf. It has no layout variables; CreatedPdfAdapter
 * inflates it through DataBindingUtil and fills the views itself.
 */
public abstract class ListGeneratedPdfBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The Impl passes the views found at slots 3, 1 and 2, in that
   * order.
   */
  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSizeDate;

  /**
   * The view arguments follow field order, not slot order.
   */
  protected ListGeneratedPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMore, AppCompatTextView tvName, AppCompatTextView tvSizeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.tvName = tvName;
    this.tvSizeDate = tvSizeDate;
  }
}
