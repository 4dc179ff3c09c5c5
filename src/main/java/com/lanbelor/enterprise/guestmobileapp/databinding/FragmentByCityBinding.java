/*
 * Binds the fragment_by_city layout, a ScrollView root with five required children, to typed final
 * fields. Both inflate overloads funnel into bind, which resolves each child by id. bind either
 * returns a fully populated instance or throws for the first id it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentByCityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private FragmentByCityBinding(@NonNull ScrollView rootView, @NonNull Button btnCheckStatus,
      @NonNull Spinner spinnerDate, @NonNull TextView tvDate, @NonNull TextView tvFrom,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.spinnerDate = spinnerDate;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_by_city, parent, false);
    // parent must be non-null when this flag is true. The view is added after inflation, not by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_check_status and spinner_date are also looked up by the by-number binding. Lookup is
      // scoped to rootView's tree, so the ids only need to resolve within this layout.
      id = R.id.btn_check_status;
      Button btnCheckStatus = rootView.findViewById(id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = rootView.findViewById(id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout's root to be that type; any other root throws
      // ClassCastException here.
      return new FragmentByCityBinding((ScrollView) rootView, btnCheckStatus, spinnerDate, tvDate,
          tvFrom, tvTo);
    }
    // id holds the lookup that failed. For example, a missing tvFrom leaves id at R.id.tvFrom
    // after the first three lookups pass, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
