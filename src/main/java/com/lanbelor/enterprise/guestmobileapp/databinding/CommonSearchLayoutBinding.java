/*
 * Binds the common_search_layout. Its LinearLayout root, also exposed as commonLayout, holds a
 * search field, an inner searchLayout and a clear label. Callers inflate it or bind an existing
 * tree, then reach the views through the returned holder and attach getRoot. bind checks etSearch,
 * searchLayout and tvClear in that order and throws a NullPointerException naming the first absent
 * id.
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
import com.lanbelor.enterprise.guestmobileapp.utils.CustomEdittext;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class CommonSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final CustomEdittext etSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CustomTextview tvClear;

  private CommonSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLayout, @NonNull CustomEdittext etSearch,
      @NonNull LinearLayout searchLayout, @NonNull CustomTextview tvClear) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.etSearch = etSearch;
    this.searchLayout = searchLayout;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is added afterwards if requested. That path
    // calls addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      LinearLayout commonLayout = (LinearLayout) rootView;

      id = R.id.etSearch;
      CustomEdittext etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      CustomTextview tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      return new CommonSearchLayoutBinding((LinearLayout) rootView, commonLayout, etSearch,
          searchLayout, tvClear);
    }
    // Reached only through a break, when id holds the failed lookup's id. For example, it is
    // R.id.tvClear when only the clear label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
