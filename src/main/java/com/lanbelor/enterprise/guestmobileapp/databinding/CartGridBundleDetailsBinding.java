/*
 * Holds typed references to the views of the cart_grid_bundle_details layout: a ConstraintLayout
 * root with four guidelines, a benefits RecyclerView, name and amount text views and a divider.
 * Either inflate overload inflates the layout and passes the result to bind. bind resolves every
 * child by id and only then calls the private constructor, so every built instance has all eight
 * fields set. Callers read the fields directly and use getRoot for the view to place in a
 * hierarchy.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CartGridBundleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView bundleBenefitsRv;

  @NonNull
  public final TextView bundleName;

  /**
   * Typed as plain View, so any view class under this id in the layout matches.
   */
  @NonNull
  public final View dividerLayoverTop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAmount;

  private CartGridBundleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView bundleBenefitsRv,
      @NonNull TextView bundleName, @NonNull View dividerLayoverTop,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bundleBenefitsRv = bundleBenefitsRv;
    this.bundleName = bundleName;
    this.dividerLayoverTop = dividerLayoverTop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGridBundleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached; with no parent, the root's layout_ attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGridBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching layout params, but never attaches it here;
    // attaching happens next only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cart_grid_bundle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGridBundleDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it holds the id that was not
    // found.
    int id;
    // Lookups run in field order and stop at the first miss: with both bundle_name and tvAmount
    // absent, the exception names bundle_name because it is checked third and tvAmount last.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bundle_benefits_rv;
      RecyclerView bundleBenefitsRv = ViewBindings.findChildViewById(rootView, id);
      if (bundleBenefitsRv == null) {
        break missingId;
      }

      id = R.id.bundle_name;
      TextView bundleName = ViewBindings.findChildViewById(rootView, id);
      if (bundleName == null) {
        break missingId;
      }

      id = R.id.dividerLayoverTop;
      View dividerLayoverTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoverTop == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new CartGridBundleDetailsBinding((ConstraintLayout) rootView, bottomGuideline,
          bundleBenefitsRv, bundleName, dividerLayoverTop, leftGuideline, rightGuideline,
          topGuideline, tvAmount);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/tvAmount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
