/*
 * Binds the credit card list screen's views to fields of CreditCardListActivity and sends two
 * clicks to it: the done view calls addCard and the toolbar back icon calls sendSelectedCard. The
 * constructor looks up each view by id in the source hierarchy and assigns it to the activity. It
 * keeps the two clickable views so unbind can detach their listeners. unbind may run only once,
 * and afterwards all four bound activity fields are null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class CreditCardListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreditCardListActivity target;

    private View viewAddCard;
    private View viewBack;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set when this runs.
     */
    public CreditCardListActivity_ViewBinding(CreditCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditCardListActivity_ViewBinding(final CreditCardListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookup: if the layout has no such id, the field is left null instead of failing
        // the binding.
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_done, "field 'addCard' and method 'addCard'");
        target.addCard = Utils.castView(view, R.id.tv_done, "field 'addCard'", TextView.class);
        viewAddCard = view;
        // The debouncing listener drops a repeat click that arrives before it resets, so a fast
        // double tap calls addCard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'sendSelectedCard'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendSelectedCard();
            }
        });
        target.listCreditCards = Utils.findRequiredViewAsType(source, R.id.listCreditCards, "field 'listCreditCards'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditCardListActivity target = this.target;
        // A second unbind throws here because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.addCard = null;
        target.ivBackToolbar = null;
        target.listCreditCards = null;

        viewAddCard.setOnClickListener(null);
        viewAddCard = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
