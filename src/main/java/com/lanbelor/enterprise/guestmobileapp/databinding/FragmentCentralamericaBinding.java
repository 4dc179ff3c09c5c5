/*
 * Binds the fragment_centralamerica layout, a RelativeLayout root with ten required children:
 * eight TextViews and two FrameLayouts. Both inflate overloads go through bind, which checks the
 * children in the declared order. bind either returns a fully populated instance or throws for the
 * first missing id. The instance holds nothing but these final references.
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

public final class FragmentCentralamericaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvEl;

  /**
   * Typed as FrameLayout, not TextView. bind casts the view under tv_guat to that type, as it also
   * does for tvXela.
   */
  @NonNull
  public final FrameLayout tvGuat;

  @NonNull
  public final TextView tvHond;

  @NonNull
  public final TextView tvLa;

  @NonNull
  public final TextView tvNic;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvSan;

  @NonNull
  public final TextView tvTeg;

  @NonNull
  public final FrameLayout tvXela;

  private FragmentCentralamericaBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvEl, @NonNull FrameLayout tvGuat, @NonNull TextView tvHond,
      @NonNull TextView tvLa, @NonNull TextView tvNic, @NonNull TextView tvPan,
      @NonNull TextView tvSan, @NonNull TextView tvTeg, @NonNull FrameLayout tvXela) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvEl = tvEl;
    this.tvGuat = tvGuat;
    this.tvHond = tvHond;
    this.tvLa = tvLa;
    this.tvNic = tvNic;
    this.tvPan = tvPan;
    this.tvSan = tvSan;
    this.tvTeg = tvTeg;
    this.tvXela = tvXela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and stays unattached.
   */
  @NonNull
  public static FragmentCentralamericaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCentralamericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first and adds to parent only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_centralamerica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCentralamericaBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, so the order of these checks
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_el;
      TextView tvEl = rootView.findViewById(id);
      if (tvEl == null) {
        break missingId;
      }

      id = R.id.tv_guat;
      FrameLayout tvGuat = rootView.findViewById(id);
      if (tvGuat == null) {
        break missingId;
      }

      id = R.id.tv_hond;
      TextView tvHond = rootView.findViewById(id);
      if (tvHond == null) {
        break missingId;
      }

      id = R.id.tv_la;
      TextView tvLa = rootView.findViewById(id);
      if (tvLa == null) {
        break missingId;
      }

      id = R.id.tv_nic;
      TextView tvNic = rootView.findViewById(id);
      if (tvNic == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = rootView.findViewById(id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_san;
      TextView tvSan = rootView.findViewById(id);
      if (tvSan == null) {
        break missingId;
      }

      id = R.id.tv_teg;
      TextView tvTeg = rootView.findViewById(id);
      if (tvTeg == null) {
        break missingId;
      }

      id = R.id.tv_xela;
      FrameLayout tvXela = rootView.findViewById(id);
      if (tvXela == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentCentralamericaBinding((RelativeLayout) rootView, tvCost, tvEl, tvGuat,
          tvHond, tvLa, tvNic, tvPan, tvSan, tvTeg, tvXela);
    }
    // For example, with tv_nic and tv_teg both absent, the block breaks at tv_nic, the sixth
    // lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
