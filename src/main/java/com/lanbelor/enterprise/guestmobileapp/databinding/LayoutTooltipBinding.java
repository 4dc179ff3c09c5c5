/*
 * Holds typed references to a tooltip's overlay, title and subtitle views inside a
 * ConstraintLayout root. bind casts the root first, then looks up the three children in order. It
 * builds the object only if all are found, and otherwise throws with the missing view's resource
 * name. toolTipLayout and the view returned by getRoot are the same object, so changes made
 * through either affect the one root.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  @NonNull
  public final View toolTipOverlay;

  @NonNull
  public final TextView toolTipSubtitle;

  @NonNull
  public final TextView toolTipTitle;

  private LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolTipLayout, @NonNull View toolTipOverlay,
      @NonNull TextView toolTipSubtitle, @NonNull TextView toolTipTitle) {
    this.rootView = rootView;
    this.toolTipLayout = toolTipLayout;
    this.toolTipOverlay = toolTipOverlay;
    this.toolTipSubtitle = toolTipSubtitle;
    this.toolTipTitle = toolTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // The root view itself is the tooltip layout.
    ConstraintLayout toolTipLayout = (ConstraintLayout) rootView;

    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The order is overlay, subtitle, title. With both subtitle and title missing, the message
      // names toolTipSubtitle.
      id = R.id.toolTipOverlay;
      View toolTipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (toolTipOverlay == null) {
        break missingId;
      }

      id = R.id.toolTipSubtitle;
      TextView toolTipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipSubtitle == null) {
        break missingId;
      }

      id = R.id.toolTipTitle;
      TextView toolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as toolTipLayout, and is already known to be a
      // ConstraintLayout from the cast above.
      return new LayoutTooltipBinding((ConstraintLayout) rootView, toolTipLayout, toolTipOverlay,
          toolTipSubtitle, toolTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
