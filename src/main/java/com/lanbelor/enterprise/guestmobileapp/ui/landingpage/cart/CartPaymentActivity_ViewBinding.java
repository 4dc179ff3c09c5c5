/*
 * Connects the cart payment screen's views to the fields and handler methods of a
 * CartPaymentActivity, and disconnects them again. The constructor looks up each view by its R.id
 * under a root view, casts it, stores it in the activity's field, and attaches click listeners and
 * one text watcher that forward to the activity's methods. Views that carry a listener are also
 * kept in this class's own fields so that unbind can detach exactly what was attached. The order
 * of calls is: construct once after the layout is set, then call unbind once; a second unbind
 * throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the superclass binds its own views first and is unbound
 * last.
 */
public class CartPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; set in the constructor and cleared by unbind, which uses null here to
     * detect a repeated unbind.
     */
    private CartPaymentActivity target;

    /**
     * This field and the other View fields below hold only the views given a listener, so unbind
     * can clear those listeners without another lookup.
     */
    private View view7f0a0418;

    private View view7f0a03c6;

    private View view7f0a023a;

    private View view7f0a095d;

    private View view7f0a095e;

    private View view7f0a0960;

    private View view7f0a095f;

    private View view7f0a0112;

    private View view7f0a00fa;

    private View view7f0a0286;

    /**
     * Kept as a field because removeTextChangedListener needs the same watcher instance that was
     * added; a new watcher would not match.
     */
    private TextWatcher view7f0a0286TextWatcher;

    private View view7f0a023d;

    private View view7f0a0242;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public CartPaymentActivity_ViewBinding(CartPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for every id; target is final so the anonymous
     * listeners can call back into it.
     */
    public CartPaymentActivity_ViewBinding(final CartPaymentActivity target, View source) {
        // Runs before this class's lookups, so the base class's bindings are in place when the
        // activity's fields here are filled.
        super(target, source);

        // Stored only for unbind; the listeners capture the constructor parameter directly and
        // keep calling the activity through it.
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from the layout, so a layout change that drops a view fails here rather than
        // later with a NullPointerException.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        // The view is looked up once and reused for both the field cast and the listener, so field
        // and listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'toolbarBack' and method 'backPressed'");
        target.toolbarBack = Utils.castView(view, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
        this.view7f0a0418 = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a rapid double tap on back calls backPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPressed();
            }
        });
        target.flightStationsCard = Utils.findRequiredViewAsType(source, R.id.card_stations, "field 'flightStationsCard'", CardView.class);
        target.bagCard = Utils.findRequiredViewAsType(source, R.id.card_bags, "field 'bagCard'", CardView.class);
        target.seatCard = Utils.findRequiredViewAsType(source, R.id.card_seats, "field 'seatCard'", CardView.class);
        target.totalSeatCount = Utils.findRequiredViewAsType(source, R.id.seat_count, "field 'totalSeatCount'", TextView.class);
        target.totalSeatAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt_seats, "field 'totalSeatAmt'", TextView.class);
        target.imgFlightArrow = Utils.findRequiredViewAsType(source, R.id.img_flight_arrow,
                "field 'imgFlightArrow'", ImageView.class);
        // The quoted text names both the field and the handler so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.img_password, "field 'img9fcPassword' and method 'onClick'");
        target.img9fcPassword = Utils.castView(view,
                R.id.img_password, "field 'img9fcPassword'", ImageView.class);
        this.view7f0a03c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, onClick receives the clicked view, so the activity
                // can tell which view fired if it shares this method.
                target.onClick(v);
            }
        });
        // The ll9fcMember and llWalletParent_card rows are required, so the payment layout must
        // always contain them even when they are hidden.
        target.ll9fcMember = Utils.findRequiredViewAsType(source, R.id.ll_9fc_member,
                "field 'll9fcMember'", LinearLayout.class);
        target.llWalletParent_card = Utils.findRequiredViewAsType(source, R.id.cardview_parent_card, "field 'llWalletParent_card'", LinearLayout.class);
        target.totalBagCount = Utils.findRequiredViewAsType(source, R.id.count_bag, "field 'totalBagCount'", TextView.class);
        target.totalBagAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt_bags, "field 'totalBagAmt'", TextView.class);
        target.totalCarryOnBags = Utils.findRequiredViewAsType(source, R.id.tv_total_carry_on_bags_amt, "field 'totalCarryOnBags'", TextView.class);
        target.totalCheckedBags = Utils.findRequiredViewAsType(source, R.id.tv_total_checked_bags_amt, "field 'totalCheckedBags'", TextView.class);
        target.totalCheckedOverWeightBags = Utils.findRequiredViewAsType(source, R.id.tv_total_checked_bags_overwaight_amt, "field 'totalCheckedOverWeightBags'", TextView.class);
        target.totalSurfboard = Utils.findRequiredViewAsType(source, R.id.tv_total_surfboard_amt, "field 'totalSurfboard'", TextView.class);
        target.totalPet = Utils.findRequiredViewAsType(source, R.id.tv_total_pet_amt, "field 'totalPet'", TextView.class);
        target.totalBicycle = Utils.findRequiredViewAsType(source, R.id.tv_total_bicycle_amt, "field 'totalBicycle'", TextView.class);
        target.totalBagsTax = Utils.findRequiredViewAsType(source, R.id.tv_total_bags_tax_amt, "field 'totalBagsTax'", TextView.class);
        // Clicking the edit-bags text forwards to onEditBagClick; the same view is also stored in
        // editBags so the activity can change its text or visibility.
        view = Utils.findRequiredView(source, R.id.edit_bags, "field 'editBags' and method 'onEditBagClick'");
        target.editBags = Utils.castView(view, R.id.edit_bags, "field 'editBags'", TextView.class);
        this.view7f0a023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditBagClick();
            }
        });
        target.tvDepCode = Utils.findRequiredViewAsType(source, R.id.tv_dep_code, "field 'tvDepCode'", TextView.class);
        target.tvArrCode = Utils.findRequiredViewAsType(source, R.id.tv_arr_code, "field 'tvArrCode'", TextView.class);
        target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
        target.tvFlightTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_flight_amt, "field 'tvFlightTotalAmt'", TextView.class);
        target.llUMNRTFee = Utils.findRequiredViewAsType(source, R.id.ll_umnr_fee, "field 'llUMNRTFee'", LinearLayout.class);
        target.tvUMNRTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_umnr_amt, "field 'tvUMNRTotalAmt'", TextView.class);
        target.tvPromoTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_promo_amt, "field 'tvPromoTotalAmt'", TextView.class);
        target.ll_flight_tax = Utils.findRequiredViewAsType(source, R.id.ll_flight_tax, "field 'll_flight_tax'", LinearLayout.class);
        target.tvTaxesCarrierTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_taxes_carrier_amt, "field 'tvTaxesCarrierTotalAmt'", TextView.class);
        target.llFlightTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_flight_price, "field 'llFlightTotalAmt'", LinearLayout.class);
        target.imgDeleteFlight = Utils.findRequiredViewAsType(source, R.id.img_delete_flight, "field 'imgDeleteFlight'", ImageView.class);
        // Each of the four show-hide price toggles (flight, bags, seats, options) is bound to its
        // own handler, and each has a matching ll...TotalAmt container bound nearby.
        view = Utils.findRequiredView(source, R.id.tv_show_price, "field 'tvShowHidePrice' and method 'onShowHideFlightTotalPrice'");
        target.tvShowHidePrice = Utils.castView(view, R.id.tv_show_price, "field 'tvShowHidePrice'", TextView.class);
        this.view7f0a095d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHideFlightTotalPrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_price_bag, "field 'tvShowHideBagsPrice' and method 'onShowHideBagsTotalPrice'");
        target.tvShowHideBagsPrice = Utils.castView(view, R.id.tv_show_price_bag, "field 'tvShowHideBagsPrice'", TextView.class);
        this.view7f0a095e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHideBagsTotalPrice();
            }
        });
        target.llBagsTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_bags_price, "field 'llBagsTotalAmt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show_price_seats, "field 'tvShowHideSeatsPrice' and method 'onShowHideSeatsTotalPrice'");
        target.tvShowHideSeatsPrice = Utils.castView(view, R.id.tv_show_price_seats, "field 'tvShowHideSeatsPrice'", TextView.class);
        this.view7f0a0960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHideSeatsTotalPrice();
            }
        });
        target.llSeatsTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_seats_price, "field 'llSeatsTotalAmt'", LinearLayout.class);
        target.cardOptions = Utils.findRequiredViewAsType(source, R.id.card_options, "field 'cardOptions'", CardView.class);
        // An optional lookup returns null instead of throwing when the id is absent, so the
        // activity must null-check linearShowOptionsSelected before using it.
        target.linearShowOptionsSelected = Utils.findOptionalViewAsType(source, R.id.linear_total_amt_option, "field 'linearShowOptionsSelected'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show_price_options, "field 'tvShowHideOptionsPrice' and method 'onShowHideOptionsTotalPrice'");
        target.tvShowHideOptionsPrice = Utils.castView(view, R.id.tv_show_price_options, "field 'tvShowHideOptionsPrice'", TextView.class);
        this.view7f0a095f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHideOptionsTotalPrice();
            }
        });
        target.llOptionsTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_option_price, "field 'llOptionsTotalAmt'", LinearLayout.class);
        target.tvTextBundleDiscount = Utils.findRequiredViewAsType(source, R.id.tv_bundles_discount_text, "field 'tvTextBundleDiscount'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvBundlePriceText = Utils.findRequiredViewAsType(source, R.id.tv_bundle_price_text, "field 'tvBundlePriceText'", TextView.class);
        target.tvBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_bundle_price, "field 'tvBundlePrice'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        // The pay button's clicks pass through the debouncer, which keeps a quick double tap from
        // calling btnPayClick twice.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'btnPayClick'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        this.view7f0a0112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'addCreditCard' and method 'onAddCardClick'");
        target.addCreditCard = Utils.castView(view, R.id.btn_add_card, "field 'addCreditCard'", Button.class);
        this.view7f0a00fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCardClick();
            }
        });
        // The password field is the only view here bound to text changes rather than clicks.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPasswordView' and method 'textChangedPassword'");
        target.etPasswordView = Utils.castView(view, R.id.et_password, "field 'etPasswordView'", EditText.class);
        this.view7f0a0286 = view;
        // Only onTextChanged forwards to the activity; the other two callbacks are empty because
        // the activity needs just the new text.
        this.view7f0a0286TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit, including programmatic setText calls, with the full
                // current text as s rather than only the changed part.
                target.textChangedPassword(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0286TextWatcher);
        // The card image, masked number and expiry views are all required, so they must exist even
        // before a card is chosen.
        target.ccImage = Utils.findRequiredViewAsType(source, R.id.ivCreditCard, "field 'ccImage'", ImageView.class);
        target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tvCreditCardNumber, "field 'tvCreditCard'", TextView.class);
        target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.tvExpiry, "field 'tvExpiry'", TextView.class);
        target.tvMsgPayTermsCondition = Utils.findRequiredViewAsType(source, R.id.tv_msg_pay_terms_condition, "field 'tvMsgPayTermsCondition'", TextView.class);
        target.tv9fcTermsCondition = Utils.findRequiredViewAsType(source, R.id.tv_9fc_terms_condition, "field 'tv9fcTermsCondition'", TextView.class);
        // The option amount and count views below are all optional, so each may be null when the
        // layout omits the options section.
        target.mTotalOptionAmount = Utils.findOptionalViewAsType(source, R.id.tv_total_amt_option, "field 'mTotalOptionAmount'", TextView.class);
        target.mTotalOptionAmountFlightFlex = Utils.findOptionalViewAsType(source, R.id.tv_total_flex_travel_guard_amt, "field 'mTotalOptionAmountFlightFlex'", TextView.class);
        target.mTotalOptionAmountSecurity = Utils.findOptionalViewAsType(source, R.id.tv_total_ss_guard_amt, "field 'mTotalOptionAmountSecurity'", TextView.class);
        target.mTotalOptionAmountBoarding = Utils.findOptionalViewAsType(source, R.id.tv_total_sb_travel_guard_amt, "field 'mTotalOptionAmountBoarding'", TextView.class);
        target.mTotalOptionAmountFSMCBoarding = Utils.findOptionalViewAsType(source, R.id.tv_total_fsmc_sb_travel_guard_amt, "field 'mTotalOptionAmountFSMCBoarding'", TextView.class);
        target.mTotalOptionCount = Utils.findOptionalViewAsType(source, R.id.count_options, "field 'mTotalOptionCount'", TextView.class);
        // The quoted text names only the method, so a missing edit_options view is reported as a
        // missing handler target, yet the view is still cast into mEditOption below.
        view = Utils.findRequiredView(source, R.id.edit_options, "method 'onOptionEditClick'");
        target.mEditOption = Utils.castView(view, R.id.edit_options, "field 'mEditOption'", TextView.class);
        this.view7f0a023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionEditClick();
            }
        });
        target.moreDetailsTravelGuardLink = Utils.findOptionalViewAsType(source, R.id.more_details_link, "field 'moreDetailsTravelGuardLink'", TextView.class);
        target.spiritAirPlanTravelGuardLink = Utils.findOptionalViewAsType(source, R.id.text_for_airplan_travel_guard, "field 'spiritAirPlanTravelGuardLink'", TextView.class);
        // These two offline views are kept as plain View with no cast, so any view type works for
        // them in the layout.
        target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
        target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
        target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
        target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
        // The edit-seats view is not stored on the activity; only this binding keeps a reference,
        // so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.edit_seats, "method 'onEditSeatClick'");
        this.view7f0a0242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditSeatClick();
            }
        });
    }

    /**
     * Reverses the constructor: it clears the activity's fields, then detaches every listener,
     * then lets the base class unbind its own views.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared before the activity's fields are nulled
        // below.
        CartPaymentActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that an exception further down still leaves this binding marked as
        // unbound.
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // lives on; code that runs after unbind must not use these fields.
        target.toolbarTitle = null;
        target.toolbarBack = null;
        target.flightStationsCard = null;
        target.bagCard = null;
        target.seatCard = null;
        target.totalSeatCount = null;
        target.totalSeatAmt = null;
        target.imgFlightArrow = null;
        target.img9fcPassword = null;
        target.ll9fcMember = null;
        target.llWalletParent_card = null;
        target.totalBagCount = null;
        target.totalBagAmt = null;
        target.totalCarryOnBags = null;
        target.totalCheckedBags = null;
        target.totalCheckedOverWeightBags = null;
        target.totalSurfboard = null;
        target.totalPet = null;
        target.totalBicycle = null;
        target.totalBagsTax = null;
        target.editBags = null;
        target.tvDepCode = null;
        target.tvArrCode = null;
        target.tvTotalAmt = null;
        target.tvFlightTotalAmt = null;
        target.llUMNRTFee = null;
        target.tvUMNRTotalAmt = null;
        target.tvPromoTotalAmt = null;
        target.ll_flight_tax = null;
        target.tvTaxesCarrierTotalAmt = null;
        target.llFlightTotalAmt = null;
        target.imgDeleteFlight = null;
        target.tvShowHidePrice = null;
        target.tvShowHideBagsPrice = null;
        target.llBagsTotalAmt = null;
        target.tvShowHideSeatsPrice = null;
        target.llSeatsTotalAmt = null;
        target.cardOptions = null;
        // Optional views may already be null here; assigning null is harmless in either case.
        target.linearShowOptionsSelected = null;
        target.tvShowHideOptionsPrice = null;
        target.llOptionsTotalAmt = null;
        target.tvTextBundleDiscount = null;
        target.tvDiscount = null;
        target.tvBundlePriceText = null;
        target.tvBundlePrice = null;
        target.totalPrice = null;
        target.btnPay = null;
        target.addCreditCard = null;
        target.etPasswordView = null;
        target.ccImage = null;
        target.tvCreditCard = null;
        target.tvExpiry = null;
        target.tvMsgPayTermsCondition = null;
        target.tv9fcTermsCondition = null;
        target.mTotalOptionAmount = null;
        target.mTotalOptionAmountFlightFlex = null;
        target.mTotalOptionAmountSecurity = null;
        target.mTotalOptionAmountBoarding = null;
        target.mTotalOptionAmountFSMCBoarding = null;
        target.mTotalOptionCount = null;
        target.mEditOption = null;
        target.moreDetailsTravelGuardLink = null;
        target.spiritAirPlanTravelGuardLink = null;
        target.errorOffline = null;
        target.offlineErrorView = null;
        target.offlineError = null;
        target.lastUpdateText = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the activity.
        view7f0a0418.setOnClickListener(null);
        view7f0a0418 = null;
        view7f0a03c6.setOnClickListener(null);
        view7f0a03c6 = null;
        view7f0a023a.setOnClickListener(null);
        view7f0a023a = null;
        view7f0a095d.setOnClickListener(null);
        view7f0a095d = null;
        view7f0a095e.setOnClickListener(null);
        view7f0a095e = null;
        view7f0a0960.setOnClickListener(null);
        view7f0a0960 = null;
        view7f0a095f.setOnClickListener(null);
        view7f0a095f = null;
        view7f0a0112.setOnClickListener(null);
        view7f0a0112 = null;
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
        ((TextView) view7f0a0286).removeTextChangedListener(view7f0a0286TextWatcher);
        // The watcher is removed in the step just above before both references are cleared,
        // because removal needs the original instance.
        view7f0a0286TextWatcher = null;
        view7f0a0286 = null;
        // Although these two views are not all kept on the activity, their listeners are still
        // detached here through this binding's own fields.
        view7f0a023d.setOnClickListener(null);
        view7f0a023d = null;
        view7f0a0242.setOnClickListener(null);
        view7f0a0242 = null;

        // Called last so the base binding clears its views after this subclass, mirroring the
        // constructor, where super ran first.
        super.unbind();
    }
}
