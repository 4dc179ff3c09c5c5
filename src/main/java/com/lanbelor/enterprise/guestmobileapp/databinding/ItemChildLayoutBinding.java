/*
 * Binds a LinearLayout item that holds one TextView, childDob. The inflate overloads build the
 * view and hand it to bind, which returns the binding or throws with the resource name of the
 * missing id.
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

public final class ItemChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childDob;

  private ItemChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView childDob) {
    this.rootView = rootView;
    this.childDob = childDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params; the flag is honored by addView, which
    // throws when true is paired with a null parent.
    View root = inflater.inflate(R.layout.item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the break can only come from child_dob, and that is the only
    // name the exception can report.
    missingId: {
      id = R.id.child_dob;
      TextView childDob = ViewBindings.findChildViewById(rootView, id);
      if (childDob == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemChildLayoutBinding((LinearLayout) rootView, childDob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
