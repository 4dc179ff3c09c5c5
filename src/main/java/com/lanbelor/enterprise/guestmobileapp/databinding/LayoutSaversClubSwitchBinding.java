/*
 * Binds the savers-club switch layout: a ConstraintLayout root holding a Switch and a TextView.
 * Each inflate method ends in bind, which casts the root, looks up the two children by ID in a
 * fixed order and builds the binding. If either child cannot be found, bind stops at the first
 * missing one and throws NullPointerException naming that ID's resource.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutSaversClubSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast to ConstraintLayout, not a separate child; it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout promoCodeWarningErrorLayout;

  @NonNull
  public final Switch switchSaversClub;

  @NonNull
  public final TextView textSaversClub;

  private LayoutSaversClubSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoCodeWarningErrorLayout, @NonNull Switch switchSaversClub,
      @NonNull TextView textSaversClub) {
    this.rootView = rootView;
    this.promoCodeWarningErrorLayout = promoCodeWarningErrorLayout;
    this.switchSaversClub = switchSaversClub;
    this.textSaversClub = textSaversClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaversClubSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaversClubSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached separately below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_savers_club_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaversClubSwitchBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup runs.
    ConstraintLayout promoCodeWarningErrorLayout = (ConstraintLayout) rootView;

    // id always holds the ID that was tried last, so after a break out of the labeled block it
    // names the view that was not found.
    int id;
    missingId: {
      // The switch is checked before the text, so when both are absent the error names
      // switch_savers_club.
      id = R.id.switch_savers_club;
      Switch switchSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (switchSaversClub == null) {
        break missingId;
      }

      id = R.id.text_savers_club;
      TextView textSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (textSaversClub == null) {
        break missingId;
      }

      return new LayoutSaversClubSwitchBinding((ConstraintLayout) rootView,
          promoCodeWarningErrorLayout, switchSaversClub, textSaversClub);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example a
    // missing text view reports the text_savers_club entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
