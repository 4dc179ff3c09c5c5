/*
 * Binds the item_recent_search_header layout, which has a RelativeLayout root and holds a divider
 * view, a clear label and a header label. The root is exposed twice, through getRoot and through
 * the recentHeader field, because the root itself fills the recentHeader role instead of being
 * found among its children. bind resolves the three children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemRecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View horizontalView;

  /**
   * This is the same object as rootView; bind assigns it by cast, never by lookup.
   */
  @NonNull
  public final RelativeLayout recentHeader;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHeader;

  private ItemRecentSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizontalView, @NonNull RelativeLayout recentHeader,
      @NonNull TextView tvClear, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.recentHeader = recentHeader;
    this.tvClear = tvClear;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the header view itself as root. The optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // No lookup happens for the root, so id is not updated here, and a later miss still reports
      // tvClear or tvHeader. The cast throws ClassCastException before any further search if the
      // root is not a RelativeLayout.
      RelativeLayout recentHeader = (RelativeLayout) rootView;

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemRecentSearchHeaderBinding((RelativeLayout) rootView, horizontalView,
          recentHeader, tvClear, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
