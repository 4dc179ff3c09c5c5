/*
 * Gives typed access to the flight status search result layout: its toolbar (wrapped in a nested
 * ToolbarWhiteBinding), a RecyclerView and a second LinearLayout, tvNoData. inflate builds the
 * view tree and delegates to bind. bind looks up each required child in order and throws a
 * NullPointerException naming the first one it cannot find. The root LinearLayout doubles as
 * mainContent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityFlightStatusSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding activityFlightStatusSearchResultToolbar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final LinearLayout tvNoData;

  private ActivityFlightStatusSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWhiteBinding activityFlightStatusSearchResultToolbar,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView recView,
      @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.activityFlightStatusSearchResultToolbar = activityFlightStatusSearchResultToolbar;
    this.mainContent = mainContent;
    this.recView = recView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightStatusSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightStatusSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so layout params still come from parent.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_status_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightStatusSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id pointing at the
    // missing view, which the code after the block turns into a resource name for the error. A
    // null toolbar skips the whole if and reaches the same path with the toolbar id.
    missingId: {
      id = R.id.activityFlightStatusSearchResultToolbar;
      View activityFlightStatusSearchResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityFlightStatusSearchResultToolbar != null) {
        ToolbarWhiteBinding binding_activityFlightStatusSearchResultToolbar = ToolbarWhiteBinding.bind(activityFlightStatusSearchResultToolbar);
        // Casting the root means a root of any other type throws ClassCastException rather than
        // the missing-view error.
        LinearLayout mainContent = (LinearLayout) rootView;

        id = R.id.rec_view;
        RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
        if (recView == null) {
          break missingId;
        }

        id = R.id.tvNoData;
        LinearLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) {
          break missingId;
        }

        // Reached only when all three children were found; the root is passed twice, once as the
        // root and once as mainContent.
        return new ActivityFlightStatusSearchResultBinding((LinearLayout) rootView,
            binding_activityFlightStatusSearchResultToolbar, mainContent, recView, tvNoData);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
