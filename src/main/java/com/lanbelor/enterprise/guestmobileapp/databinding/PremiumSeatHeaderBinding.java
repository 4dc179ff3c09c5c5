/*
 * Binds a premium_seat_header layout to its ConstraintLayout root and two TextViews, looked up by
 * the same ids as the preferred-seat header. Either inflate overload inflates detached, adds the
 * root to the parent only when asked, and then calls bind. bind resolves the children in order and
 * throws a NullPointerException carrying the resource name of the first id it cannot find.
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

public final class PremiumSeatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView textPremiumDesc;

  private PremiumSeatHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static PremiumSeatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSeatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to the parent happens once, below; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.premium_seat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumSeatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the lookup that failed.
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

      // rootView must be a ConstraintLayout or this cast throws before the binding is built.
      return new PremiumSeatHeaderBinding((ConstraintLayout) rootView, headerLabel,
          textPremiumDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
