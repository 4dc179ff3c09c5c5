/*
 * Holds references into row_country_item: a ConstraintLayout root with a divider view, a name
 * TextView and a tvAllCountries TextView. inflate builds the tree and passes it to bind, which
 * requires all three children and fails on the first one absent.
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

public final class RowCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAllCountries;

  private RowCountryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalView,
      @NonNull TextView name, @NonNull TextView tvAllCountries) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.name = name;
    this.tvAllCountries = tvAllCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, so the row root is returned. attachToParent
    // true adds it with addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.row_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and each sets id first. If name were missing, horizontalView
      // is found, id becomes R.id.name, and the break skips the constructor. The exception then
      // reports the resource name of name, and tvAllCountries is never searched.
      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvAllCountries;
      TextView tvAllCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCountries == null) {
        break missingId;
      }

      return new RowCountryItemBinding((ConstraintLayout) rootView, horizontalView, name,
          tvAllCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
