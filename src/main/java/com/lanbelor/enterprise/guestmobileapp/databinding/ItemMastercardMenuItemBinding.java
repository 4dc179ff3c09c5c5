/*
 * Wraps a menu item whose ConstraintLayout root contains one text view. inflate builds it from
 * R.layout.item_mastercard_menu_item and passes it to bind. bind exposes the root under a second
 * field and looks up idText, throwing if it is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemMastercardMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout idParentMenuItem;

  @NonNull
  public final TextView idText;

  private ItemMastercardMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idParentMenuItem, @NonNull TextView idText) {
    this.rootView = rootView;
    this.idParentMenuItem = idParentMenuItem;
    this.idText = idText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMastercardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMastercardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mastercard_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMastercardMenuItemBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a ConstraintLayout fails with
    // ClassCastException before idText is searched.
    ConstraintLayout idParentMenuItem = (ConstraintLayout) rootView;

    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The only lookup; if idText is absent, control breaks out with id set to it.
    missingId: {
      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      return new ItemMastercardMenuItemBinding((ConstraintLayout) rootView, idParentMenuItem,
          idText);
    }
    // Converts the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
