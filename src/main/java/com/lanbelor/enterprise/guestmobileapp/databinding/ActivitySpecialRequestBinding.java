/*
 * Binds the activity_special_request layout to typed fields so callers reach its views without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order, wraps included layouts in their own binding
 * classes, and only then calls the private constructor. The first child not found stops the lookup
 * and throws a NullPointerException naming that id, so a binding object exists only when every
 * field is set. getRoot returns the same root view that bind received.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("deprecation")
public final class ActivitySpecialRequestBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to ConstraintLayout there; getRoot returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ToolbarBinding built from the included toolbar view rather than the view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding activitySpecialRequestToolbar;

  @NonNull
  public final AppCompatButton btnSaveSpecialRequest;

  /**
   * Another included layout, stored as an ItemSpecialRequestBinding that bind creates right after
   * its view is found.
   */
  @NonNull
  public final ItemSpecialRequestBinding cbVoluntaryServicesLayout;

  @NonNull
  public final ConstraintLayout clWheelChairSelectionLayout;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * One of three fields of type LearnMoreLayoutBinding; each wraps a different found view, so they
   * are separate objects even though they share a type.
   */
  @NonNull
  public final LearnMoreLayoutBinding mobilityServicesLearnMoreLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references, so hiding it hides that set of views together.
   */
  @NonNull
  public final Group otherServicesGroupView;

  @NonNull
  public final LearnMoreLayoutBinding otherServicesLearnMoreLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvMobilityServices;

  @NonNull
  public final RecyclerView rvSpecialAccommodation;

  @NonNull
  public final RecyclerView rvWheelChairSelectionList;

  @NonNull
  public final LearnMoreLayoutBinding specialAccommodationLearnMoreLayout;

  @NonNull
  public final TextView tvLearnMoreMobilityServicesLabel;

  @NonNull
  public final TextView tvMobilityServicesLabel;

  @NonNull
  public final TextView tvMsgLabel;

  @NonNull
  public final TextView tvOtherServicesLabel;

  @NonNull
  public final TextView tvSpecialAccommodationLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup
   * returned a non-null view; the constructor itself checks nothing.
   */
  private ActivitySpecialRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activitySpecialRequestToolbar,
      @NonNull AppCompatButton btnSaveSpecialRequest, @NonNull ItemSpecialRequestBinding cbVoluntaryServicesLayout,
      @NonNull ConstraintLayout clWheelChairSelectionLayout, @NonNull Guideline leftGuideline,
      @NonNull LearnMoreLayoutBinding mobilityServicesLearnMoreLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull Group otherServicesGroupView,
      @NonNull LearnMoreLayoutBinding otherServicesLearnMoreLayout, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvMobilityServices, @NonNull RecyclerView rvSpecialAccommodation,
      @NonNull RecyclerView rvWheelChairSelectionList,
      @NonNull LearnMoreLayoutBinding specialAccommodationLearnMoreLayout,
      @NonNull TextView tvLearnMoreMobilityServicesLabel, @NonNull TextView tvMobilityServicesLabel,
      @NonNull TextView tvMsgLabel, @NonNull TextView tvOtherServicesLabel,
      @NonNull TextView tvSpecialAccommodationLabel, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.activitySpecialRequestToolbar = activitySpecialRequestToolbar;
    this.btnSaveSpecialRequest = btnSaveSpecialRequest;
    this.cbVoluntaryServicesLayout = cbVoluntaryServicesLayout;
    this.clWheelChairSelectionLayout = clWheelChairSelectionLayout;
    this.leftGuideline = leftGuideline;
    this.mobilityServicesLearnMoreLayout = mobilityServicesLearnMoreLayout;
    this.nestedScrollView = nestedScrollView;
    this.otherServicesGroupView = otherServicesGroupView;
    this.otherServicesLearnMoreLayout = otherServicesLearnMoreLayout;
    this.rightGuideline = rightGuideline;
    this.rvMobilityServices = rvMobilityServices;
    this.rvSpecialAccommodation = rvSpecialAccommodation;
    this.rvWheelChairSelectionList = rvWheelChairSelectionList;
    this.specialAccommodationLearnMoreLayout = specialAccommodationLearnMoreLayout;
    this.tvLearnMoreMobilityServicesLabel = tvLearnMoreMobilityServicesLabel;
    this.tvMobilityServicesLabel = tvMobilityServicesLabel;
    this.tvMsgLabel = tvMsgLabel;
    this.tvOtherServicesLabel = tvOtherServicesLabel;
    this.tvSpecialAccommodationLabel = tvSpecialAccommodationLabel;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once; a non-null
    // parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_special_request, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, because
    // addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialRequestBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Labeled block: every break missingId skips the return below and lands on the throw after the
    // block, with id still set to the view just searched.
    missingId: {
      id = R.id.activitySpecialRequestToolbar;
      View activitySpecialRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      // The toolbar check is written the other way round: a null toolbar skips this whole if, so
      // control runs off the end of the block to the same throw with id equal to
      // R.id.activitySpecialRequestToolbar.
      if (activitySpecialRequestToolbar != null) {
        // The toolbar is wrapped before any other lookup, so anything ToolbarBinding.bind throws
        // is raised ahead of a missing later view.
        ToolbarBinding binding_activitySpecialRequestToolbar = ToolbarBinding.bind(activitySpecialRequestToolbar);
        id = R.id.btn_save_special_request;
        AppCompatButton btnSaveSpecialRequest = ViewBindings.findChildViewById(rootView, id);
        if (btnSaveSpecialRequest == null) {
          break missingId;
        }

        id = R.id.cb_voluntary_services_layout;
        View cbVoluntaryServicesLayout = ViewBindings.findChildViewById(rootView, id);
        if (cbVoluntaryServicesLayout == null) {
          break missingId;
        }
        // Each included view is wrapped immediately after its null check, the same pattern used
        // for the three LearnMoreLayoutBinding lookups below.
        ItemSpecialRequestBinding binding_cbVoluntaryServicesLayout = ItemSpecialRequestBinding.bind(cbVoluntaryServicesLayout);

        id = R.id.cl_wheel_chair_selection_layout;
        ConstraintLayout clWheelChairSelectionLayout = ViewBindings.findChildViewById(rootView, id);
        if (clWheelChairSelectionLayout == null) {
          break missingId;
        }

        id = R.id.left_guideline;
        Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
        if (leftGuideline == null) {
          break missingId;
        }

        id = R.id.mobility_services_learn_more_layout;
        View mobilityServicesLearnMoreLayout = ViewBindings.findChildViewById(rootView, id);
        if (mobilityServicesLearnMoreLayout == null) {
          break missingId;
        }
        LearnMoreLayoutBinding binding_mobilityServicesLearnMoreLayout = LearnMoreLayoutBinding.bind(mobilityServicesLearnMoreLayout);

        id = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
          break missingId;
        }

        id = R.id.other_services_group_view;
        Group otherServicesGroupView = ViewBindings.findChildViewById(rootView, id);
        if (otherServicesGroupView == null) {
          break missingId;
        }

        id = R.id.other_services_learn_more_layout;
        View otherServicesLearnMoreLayout = ViewBindings.findChildViewById(rootView, id);
        if (otherServicesLearnMoreLayout == null) {
          break missingId;
        }
        LearnMoreLayoutBinding binding_otherServicesLearnMoreLayout = LearnMoreLayoutBinding.bind(otherServicesLearnMoreLayout);

        id = R.id.right_guideline;
        Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
        if (rightGuideline == null) {
          break missingId;
        }

        id = R.id.rv_mobility_services;
        RecyclerView rvMobilityServices = ViewBindings.findChildViewById(rootView, id);
        if (rvMobilityServices == null) {
          break missingId;
        }

        id = R.id.rv_special_accommodation;
        RecyclerView rvSpecialAccommodation = ViewBindings.findChildViewById(rootView, id);
        if (rvSpecialAccommodation == null) {
          break missingId;
        }

        id = R.id.rv_wheel_chair_selection_list;
        RecyclerView rvWheelChairSelectionList = ViewBindings.findChildViewById(rootView, id);
        if (rvWheelChairSelectionList == null) {
          break missingId;
        }

        id = R.id.special_accommodation_learn_more_layout;
        View specialAccommodationLearnMoreLayout = ViewBindings.findChildViewById(rootView, id);
        if (specialAccommodationLearnMoreLayout == null) {
          break missingId;
        }
        LearnMoreLayoutBinding binding_specialAccommodationLearnMoreLayout = LearnMoreLayoutBinding.bind(specialAccommodationLearnMoreLayout);

        id = R.id.tv_learn_more_mobility_services_label;
        TextView tvLearnMoreMobilityServicesLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvLearnMoreMobilityServicesLabel == null) {
          break missingId;
        }

        id = R.id.tv_mobility_services_label;
        TextView tvMobilityServicesLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvMobilityServicesLabel == null) {
          break missingId;
        }

        id = R.id.tv_msg_label;
        TextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvMsgLabel == null) {
          break missingId;
        }

        id = R.id.tv_other_services_label;
        TextView tvOtherServicesLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvOtherServicesLabel == null) {
          break missingId;
        }

        id = R.id.tv_special_accommodation_label;
        TextView tvSpecialAccommodationLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSpecialAccommodationLabel == null) {
          break missingId;
        }

        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
          break missingId;
        }

        id = R.id.view_divider2;
        View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider2 == null) {
          break missingId;
        }

        // The cast assumes the root is a ConstraintLayout; any other root type throws
        // ClassCastException here, after all lookups have succeeded.
        return new ActivitySpecialRequestBinding((ConstraintLayout) rootView,
            binding_activitySpecialRequestToolbar, btnSaveSpecialRequest,
            binding_cbVoluntaryServicesLayout, clWheelChairSelectionLayout, leftGuideline,
            binding_mobilityServicesLearnMoreLayout, nestedScrollView, otherServicesGroupView,
            binding_otherServicesLearnMoreLayout, rightGuideline, rvMobilityServices,
            rvSpecialAccommodation, rvWheelChairSelectionList, binding_specialAccommodationLearnMoreLayout,
            tvLearnMoreMobilityServicesLabel, tvMobilityServicesLabel, tvMsgLabel,
            tvOtherServicesLabel, tvSpecialAccommodationLabel, viewDivider, viewDivider2);
      }
    }
    // Turns the numeric id into its resource name for the message; e.g. if only tv_msg_label is
    // absent, every earlier lookup passes, id equals R.id.tv_msg_label, and the message ends with
    // id/tv_msg_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
