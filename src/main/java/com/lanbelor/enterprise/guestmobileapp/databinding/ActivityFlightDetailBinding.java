/*
 * Binds the flight detail layout: a toolbar include, a ViewPager and a TabLayout, all under a
 * LinearLayout root. Instances come from inflate, which inflates the layout without attaching it
 * and then binds it, or from bind on an existing view. bind checks the children in a fixed order
 * and throws on the first one missing, so a returned binding always has all three references set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityFlightDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding activityFlightDetailToolbar;

  @NonNull
  public final ViewPager containerChild;

  @NonNull
  public final TabLayout tabDots;

  private ActivityFlightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding activityFlightDetailToolbar, @NonNull ViewPager containerChild,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.activityFlightDetailToolbar = activityFlightDetailToolbar;
    this.containerChild = containerChild;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. The addView call below does the attaching, and it fails if parent is null.
    View root = inflater.inflate(R.layout.activity_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. That id is
    // then turned into a readable name for the exception.
    missingId: {
      id = R.id.activityFlightDetailToolbar;
      View activityFlightDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityFlightDetailToolbar == null) {
        break missingId;
      }
      // The toolbar is exposed through its own binding, whose bind throws in turn if the toolbar
      // layout lacks one of its required views.
      ToolbarBinding binding_activityFlightDetailToolbar = ToolbarBinding.bind(activityFlightDetailToolbar);

      id = R.id.container_child;
      ViewPager containerChild = ViewBindings.findChildViewById(rootView, id);
      if (containerChild == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFlightDetailBinding((LinearLayout) rootView,
          binding_activityFlightDetailToolbar, containerChild, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
