/*
 * Wraps the bundle_activity layout, whose binding exposes only its RelativeLayout root and no
 * child views; inflate builds the tree and bind simply casts it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BundleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BundleActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens separately below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bundle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleActivityBinding bind(@NonNull View rootView) {
    // This only guards against a null root. A root that is not a RelativeLayout still fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BundleActivityBinding((RelativeLayout) rootView);
  }
}
