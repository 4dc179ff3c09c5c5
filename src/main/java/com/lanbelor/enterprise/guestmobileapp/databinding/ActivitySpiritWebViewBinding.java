/*
 * Binds the activity_spirit_web_view layout, whose one required child is a FragmentContainerView
 * reached through fragmentWebView. Inflating passes the root to bind, which either returns a
 * binding with that field set or throws a NullPointerException naming the missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("deprecation")
public final class ActivitySpiritWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentWebView;

  private ActivitySpiritWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentWebView) {
    this.rootView = rootView;
    this.fragmentWebView = fragmentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpiritWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpiritWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is added to parent at most once, and only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_spirit_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpiritWebViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // A break out of this block skips the return and reaches the throw with id still equal to
    // R.id.fragment_web_view, the only id checked.
    missingId: {
      id = R.id.fragment_web_view;
      FragmentContainerView fragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivitySpiritWebViewBinding((ConstraintLayout) rootView, fragmentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
