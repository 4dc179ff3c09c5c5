/*
 * Binds the upcell_banner_trip_summary layout, whose only handle is its LinearLayout root, exposed
 * both as getRoot() and as layoutBanner.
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

public final class UpcellBannerTripSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBanner;

  private UpcellBannerTripSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcellBannerTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcellBannerTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.upcell_banner_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcellBannerTripSummaryBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root itself is the banner, and a root that is not a
    // LinearLayout fails here with a ClassCastException.
    LinearLayout layoutBanner = (LinearLayout) rootView;

    return new UpcellBannerTripSummaryBinding((LinearLayout) rootView, layoutBanner);
  }
}
