/*
 * Holds the views of a header item laid out in a LinearLayout: the root, a horizontal view and a
 * header text view. inflate builds the tree from R.layout.item_header_airport and hands it to
 * bind. bind resolves the two children by ID and throws, naming the first one it cannot find.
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

public final class ItemHeaderAirportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final TextView tvHeader;

  private ItemHeaderAirportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull View horizontalView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.horizontalView = horizontalView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAirportBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is searched.
    LinearLayout headerLayout = (LinearLayout) rootView;

    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each missing child breaks here with id set to it; horizontalView is checked first, so it is
    // the one reported when both are absent.
    missingId: {
      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemHeaderAirportBinding((LinearLayout) rootView, headerLayout, horizontalView,
          tvHeader);
    }
    // The numeric ID is resolved to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
