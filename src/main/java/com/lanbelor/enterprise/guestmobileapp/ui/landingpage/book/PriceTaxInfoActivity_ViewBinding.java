/*
 * Binds the single toolbar TextView of PriceTaxInfoActivity and clears it on unbind. The base
 * binding is bound first and released last.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class PriceTaxInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PriceTaxInfoActivity target;

    /**
     * Uses the window's decor view as the root for the id lookup.
     */
    public PriceTaxInfoActivity_ViewBinding(PriceTaxInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PriceTaxInfoActivity_ViewBinding(PriceTaxInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if tv_title_toolbar is missing from the layout or is not a
        // TextView.
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    }

    @Override
    public void unbind() {
        PriceTaxInfoActivity target = this.target;
        // A second unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_toolbar = null;

        super.unbind();
    }
}
