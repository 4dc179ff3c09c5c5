/*
 * Abstract data-binding base for the cart_wallet_section_card_with_gpay layout. It holds final
 * references to the card's guidelines, header and root, plus a nested
 * GooglePayPaymentLayoutBinding, all set once by the constructor that a subclass calls. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * then hand the layout id to ViewDataBinding, which creates the binding class registered for that
 * layout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CartWalletSectionCardWithGpayBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final GooglePayPaymentLayoutBinding googlePayPaymentLayout;
    @NonNull
    public final TextView header;
    @NonNull
    public final Guideline leftGuideline;
    /**
     * The layout's root ConstraintLayout, which is slot 0 in the implementation's mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paxCard;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;

    /**
     * _localFieldCount is the number of observed fields; the implementation in this document
     * passes 0.
     */
    protected CartWalletSectionCardWithGpayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline bottomGuideline, GooglePayPaymentLayoutBinding googlePayPaymentLayout, TextView header
        , Guideline leftGuideline, androidx.constraintlayout.widget.ConstraintLayout paxCard, Guideline rightGuideline
        , Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.googlePayPaymentLayout = googlePayPaymentLayout;
        this.header = header;
        this.leftGuideline = leftGuideline;
        this.paxCard = paxCard;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
    }

    @NonNull
    public static CartWalletSectionCardWithGpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartWalletSectionCardWithGpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cart_wallet_section_card_with_gpay, adding it to root only when
        // attachToRoot is true, and forwards the component to the created binding.
        return ViewDataBinding.<CartWalletSectionCardWithGpayBinding>inflateInternal(inflater, R.layout.cart_wallet_section_card_with_gpay, root, attachToRoot, component);
    }
    @NonNull
    public static CartWalletSectionCardWithGpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartWalletSectionCardWithGpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the inflated root stays detached.
        return ViewDataBinding.<CartWalletSectionCardWithGpayBinding>inflateInternal(inflater, R.layout.cart_wallet_section_card_with_gpay, null, false, component);
    }

    public static CartWalletSectionCardWithGpayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartWalletSectionCardWithGpayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast throws ClassCastException if a
        // different binding type comes back.
        return (CartWalletSectionCardWithGpayBinding)bind(component, view, R.layout.cart_wallet_section_card_with_gpay);
    }
}
