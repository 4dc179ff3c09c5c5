/*
 * Binds the children of the bottom_bundle_upsell_from_seat layout into typed final fields on a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and wraps four included layouts in their own binding
 * classes. It builds the object only when every lookup succeeds; the first missing child stops the
 * lookups and raises a NullPointerException that names that child's resource, so callers get
 * either a complete binding or none.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BottomBundleUpsellFromSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the binding of an included layout, not a plain view, and its own fields reach the
   * included children; layoutHeaderPart, layoutSubHeader and priceItem work the same way.
   */
  @NonNull
  public final LayoutBottomRecyclerWithButtonBinding layoutBottomWithButtons;

  @NonNull
  public final LayoutBottomToolbarBinding layoutHeaderPart;

  @NonNull
  public final LayoutBottomSubtitleBinding layoutSubHeader;

  /**
   * Guidelines are invisible layout helpers, yet bind still fails when either one is absent from
   * the layout.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final BundleUpsellAdditionalPriceItemBinding priceItem;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all lookups
   * have succeeded.
   */
  private BottomBundleUpsellFromSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalView, @NonNull ImageView imageView,
      @NonNull LayoutBottomRecyclerWithButtonBinding layoutBottomWithButtons,
      @NonNull LayoutBottomToolbarBinding layoutHeaderPart,
      @NonNull LayoutBottomSubtitleBinding layoutSubHeader, @NonNull Guideline leftGuideline,
      @NonNull BundleUpsellAdditionalPriceItemBinding priceItem,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.imageView = imageView;
    this.layoutBottomWithButtons = layoutBottomWithButtons;
    this.layoutHeaderPart = layoutHeaderPart;
    this.layoutSubHeader = layoutSubHeader;
    this.leftGuideline = leftGuideline;
    this.priceItem = priceItem;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBundleUpsellFromSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBundleUpsellFromSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout params, and when attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.bottom_bundle_upsell_from_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBundleUpsellFromSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it, so reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_with_buttons;
      View layoutBottomWithButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomWithButtons == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining ids here
      // are checked.
      LayoutBottomRecyclerWithButtonBinding binding_layoutBottomWithButtons = LayoutBottomRecyclerWithButtonBinding.bind(layoutBottomWithButtons);

      id = R.id.layout_header_part;
      View layoutHeaderPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPart == null) {
        break missingId;
      }
      LayoutBottomToolbarBinding binding_layoutHeaderPart = LayoutBottomToolbarBinding.bind(layoutHeaderPart);

      id = R.id.layout_sub_header;
      View layoutSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubHeader == null) {
        break missingId;
      }
      LayoutBottomSubtitleBinding binding_layoutSubHeader = LayoutBottomSubtitleBinding.bind(layoutSubHeader);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.priceItem;
      View priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }
      BundleUpsellAdditionalPriceItemBinding binding_priceItem = BundleUpsellAdditionalPriceItemBinding.bind(priceItem);

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // with a ClassCastException even when every child is present.
      return new BottomBundleUpsellFromSeatBinding((ConstraintLayout) rootView, horizontalView,
          imageView, binding_layoutBottomWithButtons, binding_layoutHeaderPart,
          binding_layoutSubHeader, leftGuideline, binding_priceItem, rightGuideline);
    }
    // This is only reached through a break, and id still holds the failed lookup. For example, if
    // priceItem is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
