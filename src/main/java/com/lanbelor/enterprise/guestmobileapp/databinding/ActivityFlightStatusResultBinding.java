/*
 * Holds typed references to the views of the flight status result layout: a RelativeLayout root
 * with an app bar, a ViewPager, a TabLayout and two TabItem entries. Callers either use one of the
 * two inflate methods, which both end in bind, or call bind directly on a view that already holds
 * this layout. bind looks up each required view under the root and builds the binding only when
 * every lookup succeeds. Otherwise it throws NullPointerException naming the first missing id. All
 * fields are final and set once.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityFlightStatusResultBinding implements ViewBinding {
  /**
   * Same object as mainContent, since bind passes the root for both; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appbar;

  public final ViewPager containerChild;

  public final RelativeLayout mainContent;

  public final TabItem tabAllFlight;

  public final TabItem tabNonStopFlight;

  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private ActivityFlightStatusResultBinding(RelativeLayout rootView, AppBarLayout appbar,
      ViewPager containerChild, RelativeLayout mainContent, TabItem tabAllFlight,
      TabItem tabNonStopFlight, TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerChild = containerChild;
    this.mainContent = mainContent;
    this.tabAllFlight = tabAllFlight;
    this.tabNonStopFlight = tabNonStopFlight;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightStatusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params for the root, while
    // this method keeps control of the attach step; attachToParent true with a null parent fails
    // with NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_flight_status_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightStatusResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_child;
      ViewPager containerChild = (ViewPager) rootView.findViewById(id);
      if (containerChild == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so this step needs no lookup or null check; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.tabAllFlight;
      TabItem tabAllFlight = (TabItem) rootView.findViewById(id);
      if (tabAllFlight == null) {
        break missingId;
      }

      id = R.id.tabNonStopFlight;
      TabItem tabNonStopFlight = (TabItem) rootView.findViewById(id);
      if (tabNonStopFlight == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityFlightStatusResultBinding((RelativeLayout) rootView, appbar,
          containerChild, mainContent, tabAllFlight, tabNonStopFlight, tabs);
    }
    // getResourceName turns the stored id into its full resource name in the package:id/entry
    // form, for example ending in id/tabs, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
