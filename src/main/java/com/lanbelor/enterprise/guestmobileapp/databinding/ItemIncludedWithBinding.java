/*
 * Wraps a layout whose root is a single TextView, with no child lookups. Both the root and
 * txtStreamingIncluded refer to that same view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemIncludedWithBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtStreamingIncluded;

  private ItemIncludedWithBinding(@NonNull TextView rootView,
      @NonNull TextView txtStreamingIncluded) {
    this.rootView = rootView;
    this.txtStreamingIncluded = txtStreamingIncluded;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludedWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_included_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludedWithBinding bind(@NonNull View rootView) {
    // The cast below accepts null without throwing, so without this check a null root would
    // produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView txtStreamingIncluded = (TextView) rootView;

    return new ItemIncludedWithBinding((TextView) rootView, txtStreamingIncluded);
  }
}
