/*
 * Holds typed references to the views of the bags header layout: inflate creates the layout and
 * passes it to bind, which looks up each required child by ID and builds an immutable holder. The
 * root itself doubles as idHeaderContainer. If any child is absent, bind throws a
 * NullPointerException naming the missing resource, so a layout change that drops or renames a
 * view fails at bind time rather than on later field access.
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

public final class BagsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idHeaderContainer;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView tvBagsLimitPetPolicy;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private BagsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idHeaderContainer, @NonNull ImageView imageViewArrow,
      @NonNull TextView tvBagsLimitPetPolicy, @NonNull TextView tvDestination,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.idHeaderContainer = idHeaderContainer;
    this.imageViewArrow = imageViewArrow;
    this.tvBagsLimitPetPolicy = tvBagsLimitPetPolicy;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs in order to cast it; attaching is done separately below.
    View root = inflater.inflate(R.layout.bags_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the @Nullable annotation,
      // or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each failed lookup breaks out with id still holding the ID that was
    // searched, which the code after the block turns into the error message.
    missingId: {
      // The root is the container itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException.
      ConstraintLayout idHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.tv_bags_limit_pet_policy;
      TextView tvBagsLimitPetPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBagsLimitPetPolicy == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      return new BagsHeaderBinding((ConstraintLayout) rootView, idHeaderContainer, imageViewArrow,
          tvBagsLimitPetPolicy, tvDestination, tvOrigin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
