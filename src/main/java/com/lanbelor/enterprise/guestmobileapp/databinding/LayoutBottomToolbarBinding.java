/*
 * Gives typed access to the close icon and title text of the layout_bottom_toolbar layout under a
 * ConstraintLayout root. Callers inflate through one of the inflate overloads or call bind on an
 * existing tree. bind checks iv_close_card and then tv_title, and throws naming the first one
 * missing.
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

public final class LayoutBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCard;

  @NonNull
  public final TextView tvTitle;

  private LayoutBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseCard = ivCloseCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the root element produce no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, with the icon present and tv_title absent,
    // the break leaves id at R.id.tv_title.
    missingId: {
      id = R.id.iv_close_card;
      ImageView ivCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both fields are non-null here, since each lookup is checked before construction.
      return new LayoutBottomToolbarBinding((ConstraintLayout) rootView, ivCloseCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
