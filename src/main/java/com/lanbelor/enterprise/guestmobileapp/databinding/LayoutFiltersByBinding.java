/*
 * Holds typed references to the root ConstraintLayout of layout_filters_by and its single
 * AppCompatCheckBox. The inflate overloads create the tree and delegate to bind, which resolves
 * the checkbox by ID and throws before constructing the holder if it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutFiltersByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFilterBy;

  private LayoutFiltersByBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFilterBy) {
    this.rootView = rootView;
    this.cbFilterBy = cbFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersByBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent: the root gets no layout params from a container and is
    // not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filters_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersByBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_filter_by;
      AppCompatCheckBox cbFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterBy == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the checkbox was found; the root itself is
      // not looked up, only cast.
      return new LayoutFiltersByBinding((ConstraintLayout) rootView, cbFilterBy);
    }
    // Here id is always R.id.cb_filter_by, the only ID looked up, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
