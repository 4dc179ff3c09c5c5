/*
 * Gives typed access to the textBundleName text view of the layout_bottom_title layout under a
 * ConstraintLayout root; inflate delegates to bind, which returns the binding or throws if that
 * view cannot be found beneath the root.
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

public final class LayoutBottomTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBundleName;

  private LayoutBottomTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBundleName) {
    this.rootView = rootView;
    this.textBundleName = textBundleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent supplies only layout params; when attachToParent is
    // true the root is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTitleBinding bind(@NonNull View rootView) {
    int id = R.id.textBundleName;
    TextView textBundleName = ViewBindings.findChildViewById(rootView, id);
    if (textBundleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
    // when the text view was found.
    return new LayoutBottomTitleBinding((ConstraintLayout) rootView, textBundleName);
  }
}
