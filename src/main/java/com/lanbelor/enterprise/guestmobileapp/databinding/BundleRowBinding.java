/*
 * Binds the bundle_row layout, which holds a ConstraintLayout root with a banner, two texts, a
 * benefits RecyclerView, a name text and four guidelines. inflate creates the view tree and then
 * calls bind. bind looks up the nine required children by id in a fixed order and returns them in
 * one immutable holder. If any one is absent it throws a NullPointerException naming that id.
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

@SuppressWarnings("all")
public final class BundleRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bogoBannerView;

  @NonNull
  public final TextView bogoPrice;

  @NonNull
  public final TextView bogoText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView bundleBenefitsRv;

  @NonNull
  public final TextView bundleName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  private BundleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bogoBannerView,
      @NonNull TextView bogoPrice, @NonNull TextView bogoText, @NonNull Guideline bottomGuideline,
      @NonNull RecyclerView bundleBenefitsRv, @NonNull TextView bundleName,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bogoBannerView = bogoBannerView;
    this.bogoPrice = bogoPrice;
    this.bogoText = bogoText;
    this.bottomGuideline = bottomGuideline;
    this.bundleBenefitsRv = bundleBenefitsRv;
    this.bundleName = bundleName;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; when
    // attachToParent is true the root is added by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bundle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleRowBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error after the block names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the exception.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported even if several are absent.
      id = R.id.bogoBannerView;
      ConstraintLayout bogoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bogoBannerView == null) {
        break missingId;
      }

      id = R.id.bogoPrice;
      TextView bogoPrice = ViewBindings.findChildViewById(rootView, id);
      if (bogoPrice == null) {
        break missingId;
      }

      id = R.id.bogoText;
      TextView bogoText = ViewBindings.findChildViewById(rootView, id);
      if (bogoText == null) {
        break missingId;
      }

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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new BundleRowBinding((ConstraintLayout) rootView, bogoBannerView, bogoPrice, bogoText,
          bottomGuideline, bundleBenefitsRv, bundleName, leftGuideline, rightGuideline,
          topGuideline);
    }
    // Turns the numeric id into its resource name, for example the bogoPrice id when that TextView
    // is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
