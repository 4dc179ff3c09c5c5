/*
 * Binds the activity_ssr layout: a toolbar wrapped in ToolbarBinding, a save button, two
 * guidelines, a scroll view, a RecyclerView and a message label. bind checks these seven children
 * in a fixed order, stopping at the first one absent and throwing a NullPointerException that
 * names its id; otherwise it hands all of them to the private constructor. Several ids, such as
 * activitySpecialRequestToolbar and btn_save_special_request, are the same R.id values looked up
 * by ActivitySpecialRequestBinding, so each class finds them under its own root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("deprecation")
public final class ActivitySsrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after R.id.activitySpecialRequestToolbar, the id bind looks up, and held as a
   * ToolbarBinding rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding activitySpecialRequestToolbar;

  @NonNull
  public final AppCompatButton btnSaveSpecialRequest;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvSsrParent;

  @NonNull
  public final TextView tvMsgLabel;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private ActivitySsrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activitySpecialRequestToolbar,
      @NonNull AppCompatButton btnSaveSpecialRequest, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nestedScrollView, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvSsrParent, @NonNull TextView tvMsgLabel) {
    this.rootView = rootView;
    this.activitySpecialRequestToolbar = activitySpecialRequestToolbar;
    this.btnSaveSpecialRequest = btnSaveSpecialRequest;
    this.leftGuideline = leftGuideline;
    this.nestedScrollView = nestedScrollView;
    this.rightGuideline = rightGuideline;
    this.rvSsrParent = rvSsrParent;
    this.tvMsgLabel = tvMsgLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsrBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Each break leaves this block for the throw below, with id naming the view just searched.
    missingId: {
      id = R.id.activitySpecialRequestToolbar;
      View activitySpecialRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null toolbar skips this if entirely and falls out of the block, so the throw reports
      // R.id.activitySpecialRequestToolbar.
      if (activitySpecialRequestToolbar != null) {
        ToolbarBinding binding_activitySpecialRequestToolbar = ToolbarBinding.bind(activitySpecialRequestToolbar);
        id = R.id.btn_save_special_request;
        AppCompatButton btnSaveSpecialRequest = ViewBindings.findChildViewById(rootView, id);
        if (btnSaveSpecialRequest == null) {
          break missingId;
        }

        id = R.id.left_guideline;
        Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
        if (leftGuideline == null) {
          break missingId;
        }

        id = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
          break missingId;
        }

        id = R.id.right_guideline;
        Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
        if (rightGuideline == null) {
          break missingId;
        }

        id = R.id.rv_ssr_parent;
        RecyclerView rvSsrParent = ViewBindings.findChildViewById(rootView, id);
        if (rvSsrParent == null) {
          break missingId;
        }

        id = R.id.tv_msg_label;
        TextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvMsgLabel == null) {
          break missingId;
        }

        // Reached only when all seven views were found; the root cast to ConstraintLayout throws
        // ClassCastException for any other root type.
        return new ActivitySsrBinding((ConstraintLayout) rootView,
            binding_activitySpecialRequestToolbar, btnSaveSpecialRequest, leftGuideline,
            nestedScrollView, rightGuideline, rvSsrParent, tvMsgLabel);
      }
    }
    // Example: if rv_ssr_parent is absent, the five lookups before it pass, id equals
    // R.id.rv_ssr_parent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
