/*
 * Wraps an inflated preferred_seat_header layout, keeping its ConstraintLayout root and two
 * TextViews so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout detached, add it to the parent only on request, and pass it to bind. bind looks up each
 * child by id and builds the instance. If a child is missing, bind throws a NullPointerException
 * naming that id's resource.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PreferredSeatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView textPremiumDesc;

  private PreferredSeatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerLabel, @NonNull TextView textPremiumDesc) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.textPremiumDesc = textPremiumDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredSeatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so no parent supplies layout params and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredSeatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the addView below is the
    // only attach step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.preferred_seat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredSeatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up; the first null result breaks out with id
    // still set, so the error names the first missing view.
    missingId: {
      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.text_premium_desc;
      TextView textPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PreferredSeatHeaderBinding((ConstraintLayout) rootView, headerLabel,
          textPremiumDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
