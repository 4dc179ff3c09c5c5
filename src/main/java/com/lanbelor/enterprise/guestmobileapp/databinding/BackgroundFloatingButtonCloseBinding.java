/*
 * Binds the background_floating_button_close layout: a root LinearLayout and two plain Views,
 * bottomView and topView. Instances come from inflate, which inflates detached and then calls
 * bind, or from bind on an existing view. bind throws a NullPointerException naming the first view
 * it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BackgroundFloatingButtonCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  /**
   * Private, so the two views always come from a successful bind on the same root.
   */
  private BackgroundFloatingButtonCloseBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundFloatingButtonCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundFloatingButtonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the inflater return the layout root. If attachToParent is true,
    // addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.background_floating_button_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundFloatingButtonCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      // bottomView is checked before topView, so when both are missing only bottomView is named in
      // the error.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new BackgroundFloatingButtonCloseBinding((LinearLayout) rootView, bottomView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
