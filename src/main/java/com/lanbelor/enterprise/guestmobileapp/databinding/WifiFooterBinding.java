/*
 * Gives typed access to the wifi_footer layout: a ConstraintLayout root with a Group, a text view
 * and two divider views. The inflate overloads share one path, which inflates the layout detached,
 * optionally attaches it, and then calls bind. bind resolves the four children by id in a fixed
 * order before building the binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * footerGroup affects those views together.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextView tvSubjectAvailability;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private WifiFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Group footerGroup,
      @NonNull TextView tvSubjectAvailability, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.footerGroup = footerGroup;
    this.tvSubjectAvailability = tvSubjectAvailability;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wifi_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.tv_subject_availability;
      TextView tvSubjectAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAvailability == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // view_divider and view_divider2 are separate ids, and each must be present or the whole
      // bind fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root element throws
      // ClassCastException here.
      return new WifiFooterBinding((ConstraintLayout) rootView, footerGroup, tvSubjectAvailability,
          viewDivider, viewDivider2);
    }
    // id is whichever lookup failed last, so a missing view_divider2 with the other three present
    // yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
