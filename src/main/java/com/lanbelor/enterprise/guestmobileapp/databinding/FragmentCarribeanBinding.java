/*
 * Binds the fragment_carribean layout, whose root must be a RelativeLayout, to three child
 * references. Callers inflate through inflate or wrap an existing view with bind. bind fails with
 * a NullPointerException naming the first child it cannot find.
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

public final class FragmentCarribeanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout despite the tv prefix, so the view under tv_dom must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout tvDom;

  @NonNull
  public final TextView tvHaiti;

  @NonNull
  public final TextView tvJam;

  private FragmentCarribeanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout tvDom,
      @NonNull TextView tvHaiti, @NonNull TextView tvJam) {
    this.rootView = rootView;
    this.tvDom = tvDom;
    this.tvHaiti = tvHaiti;
    this.tvJam = tvJam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarribeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarribeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_carribean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarribeanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null result breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.tv_dom;
      FrameLayout tvDom = rootView.findViewById(id);
      if (tvDom == null) {
        break missingId;
      }

      id = R.id.tv_haiti;
      TextView tvHaiti = rootView.findViewById(id);
      if (tvHaiti == null) {
        break missingId;
      }

      id = R.id.tv_jam;
      TextView tvJam = rootView.findViewById(id);
      if (tvJam == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast fails if the layout's top
      // view is not a RelativeLayout.
      return new FragmentCarribeanBinding((RelativeLayout) rootView, tvDom, tvHaiti, tvJam);
    }
    // If tv_haiti alone is missing, id is R.id.tv_haiti at the break and tv_jam is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
