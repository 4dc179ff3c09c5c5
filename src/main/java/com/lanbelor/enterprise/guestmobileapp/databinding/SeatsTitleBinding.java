/*
 * Holds typed references to the views of the seats_title layout so callers reach them without
 * repeated id lookups. Either inflate overload turns the layout into a view tree and passes its
 * root to bind. bind finds ten required children by id and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. All fields
 * are final, so a binding stays tied to the one tree it was built from.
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

public final class SeatsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView saversIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  private SeatsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull View divider, @NonNull ImageView image, @NonNull Guideline leftGuideline,
      @NonNull TextView price, @NonNull Guideline rightGuideline, @NonNull ImageView saversIcon,
      @NonNull TextView text, @NonNull ImageView toggle, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.saversIcon = saversIcon;
    this.text = text;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater does not apply the root element's
    // layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.seats_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block past the return and into the throw below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.bottom_guideline;
      // The found view is cast to Guideline at this assignment, so a view with this id but another
      // class throws ClassCastException instead of taking the missing path.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.savers_icon;
      ImageView saversIcon = ViewBindings.findChildViewById(rootView, id);
      if (saversIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SeatsTitleBinding((ConstraintLayout) rootView, bottomGuideline, divider, image,
          leftGuideline, price, rightGuideline, saversIcon, text, toggle, topGuideline);
    }
    // Example: if both image and toggle are absent, lookups stop at image, so only its full
    // resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
