/*
 * Connects a layout's views to the FragmentAccountUnsignedBinding fields: a Button, a CardView,
 * four ImageViews, three ConstraintLayouts, a TextView and a plain View. mapBindings walks the
 * inflated root and fills a twelve-slot array, using the id table built in the static block. The
 * private constructor casts each slot to its view type, keeps the root LinearLayout in its own
 * field, attaches the binding to the root and marks it dirty. No variables or observable fields
 * are bound, so the dirty flag only records that a rebind is pending.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentAccountUnsignedBindingImpl extends FragmentAccountUnsignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: slots 1 to 11 come from these entries
        // and slot 0 is the root, giving the size 12 passed to mapBindings.
        sViewsWithIds.put(R.id.idBtnSignIn, 1);
        sViewsWithIds.put(R.id.idCardSignUpNow, 2);
        sViewsWithIds.put(R.id.id_check1, 3);
        sViewsWithIds.put(R.id.id_check2, 4);
        sViewsWithIds.put(R.id.id_check3, 5);
        sViewsWithIds.put(R.id.idFlightMenu, 6);
        sViewsWithIds.put(R.id.idHelpCard, 7);
        sViewsWithIds.put(R.id.idSettingsCard, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.text_view, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAccountUnsignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountUnsignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        // The root is not a superclass field, so this class holds it in mboundView0 and clears its
        // plain tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so setting it alone is enough.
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
