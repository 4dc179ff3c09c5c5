/*
 * Gives typed access to the views of the activity_passenger_selection layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind resolves each required child by id,
 * wraps the toolbar view in its own binding, and throws naming the first id it cannot find. Every
 * field is final and set once.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Besides the visible controls, the three Guideline fields are kept too, so layout code can read
 * or move those anchors.
 */
public final class ActivityPassengerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding activityPassengerSelectionToolbar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ComposeView groupBooking;

  @NonNull
  public final NestedScrollView passengerTypeScrollLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View viewShadow;

  /**
   * The constructor is private, so all instances pass through bind's null checks and no field is
   * ever null.
   */
  private ActivityPassengerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityPassengerSelectionToolbar,
      @NonNull Guideline bottomGuideline, @NonNull Button btnSave, @NonNull Guideline endGuideline,
      @NonNull ComposeView groupBooking, @NonNull NestedScrollView passengerTypeScrollLayout,
      @NonNull Guideline startGuideline, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.activityPassengerSelectionToolbar = activityPassengerSelectionToolbar;
    this.bottomGuideline = bottomGuideline;
    this.btnSave = btnSave;
    this.endGuideline = endGuideline;
    this.groupBooking = groupBooking;
    this.passengerTypeScrollLayout = passengerTypeScrollLayout;
    this.startGuideline = startGuideline;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; attaching is then done with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_passenger_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that the code after the labeled block always reports
      // the view that broke the chain.
      id = R.id.activityPassengerSelectionToolbar;
      View activityPassengerSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPassengerSelectionToolbar == null) {
        break missingId;
      }
      // Only the toolbar is bound as a nested binding; every other child is used as the found
      // view, typed by the field it is assigned to.
      ToolbarBinding binding_activityPassengerSelectionToolbar = ToolbarBinding.bind(activityPassengerSelectionToolbar);

      id = R.id.bottom_guideline;
      // Guidelines are looked up like any other view, so a layout without these ids fails binding
      // just as a missing button would.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupBooking;
      // The ComposeView is kept as a plain view here; whatever it shows has to be set on it later.
      ComposeView groupBooking = ViewBindings.findChildViewById(rootView, id);
      if (groupBooking == null) {
        break missingId;
      }

      id = R.id.passenger_type_scroll_layout;
      NestedScrollView passengerTypeScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeScrollLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityPassengerSelectionBinding((ConstraintLayout) rootView,
          binding_activityPassengerSelectionToolbar, bottomGuideline, btnSave, endGuideline,
          groupBooking, passengerTypeScrollLayout, startGuideline, viewShadow);
    }
    // Converts the numeric id to a readable name for the message; if btn_save were missing, the
    // text would end with ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
