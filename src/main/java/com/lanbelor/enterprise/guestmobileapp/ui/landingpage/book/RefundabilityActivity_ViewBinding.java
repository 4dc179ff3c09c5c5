/*
 * Binds the toolbar TextView of RefundabilityActivity on construction and clears it on unbind. The
 * activity's tvRefundability text is not bound here, because the activity looks it up itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class RefundabilityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RefundabilityActivity target;

    /**
     * Uses the window's decor view as the root for the id lookup.
     */
    public RefundabilityActivity_ViewBinding(RefundabilityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundabilityActivity_ViewBinding(RefundabilityActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if the id is missing from the layout or the view is not a
        // TextView.
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundabilityActivity target = this.target;
        // A second unbind fails here, because the first call nulled target before clearing any
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_toolbar = null;

        super.unbind();
    }
}
