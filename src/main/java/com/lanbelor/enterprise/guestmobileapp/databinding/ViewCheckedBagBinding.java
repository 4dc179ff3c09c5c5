/*
 * Binds the view_checked_bag layout to a holder with one final field per required view. It works
 * like the carry-on bag holder, but has a maximum-size text view and no barrier. inflate creates
 * the tree and defers to bind, which walks six child ids in order. bind returns the holder when
 * all of them resolve; otherwise it throws a NullPointerException naming the first unresolved id.
 * Callers get the root through getRoot and the children through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewCheckedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so checkedBag and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout checkedBag;

  @NonNull
  public final RecyclerView checkedBagRv;

  @NonNull
  public final TextView checkedHeader;

  @NonNull
  public final ImageView ivCheckedBag;

  @NonNull
  public final TextView tvCheckedBagMaxSize;

  @NonNull
  public final TextView tvCheckedBagSubtitle;

  @NonNull
  public final TextView tvCheckedBagTitle;

  /**
   * Reachable only through bind, which guarantees each argument was found.
   */
  private ViewCheckedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkedBag, @NonNull RecyclerView checkedBagRv,
      @NonNull TextView checkedHeader, @NonNull ImageView ivCheckedBag,
      @NonNull TextView tvCheckedBagMaxSize, @NonNull TextView tvCheckedBagSubtitle,
      @NonNull TextView tvCheckedBagTitle) {
    this.rootView = rootView;
    this.checkedBag = checkedBag;
    this.checkedBagRv = checkedBagRv;
    this.checkedHeader = checkedHeader;
    this.ivCheckedBag = ivCheckedBag;
    this.tvCheckedBagMaxSize = tvCheckedBagMaxSize;
    this.tvCheckedBagSubtitle = tvCheckedBagSubtitle;
    this.tvCheckedBagTitle = tvCheckedBagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container; the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ViewCheckedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from adding the root, so the attach happens at most once,
    // below. The returned view is the layout root even when parent is given.
    View root = inflater.inflate(R.layout.view_checked_bag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckedBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      ConstraintLayout checkedBag = (ConstraintLayout) rootView;

      // Each lookup stores its id in id before searching, so a break always reports the view that
      // was just missed.
      id = R.id.checked_bag_rv;
      RecyclerView checkedBagRv = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagRv == null) {
        break missingId;
      }

      id = R.id.checked_header;
      TextView checkedHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkedHeader == null) {
        break missingId;
      }

      id = R.id.iv_checked_bag;
      ImageView ivCheckedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedBag == null) {
        break missingId;
      }

      id = R.id.tv_checked_bag_max_size;
      TextView tvCheckedBagMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBagMaxSize == null) {
        break missingId;
      }

      id = R.id.tv_checked_bag_subtitle;
      TextView tvCheckedBagSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBagSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_checked_bag_title;
      // Last check; reaching the return means all six children were found.
      TextView tvCheckedBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBagTitle == null) {
        break missingId;
      }

      return new ViewCheckedBagBinding((ConstraintLayout) rootView, checkedBag, checkedBagRv,
          checkedHeader, ivCheckedBag, tvCheckedBagMaxSize, tvCheckedBagSubtitle,
          tvCheckedBagTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
