/*
 * Binds the item_ssr layout: a RecyclerView, a learn-more text, a title and a divider view under a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, which finds all
 * four children by id in a fixed order. The instance is constructed only when all four are
 * present. A missing child stops binding with an exception that names its id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSsrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSsr;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only caller and every field is set to a view already found non-null.
   */
  private ItemSsrBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSsr,
      @NonNull TextView tvLearnMore, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvSsr = rvSsr;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. When attachToParent is true the
    // root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_ssr;
      RecyclerView rvSsr = ViewBindings.findChildViewById(rootView, id);
      if (rvSsr == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view class carrying view_divider satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new ItemSsrBinding((ConstraintLayout) rootView, rvSsr, tvLearnMore, tvTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
