/*
 * Concrete binding for activity_created_pdfactivity. A static table maps each view id to a slot
 * index. The constructor has mapBindings walk the view tree once and fill those slots, then casts
 * them into the superclass fields. The layout has no binding expressions, so the dirty-flag
 * methods do little. Flags are set at construction, requestRebind schedules a pass, and
 * executeBindings only clears them.
 */
package com.example.imagetopdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.imagetopdf.R;

public class ActivityCreatedPdfactivityBindingImpl extends ActivityCreatedPdfactivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 27 ids plus the root account for the 28 slots requested
        // from mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.imgSorting, 4);
        sViewsWithIds.put(R.id.backRl, 5);
        sViewsWithIds.put(R.id.cvSorting, 6);
        sViewsWithIds.put(R.id.name_asc, 7);
        sViewsWithIds.put(R.id.name_desc, 8);
        sViewsWithIds.put(R.id.date_asc, 9);
        sViewsWithIds.put(R.id.date_desc, 10);
        sViewsWithIds.put(R.id.size_asc, 11);
        sViewsWithIds.put(R.id.size_desc, 12);
        sViewsWithIds.put(R.id.rvPdf, 13);
        sViewsWithIds.put(R.id.imgNoData, 14);
        sViewsWithIds.put(R.id.imgView, 15);
        sViewsWithIds.put(R.id.rlBottom, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.rlFile, 18);
        sViewsWithIds.put(R.id.imgArt, 19);
        sViewsWithIds.put(R.id.tvNameBottom, 20);
        sViewsWithIds.put(R.id.tvSizeDate, 21);
        sViewsWithIds.put(R.id.rlShare, 22);
        sViewsWithIds.put(R.id.imgShare, 23);
        sViewsWithIds.put(R.id.rlRename, 24);
        sViewsWithIds.put(R.id.imgRename, 25);
        sViewsWithIds.put(R.id.rlDelete, 26);
        sViewsWithIds.put(R.id.imgDelete, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCreatedPdfactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreatedPdfactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. The casts follow the
        // superclass parameter order, not slot order; for example, backRl comes from slot 5 and
        // dateAsc from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Slot 0 is the root CoordinatorLayout. Clearing its tag and then calling setRootTag
        // attach this binding to the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned, so the flags were all ones here. This call
        // sets them to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the generated variable id for onClick
        if (3 == variableId) {
            setOnClick((com.example.imagetopdf.CreatedPDFActivity) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the layout has no such variable.
            // For id 3, a value that is not a CreatedPDFActivity fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.example.imagetopdf.CreatedPDFActivity onClick) {
        // Only stores the reference: it sets no flag and requests no rebind, and executeBindings
        // never reads it.
        this.mOnClick = onClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing just clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
