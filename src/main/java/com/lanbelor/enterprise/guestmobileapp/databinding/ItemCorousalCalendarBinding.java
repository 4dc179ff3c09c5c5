/*
 * Binds a calendar item from item_corousal_calendar: a LinearLayout root with two TextViews for a
 * date and a points value. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to parent, then calls bind. bind casts the root and finds tvDate, then tvPts,
 * in that order.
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

public final class ItemCorousalCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPts;

  private ItemCorousalCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvDate, @NonNull TextView tvPts) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvDate = tvDate;
    this.tvPts = tvPts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorousalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorousalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corousal_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorousalCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as containerLayout, so this cast runs before any lookup, and a wrong root
      // type throws ClassCastException even when both text views exist.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked after tvDate, so when both views are absent only tvDate's id appears in the
      // message.
      id = R.id.tvPts;
      TextView tvPts = rootView.findViewById(id);
      if (tvPts == null) {
        break missingId;
      }

      return new ItemCorousalCalendarBinding((LinearLayout) rootView, containerLayout, tvDate,
          tvPts);
    }
    // getResourceName turns the stored id into its package:type/entry form; for a missing tvPts
    // the message ends in id/tvPts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
