/*
 * Gives typed access to the single sub-header text view of the layout_bottom_subtitle layout under
 * a ConstraintLayout root; inflate delegates to bind, which returns the binding or throws if the
 * view is absent.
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

public final class LayoutBottomSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubHeader;

  private LayoutBottomSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSubtitleBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the check and the throw sit
    // directly on this single lookup.
    int id = R.id.tv_sub_header;
    TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvSubHeader == null) {
      // The message carries the full resource name of tv_sub_header; the same exception results
      // when rootView is not a ViewGroup, because the lookup then returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutBottomSubtitleBinding((ConstraintLayout) rootView, tvSubHeader);
  }
}
