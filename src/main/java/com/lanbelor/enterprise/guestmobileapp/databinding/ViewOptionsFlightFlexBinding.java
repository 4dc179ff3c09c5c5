/*
 * Exposes the views of the view_options_flight_flex layout as final, non-null fields on an
 * abstract data-binding class. The constructor stores views that a subclass has already located.
 * Most fields come in departing and returning counterparts with matching names, so views added to
 * one leg have a twin field on the other, alongside shared title, subtitle, heading, icon and
 * separator views. Instances come only from the static inflate and bind factories. These hand the
 * layout id to the data-binding library and use DataBindingUtil's default component unless a
 * deprecated overload supplies one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ViewOptionsFlightFlexBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references and draws no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Gold and NonGold benefit lists are separate RecyclerViews, and each shows nothing until it
   * is given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView departingFlexGoldBenefitsRv;

  @NonNull
  public final RecyclerView departingFlexNonGoldBenefitsRv;

  /**
   * Separators are held as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View departingFlexRvSeparator;

  @NonNull
  public final TextView flexBundleItHeading;

  @NonNull
  public final ConstraintLayout flightFlex;

  @NonNull
  public final View flightFlexBotSeparator;

  @NonNull
  public final ConstraintLayout flightFlexDepartingLayout;

  @NonNull
  public final ImageView flightFlexDepartingLegArrow;

  @NonNull
  public final TextView flightFlexDepartingLegFrom;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling it shows or hides those departing-leg views together.
   */
  @NonNull
  public final Group flightFlexDepartingLegGroup;

  @NonNull
  public final Button flightFlexDepartingLegPriceBtn;

  @NonNull
  public final TextView flightFlexDepartingLegPricingInfo;

  @NonNull
  public final TextView flightFlexDepartingLegPricingInfoNonGold;

  @NonNull
  public final TextView flightFlexDepartingLegTo;

  @NonNull
  public final ImageView flightFlexPurchasedCheck;

  @NonNull
  public final ConstraintLayout flightFlexReturningLayout;

  @NonNull
  public final ImageView flightFlexReturningLegArrow;

  @NonNull
  public final TextView flightFlexReturningLegFrom;

  /**
   * Returning-leg twin of flightFlexDepartingLegGroup; visibility set directly on a member view
   * can be overridden by the Group's own visibility at the next layout.
   */
  @NonNull
  public final Group flightFlexReturningLegGroup;

  @NonNull
  public final Button flightFlexReturningLegPriceBtn;

  @NonNull
  public final TextView flightFlexReturningLegPricingInfo;

  @NonNull
  public final TextView flightFlexReturningLegPricingInfoNonGold;

  @NonNull
  public final TextView flightFlexReturningLegTo;

  @NonNull
  public final ImageView flightFlexReturningPurchasedCheck;

  @NonNull
  public final View flightFlexTopSeparator;

  @NonNull
  public final ImageView includedCheckLapInfant;

  @NonNull
  public final ImageView includedCheckLapInfantReturning;

  @NonNull
  public final ImageView ivFlightFlex;

  @NonNull
  public final ImageView ivSaversClubIndicator;

  @NonNull
  public final TextView lapInfant;

  @NonNull
  public final TextView lapInfantReturning;

  @NonNull
  public final RecyclerView returningFlexGoldBenefitsRv;

  @NonNull
  public final RecyclerView returningFlexNonGoldBenefitsRv;

  @NonNull
  public final View returningFlexRvSeparator;

  @NonNull
  public final TextView tvFlightFlexSubtitle;

  @NonNull
  public final TextView tvFlightFlexTitle;

  /**
   * Parameters follow the alphabetical order of the fields, with 37 views after _localFieldCount.
   * A subclass must pass each view in exactly this position, because several views share a type
   * and a swap would still compile but wire the wrong view to a field.
   */
  protected ViewOptionsFlightFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView departingFlexGoldBenefitsRv,
      RecyclerView departingFlexNonGoldBenefitsRv, View departingFlexRvSeparator,
      TextView flexBundleItHeading, ConstraintLayout flightFlex, View flightFlexBotSeparator,
      ConstraintLayout flightFlexDepartingLayout, ImageView flightFlexDepartingLegArrow,
      TextView flightFlexDepartingLegFrom, Group flightFlexDepartingLegGroup,
      Button flightFlexDepartingLegPriceBtn, TextView flightFlexDepartingLegPricingInfo,
      TextView flightFlexDepartingLegPricingInfoNonGold, TextView flightFlexDepartingLegTo,
      ImageView flightFlexPurchasedCheck, ConstraintLayout flightFlexReturningLayout,
      ImageView flightFlexReturningLegArrow, TextView flightFlexReturningLegFrom,
      Group flightFlexReturningLegGroup, Button flightFlexReturningLegPriceBtn,
      TextView flightFlexReturningLegPricingInfo,
      TextView flightFlexReturningLegPricingInfoNonGold, TextView flightFlexReturningLegTo,
      ImageView flightFlexReturningPurchasedCheck, View flightFlexTopSeparator,
      ImageView includedCheckLapInfant, ImageView includedCheckLapInfantReturning,
      ImageView ivFlightFlex, ImageView ivSaversClubIndicator, TextView lapInfant,
      TextView lapInfantReturning, RecyclerView returningFlexGoldBenefitsRv,
      RecyclerView returningFlexNonGoldBenefitsRv, View returningFlexRvSeparator,
      TextView tvFlightFlexSubtitle, TextView tvFlightFlexTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.departingFlexGoldBenefitsRv = departingFlexGoldBenefitsRv;
    this.departingFlexNonGoldBenefitsRv = departingFlexNonGoldBenefitsRv;
    this.departingFlexRvSeparator = departingFlexRvSeparator;
    this.flexBundleItHeading = flexBundleItHeading;
    this.flightFlex = flightFlex;
    this.flightFlexBotSeparator = flightFlexBotSeparator;
    this.flightFlexDepartingLayout = flightFlexDepartingLayout;
    this.flightFlexDepartingLegArrow = flightFlexDepartingLegArrow;
    this.flightFlexDepartingLegFrom = flightFlexDepartingLegFrom;
    this.flightFlexDepartingLegGroup = flightFlexDepartingLegGroup;
    this.flightFlexDepartingLegPriceBtn = flightFlexDepartingLegPriceBtn;
    this.flightFlexDepartingLegPricingInfo = flightFlexDepartingLegPricingInfo;
    this.flightFlexDepartingLegPricingInfoNonGold = flightFlexDepartingLegPricingInfoNonGold;
    this.flightFlexDepartingLegTo = flightFlexDepartingLegTo;
    this.flightFlexPurchasedCheck = flightFlexPurchasedCheck;
    this.flightFlexReturningLayout = flightFlexReturningLayout;
    this.flightFlexReturningLegArrow = flightFlexReturningLegArrow;
    this.flightFlexReturningLegFrom = flightFlexReturningLegFrom;
    this.flightFlexReturningLegGroup = flightFlexReturningLegGroup;
    this.flightFlexReturningLegPriceBtn = flightFlexReturningLegPriceBtn;
    this.flightFlexReturningLegPricingInfo = flightFlexReturningLegPricingInfo;
    this.flightFlexReturningLegPricingInfoNonGold = flightFlexReturningLegPricingInfoNonGold;
    this.flightFlexReturningLegTo = flightFlexReturningLegTo;
    this.flightFlexReturningPurchasedCheck = flightFlexReturningPurchasedCheck;
    this.flightFlexTopSeparator = flightFlexTopSeparator;
    this.includedCheckLapInfant = includedCheckLapInfant;
    this.includedCheckLapInfantReturning = includedCheckLapInfantReturning;
    this.ivFlightFlex = ivFlightFlex;
    this.ivSaversClubIndicator = ivSaversClubIndicator;
    this.lapInfant = lapInfant;
    this.lapInfantReturning = lapInfantReturning;
    this.returningFlexGoldBenefitsRv = returningFlexGoldBenefitsRv;
    this.returningFlexNonGoldBenefitsRv = returningFlexNonGoldBenefitsRv;
    this.returningFlexRvSeparator = returningFlexRvSeparator;
    this.tvFlightFlexSubtitle = tvFlightFlexSubtitle;
    this.tvFlightFlexTitle = tvFlightFlexTitle;
  }

  @NonNull
  public static ViewOptionsFlightFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever was last set with
    // setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOptionsFlightFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params used during inflation.
    return ViewDataBinding.<ViewOptionsFlightFlexBinding>inflateInternal(inflater, R.layout.view_options_flight_flex, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOptionsFlightFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOptionsFlightFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view is attached nowhere.
    return ViewDataBinding.<ViewOptionsFlightFlexBinding>inflateInternal(inflater, R.layout.view_options_flight_flex, null, false, component);
  }

  public static ViewOptionsFlightFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionsFlightFlexBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind finds the binding class for this layout id and creates it over the
    // existing view; the result is cast to this abstract type.
    return (ViewOptionsFlightFlexBinding)bind(component, view, R.layout.view_options_flight_flex);
  }
}
