/*
 * Holds the views of one purchase_wifi_segment_item: a divider View, origin and destination
 * TextViews, an arrow ImageView, two message TextViews, and two nested
 * PurchaseWifiSegmentTypeItemBinding instances for the browsing and streaming sub-layouts.
 * Inflation starts detached, optionally adds the root to the parent, then runs bind. bind resolves
 * each id in order and binds the two nested layouts by calling
 * PurchaseWifiSegmentTypeItemBinding.bind on their roots. The first id that cannot be found ends
 * binding with a NullPointerException naming that resource. A failure inside a nested bind
 * propagates out of this one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PurchaseWifiSegmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PurchaseWifiSegmentTypeItemBinding browsingLayout;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final PurchaseWifiSegmentTypeItemBinding streamingLayout;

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

  private PurchaseWifiSegmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PurchaseWifiSegmentTypeItemBinding browsingLayout,
      @NonNull ImageView imageViewArrow,
      @NonNull PurchaseWifiSegmentTypeItemBinding streamingLayout, @NonNull View topDivider,
      @NonNull TextView tvDestination, @NonNull TextView tvOrigin,
      @NonNull TextView tvRightMessage, @NonNull TextView tvWarningMessage) {
    this.rootView = rootView;
    this.browsingLayout = browsingLayout;
    this.imageViewArrow = imageViewArrow;
    this.streamingLayout = streamingLayout;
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
  public static PurchaseWifiSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseWifiSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time so that addView is the only attach step; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.purchase_wifi_segment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseWifiSegmentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the exception after the block names the view that
    // failed.
    missingId: {
      id = R.id.browsing_layout;
      View browsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (browsingLayout == null) {
        break missingId;
      }
      // Binds the nested layout at once; if one of its children is missing, its bind throws with
      // that child's id before the remaining ids here are checked.
      PurchaseWifiSegmentTypeItemBinding binding_browsingLayout = PurchaseWifiSegmentTypeItemBinding.bind(browsingLayout);

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.streaming_layout;
      View streamingLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamingLayout == null) {
        break missingId;
      }
      // Same nested type as the browsing layout, so both sub-layouts expose identical fields and
      // must each contain every id the nested bind requires.
      PurchaseWifiSegmentTypeItemBinding binding_streamingLayout = PurchaseWifiSegmentTypeItemBinding.bind(streamingLayout);

      id = R.id.top_divider;
      // Looked up as a plain View, so any view type with the top_divider id passes.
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

      // Passes the nested binding objects, not their root views, so callers reach the inner
      // buttons and texts through browsingLayout and streamingLayout.
      return new PurchaseWifiSegmentItemBinding((ConstraintLayout) rootView, binding_browsingLayout,
          imageViewArrow, binding_streamingLayout, topDivider, tvDestination, tvOrigin,
          tvRightMessage, tvWarningMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
