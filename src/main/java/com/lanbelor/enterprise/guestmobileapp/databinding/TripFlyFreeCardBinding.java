/*
 * Binds the trip_fly_free_card layout to typed view references. inflate builds the view tree from
 * the layout resource, attaches it to a parent only on request, and hands it to bind. bind looks
 * up each required child by id and wraps the views in one holder whose fields never change. A
 * missing child stops binding with a NullPointerException naming that view's resource id, so the
 * layout and this class must keep the same ids.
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

public final class TripFlyFreeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterToWinCta;

  @NonNull
  public final ImageView flyFreeLogo;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and rootView point
   * at the same object.
   */
  @NonNull
  public final ConstraintLayout flyFreeParent;

  private TripFlyFreeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterToWinCta, @NonNull ImageView flyFreeLogo,
      @NonNull ConstraintLayout flyFreeParent) {
    this.rootView = rootView;
    this.enterToWinCta = enterToWinCta;
    this.flyFreeLogo = flyFreeLogo;
    this.flyFreeParent = flyFreeParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripFlyFreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripFlyFreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own top view rather than the parent,
    // which is what bind expects; parent is then added to by hand, so it must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trip_fly_free_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripFlyFreeCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enterToWinCta;
      TextView enterToWinCta = ViewBindings.findChildViewById(rootView, id);
      if (enterToWinCta == null) {
        break missingId;
      }

      id = R.id.flyFreeLogo;
      ImageView flyFreeLogo = ViewBindings.findChildViewById(rootView, id);
      if (flyFreeLogo == null) {
        break missingId;
      }

      // No lookup and no id change for the parent container, so it can never be the view reported
      // as missing; a root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout flyFreeParent = (ConstraintLayout) rootView;

      return new TripFlyFreeCardBinding((ConstraintLayout) rootView, enterToWinCta, flyFreeLogo,
          flyFreeParent);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
