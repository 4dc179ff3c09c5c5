/*
 * Binds the book-it card layout, passing every view, root included, straight to the superclass
 * fields in slot order 0 to 9. The id table places three text views, a RecyclerView and five
 * guidelines at fixed indices, and the root ConstraintLayout takes slot 0. Construction ends with
 * invalidateAll, which schedules one executeBindings pass that clears the dirty flag and sets no
 * view state.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BookItCardBindingImpl extends BookItCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_guideline, 1);
        sViewsWithIds.put(R.id.inBetween_guideline, 2);
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.recyclerview_book_details, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.txt_view_book_it, 8);
        sViewsWithIds.put(R.id.txt_view_free, 9);
    }

    public BookItCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the nine ids mapped to 1 through 9; a smaller count
        // would leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookItCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[4]
            , (Guideline) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root is stored in the superclass field boostItCard, so its tag is cleared through
        // that field.
        this.boostItCard.setTag(null);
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
            // A nonzero flag means a rebind has been requested but executeBindings has not yet
            // consumed it.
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
        // Always false because the local field count passed to super is 0, so no observable is
        // registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
