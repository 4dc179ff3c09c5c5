/*
 * Binds one bags row: `inflate` builds the row from the bags_row_up layout, and `bind` resolves
 * the minus and plus buttons, five text views, a divider view and three guidelines before wrapping
 * them with the root. `bagsRowView` is the root ConstraintLayout itself rather than a child, so it
 * and `getRoot` return the same object. The one-argument `inflate` delegates to the three-argument
 * form, which always finishes in `bind`, so every instance has all required views.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The Class BagsRowUpBinding for a single bags row.
 */
public final class BagsRowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as `rootView`, taken in `bind` by casting the root instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout bagsRowView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button ivMinusBtn;

  @NonNull
  public final Button ivPlusBtn;

  /**
   * Declared as plain View, so any view class carrying the `row_line` id satisfies the lookup.
   */
  @NonNull
  public final View rowLine;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBagsBundle;

  @NonNull
  public final TextView tvBagsPaxIncludedWith;

  @NonNull
  public final TextView tvBagsPaxName;

  @NonNull
  public final TextView tvBagsPrice;

  @NonNull
  public final TextView tvBagsPriceSubText;

  @NonNull
  public final TextView tvBagsQuantity;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, called only from `bind`. There are five TextView and three Guideline parameters, so
   * the argument order in `bind` must follow this list, or same-typed fields would silently point
   * at the wrong views.
   */
  private BagsRowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bagsRowView, @NonNull Guideline bottomGuideline,
      @NonNull Button ivMinusBtn, @NonNull Button ivPlusBtn, @NonNull View rowLine,
      @NonNull Guideline topGuideline, @NonNull TextView tvBagsBundle,
      @NonNull TextView tvBagsPaxIncludedWith, @NonNull TextView tvBagsPaxName,
      @NonNull TextView tvBagsPrice, @NonNull TextView tvBagsPriceSubText,
      @NonNull TextView tvBagsQuantity, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bagsRowView = bagsRowView;
    this.bottomGuideline = bottomGuideline;
    this.ivMinusBtn = ivMinusBtn;
    this.ivPlusBtn = ivPlusBtn;
    this.rowLine = rowLine;
    this.topGuideline = topGuideline;
    this.tvBagsBundle = tvBagsBundle;
    this.tvBagsPaxIncludedWith = tvBagsPaxIncludedWith;
    this.tvBagsPaxName = tvBagsPaxName;
    this.tvBagsPrice = tvBagsPrice;
    this.tvBagsPriceSubText = tvBagsPriceSubText;
    this.tvBagsQuantity = tvBagsQuantity;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagsRowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagsRowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while `bind` still
    // receives the row itself. When `attachToParent` is true, the row is added explicitly, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bags_row_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagsRowUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves `id` naming the first absent view. For
    // example, if `top_guideline` is missing, the bottom guideline, both buttons and `row_line`
    // are found, `id` becomes `R.id.top_guideline`, and the text-view lookups are skipped.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout bagsRowView = (ConstraintLayout) rootView;

      // Guidelines are looked up like any other child, so a layout missing any of the three fails
      // `bind` even though they carry no text or input.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.iv_minus_btn;
      Button ivMinusBtn = rootView.findViewById(id);
      if (ivMinusBtn == null) {
        break missingId;
      }

      id = R.id.iv_plus_btn;
      Button ivPlusBtn = rootView.findViewById(id);
      if (ivPlusBtn == null) {
        break missingId;
      }

      id = R.id.row_line;
      View rowLine = rootView.findViewById(id);
      if (rowLine == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_bags_bundle;
      TextView tvBagsBundle = rootView.findViewById(id);
      if (tvBagsBundle == null) {
        break missingId;
      }

      id = R.id.tv_bags_pax_included_with;
      TextView tvBagsPaxIncludedWith = rootView.findViewById(id);
      if (tvBagsPaxIncludedWith == null) {
        break missingId;
      }

      id = R.id.tv_bags_pax_name;
      TextView tvBagsPaxName = rootView.findViewById(id);
      if (tvBagsPaxName == null) {
        break missingId;
      }

      id = R.id.tv_bags_price;
      TextView tvBagsPrice = rootView.findViewById(id);
      if (tvBagsPrice == null) {
        break missingId;
      }

      id = R.id.tv_bags_price_sub_text;
      TextView tvBagsPriceSubText = rootView.findViewById(id);
      if (tvBagsPriceSubText == null) {
        break missingId;
      }

      id = R.id.tv_bags_quantity;
      TextView tvBagsQuantity = rootView.findViewById(id);
      if (tvBagsQuantity == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private root and once as `bagsRowView`.
      return new BagsRowUpBinding((ConstraintLayout) rootView, bagsRowView, bottomGuideline,
          ivMinusBtn, ivPlusBtn, rowLine, topGuideline, tvBagsBundle, tvBagsPaxIncludedWith,
          tvBagsPaxName, tvBagsPrice, tvBagsPriceSubText, tvBagsQuantity, verticalGuideline);
    }
    // Only a break reaches this point. `getResourceName` converts the id to its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
