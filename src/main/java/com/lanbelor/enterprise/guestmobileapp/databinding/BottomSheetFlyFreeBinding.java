/*
 * Gives typed, non-null access to the views of the fly-free bottom sheet: a close button, a card
 * background, a logo, three check-mark images, several text views, an entry button and two
 * guidelines. Callers either inflate R.layout.bottom_sheet_fly_free through one of the inflate
 * overloads or hand an existing root to bind. bind looks up all fifteen children before any
 * instance exists, so a binding is either complete or never created. Fields are assigned once in
 * the private constructor and never change afterwards.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class BottomSheetFlyFreeBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the same object bind received,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material FloatingActionButton rather than a plain Button, so click handling and styling
   * follow that class.
   */
  @NonNull
  public final FloatingActionButton closeDialog;

  @NonNull
  public final CardView desertBackground;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Button enterNowButton;

  @NonNull
  public final ImageView firstCheckMark;

  @NonNull
  public final ImageView flyFreeLogoWhite;

  /**
   * Found through R.id.left_guideline, the same ID name the fare restriction binding uses. Lookups
   * are scoped to this binding's own root, so sharing the ID across layouts causes no clash.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView secondCheckMark;

  @NonNull
  public final TextView soarFreeHeading;

  @NonNull
  public final TextView textViewFlyMoreWithFreeSpirit;

  @NonNull
  public final TextView textViewTripOnUs;

  @NonNull
  public final TextView textViewWinYourWings;

  @NonNull
  public final ImageView thirdCheckMark;

  @NonNull
  public final TextView title;

  private BottomSheetFlyFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeDialog, @NonNull CardView desertBackground,
      @NonNull TextView disclaimerText, @NonNull Button enterNowButton,
      @NonNull ImageView firstCheckMark, @NonNull ImageView flyFreeLogoWhite,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ImageView secondCheckMark, @NonNull TextView soarFreeHeading,
      @NonNull TextView textViewFlyMoreWithFreeSpirit, @NonNull TextView textViewTripOnUs,
      @NonNull TextView textViewWinYourWings, @NonNull ImageView thirdCheckMark,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.desertBackground = desertBackground;
    this.disclaimerText = disclaimerText;
    this.enterNowButton = enterNowButton;
    this.firstCheckMark = firstCheckMark;
    this.flyFreeLogoWhite = flyFreeLogoWhite;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.secondCheckMark = secondCheckMark;
    this.soarFreeHeading = soarFreeHeading;
    this.textViewFlyMoreWithFreeSpirit = textViewFlyMoreWithFreeSpirit;
    this.textViewTripOnUs = textViewTripOnUs;
    this.textViewWinYourWings = textViewWinYourWings;
    this.thirdCheckMark = thirdCheckMark;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's own layout parameters are not turned into
   * LayoutParams, and the returned root is not attached anywhere.
   */
  @NonNull
  public static BottomSheetFlyFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so inflate returns the layout root that bind expects. The
    // parent still supplies matching LayoutParams, and the add is done by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fly_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlyFreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found. With both secondCheckMark and title absent, secondCheckMark is reported because it is
    // checked first.
    missingId: {
      id = R.id.closeDialog;
      FloatingActionButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.desertBackground;
      CardView desertBackground = ViewBindings.findChildViewById(rootView, id);
      if (desertBackground == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.enterNowButton;
      Button enterNowButton = ViewBindings.findChildViewById(rootView, id);
      if (enterNowButton == null) {
        break missingId;
      }

      id = R.id.firstCheckMark;
      ImageView firstCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckMark == null) {
        break missingId;
      }

      id = R.id.flyFreeLogoWhite;
      ImageView flyFreeLogoWhite = ViewBindings.findChildViewById(rootView, id);
      if (flyFreeLogoWhite == null) {
        break missingId;
      }

      // Mixed naming styles in the layout IDs mean the snake_case guideline IDs and camelCase view
      // IDs must both keep matching these R.id names. Renaming one in the layout makes bind throw
      // at that lookup.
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

      id = R.id.secondCheckMark;
      ImageView secondCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckMark == null) {
        break missingId;
      }

      id = R.id.soarFreeHeading;
      TextView soarFreeHeading = ViewBindings.findChildViewById(rootView, id);
      if (soarFreeHeading == null) {
        break missingId;
      }

      id = R.id.textViewFlyMoreWithFreeSpirit;
      TextView textViewFlyMoreWithFreeSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyMoreWithFreeSpirit == null) {
        break missingId;
      }

      id = R.id.textViewTripOnUs;
      TextView textViewTripOnUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripOnUs == null) {
        break missingId;
      }

      id = R.id.textViewWinYourWings;
      TextView textViewWinYourWings = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinYourWings == null) {
        break missingId;
      }

      id = R.id.thirdCheckMark;
      ImageView thirdCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckMark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the given root is some other view type.
      return new BottomSheetFlyFreeBinding((ConstraintLayout) rootView, closeDialog, desertBackground,
          disclaimerText, enterNowButton, firstCheckMark, flyFreeLogoWhite, leftGuideline,
          rightGuideline, secondCheckMark, soarFreeHeading, textViewFlyMoreWithFreeSpirit,
          textViewTripOnUs, textViewWinYourWings, thirdCheckMark, title);
    }
    // Resolves the integer ID to its package:type/entry name so the exception names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
