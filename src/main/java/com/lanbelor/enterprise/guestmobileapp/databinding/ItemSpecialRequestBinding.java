/*
 * Binds the item_special_request layout, a check box and its label text under a ConstraintLayout
 * root, to typed fields. The one-argument inflate delegates with no parent, and the three-argument
 * inflate inflates and optionally attaches. Both finish in bind, which requires both children and
 * otherwise throws an exception naming the absent one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSpecialRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkOption;

  @NonNull
  public final AppCompatTextView tvCheckLabel;

  private ItemSpecialRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkOption, @NonNull AppCompatTextView tvCheckLabel) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.tvCheckLabel = tvCheckLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRequestBinding bind(@NonNull View rootView) {
    int id;
    // If check_option is missing, the block breaks at once and the message names it, even if
    // tv_check_label is missing too.
    missingId: {
      id = R.id.check_option;
      CheckBox checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      id = R.id.tv_check_label;
      AppCompatTextView tvCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLabel == null) {
        break missingId;
      }

      return new ItemSpecialRequestBinding((ConstraintLayout) rootView, checkOption, tvCheckLabel);
    }
    // Reached only by a break; getResourceName turns id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
