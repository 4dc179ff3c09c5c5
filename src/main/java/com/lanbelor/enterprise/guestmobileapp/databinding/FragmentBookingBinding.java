/*
 * Binds the booking screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_booking and passes its root to bind. bind looks up each required child by id
 * and either returns one object holding all of them or throws, naming the first id it could not
 * find. The object keeps the ScrollView root plus thirty-five public final view fields, all set
 * once in the private constructor, so callers reach widgets through fields instead of repeated id
 * lookups. Callers either use inflate, or call bind on a view tree they already inflated from the
 * same layout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.DollarPointsRadioGroup;

/**
 * Every reference here is final and non-null once an instance exists, because bind reaches the
 * constructor only after all thirty-five lookups have returned a view. The views themselves stay
 * mutable; only which view each field points to is fixed.
 */
public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierOfToggle;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * btnDates, btnFrom, btnTo and btnTravelers are typed as plain View. The layout may use any view
   * class at these ids, and code using these fields gets only the View API, such as click
   * listeners.
   */
  @NonNull
  public final View btnDates;

  @NonNull
  public final RadioButton btnDollars;

  @NonNull
  public final View btnFrom;

  @NonNull
  public final RadioButton btnOneWay;

  @NonNull
  public final RadioButton btnPoints;

  @NonNull
  public final RadioButton btnRoundTrip;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final View btnTo;

  @NonNull
  public final View btnTravelers;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerPromoCode;

  @NonNull
  public final EditText etPromoValue;

  @NonNull
  public final ImageView iconPromoCode;

  @NonNull
  public final CardView idCardSignUpNow;

  @NonNull
  public final ImageView ivSwapCities;

  /**
   * Typed as the app's own DollarPointsRadioGroup widget rather than a library class, so the
   * layout must place that class, or a subclass, at this id.
   */
  @NonNull
  public final DollarPointsRadioGroup layoutToggleGrid;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View swapView1;

  @NonNull
  public final View swapView2;

  @NonNull
  public final RadioGroup toggleGroupFare;

  @NonNull
  public final RadioGroup toggleGroupTop;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDestinationCode;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvOriginCode;

  @NonNull
  public final TextView tvOriginName;

  @NonNull
  public final TextView tvPromoLabel;

  @NonNull
  public final TextView tvShowFare;

  @NonNull
  public final TextView tvTravelersLabel;

  @NonNull
  public final TextView tvTravelersValue;

  /**
   * Private, so bind is the only way to get an instance. That keeps the non-null guarantee on
   * every field.
   */
  private FragmentBookingBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierOfToggle,
      @NonNull Guideline bottomGuideline, @NonNull View btnDates, @NonNull RadioButton btnDollars,
      @NonNull View btnFrom, @NonNull RadioButton btnOneWay, @NonNull RadioButton btnPoints,
      @NonNull RadioButton btnRoundTrip, @NonNull Button btnSearch, @NonNull View btnTo,
      @NonNull View btnTravelers, @NonNull View divider1, @NonNull View divider2,
      @NonNull View dividerPromoCode, @NonNull EditText etPromoValue,
      @NonNull ImageView iconPromoCode, @NonNull CardView idCardSignUpNow,
      @NonNull ImageView ivSwapCities, @NonNull DollarPointsRadioGroup layoutToggleGrid,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline, @NonNull View swapView1,
      @NonNull View swapView2, @NonNull RadioGroup toggleGroupFare,
      @NonNull RadioGroup toggleGroupTop, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateValue, @NonNull TextView tvDestinationCode,
      @NonNull TextView tvDestinationName, @NonNull TextView tvOriginCode,
      @NonNull TextView tvOriginName, @NonNull TextView tvPromoLabel, @NonNull TextView tvShowFare,
      @NonNull TextView tvTravelersLabel, @NonNull TextView tvTravelersValue) {
    this.rootView = rootView;
    this.barrierOfToggle = barrierOfToggle;
    this.bottomGuideline = bottomGuideline;
    this.btnDates = btnDates;
    this.btnDollars = btnDollars;
    this.btnFrom = btnFrom;
    this.btnOneWay = btnOneWay;
    this.btnPoints = btnPoints;
    this.btnRoundTrip = btnRoundTrip;
    this.btnSearch = btnSearch;
    this.btnTo = btnTo;
    this.btnTravelers = btnTravelers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerPromoCode = dividerPromoCode;
    this.etPromoValue = etPromoValue;
    this.iconPromoCode = iconPromoCode;
    this.idCardSignUpNow = idCardSignUpNow;
    this.ivSwapCities = ivSwapCities;
    this.layoutToggleGrid = layoutToggleGrid;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.swapView1 = swapView1;
    this.swapView2 = swapView2;
    this.toggleGroupFare = toggleGroupFare;
    this.toggleGroupTop = toggleGroupTop;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvDestinationCode = tvDestinationCode;
    this.tvDestinationName = tvDestinationName;
    this.tvOriginCode = tvOriginCode;
    this.tvOriginName = tvOriginName;
    this.tvPromoLabel = tvPromoLabel;
    this.tvShowFare = tvShowFare;
    this.tvTravelersLabel = tvTravelersLabel;
    this.tvTravelersValue = tvTravelersValue;
  }

  /**
   * Returns the same ScrollView that bind received. For the inflate overloads, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build the
   * root's layout params from, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout root itself. With true
    // it would return the parent, and bind would then search under the parent and cast the parent
    // to ScrollView. Passing the parent still lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // even though the parameter is marked @Nullable.
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing view throws after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one built by inflate. It does not keep
   * references beyond the returned object.
   */
  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so control lands on the error path below. The return inside the block runs only when
    // every lookup succeeded. For example, if tv_show_fare is absent, the 32 lookups before it
    // succeed, the break leaves id equal to R.id.tv_show_fare, and the three later lookups are
    // never attempted.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in this
      // sequence is reported.
      id = R.id.barrierOfToggle;
      Barrier barrierOfToggle = ViewBindings.findChildViewById(rootView, id);
      if (barrierOfToggle == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_dates;
      View btnDates = ViewBindings.findChildViewById(rootView, id);
      if (btnDates == null) {
        break missingId;
      }

      id = R.id.btn_dollars;
      RadioButton btnDollars = ViewBindings.findChildViewById(rootView, id);
      if (btnDollars == null) {
        break missingId;
      }

      id = R.id.btn_from;
      View btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_one_way;
      RadioButton btnOneWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOneWay == null) {
        break missingId;
      }

      id = R.id.btn_points;
      RadioButton btnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnPoints == null) {
        break missingId;
      }

      id = R.id.btn_round_trip;
      RadioButton btnRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundTrip == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_to;
      View btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.btn_travelers;
      View btnTravelers = ViewBindings.findChildViewById(rootView, id);
      if (btnTravelers == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_promo_code;
      View dividerPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromoCode == null) {
        break missingId;
      }

      id = R.id.et_promo_value;
      EditText etPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (etPromoValue == null) {
        break missingId;
      }

      id = R.id.icon_promo_code;
      ImageView iconPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (iconPromoCode == null) {
        break missingId;
      }

      id = R.id.idCardSignUpNow;
      CardView idCardSignUpNow = ViewBindings.findChildViewById(rootView, id);
      if (idCardSignUpNow == null) {
        break missingId;
      }

      id = R.id.iv_swap_cities;
      ImageView ivSwapCities = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapCities == null) {
        break missingId;
      }

      id = R.id.layoutToggleGrid;
      // The found view is cast to the local's type on assignment. A view of another class at this
      // id fails with ClassCastException here, not with the missing-view error below.
      DollarPointsRadioGroup layoutToggleGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleGrid == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.swap_view1;
      View swapView1 = ViewBindings.findChildViewById(rootView, id);
      if (swapView1 == null) {
        break missingId;
      }

      id = R.id.swap_view2;
      View swapView2 = ViewBindings.findChildViewById(rootView, id);
      if (swapView2 == null) {
        break missingId;
      }

      id = R.id.toggle_group_fare;
      RadioGroup toggleGroupFare = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupFare == null) {
        break missingId;
      }

      id = R.id.toggle_group_top;
      RadioGroup toggleGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupTop == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_destination_code;
      TextView tvDestinationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCode == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_origin_code;
      TextView tvOriginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginCode == null) {
        break missingId;
      }

      id = R.id.tv_origin_name;
      TextView tvOriginName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginName == null) {
        break missingId;
      }

      id = R.id.tv_promo_label;
      TextView tvPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_fare;
      TextView tvShowFare = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFare == null) {
        break missingId;
      }

      id = R.id.tv_travelers_label;
      TextView tvTravelersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersLabel == null) {
        break missingId;
      }

      id = R.id.tv_travelers_value;
      TextView tvTravelersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersValue == null) {
        break missingId;
      }

      // The root must itself be a ScrollView. Otherwise this cast throws ClassCastException, even
      // though every child lookup passed.
      return new FragmentBookingBinding((ScrollView) rootView, barrierOfToggle, bottomGuideline,
          btnDates, btnDollars, btnFrom, btnOneWay, btnPoints, btnRoundTrip, btnSearch, btnTo,
          btnTravelers, divider1, divider2, dividerPromoCode, etPromoValue, iconPromoCode,
          idCardSignUpNow, ivSwapCities, layoutToggleGrid, leftGuideline, rightGuideline,
          swapView1, swapView2, toggleGroupFare, toggleGroupTop, tvDateLabel, tvDateValue,
          tvDestinationCode, tvDestinationName, tvOriginCode, tvOriginName, tvPromoLabel,
          tvShowFare, tvTravelersLabel, tvTravelersValue);
    }
    // Only reached through a break, so id is the first lookup that returned null. getResourceName
    // turns that number into its full resource name, so the message names the id rather than
    // printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException with the id's name in the message, so
    // callers that want to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
