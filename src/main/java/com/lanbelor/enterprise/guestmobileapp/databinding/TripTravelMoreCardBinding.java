/*
 * Binds the trip_travel_more_card layout into one holder rooted at a ConstraintLayout: the
 * call-to-action text and icon, the logo, an inner parent container and an included spacer.
 * inflate creates the view tree detached, adds it to the parent only on request, and passes it to
 * bind. bind resolves each child by id in field order and fails fast with a NullPointerException
 * naming the first id it cannot find.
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

public final class TripTravelMoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterToWinCta;

  @NonNull
  public final ImageView enterToWinCtaIcon;

  /**
   * Wraps the included spacer layout; the spacer's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final SpacerCellItemBinding spaceAboveView;

  @NonNull
  public final ImageView travelMoreLogo;

  @NonNull
  public final ConstraintLayout travelMoreParent;

  private TripTravelMoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterToWinCta, @NonNull ImageView enterToWinCtaIcon,
      @NonNull SpacerCellItemBinding spaceAboveView, @NonNull ImageView travelMoreLogo,
      @NonNull ConstraintLayout travelMoreParent) {
    this.rootView = rootView;
    this.enterToWinCta = enterToWinCta;
    this.enterToWinCtaIcon = enterToWinCtaIcon;
    this.spaceAboveView = spaceAboveView;
    this.travelMoreLogo = travelMoreLogo;
    this.travelMoreParent = travelMoreParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripTravelMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripTravelMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps root as the layout's top view, never the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_travel_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripTravelMoreCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enterToWinCta;
      TextView enterToWinCta = ViewBindings.findChildViewById(rootView, id);
      if (enterToWinCta == null) {
        break missingId;
      }

      id = R.id.enterToWinCtaIcon;
      ImageView enterToWinCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterToWinCtaIcon == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped at once, before travelMoreLogo and travelMoreParent
      // are checked.
      id = R.id.spaceAboveView;
      View spaceAboveView = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveView == null) {
        break missingId;
      }
      SpacerCellItemBinding binding_spaceAboveView = SpacerCellItemBinding.bind(spaceAboveView);

      id = R.id.travelMoreLogo;
      ImageView travelMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (travelMoreLogo == null) {
        break missingId;
      }

      // Unlike the fly-free card, whose parent field reuses the root, this container is a separate
      // child looked up by its id.
      id = R.id.travelMoreParent;
      ConstraintLayout travelMoreParent = ViewBindings.findChildViewById(rootView, id);
      if (travelMoreParent == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new TripTravelMoreCardBinding((ConstraintLayout) rootView, enterToWinCta,
          enterToWinCtaIcon, binding_spaceAboveView, travelMoreLogo, travelMoreParent);
    }
    // id holds the last id assigned before the break; when only travelMoreParent is absent, the
    // message names travelMoreParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
