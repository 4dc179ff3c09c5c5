/*
 * Binds a bag item layout whose root is a LinearLayout holding an image and two AppCompatTextView
 * children. Callers use inflate, or call bind on an already inflated view. bind looks up
 * imgBagType, tvBagDesc and tvBagType in that order. It either returns an immutable holder or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemBagsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBagType;

  /**
   * Typed as AppCompatTextView: findChildViewById returns its result cast to the declared type, so
   * a plain view of another class under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvBagDesc;

  @NonNull
  public final AppCompatTextView tvBagType;

  private ItemBagsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBagType,
      @NonNull AppCompatTextView tvBagDesc, @NonNull AppCompatTextView tvBagType) {
    this.rootView = rootView;
    this.imgBagType = imgBagType;
    this.tvBagDesc = tvBagDesc;
    this.tvBagType = tvBagType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated LinearLayout itself; attachToParent then
    // decides whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_bags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if imgBagType is missing, the first check breaks with id equal to R.id.imgBagType,
    // and the two text views are never looked up.
    missingId: {
      id = R.id.imgBagType;
      ImageView imgBagType = ViewBindings.findChildViewById(rootView, id);
      if (imgBagType == null) {
        break missingId;
      }

      id = R.id.tvBagDesc;
      AppCompatTextView tvBagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDesc == null) {
        break missingId;
      }

      id = R.id.tvBagType;
      AppCompatTextView tvBagType = ViewBindings.findChildViewById(rootView, id);
      if (tvBagType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass; any other root type
      // fails here with ClassCastException.
      return new ItemBagsItemBinding((LinearLayout) rootView, imgBagType, tvBagDesc, tvBagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
