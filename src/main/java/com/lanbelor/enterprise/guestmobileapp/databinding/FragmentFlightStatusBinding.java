/*
 * Binds the fragment_flight_status layout, whose RelativeLayout root holds an app bar, a
 * ViewPager, a TabLayout and two TabItem entries. mainContent is the root itself rather than a
 * looked-up child, so it equals getRoot(). Both inflate overloads end in bind. bind requires every
 * other view to be found by id and otherwise throws with the name of the first missing id.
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

public final class FragmentFlightStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager containerChild;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * bind throws unless findViewById returns a TabItem for this id at bind time; the same holds for
   * tabItem2.
   */
  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabs;

  private FragmentFlightStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager containerChild,
      @NonNull RelativeLayout mainContent, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerChild = containerChild;
    this.mainContent = mainContent;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_flight_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The androidx ViewPager class from the import, so the view under container_child must be
      // that class.
      id = R.id.container_child;
      ViewPager containerChild = rootView.findViewById(id);
      if (containerChild == null) {
        break missingId;
      }

      // The root view itself is the main_content container.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // mainContent is assigned before this lookup without touching id, so a missing tabItem still
      // reports tabItem's own id.
      id = R.id.tabItem;
      TabItem tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // mainContent and the first argument are the same RelativeLayout.
      return new FragmentFlightStatusBinding((RelativeLayout) rootView, appbar, containerChild,
          mainContent, tabItem, tabItem2, tabs);
    }
    // For example, if tabs is missing, the other four lookups and the root cast pass, id is
    // R.id.tabs, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
