/*
 * Wraps the options_travel_guard layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child view by id, throws on the first one absent, and otherwise passes them with
 * the root ConstraintLayout to the private constructor. The resulting object only holds
 * references, so every field points into the same tree that getRoot returns.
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

public final class OptionsTravelGuardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvTravelGuardAmount;

  @NonNull
  public final TextView tvTravelGuardTitle;

  @NonNull
  public final TextView tvTravelSubTitle;

  private OptionsTravelGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull Guideline bottomGuideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvTravelGuardAmount,
      @NonNull TextView tvTravelGuardTitle, @NonNull TextView tvTravelSubTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvTravelGuardAmount = tvTravelGuardAmount;
    this.tvTravelGuardTitle = tvTravelGuardTitle;
    this.tvTravelSubTitle = tvTravelSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsTravelGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsTravelGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params generated from it, but never attaches during
    // inflation; attaching, when asked, happens through addView, so bind always receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.options_travel_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsTravelGuardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block reports exactly the first missing view; on success the method returns
    // from inside and never reaches it.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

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

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_travel_guard_amount;
      TextView tvTravelGuardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelGuardAmount == null) {
        break missingId;
      }

      id = R.id.tv_travel_guard_title;
      TextView tvTravelGuardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelGuardTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_sub_title;
      TextView tvTravelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelSubTitle == null) {
        break missingId;
      }

      return new OptionsTravelGuardBinding((ConstraintLayout) rootView, bottomDivider,
          bottomGuideline, leftGuideline, rightGuideline, topGuideline, tvTravelGuardAmount,
          tvTravelGuardTitle, tvTravelSubTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view yields a
    // message ending in id/tv_travel_guard_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
