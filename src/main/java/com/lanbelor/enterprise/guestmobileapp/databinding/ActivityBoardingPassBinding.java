/*
 * Binds the boarding pass layout R.layout.activity_boarding_pass. inflate creates the tree, and
 * bind finds the pager, close button, information list and tab strip by id, stopping with a
 * NullPointerException at the first one absent. The root ConstraintLayout doubles as the container
 * field, so callers receive either a fully resolved holder or an exception.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityBoardingPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 boardingViewPager;

  @NonNull
  public final FloatingActionButton btnClose;

  /**
   * Same instance as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerviewInformation;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 boardingViewPager, @NonNull FloatingActionButton btnClose,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerviewInformation,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.boardingViewPager = boardingViewPager;
    this.btnClose = btnClose;
    this.container = container;
    this.recyclerviewInformation = recyclerviewInformation;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is boarding_view_pager, btn_close, recyclerview_information, tab_layout; id always
    // holds the one being checked, so a break reports the first that is missing.
    missingId: {
      id = R.id.boarding_view_pager;
      ViewPager2 boardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (boardingViewPager == null) {
        break missingId;
      }

      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, even if all ids exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerview_information;
      RecyclerView recyclerviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInformation == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityBoardingPassBinding((ConstraintLayout) rootView, boardingViewPager,
          btnClose, container, recyclerviewInformation, tabLayout);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
