/*
 * Binds the add-shortcut list row: `inflate` builds the view tree from the add_shortcut_list_items
 * layout, and `bind` finds each required child by id and keeps the references in final fields. The
 * one-argument `inflate` delegates to the three-argument form, which always ends in `bind`, so
 * every instance has passed the same presence checks. `parentPurchaseLayout` and the private root
 * hold the same RelativeLayout object, so the row container can be reached through either.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The Class AddShortcutListItemsBinding for the add shortcut list item layout.
 */

public final class AddShortcutListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShortcutBoarding;

  @NonNull
  public final TextView originDestText;

  @NonNull
  public final RelativeLayout parentPurchaseLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Switch switchToPurchase;

  /**
   * Private, so `bind` is the only way to build an instance, and its checks guarantee every
   * argument is non-null.
   */
  private AddShortcutListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShortcutBoarding, @NonNull TextView originDestText,
      @NonNull RelativeLayout parentPurchaseLayout, @NonNull TextView priceText,
      @NonNull Switch switchToPurchase) {
    this.rootView = rootView;
    this.llShortcutBoarding = llShortcutBoarding;
    this.originDestText = originDestText;
    this.parentPurchaseLayout = parentPurchaseLayout;
    this.priceText = priceText;
    this.switchToPurchase = switchToPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShortcutListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShortcutListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params for the row. Attaching
    // is done separately so that `bind` always receives the inflated row, not the parent. A true
    // `attachToParent` therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.add_shortcut_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShortcutListItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves `id` naming the first missing
    // view and skips the remaining lookups. For example, with `origin_dest_text` absent, `id`
    // holds `R.id.origin_dest_text` and the exception message ends with that resource's full name.
    missingId: {
      id = R.id.llShortcutBoarding;
      LinearLayout llShortcutBoarding = rootView.findViewById(id);
      if (llShortcutBoarding == null) {
        break missingId;
      }

      id = R.id.origin_dest_text;
      TextView originDestText = rootView.findViewById(id);
      if (originDestText == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is done. The cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      RelativeLayout parentPurchaseLayout = (RelativeLayout) rootView;

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.switchToPurchase;
      Switch switchToPurchase = rootView.findViewById(id);
      if (switchToPurchase == null) {
        break missingId;
      }

      return new AddShortcutListItemsBinding((RelativeLayout) rootView, llShortcutBoarding,
          originDestText, parentPurchaseLayout, priceText, switchToPurchase);
    }
    // Reached only through a break. `getResourceName` turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
