/*
 * Gives typed access to a layout whose root is one AppCompatImageView. Both inflate overloads end
 * in bind, which can also wrap a view inflated elsewhere; since the image is the root, bind does
 * no child lookups.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemBundleBenefitImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBenefitImage;

  private ItemBundleBenefitImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBenefitImage) {
    this.rootView = rootView;
    this.ivBenefitImage = ivBenefitImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleBenefitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleBenefitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching the view; the
    // attachToParent flag is applied by addView instead, so true with a null parent throws.
    View root = inflater.inflate(R.layout.item_bundle_benefit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleBenefitImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and ivBenefitImage are one object; a root of any other type fails this cast with
    // ClassCastException.
    AppCompatImageView ivBenefitImage = (AppCompatImageView) rootView;

    return new ItemBundleBenefitImageBinding((AppCompatImageView) rootView, ivBenefitImage);
  }
}
