/*
 * Binds the cart screen's layout to 23 typed fields. inflate builds the view tree detached, then
 * bind looks up each required child by id in a fixed order. Six of those children are included
 * sections (toolbar, balance-due card, express cart, banner and two wallet cards), and each is
 * wrapped at once in its own binding type. The private constructor is called only when every
 * lookup succeeds, so a built binding never holds a null reference; otherwise the first missing id
 * ends the search with a NullPointerException naming it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandedExpandableListView;

@SuppressWarnings("unused")
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the included toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding activityCartToolbar;

  @NonNull
  public final TextView addVoucherCta;

  @NonNull
  public final ExpandableListView bags;

  @NonNull
  public final BalanceDueCartLayoutBinding balanceDueCard;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ExpandableListView bundle;

  @NonNull
  public final View ctaSeparator;

  @NonNull
  public final CartBottomLayoutBinding expressCart;

  @NonNull
  public final ExpandableListView flights;

  @NonNull
  public final RecyclerView footerRv;

  @NonNull
  public final TripFsMcUpSellBinding iceBannerLayout;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final ExpandableListView options;

  @NonNull
  public final LinearLayout redeemVoucherLayout;

  @NonNull
  public final ExpandedExpandableListView redeemVoucherListView;

  @NonNull
  public final ExpandableListView saversClub;

  @NonNull
  public final ExpandableListView seats;

  @NonNull
  public final ExpandableListView taxesAndFees;

  @NonNull
  public final ExpandableListView travelGuard;

  @NonNull
  public final View viewDisablePayments;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final CartWalletSectionCardBinding walletSection;

  @NonNull
  public final CartWalletSectionCardWithGpayBinding walletSectionWithGpay;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityCartToolbar, @NonNull TextView addVoucherCta,
      @NonNull ExpandableListView bags, @NonNull BalanceDueCartLayoutBinding balanceDueCard,
      @NonNull Barrier barrier, @NonNull ExpandableListView bundle, @NonNull View ctaSeparator,
      @NonNull CartBottomLayoutBinding expressCart, @NonNull ExpandableListView flights,
      @NonNull RecyclerView footerRv, @NonNull TripFsMcUpSellBinding iceBannerLayout,
      @NonNull NestedScrollView nestedScrollLayout, @NonNull ExpandableListView options,
      @NonNull LinearLayout redeemVoucherLayout,
      @NonNull ExpandedExpandableListView redeemVoucherListView,
      @NonNull ExpandableListView saversClub, @NonNull ExpandableListView seats,
      @NonNull ExpandableListView taxesAndFees, @NonNull ExpandableListView travelGuard,
      @NonNull View viewDisablePayments, @NonNull View viewShadow,
      @NonNull CartWalletSectionCardBinding walletSection,
      @NonNull CartWalletSectionCardWithGpayBinding walletSectionWithGpay) {
    // Fields are final and assigned exactly once, so a new view tree needs a new binding.
    this.rootView = rootView;
    this.activityCartToolbar = activityCartToolbar;
    this.addVoucherCta = addVoucherCta;
    this.bags = bags;
    this.balanceDueCard = balanceDueCard;
    this.barrier = barrier;
    this.bundle = bundle;
    this.ctaSeparator = ctaSeparator;
    this.expressCart = expressCart;
    this.flights = flights;
    this.footerRv = footerRv;
    this.iceBannerLayout = iceBannerLayout;
    this.nestedScrollLayout = nestedScrollLayout;
    this.options = options;
    this.redeemVoucherLayout = redeemVoucherLayout;
    this.redeemVoucherListView = redeemVoucherListView;
    this.saversClub = saversClub;
    this.seats = seats;
    this.taxesAndFees = taxesAndFees;
    this.travelGuard = travelGuard;
    this.viewDisablePayments = viewDisablePayments;
    this.viewShadow = viewShadow;
    this.walletSection = walletSection;
    this.walletSectionWithGpay = walletSectionWithGpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout at the top of the inflated layout, the same view that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // and attaching afterwards keeps that root. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // holds the first id that was not found. For example, if bags is missing, the search stops
    // before barrier and the message names bags.
    missingId: {
      id = R.id.activityCartToolbar;
      // Included sections are found as plain Views and then handed to their binding's bind method.
      View activityCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCartToolbar == null) {
        break missingId;
      }
      // The nested binding is built right away, before any later id is checked, so whatever
      // ToolbarBinding.bind does with this view happens first.
      ToolbarBinding binding_activityCartToolbar = ToolbarBinding.bind(activityCartToolbar);

      id = R.id.add_voucher_cta;
      TextView addVoucherCta = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherCta == null) {
        break missingId;
      }

      id = R.id.bags;
      ExpandableListView bags = ViewBindings.findChildViewById(rootView, id);
      if (bags == null) {
        break missingId;
      }

      id = R.id.balance_due_card;
      // balance_due_card, like every include here, is required: a missing one stops the whole
      // bind, not just that section.
      View balanceDueCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueCard == null) {
        break missingId;
      }
      BalanceDueCartLayoutBinding binding_balanceDueCard = BalanceDueCartLayoutBinding.bind(balanceDueCard);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bundle;
      ExpandableListView bundle = ViewBindings.findChildViewById(rootView, id);
      if (bundle == null) {
        break missingId;
      }

      id = R.id.cta_separator;
      View ctaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ctaSeparator == null) {
        break missingId;
      }

      id = R.id.expressCart;
      View expressCart = ViewBindings.findChildViewById(rootView, id);
      if (expressCart == null) {
        break missingId;
      }
      CartBottomLayoutBinding binding_expressCart = CartBottomLayoutBinding.bind(expressCart);

      id = R.id.flights;
      ExpandableListView flights = ViewBindings.findChildViewById(rootView, id);
      if (flights == null) {
        break missingId;
      }

      id = R.id.footer_rv;
      RecyclerView footerRv = ViewBindings.findChildViewById(rootView, id);
      if (footerRv == null) {
        break missingId;
      }

      id = R.id.iceBannerLayout;
      View iceBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (iceBannerLayout == null) {
        break missingId;
      }
      TripFsMcUpSellBinding binding_iceBannerLayout = TripFsMcUpSellBinding.bind(iceBannerLayout);

      id = R.id.nestedScrollLayout;
      NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ExpandableListView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_layout;
      LinearLayout redeemVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherLayout == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_list_view;
      // findChildViewById is generic, so the type is fixed by this assignment. A view with this id
      // but of another class fails here with a ClassCastException rather than taking the missingId
      // path.
      ExpandedExpandableListView redeemVoucherListView = ViewBindings.findChildViewById(rootView, id);
      if (redeemVoucherListView == null) {
        break missingId;
      }

      id = R.id.saversClub;
      ExpandableListView saversClub = ViewBindings.findChildViewById(rootView, id);
      if (saversClub == null) {
        break missingId;
      }

      id = R.id.seats;
      ExpandableListView seats = ViewBindings.findChildViewById(rootView, id);
      if (seats == null) {
        break missingId;
      }

      id = R.id.taxesAndFees;
      ExpandableListView taxesAndFees = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFees == null) {
        break missingId;
      }

      id = R.id.travelGuard;
      ExpandableListView travelGuard = ViewBindings.findChildViewById(rootView, id);
      if (travelGuard == null) {
        break missingId;
      }

      // viewDisablePayments and viewShadow are plain View fields, so only their presence is
      // checked, not their class.
      id = R.id.viewDisablePayments;
      View viewDisablePayments = ViewBindings.findChildViewById(rootView, id);
      if (viewDisablePayments == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Both wallet cards are looked up and required, so a layout lacking either one fails here.
      id = R.id.wallet_section;
      View walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }
      CartWalletSectionCardBinding binding_walletSection = CartWalletSectionCardBinding.bind(walletSection);

      id = R.id.wallet_section_with_gpay;
      View walletSectionWithGpay = ViewBindings.findChildViewById(rootView, id);
      if (walletSectionWithGpay == null) {
        break missingId;
      }
      // This is the last lookup; reaching the return below means all 23 views and nested bindings
      // exist.
      CartWalletSectionCardWithGpayBinding binding_walletSectionWithGpay = CartWalletSectionCardWithGpayBinding.bind(walletSectionWithGpay);

      // Arguments must follow the constructor's parameter order. Eight of them are
      // ExpandableListView, so swapping two still compiles but wires the wrong list to a field.
      return new ActivityCartBinding((ConstraintLayout) rootView, binding_activityCartToolbar,
          addVoucherCta, bags, binding_balanceDueCard, barrier, bundle, ctaSeparator,
          binding_expressCart, flights, footerRv, binding_iceBannerLayout, nestedScrollLayout,
          options, redeemVoucherLayout, redeemVoucherListView, saversClub, seats, taxesAndFees,
          travelGuard, viewDisablePayments, viewShadow, binding_walletSection,
          binding_walletSectionWithGpay);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Although no null was dereferenced, a missing view is reported as a NullPointerException,
    // which callers of bind or inflate would have to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
