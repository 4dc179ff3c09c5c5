/*
 * Holds the root LinearLayout and its single TextView tvAlphabet for the item_recycler_view_layout
 * row. Both inflate overloads inflate that layout and pass the result to bind. bind looks up the
 * one child by id and either returns the holder or throws, naming the missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlphabet;

  private ItemRecyclerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlphabet) {
    this.rootView = rootView;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML's root layout params are not applied and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself comes back for bind. Attaching is done by hand and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.tv_alphabet;
      TextView tvAlphabet = rootView.findViewById(R.id.tv_alphabet);
      if (tvAlphabet == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a view from
      // another layout.
      return new ItemRecyclerViewLayoutBinding((LinearLayout) rootView, tvAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
