/*
 * Wraps the standard_seatmap_header layout, whose root LinearLayout is also exposed as
 * llStdHeader. Inflating unattached and then adding to the parent keeps bind working on this
 * layout's own root, and bind does no child lookups at all.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class StandardSeatmapHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStdHeader;

  private StandardSeatmapHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStdHeader) {
    this.rootView = rootView;
    this.llStdHeader = llStdHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standard_seatmap_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardSeatmapHeaderBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched: a view that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout llStdHeader = (LinearLayout) rootView;

    return new StandardSeatmapHeaderBinding((LinearLayout) rootView, llStdHeader);
  }
}
