/*
 * Gives direct fields for the views of row_airport_item: a RelativeLayout root with a divider
 * view, a LinearLayout layoutName, the text views name and subArea, and an airport code text view.
 * inflate creates the tree and passes it to bind. bind searches below the root for five ids in
 * order and builds the binding only when all five are present.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class RowAirportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subArea;

  @NonNull
  public final TextView tvCodeAirport;

  private RowAirportItemBinding(@NonNull RelativeLayout rootView, @NonNull View horizontalView,
      @NonNull LinearLayout layoutName, @NonNull TextView name, @NonNull TextView subArea,
      @NonNull TextView tvCodeAirport) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.layoutName = layoutName;
    this.name = name;
    this.subArea = subArea;
    this.tvCodeAirport = tvCodeAirport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root while still taking layout
    // parameters from the parent. attachToParent true then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAirportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if subArea were absent, horizontalView, layoutName and name are found, id becomes
      // R.id.subArea, and the break skips the remaining lookup and the constructor.
      id = R.id.subArea;
      TextView subArea = ViewBindings.findChildViewById(rootView, id);
      if (subArea == null) {
        break missingId;
      }

      id = R.id.tvCodeAirport;
      TextView tvCodeAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAirport == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RowAirportItemBinding((RelativeLayout) rootView, horizontalView, layoutName, name,
          subArea, tvCodeAirport);
    }
    // getResourceName turns the last id tried into a string of the form package:type/entry, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
