/*
 * Binds the views of the fragment_wifi_codes_bottom_sheet layout to typed fields, so callers reach
 * them without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * view tree from the layout and then hands its root to bind, or bind is called directly on a tree
 * that already exists. bind resolves every required child by id and wraps the included error
 * layout in its own binding. It fails fast, naming the first view it cannot find. All references
 * are set once in the private constructor, which only bind calls.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentWifiCodesBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final View dropShadow;

  /**
   * A binding for the included layout rather than a raw View. bind builds it from the child found
   * under the errorOffline id, so that layout's inner views are reachable through this object.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvWifiSegments;

  @NonNull
  public final TextView tvWifiSubtitle;

  @NonNull
  public final TextView tvWifiToolbar;

  @NonNull
  public final View whiteBackgroundForButtons;

  private FragmentWifiCodesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRedeem, @NonNull View dropShadow,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvWifiSegments,
      @NonNull TextView tvWifiSubtitle, @NonNull TextView tvWifiToolbar,
      @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRedeem = btnRedeem;
    this.dropShadow = dropShadow;
    this.errorOffline = errorOffline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvWifiSegments = rvWifiSegments;
    this.tvWifiSubtitle = tvWifiSubtitle;
    this.tvWifiToolbar = tvWifiToolbar;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentWifiCodesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiCodesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies matching layout params and the view is added by hand afterwards. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wifi_codes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiCodesBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // view that was not found. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // The include is bound only after its container view is confirmed present. The nested bind
      // then applies its own requirements to that subtree.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_wifi_segments;
      RecyclerView rvWifiSegments = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiSegments == null) {
        break missingId;
      }

      id = R.id.tv_wifi_subtitle;
      TextView tvWifiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_toolbar;
      TextView tvWifiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiToolbar == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a ConstraintLayout. A root of another type
      // raises ClassCastException here instead of the missing-view error.
      return new FragmentWifiCodesBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnRedeem, dropShadow, binding_errorOffline, leftGuideline, rightGuideline, rvWifiSegments,
          tvWifiSubtitle, tvWifiToolbar, whiteBackgroundForButtons);
    }
    // Example: if btn_cancel is found but btn_redeem is not, id still holds R.id.btn_redeem.
    // getResourceName then yields a name of the form package:id/btn_redeem, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
