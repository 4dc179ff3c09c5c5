/*
 * Binds the wifi_upsell_active_trip_image2 layout, whose CardView root holds two
 * ConstraintLayouts, an ImageView and three TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all six children in order and builds the binding only
 * when every one is present. The first missing child ends the search and is reported by resource
 * name in a NullPointerException. getRoot returns the CardView root.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiUpsellActiveTripImage2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each child, including this container and rightPanel, is found independently below the root, so
   * the binding records no nesting between them.
   */
  @NonNull
  public final ConstraintLayout constraintParentContainer;

  @NonNull
  public final ImageView ivWifiImage;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView tvCtaAddToYourTrip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Private, so bind is the only path that creates an instance, and every field is non-null once
   * the object exists.
   */
  private WifiUpsellActiveTripImage2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintParentContainer, @NonNull ImageView ivWifiImage,
      @NonNull ConstraintLayout rightPanel, @NonNull TextView tvCtaAddToYourTrip,
      @NonNull TextView tvDescription, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.constraintParentContainer = constraintParentContainer;
    this.ivWifiImage = ivWifiImage;
    this.rightPanel = rightPanel;
    this.tvCtaAddToYourTrip = tvCtaAddToYourTrip;
    this.tvDescription = tvDescription;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiUpsellActiveTripImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiUpsellActiveTripImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card root during inflation. The root is added to
    // parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wifi_upsell_active_trip_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiUpsellActiveTripImage2Binding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    // With six sequential lookups, a layout lacking both iv_wifi_image and tv_main_title reports
    // only iv_wifi_image, since the search stops at the first null.
    missingId: {
      id = R.id.constraint_parent_container;
      ConstraintLayout constraintParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintParentContainer == null) {
        break missingId;
      }

      id = R.id.iv_wifi_image;
      ImageView ivWifiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiImage == null) {
        break missingId;
      }

      id = R.id.right_panel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.tv_cta_add_to_your_trip;
      TextView tvCtaAddToYourTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaAddToYourTrip == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new WifiUpsellActiveTripImage2Binding((CardView) rootView,
          constraintParentContainer, ivWifiImage, rightPanel, tvCtaAddToYourTrip, tvDescription,
          tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
