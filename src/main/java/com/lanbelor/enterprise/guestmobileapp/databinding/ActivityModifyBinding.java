/*
 * Holds typed references to the seventeen views of the activity_modify layout that carry IDs: text
 * views, plain divider views, and nested RelativeLayout and LinearLayout containers. Both inflate
 * methods create the tree from the layout resource and pass its root to bind, which checks each ID
 * in turn. The binding is built only when every lookup succeeds. A missing view stops the checks
 * at once and becomes a NullPointerException whose message holds that view's resource name, so
 * only the first absent ID is reported.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bicycleTitle;

  @NonNull
  public final TextView changeflightTitle;

  @NonNull
  public final TextView checkedInItemTitle;

  @NonNull
  public final View dividerBags;

  @NonNull
  public final View dividerOptions;

  @NonNull
  public final View dividerSeats;

  @NonNull
  public final LinearLayout linearCancelFlight;

  @NonNull
  public final RelativeLayout relativeBagsLayout;

  @NonNull
  public final RelativeLayout relativeChangeFlightLayout;

  @NonNull
  public final RelativeLayout relativeOptionsLayout;

  @NonNull
  public final TextView seats;

  @NonNull
  public final RelativeLayout seatsItemLayout;

  @NonNull
  public final TextView tmBags;

  @NonNull
  public final TextView tmBagsModify;

  @NonNull
  public final TextView tmBagsXx;

  @NonNull
  public final TextView tmSeatsModify;

  @NonNull
  public final TextView tvCFlight;

  /**
   * Private, so instances come only from bind after every view has been checked non-null. The
   * argument order matches the call at the end of bind and must stay in step with it, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityModifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bicycleTitle,
      @NonNull TextView changeflightTitle, @NonNull TextView checkedInItemTitle,
      @NonNull View dividerBags, @NonNull View dividerOptions, @NonNull View dividerSeats,
      @NonNull LinearLayout linearCancelFlight, @NonNull RelativeLayout relativeBagsLayout,
      @NonNull RelativeLayout relativeChangeFlightLayout,
      @NonNull RelativeLayout relativeOptionsLayout, @NonNull TextView seats,
      @NonNull RelativeLayout seatsItemLayout, @NonNull TextView tmBags,
      @NonNull TextView tmBagsModify, @NonNull TextView tmBagsXx, @NonNull TextView tmSeatsModify,
      @NonNull TextView tvCFlight) {
    this.rootView = rootView;
    this.bicycleTitle = bicycleTitle;
    this.changeflightTitle = changeflightTitle;
    this.checkedInItemTitle = checkedInItemTitle;
    this.dividerBags = dividerBags;
    this.dividerOptions = dividerOptions;
    this.dividerSeats = dividerSeats;
    this.linearCancelFlight = linearCancelFlight;
    this.relativeBagsLayout = relativeBagsLayout;
    this.relativeChangeFlightLayout = relativeChangeFlightLayout;
    this.relativeOptionsLayout = relativeOptionsLayout;
    this.seats = seats;
    this.seatsItemLayout = seatsItemLayout;
    this.tmBags = tmBags;
    this.tmBagsModify = tmBagsModify;
    this.tmBagsXx = tmBagsXx;
    this.tmSeatsModify = tmSeatsModify;
    this.tvCFlight = tvCFlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Calling with attachToParent true and a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step records its ID before the lookup, so when a lookup returns null the break leaves
    // id holding exactly the view that was absent.
    missingId: {
      id = R.id.bicycle_title;
      TextView bicycleTitle = rootView.findViewById(R.id.bicycle_title);
      if (bicycleTitle == null) {
        break missingId;
      }

      id = R.id.changeflight_title;
      TextView changeflightTitle = rootView.findViewById(R.id.changeflight_title);
      if (changeflightTitle == null) {
        break missingId;
      }

      id = R.id.checked_in_item_title;
      TextView checkedInItemTitle = rootView.findViewById(R.id.checked_in_item_title);
      if (checkedInItemTitle == null) {
        break missingId;
      }

      id = R.id.divider_bags;
      // findViewById searches the whole subtree, so these views may sit at any depth below the
      // root, not only as direct children.
      View dividerBags = rootView.findViewById(R.id.divider_bags);
      if (dividerBags == null) {
        break missingId;
      }

      id = R.id.divider_options;
      View dividerOptions = rootView.findViewById(R.id.divider_options);
      if (dividerOptions == null) {
        break missingId;
      }

      id = R.id.divider_seats;
      View dividerSeats = rootView.findViewById(R.id.divider_seats);
      if (dividerSeats == null) {
        break missingId;
      }

      id = R.id.linear_cancel_flight;
      LinearLayout linearCancelFlight = rootView.findViewById(R.id.linear_cancel_flight);
      if (linearCancelFlight == null) {
        break missingId;
      }

      id = R.id.relative_bags_layout;
      RelativeLayout relativeBagsLayout = rootView.findViewById(R.id.relative_bags_layout);
      if (relativeBagsLayout == null) {
        break missingId;
      }

      id = R.id.relative_change_flight_layout;
      RelativeLayout relativeChangeFlightLayout = rootView.findViewById(R.id.relative_change_flight_layout);
      if (relativeChangeFlightLayout == null) {
        break missingId;
      }

      id = R.id.relative_options_layout;
      RelativeLayout relativeOptionsLayout = rootView.findViewById(R.id.relative_options_layout);
      if (relativeOptionsLayout == null) {
        break missingId;
      }

      id = R.id.seats;
      TextView seats = rootView.findViewById(R.id.seats);
      if (seats == null) {
        break missingId;
      }

      id = R.id.seats_item_layout;
      RelativeLayout seatsItemLayout = rootView.findViewById(R.id.seats_item_layout);
      if (seatsItemLayout == null) {
        break missingId;
      }

      id = R.id.tm_bags;
      TextView tmBags = rootView.findViewById(R.id.tm_bags);
      if (tmBags == null) {
        break missingId;
      }

      id = R.id.tm_bags_modify;
      TextView tmBagsModify = rootView.findViewById(R.id.tm_bags_modify);
      if (tmBagsModify == null) {
        break missingId;
      }

      id = R.id.tm_bags_xx;
      TextView tmBagsXx = rootView.findViewById(R.id.tm_bags_xx);
      if (tmBagsXx == null) {
        break missingId;
      }

      id = R.id.tm_seats_modify;
      TextView tmSeatsModify = rootView.findViewById(R.id.tm_seats_modify);
      if (tmSeatsModify == null) {
        break missingId;
      }

      id = R.id.tv_c_flight;
      TextView tvCFlight = rootView.findViewById(R.id.tv_c_flight);
      if (tvCFlight == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded. The cast assumes the layout's
      // root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityModifyBinding((RelativeLayout) rootView, bicycleTitle, changeflightTitle,
          checkedInItemTitle, dividerBags, dividerOptions, dividerSeats, linearCancelFlight,
          relativeBagsLayout, relativeChangeFlightLayout, relativeOptionsLayout, seats,
          seatsItemLayout, tmBags, tmBagsModify, tmBagsXx, tmSeatsModify, tvCFlight);
    }
    // Example: if tm_bags_xx is absent, id was set to R.id.tm_bags_xx just before its lookup
    // failed, so the thrown message ends with that resource's name. tm_seats_modify and
    // tv_c_flight are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
