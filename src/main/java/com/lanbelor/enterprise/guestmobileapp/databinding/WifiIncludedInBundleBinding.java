/*
 * Binds the wifi_included_in_bundle layout: a ConstraintLayout root holding an included
 * origin/destination row and a RecyclerView. inflate creates the layout detached, optionally
 * attaches it, and then calls bind. bind finds the included row's root by id, wraps it in its own
 * binding, and then checks for the RecyclerView. A missing child throws NullPointerException with
 * its resource name.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiIncludedInBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View, so the row's children are reached through
   * originAndDestination's own fields.
   */
  @NonNull
  public final OriginDestinationRowBinding originAndDestination;

  @NonNull
  public final RecyclerView rvIncludedWith;

  private WifiIncludedInBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationRowBinding originAndDestination,
      @NonNull RecyclerView rvIncludedWith) {
    this.rootView = rootView;
    this.originAndDestination = originAndDestination;
    this.rvIncludedWith = rvIncludedWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiIncludedInBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiIncludedInBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.wifi_included_in_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiIncludedInBundleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.originAndDestination;
      // The id given on the include lands on the included layout's root, so it is found here as a
      // plain View and bound below.
      View originAndDestination = ViewBindings.findChildViewById(rootView, id);
      if (originAndDestination == null) {
        break missingId;
      }
      // This runs before rv_included_with is checked, so any failure inside the nested bind
      // propagates first.
      OriginDestinationRowBinding binding_originAndDestination = OriginDestinationRowBinding.bind(originAndDestination);

      id = R.id.rv_included_with;
      RecyclerView rvIncludedWith = ViewBindings.findChildViewById(rootView, id);
      if (rvIncludedWith == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding is stored as a field in
      // place of the included view.
      return new WifiIncludedInBundleBinding((ConstraintLayout) rootView,
          binding_originAndDestination, rvIncludedWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
