/*
 * Gives typed access to the layout_disclaimer layout: a background view, a circle image, the
 * disclaimer title and text, plus the root itself exposed as rootDisclaimer. bind looks up the
 * four children in a fixed order, takes rootDisclaimer from the root rather than by lookup, and
 * throws naming the first child id that is missing. Both inflate overloads end in this bind.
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

public final class LayoutDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Refers to the same object as rootView and getRoot(); it is a second, public handle to the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootDisclaimer;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerTitle;

  private LayoutDisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivCircle, @NonNull ConstraintLayout rootDisclaimer,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvDisclaimerTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivCircle = ivCircle;
    this.rootDisclaimer = rootDisclaimer;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // rootDisclaimer is taken as the root itself rather than looked up, since findChildViewById
      // searches only beneath the root and could not return it; nothing here can go missing, so id
      // is left unchanged.
      ConstraintLayout rootDisclaimer = (ConstraintLayout) rootView;

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      TextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootDisclaimer.
      return new LayoutDisclaimerBinding((ConstraintLayout) rootView, bgView, ivCircle,
          rootDisclaimer, tvDisclaimer, tvDisclaimerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
