/*
 * Holds typed references to the root ConstraintLayout of layout_filters_sort_by and its single
 * AppCompatRadioButton. Inflation goes through the three-argument inflate, which hands the new
 * tree to bind. bind looks the radio button up by ID and throws instead of returning a holder with
 * a null field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutFiltersSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSortBy;

  private LayoutFiltersSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbSortBy) {
    this.rootView = rootView;
    this.rbSortBy = rbSortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater read layout params from the parent
    // without adding the view, which leaves that choice to attachToParent.
    View root = inflater.inflate(R.layout.layout_filters_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersSortByBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.rb_sort_by;
      // The lookup searches below rootView and skips rootView itself, so the ID has to belong to a
      // descendant of the root for it to be found.
      AppCompatRadioButton rbSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rbSortBy == null) {
        break missingId;
      }

      return new LayoutFiltersSortByBinding((ConstraintLayout) rootView, rbSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
