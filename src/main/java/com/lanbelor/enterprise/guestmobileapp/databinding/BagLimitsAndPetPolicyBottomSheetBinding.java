/*
 * Binds the bag_limits_and_pet_policy_bottom_sheet layout: a root ConstraintLayout holding a close
 * FloatingActionButton, a RecyclerView and two TextViews for the title and support link. The class
 * sets no adapter, listener or text; it only resolves the views and holds them. Both inflate
 * methods inflate the layout detached and hand it to bind. bind builds the instance only when all
 * four views are found, and otherwise throws a NullPointerException naming the first missing
 * resource.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class BagLimitsAndPetPolicyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView supportLink;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all four views found in one tree.
   */
  private BagLimitsAndPetPolicyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull RecyclerView recyclerList,
      @NonNull TextView supportLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerList = recyclerList;
    this.supportLink = supportLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagLimitsAndPetPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagLimitsAndPetPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root that bind expects;
    // attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.bag_limits_and_pet_policy_bottom_sheet, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagLimitsAndPetPolicyBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      // Checked in the order btnClose, recyclerList, supportLink, title. The first view missing in
      // this order is the one reported, and later views are not searched.
      id = R.id.btnClose;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      // The assignment casts to RecyclerView. A view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.supportLink;
      TextView supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all four lookups pass.
      return new BagLimitsAndPetPolicyBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          recyclerList, supportLink, title);
    }
    // id holds the ID whose lookup failed. For example, if supportLink is missing, the message
    // names that resource and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
