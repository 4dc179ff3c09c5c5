/*
 * Binds the layout R.layout.fragment_us, a RelativeLayout root with three required TextViews.
 * inflate builds the tree and calls bind. bind looks up tv_assist, tv_spirit and tv_us in order
 * and constructs an instance only if all three exist. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvSpirit;

  @NonNull
  public final TextView tvUs;

  private FragmentUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAssist,
      @NonNull TextView tvSpirit, @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
    this.tvSpirit = tvSpirit;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the root, then adds it to parent only when attachToParent
   * is true; a null parent in that case fails at addView.
   */
  @NonNull
  public static FragmentUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which name the error reports; with tv_spirit and tv_us both absent, id
      // stops at R.id.tv_spirit.
      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_spirit;
      TextView tvSpirit = rootView.findViewById(id);
      if (tvSpirit == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = rootView.findViewById(id);
      if (tvUs == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a non-RelativeLayout root with every id present
      // fails with ClassCastException here.
      return new FragmentUsBinding((RelativeLayout) rootView, tvAssist, tvSpirit, tvUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
