/*
 * Binds the item_ssr_child layout: a check box, a nested RecyclerView and a text under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three children in
 * order and builds the instance only if all exist. Otherwise the id that failed is turned into its
 * resource name and thrown in a NullPointerException.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSsrChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSsr;

  @NonNull
  public final RecyclerView rvSsrSubSelection;

  @NonNull
  public final AppCompatTextView txtSsr;

  private ItemSsrChildBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSsr,
      @NonNull RecyclerView rvSsrSubSelection, @NonNull AppCompatTextView txtSsr) {
    this.rootView = rootView;
    this.cbSsr = cbSsr;
    this.rvSsrSubSelection = rvSsrSubSelection;
    this.txtSsr = txtSsr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsrChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsrChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not parent, is returned. parent only supplies layout
    // params here and receives the root through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ssr_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsrChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves it on the failing one: a missing
    // rv_ssr_sub_selection reports that name, not cb_ssr.
    missingId: {
      id = R.id.cb_ssr;
      CheckBox cbSsr = ViewBindings.findChildViewById(rootView, id);
      if (cbSsr == null) {
        break missingId;
      }

      id = R.id.rv_ssr_sub_selection;
      RecyclerView rvSsrSubSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSsrSubSelection == null) {
        break missingId;
      }

      id = R.id.txt_ssr;
      AppCompatTextView txtSsr = ViewBindings.findChildViewById(rootView, id);
      if (txtSsr == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, else it throws ClassCastException.
      return new ItemSsrChildBinding((ConstraintLayout) rootView, cbSsr, rvSsrSubSelection, txtSsr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
