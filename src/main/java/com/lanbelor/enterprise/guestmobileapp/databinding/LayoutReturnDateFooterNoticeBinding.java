/*
 * Wraps the return-date footer notice layout, whose root is a ConstraintLayout and which exposes
 * no child views, so the binding holds only that root. Both inflate methods end in bind, and bind
 * can also wrap a view that is already inflated; getRoot returns the same view that bind received.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutReturnDateFooterNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutReturnDateFooterNoticeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnDateFooterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnDateFooterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without attaching. Attaching happens below only when asked, so a null parent is allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_return_date_footer_notice, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnDateFooterNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new LayoutReturnDateFooterNoticeBinding((ConstraintLayout) rootView);
  }
}
