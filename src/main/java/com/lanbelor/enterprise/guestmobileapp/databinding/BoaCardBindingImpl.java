/*
 * Binds a BoaContent object to a card layout: its body header becomes the text of iceDescription,
 * while the guideline and the image view are only exposed as fields. setBoaContent stores the
 * content, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits, and rewrites the text only when one of them
 * is set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BoaCardBindingImpl extends BoaCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are mapped by id to fixed slots: the guideline to 2
        // and the image to 3. The constructor's casts put the root in slot 0 and the description
        // text in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_card_guideline, 2);
        sViewsWithIds.put(R.id.idCardImageView, 3);
    }

    public BoaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.iceDescription.setTag(null);
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the description even if no content
        // is ever set. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x2 alone selects every binding, because the
                // mask in executeBindings includes it.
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
        // Only variable id 2 belongs to this layout. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (2 == variableId) {
            setBoaContent((com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoaContent(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent BoaContent) {
        this.mBoaContent = BoaContent;
        synchronized(this) {
            // ORs in the content bit, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the super constructor gets a
        // field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs after this snapshot
            // leaves its bit for the next pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // boaContent
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent boaContent = mBoaContent;
        // boaContent.bodyHeader
        java.lang.String boaContentBodyHeader = null;

        // 0x3 is the content bit plus the full-refresh bit. Example: after setBoaContent,
        // dirtyFlags is 0x1; 0x1 & 0x3 is non-zero, so the header is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (boaContent != null) {
                    // read boaContent.bodyHeader
                    boaContentBodyHeader = boaContent.getBodyHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iceDescription, boaContentBodyHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boaContent
        flag 1 (0x2L): null
    flag mapping end*/
}
