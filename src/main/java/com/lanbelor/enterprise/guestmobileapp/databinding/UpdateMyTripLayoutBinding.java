/*
 * Gives typed access to the update_my_trip_layout views: an image, title and subtitle text, two
 * guidelines, and the ConstraintLayout root, which is exposed both by getRoot and as
 * layoutContainer. inflate creates the tree detached and adds it to the parent when asked. bind
 * then looks up each child by id in order and throws a NullPointerException naming the first id it
 * does not find.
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

public final class UpdateMyTripLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private UpdateMyTripLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutContainer,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMyTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateMyTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate means bind always gets the layout's own root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_my_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMyTripLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run imageView, left_guideline, right_guideline, subtitle, title; with subtitle and
    // title both absent, the message names subtitle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no id change for the container, so it is never the reported missing view; a
      // root of another layout type throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UpdateMyTripLayoutBinding((ConstraintLayout) rootView, imageView,
          layoutContainer, leftGuideline, rightGuideline, subtitle, title);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
