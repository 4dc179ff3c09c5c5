/*
 * Holds typed references to the views of the fragment_bundle layout, whose root must be a
 * CardView. Callers either go through one of the inflate overloads, which both end in bind, or
 * pass an already inflated view to bind directly. bind looks up each of the sixteen required
 * children by id in a fixed order. It builds the instance only when all of them are found, and
 * otherwise throws naming the first id that is missing. The instance keeps no other state, and
 * every field is final once constructed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentBundleBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the top-level CardView only through getRoot. The public
   * fields below are all views found by id under this root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddBundle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBundlePrice;

  @NonNull
  public final TextView tvBundleType;

  @NonNull
  public final TextView tvBundleTypeHeader;

  @NonNull
  public final TextView tvCarryOnBag;

  @NonNull
  public final TextView tvCarryOnBagD;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvFlightFlex;

  @NonNull
  public final TextView tvFlightFlexD;

  @NonNull
  public final TextView tvLaCartePrice;

  /**
   * Typed as ImageView, not TextView, despite the prefix. bind fetches it with that type, so the
   * view under this id must be an ImageView; the same holds for tvMaskD.
   */
  @NonNull
  public final ImageView tvMask;

  @NonNull
  public final ImageView tvMaskD;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvNetSaving;

  @NonNull
  public final TextView tvShourtCut;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentBundleBinding(@NonNull CardView rootView, @NonNull Button btnAddBundle,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBundlePrice,
      @NonNull TextView tvBundleType, @NonNull TextView tvBundleTypeHeader,
      @NonNull TextView tvCarryOnBag, @NonNull TextView tvCarryOnBagD,
      @NonNull TextView tvChecked, @NonNull TextView tvFlightFlex, @NonNull TextView tvFlightFlexD,
      @NonNull TextView tvLaCartePrice, @NonNull ImageView tvMask, @NonNull ImageView tvMaskD,
      @NonNull TextView tvMiles, @NonNull TextView tvNetSaving, @NonNull TextView tvShourtCut) {
    this.rootView = rootView;
    this.btnAddBundle = btnAddBundle;
    this.progressBar = progressBar;
    this.tvBundlePrice = tvBundlePrice;
    this.tvBundleType = tvBundleType;
    this.tvBundleTypeHeader = tvBundleTypeHeader;
    this.tvCarryOnBag = tvCarryOnBag;
    this.tvCarryOnBagD = tvCarryOnBagD;
    this.tvChecked = tvChecked;
    this.tvFlightFlex = tvFlightFlex;
    this.tvFlightFlexD = tvFlightFlexD;
    this.tvLaCartePrice = tvLaCartePrice;
    this.tvMask = tvMask;
    this.tvMaskD = tvMaskD;
    this.tvMiles = tvMiles;
    this.tvNetSaving = tvNetSaving;
    this.tvShourtCut = tvShourtCut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and stays detached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. A non-null parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_bundle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Reaching the end
    // of the block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.btnAddBundle;
      Button btnAddBundle = rootView.findViewById(id);
      if (btnAddBundle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBundlePrice;
      TextView tvBundlePrice = rootView.findViewById(id);
      if (tvBundlePrice == null) {
        break missingId;
      }

      id = R.id.tvBundleType;
      TextView tvBundleType = rootView.findViewById(id);
      if (tvBundleType == null) {
        break missingId;
      }

      id = R.id.tvBundleTypeHeader;
      TextView tvBundleTypeHeader = rootView.findViewById(id);
      if (tvBundleTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvCarryOnBag;
      TextView tvCarryOnBag = rootView.findViewById(id);
      if (tvCarryOnBag == null) {
        break missingId;
      }

      id = R.id.tvCarryOnBagD;
      TextView tvCarryOnBagD = rootView.findViewById(id);
      if (tvCarryOnBagD == null) {
        break missingId;
      }

      id = R.id.tvChecked;
      TextView tvChecked = rootView.findViewById(id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tvFlightFlex;
      TextView tvFlightFlex = rootView.findViewById(id);
      if (tvFlightFlex == null) {
        break missingId;
      }

      id = R.id.tvFlightFlexD;
      TextView tvFlightFlexD = rootView.findViewById(id);
      if (tvFlightFlexD == null) {
        break missingId;
      }

      id = R.id.tvLaCartePrice;
      TextView tvLaCartePrice = rootView.findViewById(id);
      if (tvLaCartePrice == null) {
        break missingId;
      }

      id = R.id.tvMask;
      ImageView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tvMaskD;
      ImageView tvMaskD = rootView.findViewById(id);
      if (tvMaskD == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView tvMiles = rootView.findViewById(id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tvNetSaving;
      TextView tvNetSaving = rootView.findViewById(id);
      if (tvNetSaving == null) {
        break missingId;
      }

      id = R.id.tvShourtCut;
      TextView tvShourtCut = rootView.findViewById(id);
      if (tvShourtCut == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here even though every child was found.
      return new FragmentBundleBinding((CardView) rootView, btnAddBundle, progressBar, tvBundlePrice,
          tvBundleType, tvBundleTypeHeader, tvCarryOnBag, tvCarryOnBagD, tvChecked, tvFlightFlex,
          tvFlightFlexD, tvLaCartePrice, tvMask, tvMaskD, tvMiles, tvNetSaving, tvShourtCut);
    }
    // Reached only on a break. If only tvChecked is absent, the first seven lookups pass, id is
    // R.id.tvChecked, and its resource name goes into the message. Lookups stop at the first gap,
    // so only one name is reported even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
