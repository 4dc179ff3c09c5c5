/*
 * Holds typed references to the six child views of the layout_upsell_price layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which passes its root to bind, or call bind
 * on a root that is already inflated. bind looks up each child by id in a fixed order and builds
 * the holder only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. All fields are final, so a holder keeps the views that were found at
 * bind time.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutUpsellPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final AppCompatRadioButton rbBundleName;

  @NonNull
  public final TextView tvDollars;

  @NonNull
  public final TextView tvDollarsPoints;

  @NonNull
  public final TextView txtBundleName;

  @NonNull
  public final TextView txtPerPerson;

  private LayoutUpsellPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlus,
      @NonNull AppCompatRadioButton rbBundleName, @NonNull TextView tvDollars,
      @NonNull TextView tvDollarsPoints, @NonNull TextView txtBundleName,
      @NonNull TextView txtPerPerson) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.rbBundleName = rbBundleName;
    this.tvDollars = tvDollars;
    this.tvDollarsPoints = tvDollarsPoints;
    this.txtBundleName = txtBundleName;
    this.txtPerPerson = txtPerPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsellPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand on the next step,
    // so parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_upsell_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsellPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if tv_dollars is absent, the block exits after two successful lookups
    // and the message names tv_dollars.
    missingId: {
      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.rb_bundle_name;
      AppCompatRadioButton rbBundleName = ViewBindings.findChildViewById(rootView, id);
      if (rbBundleName == null) {
        break missingId;
      }

      id = R.id.tv_dollars;
      TextView tvDollars = ViewBindings.findChildViewById(rootView, id);
      if (tvDollars == null) {
        break missingId;
      }

      id = R.id.tv_dollars_points;
      TextView tvDollarsPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarsPoints == null) {
        break missingId;
      }

      id = R.id.txt_bundle_name;
      TextView txtBundleName = ViewBindings.findChildViewById(rootView, id);
      if (txtBundleName == null) {
        break missingId;
      }

      id = R.id.txt_per_person;
      TextView txtPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtPerPerson == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout raises
      // ClassCastException here, after every child was found.
      return new LayoutUpsellPriceBinding((ConstraintLayout) rootView, ivPlus, rbBundleName,
          tvDollars, tvDollarsPoints, txtBundleName, txtPerPerson);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
