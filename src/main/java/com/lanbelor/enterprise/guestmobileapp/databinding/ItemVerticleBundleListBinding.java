/*
 * Wraps a list item whose root holds one RecyclerView of child bundles, exposed as rvChildBundles.
 * bind finds that child and builds the object, or throws naming its id.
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

public final class ItemVerticleBundleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildBundles;

  private ItemVerticleBundleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildBundles) {
    this.rootView = rootView;
    this.rvChildBundles = rvChildBundles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticleBundleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticleBundleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The root is added to parent below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_verticle_bundle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticleBundleListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rvChildBundles;
      RecyclerView rvChildBundles = ViewBindings.findChildViewById(rootView, id);
      if (rvChildBundles == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The RecyclerView is stored as found, with no adapter
      // or layout manager set here.
      return new ItemVerticleBundleListBinding((ConstraintLayout) rootView, rvChildBundles);
    }
    // Reached only when the RecyclerView lookup returned null. The resource name of rvChildBundles
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
