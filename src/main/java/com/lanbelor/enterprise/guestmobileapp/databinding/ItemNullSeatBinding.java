/*
 * Gives typed access to the item_null_seat layout: a LinearLayout root and the required Button
 * btnBfsNull inside it. inflate creates the tree and passes the root to bind. bind returns a
 * binding holding the root twice, as rootView and bfsNullLayout, plus the button, or throws if the
 * button is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemNullSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bfsNullLayout;

  @NonNull
  public final Button btnBfsNull;

  private ItemNullSeatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bfsNullLayout, @NonNull Button btnBfsNull) {
    this.rootView = rootView;
    this.bfsNullLayout = bfsNullLayout;
    this.btnBfsNull = btnBfsNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_null_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a wrong root type throws
      // ClassCastException here; the break below happens only after id is set, which keeps the
      // message lookup valid.
      LinearLayout bfsNullLayout = (LinearLayout) rootView;

      id = R.id.btnBfsNull;
      Button btnBfsNull = rootView.findViewById(id);
      if (btnBfsNull == null) {
        break missingId;
      }

      return new ItemNullSeatBinding((LinearLayout) rootView, bfsNullLayout, btnBfsNull);
    }
    // Only btnBfsNull can be missing, so this resolves that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
