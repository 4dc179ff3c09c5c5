/*
 * Binds the bags screen: inflate creates the R.layout.activity_bags tree, and bind resolves
 * fifteen children by id before building one holder. Nine of them are included layouts that become
 * nested bindings; six are kept as plain views. Any missing id aborts the whole bind with a
 * NullPointerException naming that id, so callers get either every field filled or no object at
 * all. getRoot returns the ConstraintLayout the caller attaches to a window or parent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;

public final class ActivityBagsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; unlike the other fields it is not found by id but is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as a binding, like this one, wrap an included layout and reach its inner views
   * through that nested object; plain view fields point straight at the widget.
   */
  @NonNull
  public final ToolbarBinding activityBagsToolbar;

  @NonNull
  public final ViewAddPetBikeSurfboardBinding addPetBikeSurfboardLayout;

  @NonNull
  public final ScrollView bagsScrollview;

  @NonNull
  public final ViewAddBikeBinding bikeLayout;

  @NonNull
  public final ViewCarryOnBagBinding carryOnLayout;

  @NonNull
  public final ViewCheckedBagBinding checkedBagLayout;

  @NonNull
  public final BagsHeaderBinding headerBags;

  /**
   * The lookup in bind assigns to this app view type, so a view with this id of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final ViewPersonalItemBinding personalItemLayout;

  @NonNull
  public final ViewAddPetBinding petLayout;

  @NonNull
  public final AppCompatCheckBox sameSelectionCheckbox;

  @NonNull
  public final ViewAddSurfboardBinding surfboardLayout;

  @NonNull
  public final View topViewShadow;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ActivityBagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityBagsToolbar,
      @NonNull ViewAddPetBikeSurfboardBinding addPetBikeSurfboardLayout,
      @NonNull ScrollView bagsScrollview, @NonNull ViewAddBikeBinding bikeLayout,
      @NonNull ViewCarryOnBagBinding carryOnLayout,
      @NonNull ViewCheckedBagBinding checkedBagLayout, @NonNull BagsHeaderBinding headerBags,
      @NonNull MiniCartCollapsedView miniCartCollapsedView,
      @NonNull ViewPersonalItemBinding personalItemLayout, @NonNull ViewAddPetBinding petLayout,
      @NonNull AppCompatCheckBox sameSelectionCheckbox,
      @NonNull ViewAddSurfboardBinding surfboardLayout, @NonNull View topViewShadow,
      @NonNull TextView tvBuyNow, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.activityBagsToolbar = activityBagsToolbar;
    this.addPetBikeSurfboardLayout = addPetBikeSurfboardLayout;
    this.bagsScrollview = bagsScrollview;
    this.bikeLayout = bikeLayout;
    this.carryOnLayout = carryOnLayout;
    this.checkedBagLayout = checkedBagLayout;
    this.headerBags = headerBags;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.personalItemLayout = personalItemLayout;
    this.petLayout = petLayout;
    this.sameSelectionCheckbox = sameSelectionCheckbox;
    this.surfboardLayout = surfboardLayout;
    this.topViewShadow = topViewShadow;
    this.tvBuyNow = tvBuyNow;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_bags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so on a break it holds the first missing one in the order
    // below. With both pet_layout and viewShadow absent, for example, the message names
    // pet_layout.
    missingId: {
      id = R.id.activityBagsToolbar;
      View activityBagsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityBagsToolbar == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included toolbar surfaces
      // before any later id here is checked; each included layout below behaves the same way.
      ToolbarBinding binding_activityBagsToolbar = ToolbarBinding.bind(activityBagsToolbar);

      id = R.id.add_pet_bike_surfboard_layout;
      View addPetBikeSurfboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPetBikeSurfboardLayout == null) {
        break missingId;
      }
      ViewAddPetBikeSurfboardBinding binding_addPetBikeSurfboardLayout = ViewAddPetBikeSurfboardBinding.bind(addPetBikeSurfboardLayout);

      id = R.id.bags_scrollview;
      // The typed lookup casts on assignment; the null check only covers absence, not a widget of
      // the wrong class.
      ScrollView bagsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bagsScrollview == null) {
        break missingId;
      }

      id = R.id.bike_layout;
      View bikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeLayout == null) {
        break missingId;
      }
      ViewAddBikeBinding binding_bikeLayout = ViewAddBikeBinding.bind(bikeLayout);

      id = R.id.carry_on_layout;
      View carryOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (carryOnLayout == null) {
        break missingId;
      }
      ViewCarryOnBagBinding binding_carryOnLayout = ViewCarryOnBagBinding.bind(carryOnLayout);

      id = R.id.checked_bag_layout;
      View checkedBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagLayout == null) {
        break missingId;
      }
      ViewCheckedBagBinding binding_checkedBagLayout = ViewCheckedBagBinding.bind(checkedBagLayout);

      id = R.id.header_bags;
      View headerBags = ViewBindings.findChildViewById(rootView, id);
      if (headerBags == null) {
        break missingId;
      }
      BagsHeaderBinding binding_headerBags = BagsHeaderBinding.bind(headerBags);

      id = R.id.mini_cart_collapsed_view;
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.personal_item_layout;
      View personalItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalItemLayout == null) {
        break missingId;
      }
      ViewPersonalItemBinding binding_personalItemLayout = ViewPersonalItemBinding.bind(personalItemLayout);

      id = R.id.pet_layout;
      View petLayout = ViewBindings.findChildViewById(rootView, id);
      if (petLayout == null) {
        break missingId;
      }
      ViewAddPetBinding binding_petLayout = ViewAddPetBinding.bind(petLayout);

      id = R.id.same_selection_checkbox;
      AppCompatCheckBox sameSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sameSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.surfboard_layout;
      View surfboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfboardLayout == null) {
        break missingId;
      }
      ViewAddSurfboardBinding binding_surfboardLayout = ViewAddSurfboardBinding.bind(surfboardLayout);

      id = R.id.topViewShadow;
      View topViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (topViewShadow == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen checks pass; a root that is not a
      // ConstraintLayout still throws ClassCastException at this point.
      return new ActivityBagsBinding((ConstraintLayout) rootView, binding_activityBagsToolbar,
          binding_addPetBikeSurfboardLayout, bagsScrollview, binding_bikeLayout,
          binding_carryOnLayout, binding_checkedBagLayout, binding_headerBags,
          miniCartCollapsedView, binding_personalItemLayout, binding_petLayout,
          sameSelectionCheckbox, binding_surfboardLayout, topViewShadow, tvBuyNow, viewShadow);
    }
    // getResourceName turns the id left by the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
