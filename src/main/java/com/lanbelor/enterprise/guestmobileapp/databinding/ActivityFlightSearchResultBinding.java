/*
 * Binds the flight search results layout, whose RelativeLayout root doubles as containerLayout,
 * and nests a ToolbarBinding for the toolbar inside it. bind casts the root first, then looks up
 * the loading layout, the results RecyclerView, the toolbar and the error label in that order,
 * handing the toolbar view to ToolbarBinding.bind. The first missing id ends in a
 * NullPointerException naming it; otherwise the private constructor stores everything.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityFlightSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind sets it from the cast root, not from a lookup, so it needs
   * no id of its own.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final RecyclerView recyclerViewSearchList;

  /**
   * A nested binding rather than a view; callers reach the toolbar's own children through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  private ActivityFlightSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout layoutLoading,
      @NonNull RecyclerView recyclerViewSearchList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.layoutLoading = layoutLoading;
    this.recyclerViewSearchList = recyclerViewSearchList;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightSearchResultBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container layout.
    RelativeLayout containerLayout = (RelativeLayout) rootView;

    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.layoutLoading;
      RelativeLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_list;
      RecyclerView recyclerViewSearchList = rootView.findViewById(id);
      if (recyclerViewSearchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only ToolbarBinding needs its concrete type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvErrorMsg is checked, so ToolbarBinding.bind is called even when the error
      // label is missing; if it throws, this method's own check for tvErrorMsg is never reached.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerLayout, so both fields
      // refer to the same view.
      return new ActivityFlightSearchResultBinding((RelativeLayout) rootView, containerLayout,
          layoutLoading, recyclerViewSearchList, binding_toolbar, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
