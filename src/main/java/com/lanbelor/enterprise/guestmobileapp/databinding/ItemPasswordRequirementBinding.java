/*
 * Binds the item_password_requirement layout. The root ConstraintLayout is searched for one image
 * view and one text view, and both are kept in final fields for callers to read. Both inflate
 * overloads end in bind, so every instance passes the same lookups. A missing child stops
 * construction with a NullPointerException naming the absent id, and a root of another type fails
 * the cast in bind.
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

public final class ItemPasswordRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStrength;

  @NonNull
  public final TextView passwordVerbiage;

  private ItemPasswordRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStrength, @NonNull TextView passwordVerbiage) {
    this.rootView = rootView;
    this.ivStrength = ivStrength;
    this.passwordVerbiage = passwordVerbiage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params. Attaching is done by addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_password_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordRequirementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_strength;
      ImageView ivStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivStrength == null) {
        break missingId;
      }

      id = R.id.password_verbiage;
      TextView passwordVerbiage = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerbiage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemPasswordRequirementBinding((ConstraintLayout) rootView, ivStrength,
          passwordVerbiage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
