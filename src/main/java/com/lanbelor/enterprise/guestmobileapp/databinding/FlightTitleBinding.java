/*
 * Exposes ten children of a ConstraintLayout-rooted title layout as final fields. These are four
 * guidelines, a divider, three images, a price view of a project-specific TextView type and a cart
 * item type text view. Creation goes through inflate, which inflates, optionally attaches and then
 * delegates, or directly through bind on an existing tree. bind resolves the ids in the order the
 * fields are declared and stops at the first one not found. A successful bind therefore returns a
 * holder whose references are all non-null, and the same child views stay reachable for as long as
 * the binding is kept.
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
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.TightlyWrapForMultiLineTextView;

public final class FlightTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View dividerLayoverTop;

  @NonNull
  public final ImageView idSaversClubIcon;

  @NonNull
  public final ImageView imvFlightImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Its type comes from the field declaration, not from the layout. The generic lookup result is
   * cast to this type at assignment, so a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final TightlyWrapForMultiLineTextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCartItemType;

  private FlightTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View dividerLayoverTop,
      @NonNull ImageView idSaversClubIcon, @NonNull ImageView imvFlightImage,
      @NonNull Guideline leftGuideline, @NonNull TightlyWrapForMultiLineTextView price,
      @NonNull Guideline rightGuideline, @NonNull ImageView toggle,
      @NonNull Guideline topGuideline, @NonNull TextView tvCartItemType) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.dividerLayoverTop = dividerLayoverTop;
    this.idSaversClubIcon = idSaversClubIcon;
    this.imvFlightImage = imvFlightImage;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
    this.tvCartItemType = tvCartItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false creates a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This keeps the return value as the layout root that bind
    // expects, with attaching done by hand below.
    View root = inflater.inflate(R.layout.flight_title, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: with toggle missing, the first seven lookups succeed, id holds toggle's id when
    // the break fires, and the exception names that entry. topGuideline and tvCartItemType are
    // never looked up, so a second missing view stays unreported until the first is fixed.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.dividerLayoverTop;
      View dividerLayoverTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoverTop == null) {
        break missingId;
      }

      id = R.id.idSaversClubIcon;
      ImageView idSaversClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (idSaversClubIcon == null) {
        break missingId;
      }

      id = R.id.imvFlightImage;
      ImageView imvFlightImage = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      // findChildViewById is generic, so the assignment casts to the custom type. A null result
      // skips the cast problem and goes to the break.
      TightlyWrapForMultiLineTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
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

      id = R.id.tvCartItemType;
      TextView tvCartItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemType == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when every child id was
      // present.
      return new FlightTitleBinding((ConstraintLayout) rootView, bottomGuideline,
          dividerLayoverTop, idSaversClubIcon, imvFlightImage, leftGuideline, price,
          rightGuideline, toggle, topGuideline, tvCartItemType);
    }
    // Resolves the failing id into its package:type/entry resource name so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
