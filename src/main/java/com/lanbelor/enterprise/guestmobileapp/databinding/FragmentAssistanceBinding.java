/*
 * Binds the fragment_assistance layout: a RelativeLayout root and nine child views, seven
 * TextViews and two FrameLayouts despite the tv prefix on every field. Callers get an instance
 * through inflate, which builds the tree detached and adds it to the parent only when asked, or
 * through bind on an existing tree. bind walks the ids one by one with findViewById, so every view
 * must exist somewhere under the root; the first absent one ends the search with a
 * NullPointerException naming that resource.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentAssistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  /**
   * Typed as a FrameLayout, not a TextView, so TextView methods are not available on it; tvHond is
   * the same.
   */
  @NonNull
  public final FrameLayout tvDom;

  @NonNull
  public final TextView tvEl;

  @NonNull
  public final TextView tvGuat;

  @NonNull
  public final FrameLayout tvHond;

  @NonNull
  public final TextView tvNic;

  @NonNull
  public final TextView tvNonUs;

  @NonNull
  public final TextView tvPn;

  @NonNull
  public final TextView tvUs;

  private FragmentAssistanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCost,
      @NonNull FrameLayout tvDom, @NonNull TextView tvEl, @NonNull TextView tvGuat,
      @NonNull FrameLayout tvHond, @NonNull TextView tvNic, @NonNull TextView tvNonUs,
      @NonNull TextView tvPn, @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvDom = tvDom;
    this.tvEl = tvEl;
    this.tvGuat = tvGuat;
    this.tvHond = tvHond;
    this.tvNic = tvNic;
    this.tvNonUs = tvNonUs;
    this.tvPn = tvPn;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this method controls attachment; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field-name order; findViewById searches the whole subtree, so these views
    // need not be direct children of the root.
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_dom;
      FrameLayout tvDom = rootView.findViewById(id);
      if (tvDom == null) {
        break missingId;
      }

      id = R.id.tv_el;
      TextView tvEl = rootView.findViewById(id);
      if (tvEl == null) {
        break missingId;
      }

      id = R.id.tv_guat;
      TextView tvGuat = rootView.findViewById(id);
      if (tvGuat == null) {
        break missingId;
      }

      id = R.id.tv_hond;
      // A view with this id of another class would fail with ClassCastException at this
      // assignment, since findViewById returns it typed.
      FrameLayout tvHond = rootView.findViewById(id);
      if (tvHond == null) {
        break missingId;
      }

      id = R.id.tv_nic;
      TextView tvNic = rootView.findViewById(id);
      if (tvNic == null) {
        break missingId;
      }

      id = R.id.tv_non_us;
      TextView tvNonUs = rootView.findViewById(id);
      if (tvNonUs == null) {
        break missingId;
      }

      id = R.id.tv_pn;
      TextView tvPn = rootView.findViewById(id);
      if (tvPn == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = rootView.findViewById(id);
      if (tvUs == null) {
        break missingId;
      }

      return new FragmentAssistanceBinding((RelativeLayout) rootView, tvCost, tvDom, tvEl, tvGuat,
          tvHond, tvNic, tvNonUs, tvPn, tvUs);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
