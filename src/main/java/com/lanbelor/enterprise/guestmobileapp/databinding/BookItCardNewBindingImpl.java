/*
 * Implements BookItCardNewBinding by mapping the inflated layout's views into a ten-slot array and
 * copying the title of the bound BundlesItem into txtViewBookIt. Changes are tracked in
 * mDirtyFlags: bit 0x1 marks a new bundle item and bit 0x2 marks a full invalidation. Each change
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * the text only when one of those bits was set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BookItCardNewBindingImpl extends BookItCardNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1 has no entry
        // because that view, txtViewBookIt, is matched by its tag rather than its id, which is why
        // its tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.bottom_guideline, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.inBetween_guideline, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.recyclerview_book_details, 8);
        sViewsWithIds.put(R.id.button_book_it, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookItCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, the title view and the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookItCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings matched on are cleared so they do not stay on the views.
        this.bookItCard.setTag(null);
        this.txtViewBookIt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it is enough, because 0x2 masked with 0x3 is
                // nonzero and executeBindings redoes its only expression.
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
        // 3 is the id this class treats as bundleItem, the same one passed to
        // notifyPropertyChanged. Any other id is reported back as not set.
        if (3 == variableId) {
            setBundleItem((com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundleItem(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem BundleItem) {
        // The flag bit and the property notification follow the write, then requestRebind
        // schedules executeBindings.
        this.mBundleItem = BundleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no field change ever dirties
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running meanwhile sets fresh
            // bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bundleBundleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read bundleItem != null
                boolean bundleItemJavaLangObjectNull = false;
                // read bundleItem.bundleTitle
                java.lang.String bundleItemBundleTitle = null;
                // read bundleItem
                com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem bundleItem1 = mBundleItem;


                bundleItemJavaLangObjectNull = (bundleItem1) != (null);
                if (bundleItemJavaLangObjectNull) {


                    // read bundleItem.bundleTitle
                    bundleItemBundleTitle = bundleItem1.getBundleTitle();
                }
            // Example: setBundleItem(null) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the text
            // is set to null and the title is cleared.
            if(bundleItemJavaLangObjectNull) {
                    bundleBundleTitle = bundleItemBundleTitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewBookIt, bundleBundleTitle);
        }
    }
}
