/*
 * Gives typed access to the item_header_text layout, whose LinearLayout root holds a single
 * required button. inflate creates the views and passes the root to bind; bind finds btnHeaderText
 * and returns a binding in which headerTextLayout and rootView are the same root object. If the
 * button is absent, bind throws NullPointerException naming its id.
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

public final class ItemHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHeaderText;

  @NonNull
  public final LinearLayout headerTextLayout;

  private ItemHeaderTextBinding(@NonNull LinearLayout rootView, @NonNull Button btnHeaderText,
      @NonNull LinearLayout headerTextLayout) {
    this.rootView = rootView;
    this.btnHeaderText = btnHeaderText;
    this.headerTextLayout = headerTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnHeaderText;
      Button btnHeaderText = rootView.findViewById(id);
      if (btnHeaderText == null) {
        break missingId;
      }

      // The root serves as headerTextLayout, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout headerTextLayout = (LinearLayout) rootView;

      return new ItemHeaderTextBinding((LinearLayout) rootView, btnHeaderText, headerTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
