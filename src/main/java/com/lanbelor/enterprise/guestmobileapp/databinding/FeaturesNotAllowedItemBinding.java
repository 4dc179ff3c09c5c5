/*
 * Binds the features_not_allowed_item layout to typed references for an ImageView, a TextView and
 * two children kept as plain View under a ConstraintLayout root. Both inflate overloads build the
 * tree and pass its root to bind, which also works on a root inflated elsewhere. bind looks up the
 * four children in order and throws a NullPointerException naming the first missing id, so a
 * returned binding has all four set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FeaturesNotAllowedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeatBundle;

  /**
   * Exposed only as View, so any more specific use needs a cast.
   */
  @NonNull
  public final View layoutRowColumnMapping;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvNotAllowed;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FeaturesNotAllowedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeatBundle, @NonNull View layoutRowColumnMapping,
      @NonNull View secondDivider, @NonNull TextView tvNotAllowed) {
    this.rootView = rootView;
    this.ivSeatBundle = ivSeatBundle;
    this.layoutRowColumnMapping = layoutRowColumnMapping;
    this.secondDivider = secondDivider;
    this.tvNotAllowed = tvNotAllowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FeaturesNotAllowedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FeaturesNotAllowedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value instead of parent; the optional attach
    // follows through addView.
    View root = inflater.inflate(R.layout.features_not_allowed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesNotAllowedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSeatBundle;
      ImageView ivSeatBundle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatBundle == null) {
        break missingId;
      }

      id = R.id.layoutRowColumnMapping;
      View layoutRowColumnMapping = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowColumnMapping == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when ivSeatBundle, layoutRowColumnMapping and
      // secondDivider were all found.
      id = R.id.tvNotAllowed;
      TextView tvNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAllowed == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FeaturesNotAllowedItemBinding((ConstraintLayout) rootView, ivSeatBundle,
          layoutRowColumnMapping, secondDivider, tvNotAllowed);
    }
    // If layoutRowColumnMapping is the first view missing, id still holds its value here, and the
    // message carries that view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
