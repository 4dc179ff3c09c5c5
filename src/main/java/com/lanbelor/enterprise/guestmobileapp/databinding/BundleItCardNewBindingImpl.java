/*
 * Concrete binding for the bundle_it_card_new card: it finds the layout's views, hands them to
 * BundleItCardNewBinding, and copies the bundle's title, subtitle and formatted price into three
 * TextViews. A single mDirtyFlags word, guarded by synchronized(this), records what changed.
 * setBundleItem sets bit 0 and invalidateAll sets bit 1, and both request a rebind.
 * executeBindings then takes and clears the flags and, when either bit is set, reads the item and
 * updates the texts. No observable fields are tracked, so only a new item or a full invalidation
 * causes a refresh.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem;

public class BundleItCardNewBindingImpl extends BundleItCardNewBinding {

    /**
     * Stays null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are missing because
        // those views carry binding expressions and are located through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.inBetween_guideline, 8);
        sViewsWithIds.put(R.id.txt_view_save, 9);
        sViewsWithIds.put(R.id.txt_view_person, 10);
        sViewsWithIds.put(R.id.txt_view_include_w_gold, 11);
        sViewsWithIds.put(R.id.recyclerview_bundle_details, 12);
        sViewsWithIds.put(R.id.button_bundle_add, 13);
    }

    public BundleItCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, the highest index 13 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BundleItCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers, for example slot 1 is the price TextView and
        // slot 3 the subtitle; 0 local observable fields agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings used to locate these four views.
        this.bundleItCard.setTag(null);
        this.txtViewBundleIt.setTag(null);
        this.txtViewPrice.setTag(null);
        this.txtViewSub.setTag(null);
        // Stores this binding on the root so that binding the same root view again can find it.
        setRootTag(root);
        // Schedules the first binding pass so the texts are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since bit 1 alone satisfies the 0x3 mask
                // in executeBindings.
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

    /**
     * 3 is the bundleItem variable id, also used in notifyPropertyChanged; any other id returns
     * false so the caller knows this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBundleItem((BundlesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBundleItem(@Nullable BundlesItem BundleItem) {
        // The field is written before the flag so the next binding pass reads the new item.
        this.mBundleItem = BundleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made during this pass sets fresh
        // bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object bundleItemActualPricePerPax = null;
        java.lang.String bundleItemBundleSubTitle = null;
        java.lang.String bundleItemBundleTitle = null;
        java.lang.String stringFormatTxtViewPricePriceId = null;
        com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem bundleItem = mBundleItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay null and the format below still runs
                // with a null argument.
                if (bundleItem != null) {
                    // read bundleItem.actualPricePerPax
                    bundleItemActualPricePerPax = bundleItem.getActualPricePerPax();
                    // read bundleItem.bundleSubTitle
                    bundleItemBundleSubTitle = bundleItem.getBundleSubTitle();
                    // read bundleItem.bundleTitle
                    bundleItemBundleTitle = bundleItem.getBundleTitle();
                }


                // read String.format(decimal_string_format, bundleItem.actualPricePerPax)
                stringFormatTxtViewPricePriceId = String.format(this.txtViewPrice.getResources().getString(R.string.decimal_string_format), bundleItemActualPricePerPax);
        }
        // Same mask as above: the three TextViews are written only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewBundleIt, bundleItemBundleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewPrice, stringFormatTxtViewPricePriceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewSub, bundleItemBundleSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundleItem
        flag 1 (0x2L): null
    flag mapping end*/
}
