/*
 * Fills two TextViews in a LinearLayout row, the first with name and the second with price. Each
 * setter stores its value, ORs in its own dirty bit (0x1 for name, 0x2 for price), notifies
 * observers and schedules a pass. executeBindings takes the flags and updates only the text views
 * whose bit, or the shared full-refresh bit 0x4, is set. setVariable routes BR.name and BR.price
 * to those same setters.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class OptionsShortcutBoardingRowItemBindingImpl extends OptionsShortcutBoardingRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public OptionsShortcutBoardingRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of length 3: slot 0 is the root LinearLayout, slots 1 and 2 the name and price
        // TextViews, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionsShortcutBoardingRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, full refresh; it appears in both masks in executeBindings, so both
                // texts are written, as null if nothing has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.price == variableId) {
            // A value that is not a String throws ClassCastException in either cast.
            setPrice((String) variable);
        }
        else {
            // Tells the caller the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR keeps the price bit and the full-refresh bit if they are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 is tested only by the price mask, so changing price leaves the name text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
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
            // Snapshot and reset happen in one locked step, so a setter call after this point sets
            // its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        String name = mName;
        String price = mPrice;

        // Mask 0x5 is name plus full refresh: flags of 0x2 from a lone setPrice give 0x2 & 0x5 =
        // 0, so the name text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }

        // Mask 0x6 is price plus full refresh: flags of 0x4 after construction give 0x4 & 0x6 = 4,
        // so the price text is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
