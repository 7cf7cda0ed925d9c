/*
 * Routes data-binding requests for this app's layouts to their generated binding classes. A layout
 * resource id is first turned into a small internal code (1 to 7) through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId works the opposite way, from
 * tag text back to a resource id, and convertBrIdToString turns binding-variable ids into names.
 * Both reverse tables sit in nested holder classes, so each is filled the first time it is read.
 * collectDependencies names one further mapper, from the base adapters library.
 */
package com.example.imagetopdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.imagetopdf.databinding.ActivityCreatedPdfactivityBindingImpl;
import com.example.imagetopdf.databinding.ActivityGalleryAlbumBindingImpl;
import com.example.imagetopdf.databinding.ActivityGalleryAlbumimagesBindingImpl;
import com.example.imagetopdf.databinding.ListAlbumListBindingImpl;
import com.example.imagetopdf.databinding.ListGeneratedPdfBindingImpl;
import com.example.imagetopdf.databinding.ListImageBindingImpl;
import com.example.imagetopdf.databinding.ListSelcetdImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this mapper" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCREATEDPDFACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYGALLERYALBUM = 2;

  private static final int LAYOUT_ACTIVITYGALLERYALBUMIMAGES = 3;

  private static final int LAYOUT_LISTALBUMLIST = 4;

  private static final int LAYOUT_LISTGENERATEDPDF = 5;

  private static final int LAYOUT_LISTIMAGE = 6;

  private static final int LAYOUT_LISTSELCETDIMAGE = 7;

  /**
   * Keys are R.layout ids and values are the codes above, one entry for each of the seven layouts
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_created_pdfactivity, LAYOUT_ACTIVITYCREATEDPDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_album, LAYOUT_ACTIVITYGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_albumimages, LAYOUT_ACTIVITYGALLERYALBUMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_album_list, LAYOUT_LISTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_generated_pdf, LAYOUT_LISTGENERATEDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_image, LAYOUT_LISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_selcetd_image, LAYOUT_LISTSELCETDIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_image yields 6, while an id not put in the table yields 0, which
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs the tag set on its root view; without one, a RuntimeException is
      // thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0. For example, a view tagged
      // "layout/list_image_1" for list_image gets an IllegalArgumentException rather than null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEDPDFACTIVITY: {
          if ("layout/activity_created_pdfactivity_0".equals(tag)) {
            return new ActivityCreatedPdfactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_created_pdfactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYALBUM: {
          if ("layout/activity_gallery_album_0".equals(tag)) {
            return new ActivityGalleryAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYALBUMIMAGES: {
          if ("layout/activity_gallery_albumimages_0".equals(tag)) {
            return new ActivityGalleryAlbumimagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_albumimages is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTALBUMLIST: {
          if ("layout/list_album_list_0".equals(tag)) {
            return new ListAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGENERATEDPDF: {
          if ("layout/list_generated_pdf_0".equals(tag)) {
            return new ListGeneratedPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_generated_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTIMAGE: {
          if ("layout/list_image_0".equals(tag)) {
            return new ListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSELCETDIMAGE: {
          if ("layout/list_selcetd_image_0".equals(tag)) {
            return new ListSelcetdImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_selcetd_image is invalid. Received: " + tag);
        }
      }
    }
    // The cases cover all seven codes, so this is reached only for layout ids absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view carries a tag still falls through
      // and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/list_image_0" gives R.layout.list_image.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list holding the mapper from the data binding library's base adapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only on first access from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(1, "Directory");
      sKeys.put(0, "_all");
      sKeys.put(2, "dirName");
      sKeys.put(3, "onClick");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each accepted tag string maps back to its layout
   * resource id. Only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_created_pdfactivity_0", R.layout.activity_created_pdfactivity);
      sKeys.put("layout/activity_gallery_album_0", R.layout.activity_gallery_album);
      sKeys.put("layout/activity_gallery_albumimages_0", R.layout.activity_gallery_albumimages);
      sKeys.put("layout/list_album_list_0", R.layout.list_album_list);
      sKeys.put("layout/list_generated_pdf_0", R.layout.list_generated_pdf);
      sKeys.put("layout/list_image_0", R.layout.list_image);
      sKeys.put("layout/list_selcetd_image_0", R.layout.list_selcetd_image);
    }
  }
}
