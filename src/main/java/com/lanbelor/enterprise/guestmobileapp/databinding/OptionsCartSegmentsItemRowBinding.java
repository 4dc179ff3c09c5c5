/*
 * Holds direct references to a LinearLayout row and three of its child views: a RecyclerView and
 * two TextViews. inflate builds the row from the options_cart_segments_item_row layout and hands
 * it to bind. bind looks up each child by id and fails on the first one that is absent, so a
 * returned instance always has every field non-null. No observers or shared state are involved,
 * and the references are fixed at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class OptionsCartSegmentsItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTravelersOnSegment;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSubjectAvailability;

  private OptionsCartSegmentsItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTravelersOnSegment, @NonNull TextView tvProductType,
      @NonNull TextView tvSubjectAvailability) {
    this.rootView = rootView;
    this.rvTravelersOnSegment = rvTravelersOnSegment;
    this.tvProductType = tvProductType;
    this.tvSubjectAvailability = tvSubjectAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCartSegmentsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCartSegmentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the row itself
    // rather than the parent, while parent still supplies layout parameters; the manual addView
    // afterwards keeps bind working on the row.
    View root = inflater.inflate(R.layout.options_cart_segments_item_row, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsCartSegmentsItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the first missing
    // view; ids are checked in field order and the search stops at the first miss.
    missingId: {
      id = R.id.rv_travelers_on_segment;
      // findChildViewById searches the root's descendants, not the root itself.
      RecyclerView rvTravelersOnSegment = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelersOnSegment == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_subject_availability;
      TextView tvSubjectAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAvailability == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new OptionsCartSegmentsItemRowBinding((LinearLayout) rootView, rvTravelersOnSegment,
          tvProductType, tvSubjectAvailability);
    }
    // For example, with tv_product_type absent, id still holds R.id.tv_product_type, and
    // getResourceName returns its full package:id/tv_product_type name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
