/*
 * Binds the dialog_layout_bags_sizes_pets layout: a RelativeLayout root holding an image view, a
 * RecyclerView and a text view, reached through final fields. Instances come from inflate or bind,
 * and bind fails fast with a NullPointerException naming the first of the three ids it cannot
 * find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogLayoutBagsSizesPetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Stored as found; this class sets no text, click handling or link behaviour on it.
   */
  @NonNull
  public final AppCompatTextView supportLink;

  private DialogLayoutBagsSizesPetsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView supportLink) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.recyclerList = recyclerList;
    this.supportLink = supportLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBagsSizesPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBagsSizesPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, so the view returned is the layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.dialog_layout_bags_sizes_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBagsSizesPetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imgCancel, recyclerList, support_link in that order, so with both recyclerList
    // and support_link absent the error names recyclerList.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.support_link;
      AppCompatTextView supportLink = rootView.findViewById(id);
      if (supportLink == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new DialogLayoutBagsSizesPetsBinding((RelativeLayout) rootView, imgCancel, recyclerList,
          supportLink);
    }
    // Resolves the numeric id back to its resource name so the message ends in something like
    // :id/support_link rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
