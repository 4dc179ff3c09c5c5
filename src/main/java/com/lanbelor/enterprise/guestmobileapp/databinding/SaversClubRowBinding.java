/*
 * Binds the savers_club_row layout. inflate inflates it and hands the root to bind, which finds
 * seven child views by id (four guidelines and the title, duration and price text views) and
 * stores them in public final fields. Binding either completes with every field non-null or throws
 * NullPointerException naming the first id that was not found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SaversClubRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a row whose root is
   * another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private SaversClubRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView duration,
      @NonNull Guideline leftGuideline, @NonNull TextView price, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.duration = duration;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaversClubRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root receives no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaversClubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches through the inflater; attaching is done by
    // addView only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.savers_club_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaversClubRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If several ids are absent, the message names the earliest; for
    // example, with both duration and price missing, it reports duration and price is never
    // searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Built only after all seven checks pass, with the views in the order of the constructor's
      // parameters.
      return new SaversClubRowBinding((ConstraintLayout) rootView, bottomGuideline, duration,
          leftGuideline, price, rightGuideline, title, topGuideline);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
