/*
 * Binds one album row by writing the name of the bound Directory into tvAlbumName. The image, the
 * right-hand layout and tvAlbumSize are only exposed for the caller to fill. setDirectory and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, then updates the name.
 */
package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.imagetopdf.BR;
import com.example.imagetopdf.R;

public class ListAlbumListBindingImpl extends ListAlbumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the four ids take slots 1 to 4, so mapBindings is given 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAlbum, 1);
        sViewsWithIds.put(R.id.ll_right, 2);
        sViewsWithIds.put(R.id.tv_album_name, 3);
        sViewsWithIds.put(R.id.tv_album_size, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers above are the array indexes cast in the private constructor, so the two
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is Directory, 0x2L forces the first full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Directory == variableId) {
            setDirectory((com.example.imagetopdf.Directory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectory(@Nullable com.example.imagetopdf.Directory Directory) {
        // The field is written before its bit is set, so any pass that sees bit 0x1 reads the new
        // Directory.
        this.mDirectory = Directory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Directory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.imagetopdf.Directory directory = mDirectory;
        java.lang.String directoryName = null;
        // Either bit triggers the update. With directory null, as in the constructor's first 0x2
        // pass, tvAlbumName gets null; otherwise it gets directory.getName().
        if ((dirtyFlags & 0x3L) != 0) {
            if (directory != null) {
                directoryName = directory.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, directoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
