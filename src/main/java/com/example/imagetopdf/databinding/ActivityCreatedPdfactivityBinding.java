/*
 * Data-binding class for layout activity_created_pdfactivity. Each view in that layout with an id
 * is a public final field, set once in the constructor. One bindable variable holds a
 * CreatedPDFActivity. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding. A concrete subclass, ActivityCreatedPdfactivityBindingImpl, finds the views and
 * implements setOnClick.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.CreatedPDFActivity;
import com.example.imagetopdf.R;

public abstract class ActivityCreatedPdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CardView cvSorting;

  @NonNull
  public final TextView dateAsc;

  @NonNull
  public final TextView dateDesc;

  @NonNull
  public final AppCompatImageView imgArt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final AppCompatImageView imgRename;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgSorting;

  @NonNull
  public final View imgView;

  @NonNull
  public final TextView nameAsc;

  @NonNull
  public final TextView nameDesc;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlRename;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView sizeAsc;

  @NonNull
  public final TextView sizeDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameBottom;

  @NonNull
  public final AppCompatTextView tvSizeDate;

  @NonNull
  public final RelativeLayout view;

  @Bindable
  protected CreatedPDFActivity mOnClick;

  /**
   * Each argument is stored unchanged in the field with the same name. The subclass builds these
   * arguments by casting slots of its mapped view array, so their order must match this parameter
   * list.
   */
  protected ActivityCreatedPdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backRl, CardView cvSorting, TextView dateAsc,
      TextView dateDesc, AppCompatImageView imgArt, AppCompatImageView imgBack,
      AppCompatImageView imgDelete, AppCompatImageView imgNoData, AppCompatImageView imgRename,
      AppCompatImageView imgShare, AppCompatImageView imgSorting, View imgView, TextView nameAsc,
      TextView nameDesc, RelativeLayout rlBottom, RelativeLayout rlDelete, RelativeLayout rlFile,
      RelativeLayout rlRename, RelativeLayout rlShare, RelativeLayout rlTop, RecyclerView rvPdf,
      TextView sizeAsc, TextView sizeDesc, AppCompatTextView tvName, AppCompatTextView tvNameBottom,
      AppCompatTextView tvSizeDate, RelativeLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.cvSorting = cvSorting;
    this.dateAsc = dateAsc;
    this.dateDesc = dateDesc;
    this.imgArt = imgArt;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgNoData = imgNoData;
    this.imgRename = imgRename;
    this.imgShare = imgShare;
    this.imgSorting = imgSorting;
    this.imgView = imgView;
    this.nameAsc = nameAsc;
    this.nameDesc = nameDesc;
    this.rlBottom = rlBottom;
    this.rlDelete = rlDelete;
    this.rlFile = rlFile;
    this.rlRename = rlRename;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
    this.rvPdf = rvPdf;
    this.sizeAsc = sizeAsc;
    this.sizeDesc = sizeDesc;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
    this.tvSizeDate = tvSizeDate;
    this.view = view;
  }

  /**
   * Abstract, so the generated subclass decides how storing the variable affects pending bindings.
   */
  public abstract void setOnClick(@Nullable CreatedPDFActivity onClick);

  @Nullable
  public CreatedPDFActivity getOnClick() {
    return mOnClick;
  }

  /**
   * Passes the default binding component. When attachToRoot is false, the root is used only to
   * supply layout parameters.
   */
  @NonNull
  public static ActivityCreatedPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatedPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatedPdfactivityBinding>inflateInternal(inflater, R.layout.activity_created_pdfactivity, root, attachToRoot, component);
  }

  /**
   * Gives no parent, so the inflated view is not attached anywhere.
   */
  @NonNull
  public static ActivityCreatedPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatedPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatedPdfactivityBinding>inflateInternal(inflater, R.layout.activity_created_pdfactivity, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCreatedPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatedPdfactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_created_pdfactivity.
    return (ActivityCreatedPdfactivityBinding)bind(component, view, R.layout.activity_created_pdfactivity);
  }
}
