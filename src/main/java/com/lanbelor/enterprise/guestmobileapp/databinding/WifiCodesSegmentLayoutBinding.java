/*
 * Binds the wifi_codes_segment_layout tree: a ConstraintLayout root holding an arrow image, a
 * RecyclerView, a divider view and four text views. inflate creates the layout without attaching
 * it, adds it to the parent only on request, and hands the root to bind. bind checks the seven
 * children in a fixed order, and the first absent one decides which id appears in the exception.
 * No field of a returned binding is null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiCodesSegmentLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final RecyclerView rvWifiTypes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRightMessage;

  @NonNull
  public final TextView tvWarningMessage;

  private WifiCodesSegmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull RecyclerView rvWifiTypes, @NonNull View topDivider,
      @NonNull TextView tvDestination, @NonNull TextView tvOrigin, @NonNull TextView tvRightMessage,
      @NonNull TextView tvWarningMessage) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.rvWifiTypes = rvWifiTypes;
    this.topDivider = topDivider;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
    this.tvRightMessage = tvRightMessage;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiCodesSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiCodesSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root; when attachToParent is
    // true, attaching happens on the next step with a parent that must not be null.
    View root = inflater.inflate(R.layout.wifi_codes_segment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiCodesSegmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.rv_wifi_types;
      RecyclerView rvWifiTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiTypes == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Looked up as a plain View, so a child of any widget type with this id passes the check.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_right_message;
      TextView tvRightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMessage == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a ConstraintLayout; the arguments follow the
      // constructor's parameter order.
      return new WifiCodesSegmentLayoutBinding((ConstraintLayout) rootView, imageViewArrow,
          rvWifiTypes, topDivider, tvDestination, tvOrigin, tvRightMessage, tvWarningMessage);
    }
    // id still holds the identifier that failed; for example, if the RecyclerView is absent, the
    // message ends with the resource name for rv_wifi_types.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
