/*
 * Binds the web view fragment layout: a root ConstraintLayout holding a header, a URL row, close
 * and lock icons, two guidelines, two text views and a WebView. The static id table gives each
 * identified view a fixed slot, and mapBindings fills an 11-slot array from the inflated tree. The
 * private constructor then casts each slot into the typed fields of the superclass. With no
 * variables or observable fields, executeBindings only resets the dirty flag.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BoaWebviewFragmentBindingImpl extends BoaWebviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts in the private constructor. Swapping
        // iv_close at 4 with iv_lock at 5 would silently exchange the two ImageView fields, while
        // swapping a slot with a TextView would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 1);
        sViewsWithIds.put(R.id.container_url, 2);
        sViewsWithIds.put(R.id.dividerTop, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_lock, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.tv_page, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.web_view_ice_banner, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BoaWebviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus indices 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BoaWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (WebView) bindings[10]
            );
        // The superclass takes no field for the root, so it is kept here as mboundView0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is either consumed here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
