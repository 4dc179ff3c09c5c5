/*
 * Binds the view_more_less layout, exposing its root ConstraintLayout and its single text view.
 * bind has only one child to check, so it uses no labeled block and throws directly when that text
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

public final class ViewMoreLessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout locationParent;

  @NonNull
  public final TextView tvViewMoreLess;

  private ViewMoreLessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationParent, @NonNull TextView tvViewMoreLess) {
    this.rootView = rootView;
    this.locationParent = locationParent;
    this.tvViewMoreLess = tvViewMoreLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters only; attaching, if requested, happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_more_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreLessBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here if the root is not a ConstraintLayout, before the child
    // lookup.
    ConstraintLayout locationParent = (ConstraintLayout) rootView;

    int id = R.id.tv_view_more_less;
    TextView tvViewMoreLess = ViewBindings.findChildViewById(rootView, id);
    if (tvViewMoreLess == null) {
      // Converts the id into its resource name for the error text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewMoreLessBinding((ConstraintLayout) rootView, locationParent, tvViewMoreLess);
  }
}
