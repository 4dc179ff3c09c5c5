/*
 * Wraps a LinearLayout row that holds one text view, rowItem. Both inflate overloads create the
 * row and hand it to bind, which insists that rowItem exists among the root's descendants before
 * returning the holder.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ForbiddenItemsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowItem;

  private ForbiddenItemsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rowItem) {
    this.rootView = rootView;
    this.rowItem = rowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbiddenItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbiddenItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned View is always the row root
    // passed to bind.
    View root = inflater.inflate(R.layout.forbidden_items_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbiddenItemsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A null lookup breaks to the throw with this id. There is no other child to check.
      id = R.id.rowItem;
      TextView rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      // The cast follows the lookup, so a non-LinearLayout root gets past the id check and then
      // throws ClassCastException.
      return new ForbiddenItemsRowBinding((LinearLayout) rootView, rowItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
