/*
 * Binds one row of the airport search list: a LinearLayout root holding a single TextView,
 * tv_airport_name. inflate creates R.layout.item_airport_search, and bind finds the TextView and
 * wraps both views. If the TextView is missing, bind throws a NullPointerException that names its
 * id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemAirportSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirportName;

  private ItemAirportSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAirportName) {
    this.rootView = rootView;
    this.tvAirportName = tvAirportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent overload lets a list container supply layout params while keeping attachment
    // separate, so the returned binding always wraps this row's own root.
    View root = inflater.inflate(R.layout.item_airport_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a missing view is always reported as tv_airport_name.
      id = R.id.tv_airport_name;
      TextView tvAirportName = rootView.findViewById(id);
      if (tvAirportName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemAirportSearchBinding((LinearLayout) rootView, tvAirportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
