/*
 * Binds the trip_flight_menu_card_item_v2 layout's image, two text views and two guidelines to
 * typed fields, reached through the same inflate-then-bind path as the other binding here. bind
 * resolves the child ids in order and takes the root ConstraintLayout by cast. It throws with the
 * first missing id's resource name instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TripFlightMenuCardItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final TextView idCardSubTitle;

  @NonNull
  public final TextView idCardTitle;

  @NonNull
  public final ConstraintLayout menuCardParent;

  @NonNull
  public final Guideline topImageGuideline;

  @NonNull
  public final Guideline topTextGuideline;

  /**
   * Private, so only bind calls it. bind passes the root both as rootView and as menuCardParent,
   * so getRoot() and menuCardParent are one view.
   */
  private TripFlightMenuCardItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idCardImageView, @NonNull TextView idCardSubTitle,
      @NonNull TextView idCardTitle, @NonNull ConstraintLayout menuCardParent,
      @NonNull Guideline topImageGuideline, @NonNull Guideline topTextGuideline) {
    this.rootView = rootView;
    this.idCardImageView = idCardImageView;
    this.idCardSubTitle = idCardSubTitle;
    this.idCardTitle = idCardTitle;
    this.menuCardParent = menuCardParent;
    this.topImageGuideline = topImageGuideline;
    this.topTextGuideline = topTextGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripFlightMenuCardItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripFlightMenuCardItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to generate layout params. Attachment is decided by attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.trip_flight_menu_card_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids. A different root type fails at the
   * cast with ClassCastException. A missing id ends the block with that id named.
   */
  @NonNull
  public static TripFlightMenuCardItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idCardImageView;
      ImageView idCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (idCardImageView == null) {
        break missingId;
      }

      id = R.id.idCardSubTitle;
      TextView idCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardSubTitle == null) {
        break missingId;
      }

      id = R.id.idCardTitle;
      TextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitle == null) {
        break missingId;
      }

      // The root is never looked up by id, so id still holds R.id.idCardTitle here and this step
      // cannot reach the throw.
      ConstraintLayout menuCardParent = (ConstraintLayout) rootView;

      id = R.id.top_image_guideline;
      Guideline topImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topImageGuideline == null) {
        break missingId;
      }

      id = R.id.top_text_guideline;
      Guideline topTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topTextGuideline == null) {
        break missingId;
      }

      return new TripFlightMenuCardItemV2Binding((ConstraintLayout) rootView, idCardImageView,
          idCardSubTitle, idCardTitle, menuCardParent, topImageGuideline, topTextGuideline);
    }
    // Example: if idCardSubTitle exists but idCardTitle does not, the block exits at the third
    // check and the message names the idCardTitle entry. The two guidelines are never checked in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
