/*
 * Binds the snackbar layout, whose root is a LinearLayout with no child views exposed. The inflate
 * methods end in bind, which casts the root and stores it twice, as rootView and as
 * snackbarLinear.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout snackbarLinear;

  private LayoutSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout snackbarLinear) {
    this.rootView = rootView;
    this.snackbarLinear = snackbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because bind performs no child lookups that
    // would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout snackbarLinear = (LinearLayout) rootView;

    return new LayoutSnackbarBinding((LinearLayout) rootView, snackbarLinear);
  }
}
