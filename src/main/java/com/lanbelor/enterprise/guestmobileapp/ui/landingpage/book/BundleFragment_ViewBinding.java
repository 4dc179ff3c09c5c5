/*
 * Connects BundleFragment's view fields to the views in its layout and routes clicks on the add
 * button to addBundle. unbind clears those fields and the listener again, and only one unbind is
 * allowed per binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BundleFragment_ViewBinding implements Unbinder {
  private BundleFragment target;

  /**
   * Holds the button view so unbind can detach its click listener after the fragment's own field
   * is nulled.
   */
  private View view7f0a00dd;

  public BundleFragment_ViewBinding(final BundleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.tvLaCartePrice = Utils.findRequiredViewAsType(source, R.id.tvLaCartePrice, "field 'tvLaCartePrice'", TextView.class);
    target.tvMiles = Utils.findRequiredViewAsType(source, R.id.tvMiles, "field 'tvMiles'", TextView.class);
    target.tvBundleTypeHeader = Utils.findRequiredViewAsType(source, R.id.tvBundleTypeHeader, "field 'tvBundleTypeHeader'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.Mask = Utils.findRequiredViewAsType(source, R.id.tvMask, "field 'Mask'", ImageView.class);
    target.MaskD = Utils.findRequiredViewAsType(source, R.id.tvMaskD, "field 'MaskD'", ImageView.class);
    target.FlightFlexD = Utils.findRequiredViewAsType(source, R.id.tvFlightFlexD, "field 'FlightFlexD'", TextView.class);
    target.tvBundlePrice = Utils.findRequiredViewAsType(source, R.id.tvBundlePrice, "field 'tvBundlePrice'", TextView.class);
    target.tvCarryOnBag = Utils.findRequiredViewAsType(source, R.id.tvCarryOnBag, "field 'tvCarryOnBag'", TextView.class);
    target.tvFlightFlex = Utils.findRequiredViewAsType(source, R.id.tvFlightFlex, "field 'tvFlightFlex'", TextView.class);
    target.tvNetSaving = Utils.findRequiredViewAsType(source, R.id.tvNetSaving, "field 'tvNetSaving'", TextView.class);
    target.tvCarryOnBagD = Utils.findRequiredViewAsType(source, R.id.tvCarryOnBagD, "field 'tvCarryOnBagD'", TextView.class);
    target.tvBundleType = Utils.findRequiredViewAsType(source, R.id.tvBundleType, "field 'tvBundleType'", TextView.class);
    // One lookup serves both the field and the click handler, so both descriptions appear in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnAddBundle, "field 'btnAddBundle' and method 'addBundle'");
    target.btnAddBundle = Utils.castView(view, R.id.btnAddBundle, "field 'btnAddBundle'", Button.class);
    view7f0a00dd = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to one addBundle call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBundle();
      }
    });
  }

  @Override
  public void unbind() {
    BundleFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment sees null views, which its network callbacks check
    // before touching them.
    target.tvLaCartePrice = null;
    target.tvMiles = null;
    target.tvBundleTypeHeader = null;
    target.progressBar = null;
    target.Mask = null;
    target.MaskD = null;
    target.FlightFlexD = null;
    target.tvBundlePrice = null;
    target.tvCarryOnBag = null;
    target.tvFlightFlex = null;
    target.tvNetSaving = null;
    target.tvCarryOnBagD = null;
    target.tvBundleType = null;
    target.btnAddBundle = null;

    // Removes the listener so a later click cannot reach a fragment whose views are gone.
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
