/*
 * Holds typed references to the five required children of the wifi_purchased_details layout: two
 * ImageViews, two TextViews and a constraint Group, all under a ConstraintLayout root. Instances
 * come only from bind, which both inflate overloads call after inflating. bind is also called
 * directly by WifiPurchasedBinding and WifiPurchasedMaxAmountItemBinding on the view they find for
 * their included layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiPurchasedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView browsingCheck;

  @NonNull
  public final TextView browsingPurchased;

  @NonNull
  public final ImageView streamingCheck;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to all the views it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group streamingGroup;

  @NonNull
  public final TextView streamingPurchased;

  private WifiPurchasedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView browsingCheck, @NonNull TextView browsingPurchased,
      @NonNull ImageView streamingCheck, @NonNull Group streamingGroup,
      @NonNull TextView streamingPurchased) {
    this.rootView = rootView;
    this.browsingCheck = browsingCheck;
    this.browsingPurchased = browsingPurchased;
    this.streamingCheck = streamingCheck;
    this.streamingGroup = streamingGroup;
    this.streamingPurchased = streamingPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPurchasedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPurchasedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive the root's layout
    // params without adding it. The explicit addView then attaches the root only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wifi_purchased_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPurchasedDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, so if several views are absent
    // only the earliest is reported, starting with browsing_check.
    missingId: {
      id = R.id.browsing_check;
      ImageView browsingCheck = ViewBindings.findChildViewById(rootView, id);
      if (browsingCheck == null) {
        break missingId;
      }

      id = R.id.browsing_purchased;
      TextView browsingPurchased = ViewBindings.findChildViewById(rootView, id);
      if (browsingPurchased == null) {
        break missingId;
      }

      id = R.id.streaming_check;
      ImageView streamingCheck = ViewBindings.findChildViewById(rootView, id);
      if (streamingCheck == null) {
        break missingId;
      }

      id = R.id.streamingGroup;
      Group streamingGroup = ViewBindings.findChildViewById(rootView, id);
      if (streamingGroup == null) {
        break missingId;
      }

      id = R.id.streaming_purchased;
      TextView streamingPurchased = ViewBindings.findChildViewById(rootView, id);
      if (streamingPurchased == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new WifiPurchasedDetailsBinding((ConstraintLayout) rootView, browsingCheck,
          browsingPurchased, streamingCheck, streamingGroup, streamingPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
