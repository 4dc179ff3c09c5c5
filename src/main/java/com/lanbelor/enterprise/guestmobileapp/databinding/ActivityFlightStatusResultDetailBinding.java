/*
 * Wraps the flight status result detail layout so callers reach its toolbar, list and tvNoData
 * container through typed fields instead of repeated view lookups. Callers either inflate, which
 * creates the view tree and then hands it to bind, or call bind on an already inflated root. bind
 * resolves every required child and fails fast if any is absent. The toolbar is itself wrapped by
 * a nested ToolbarWhiteBinding, and mainContent is the same object as the root.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityFlightStatusResultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding activityFlightStatusResultDetailToolbar;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final LinearLayout tvNoData;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private ActivityFlightStatusResultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWhiteBinding activityFlightStatusResultDetailToolbar,
      @NonNull ConstraintLayout mainContent, @NonNull RecyclerView recView,
      @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.activityFlightStatusResultDetailToolbar = activityFlightStatusResultDetailToolbar;
    this.mainContent = mainContent;
    this.recView = recView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightStatusResultDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightStatusResultDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params and the
    // add is done separately below. attachToParent true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_flight_status_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightStatusResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing-view check jump to one shared error path. id is assigned
    // before each lookup so that on exit it names the absent view: with rec_view missing, id still
    // equals R.id.rec_view when the message is built. A missing toolbar also lands there, because
    // the if simply falls through.
    missingId: {
      id = R.id.activityFlightStatusResultDetailToolbar;
      View activityFlightStatusResultDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityFlightStatusResultDetailToolbar != null) {
        ToolbarWhiteBinding binding_activityFlightStatusResultDetailToolbar = ToolbarWhiteBinding.bind(activityFlightStatusResultDetailToolbar);
        // The root itself serves as mainContent, so a root that is not a ConstraintLayout throws
        // ClassCastException here rather than the missing-view error.
        ConstraintLayout mainContent = (ConstraintLayout) rootView;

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

        return new ActivityFlightStatusResultDetailBinding((ConstraintLayout) rootView,
            binding_activityFlightStatusResultDetailToolbar, mainContent, recView, tvNoData);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
