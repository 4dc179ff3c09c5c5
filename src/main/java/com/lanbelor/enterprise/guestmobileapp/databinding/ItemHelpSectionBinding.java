/*
 * Wraps a section item whose LinearLayout root holds a RecyclerView and two text views. inflate
 * builds it from R.layout.item_help_section and passes it to bind. bind finds the three children
 * by ID and creates the holder only if all are present. Nothing here sets an adapter or layout
 * manager on phoneRV; callers must configure it before it shows items.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemHelpSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView phoneRV;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is null.
   */
  private ItemHelpSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView phoneRV,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.phoneRV = phoneRV;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and addView attaches the
    // view. When attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_help_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out with id left on that view. The order is phoneRV, tvDescription,
    // tvHeader, so the first absent one in that order is reported.
    missingId: {
      id = R.id.phoneRV;
      // The result is typed as RecyclerView; a view with this ID of another type fails with
      // ClassCastException rather than the missing-view error.
      RecyclerView phoneRV = ViewBindings.findChildViewById(rootView, id);
      if (phoneRV == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHelpSectionBinding((LinearLayout) rootView, phoneRV, tvDescription, tvHeader);
    }
    // The resource name of the missing ID goes into the message so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
