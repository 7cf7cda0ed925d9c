/*
 * Binds the album-images screen and writes its one variable, dirName, into tvName. The constructor
 * finds the root and ten views by id, then passes each one into the base class fields. The setters
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * those bits and clears them under the same lock. No observable fields are tracked, so
 * onFieldChange never reports a change.
 */
package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.imagetopdf.BR;
import com.example.imagetopdf.R;

public class ActivityGalleryAlbumimagesBindingImpl extends ActivityGalleryAlbumimagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ten ids take slots 1 to 10, so mapBindings is given 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.rv_albumImage, 4);
        sViewsWithIds.put(R.id.rlCount, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.imgNext, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.rlLoader, 9);
        sViewsWithIds.put(R.id.animationView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGalleryAlbumimagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array indexed by the slot numbers above. Each slot number
        // there must match the index cast in the private constructor, or a view lands in the wrong
        // field or fails its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryAlbumimagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is dirName, 0x2L forces the first full rebind.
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
        // Only BR.dirName is accepted; any other id returns false. A value that is not a String
        // fails the cast with ClassCastException.
        if (BR.dirName == variableId) {
            setDirName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirName(@Nullable java.lang.String DirName) {
        this.mDirName = DirName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dirName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized block means a setter that runs
        // afterwards sets its bit again, and a later pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dirName = mDirName;
        // The mask 0x3 covers both bits. After the constructor the flags are 0x2, and after
        // setDirName alone they are 0x1; in either case tvName gets the current name, even a null
        // one.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dirName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
