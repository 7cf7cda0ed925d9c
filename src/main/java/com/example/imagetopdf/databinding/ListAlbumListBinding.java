/*
 * Declares the data-binding contract for the list_album_list layout: four child view fields, a
 * bindable Directory variable and static factories. The class is abstract. Its inflate and bind
 * overloads delegate to ViewDataBinding with this layout ID and a binding component, which
 * defaults to DataBindingUtil's default component. The concrete instance is whatever that
 * machinery returns, and the Directory is set only through the abstract setDirectory.
 */
package com.example.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.imagetopdf.Directory;
import com.example.imagetopdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ListAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSize;

  /**
   * getDirectory returns this field, which stays null until an implementation of setDirectory
   * assigns it.
   */
  @Bindable
  protected Directory mDirectory;

  /**
   * The four views are stored as given, with no null checks of the kind the bind methods of plain
   * view bindings perform.
   */
  protected ListAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAlbum, LinearLayout llRight, TextView tvAlbumName, TextView tvAlbumSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlbum = imgAlbum;
    this.llRight = llRight;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSize = tvAlbumSize;
  }

  public abstract void setDirectory(@Nullable Directory directory);

  @Nullable
  public Directory getDirectory() {
    return mDirectory;
  }

  @NonNull
  public static ListAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers can avoid the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_album_list under root, attaching when attachToRoot is true,
    // and returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<ListAlbumListBinding>inflateInternal(inflater, R.layout.list_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the root's layout params come from no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path with a null root and no attaching, using the given component.
    return ViewDataBinding.<ListAlbumListBinding>inflateInternal(inflater, R.layout.list_album_list, null, false, component);
  }

  @NonNull
  public static ListAlbumListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the list_album_list layout; the cast holds only if that layout ID maps to a
    // subclass of this class.
    return (ListAlbumListBinding)bind(component, view, R.layout.list_album_list);
  }
}
