/*
 * Concrete binding for refundability_activity: it maps the root RelativeLayout, the included
 * toolbar and tvRefundability from the view tree, then keeps the toolbar binding in step with its
 * own state. A long of dirty bits, read and written under synchronized(this), records what needs
 * rebinding. invalidateAll and toolbar change callbacks set bits, and hasPendingBindings reads
 * them together with the toolbar's own state. executeBindings clears the bits and runs the
 * toolbar's bindings, and the lifecycle owner is passed on to the toolbar as well.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbelor.enterprise.guestmobileapp.R;

public class RefundabilityActivityBindingImpl extends RefundabilityActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These tables tell mapBindings where each view goes in a three-slot array: slot 0 is the
        // root, slot 1 the binding of the included toolbar layout, and slot 2 tvRefundability.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRefundability, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts as -1L, with every bit set, so bindings are pending from construction. Bit 0x1 marks
     * a toolbar change and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    
    public RefundabilityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefundabilityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.refundabilityActivityToolbar);
        setRootTag(root);
		invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        refundabilityActivityToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refundabilityActivityToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refundabilityActivityToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefundabilityActivityToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundabilityActivityToolbar(ToolbarBinding RefundabilityActivityToolbar, int fieldId) {
        // Field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(refundabilityActivityToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
