/*
 * Wraps the airport search layout: inflate builds the view tree from
 * R.layout.activity_airport_search and passes it to bind. bind looks up each required child by id
 * and stops at the first one that is absent. The result holds the root, the toolbar and no-match
 * sub-bindings, the search field and the list as final fields, so callers reach these views
 * without repeated lookups.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityAirportSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding activityAirportSearchToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NoMatchFoundBinding layoutNotFound;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAirportSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding activityAirportSearchToolbar, @NonNull EditText etSearch,
      @NonNull NoMatchFoundBinding layoutNotFound, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityAirportSearchToolbar = activityAirportSearchToolbar;
    this.etSearch = etSearch;
    this.layoutNotFound = layoutNotFound;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The view is inflated detached, with parent only supplying
    // layout params, and is added by hand below. So parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_airport_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing id.
    // Checks run toolbar, etSearch, layoutNotFound, recycler_view, so if both etSearch and
    // recycler_view are absent only etSearch is reported.
    missingId: {
      id = R.id.activityAirportSearchToolbar;
      View activityAirportSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAirportSearchToolbar == null) {
        break missingId;
      }
      // The included toolbar is resolved by its own bind, which can throw for a view missing
      // inside the include before the later ids here are checked.
      ToolbarBinding binding_activityAirportSearchToolbar = ToolbarBinding.bind(activityAirportSearchToolbar);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutNotFound;
      View layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }
      NoMatchFoundBinding binding_layoutNotFound = NoMatchFoundBinding.bind(layoutNotFound);

      // Cast without a lookup: the root itself must be a RelativeLayout, otherwise
      // ClassCastException is thrown even when every id is present.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAirportSearchBinding((RelativeLayout) rootView,
          binding_activityAirportSearchToolbar, etSearch, binding_layoutNotFound, parentLayout,
          recyclerView);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
