/*
 * Gives typed access to the views of the bundles layout, whose root is a RelativeLayout holding a
 * continue button, a ViewPager, a progress bar and a TabLayout. inflate builds the layout detached
 * and hands its root to bind, which looks up each of the four views in order, throws with the
 * resource name of the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityBundlesBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the given root to that type; a layout with another
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPager bundleChild;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabDots;

  private ActivityBundlesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull ViewPager bundleChild, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.bundleChild = bundleChild;
    this.progressBar = progressBar;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBundlesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.bundle_child;
      ViewPager bundleChild = rootView.findViewById(id);
      if (bundleChild == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so none of the fields is ever null.
      return new ActivityBundlesBinding((RelativeLayout) rootView, btnContinue, bundleChild,
          progressBar, tabDots);
    }
    // Resolves the failing id to its resource name so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
