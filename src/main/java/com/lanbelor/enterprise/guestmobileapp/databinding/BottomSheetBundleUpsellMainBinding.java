/*
 * Binds the main bundle upsell layout, which holds both the with-image and the without-image
 * upsell sheets as included layouts. bind finds each include below the root, in that order, and
 * passes it to the matching child binding, so both variants must be present and complete for
 * binding to succeed. This class does not choose between the two variants.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BottomSheetBundleUpsellMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout_new_design_with_image view. Its IDs are searched only inside that view,
   * so IDs it shares with the other variant, such as tv_title, do not collide.
   */
  @NonNull
  public final BottomSheetBundleUpsellBinding layoutNewDesignWithImage;

  @NonNull
  public final BottomSheetBundleUpsellWithoutImageBinding layoutOldDesignWithoutImage;

  private BottomSheetBundleUpsellMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetBundleUpsellBinding layoutNewDesignWithImage,
      @NonNull BottomSheetBundleUpsellWithoutImageBinding layoutOldDesignWithoutImage) {
    this.rootView = rootView;
    this.layoutNewDesignWithImage = layoutNewDesignWithImage;
    this.layoutOldDesignWithoutImage = layoutOldDesignWithoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBundleUpsellMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBundleUpsellMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bundle_upsell_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBundleUpsellMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_new_design_with_image;
      View layoutNewDesignWithImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewDesignWithImage == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there, before
      // layout_old_design_without_image is even looked up.
      BottomSheetBundleUpsellBinding binding_layoutNewDesignWithImage = BottomSheetBundleUpsellBinding.bind(layoutNewDesignWithImage);

      id = R.id.layout_old_design_without_image;
      View layoutOldDesignWithoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldDesignWithoutImage == null) {
        break missingId;
      }
      BottomSheetBundleUpsellWithoutImageBinding binding_layoutOldDesignWithoutImage = BottomSheetBundleUpsellWithoutImageBinding.bind(layoutOldDesignWithoutImage);

      return new BottomSheetBundleUpsellMainBinding((ConstraintLayout) rootView,
          binding_layoutNewDesignWithImage, binding_layoutOldDesignWithoutImage);
    }
    // Reached only when one of the two includes is missing; a view missing inside an include
    // throws from the child bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
