/*
 * Binds rowitem_recent_search: a RelativeLayout root with three LinearLayouts (recent_airports,
 * recent_airports_2 and recentLayout) and text views for an origin code and a travel date. inflate
 * produces the view tree and passes it to bind. bind collects all five children and returns them
 * with the root, or throws for the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class RowitemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recentAirports;

  @NonNull
  public final LinearLayout recentAirports2;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final TextView tvOriginCode;

  @NonNull
  public final TextView tvTravelDate;

  private RowitemRecentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout recentAirports, @NonNull LinearLayout recentAirports2,
      @NonNull LinearLayout recentLayout, @NonNull TextView tvOriginCode,
      @NonNull TextView tvTravelDate) {
    this.rootView = rootView;
    this.recentAirports = recentAirports;
    this.recentAirports2 = recentAirports2;
    this.recentLayout = recentLayout;
    this.tvOriginCode = tvOriginCode;
    this.tvTravelDate = tvTravelDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself. Attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rowitem_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below the root, not the root itself. A
      // null result breaks out of the labelled block with id still holding the id that failed.
      id = R.id.recent_airports;
      LinearLayout recentAirports = ViewBindings.findChildViewById(rootView, id);
      if (recentAirports == null) {
        break missingId;
      }

      id = R.id.recent_airports_2;
      LinearLayout recentAirports2 = ViewBindings.findChildViewById(rootView, id);
      if (recentAirports2 == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.tvOriginCode;
      TextView tvOriginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginCode == null) {
        break missingId;
      }

      id = R.id.tvTravelDate;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowitemRecentSearchBinding((RelativeLayout) rootView, recentAirports,
          recentAirports2, recentLayout, tvOriginCode, tvTravelDate);
    }
    // Example: if tvTravelDate is absent, the first four lookups succeed and id holds
    // R.id.tvTravelDate, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
