/*
 * Binds the layout R.layout.fragment_southamerica, a RelativeLayout root with six required
 * children. inflate creates the tree and passes its root to bind. bind looks up tv_arm, tv_bog,
 * tv_cart, tv_dom, tv_med and tv_peru in that order and constructs an instance only when all six
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentSouthamericaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArm;

  @NonNull
  public final TextView tvBog;

  @NonNull
  public final TextView tvCart;

  /**
   * Typed as FrameLayout, unlike its TextView siblings, so callers cannot call TextView methods on
   * it without a cast.
   */
  @NonNull
  public final FrameLayout tvDom;

  @NonNull
  public final TextView tvMed;

  @NonNull
  public final TextView tvPeru;

  private FragmentSouthamericaBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvArm,
      @NonNull TextView tvBog, @NonNull TextView tvCart, @NonNull FrameLayout tvDom,
      @NonNull TextView tvMed, @NonNull TextView tvPeru) {
    this.rootView = rootView;
    this.tvArm = tvArm;
    this.tvBog = tvBog;
    this.tvCart = tvCart;
    this.tvDom = tvDom;
    this.tvMed = tvMed;
    this.tvPeru = tvPeru;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSouthamericaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root to parent only on request; attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static FragmentSouthamericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_southamerica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSouthamericaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these six lookups decides which id is reported when more than one is absent;
      // for example, with both tv_bog and tv_med missing, only tv_bog is named.
      id = R.id.tv_arm;
      TextView tvArm = rootView.findViewById(id);
      if (tvArm == null) {
        break missingId;
      }

      id = R.id.tv_bog;
      TextView tvBog = rootView.findViewById(id);
      if (tvBog == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_dom;
      // findViewById infers its type from the variable, so a tv_dom element that is not a
      // FrameLayout causes a ClassCastException here, not the missing-id error.
      FrameLayout tvDom = rootView.findViewById(id);
      if (tvDom == null) {
        break missingId;
      }

      id = R.id.tv_med;
      TextView tvMed = rootView.findViewById(id);
      if (tvMed == null) {
        break missingId;
      }

      id = R.id.tv_peru;
      TextView tvPeru = rootView.findViewById(id);
      if (tvPeru == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the root cast can still fail if the
      // layout's top element is not a RelativeLayout.
      return new FragmentSouthamericaBinding((RelativeLayout) rootView, tvArm, tvBog, tvCart, tvDom,
          tvMed, tvPeru);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the readable
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
