/*
 * Wraps one trips-detail row: a RelativeLayout root and seven children, six TextViews and the
 * FrameLayout parentFrame, all fetched by id in bind. The inflate overloads inflate
 * item_trips_detail and defer to bind; callers that already have the view call bind directly. bind
 * checks the ids in field order and stops at the first one missing, throwing a
 * NullPointerException that names it. A holder therefore exists only when all seven children are
 * present.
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

public final class ItemTripsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateDepartureTxt;

  @NonNull
  public final TextView destPair;

  @NonNull
  public final TextView originDestPair;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final TextView recordlocatorTxt;

  @NonNull
  public final TextView textCheckin;

  @NonNull
  public final TextView textRemainingTime;

  /**
   * Private; the only caller is bind, after every reference has been found.
   */
  private ItemTripsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateDepartureTxt, @NonNull TextView destPair,
      @NonNull TextView originDestPair, @NonNull FrameLayout parentFrame,
      @NonNull TextView recordlocatorTxt, @NonNull TextView textCheckin,
      @NonNull TextView textRemainingTime) {
    this.rootView = rootView;
    this.dateDepartureTxt = dateDepartureTxt;
    this.destPair = destPair;
    this.originDestPair = originDestPair;
    this.parentFrame = parentFrame;
    this.recordlocatorTxt = recordlocatorTxt;
    this.textCheckin = textCheckin;
    this.textRemainingTime = textRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the row root rather than the parent; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_trips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripsDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the labelled block can name it. For
    // example, if text_checkin is absent, id equals R.id.text_checkin when the break fires, and
    // the five lookups before it have already passed.
    int id;
    missingId: {
      id = R.id.date_departure_txt;
      TextView dateDepartureTxt = rootView.findViewById(R.id.date_departure_txt);
      if (dateDepartureTxt == null) {
        break missingId;
      }

      id = R.id.dest_pair;
      TextView destPair = rootView.findViewById(R.id.dest_pair);
      if (destPair == null) {
        break missingId;
      }

      id = R.id.origin_dest_pair;
      TextView originDestPair = rootView.findViewById(R.id.origin_dest_pair);
      if (originDestPair == null) {
        break missingId;
      }

      id = R.id.parent_frame;
      // parentFrame is the only child that is not a TextView; a view with this id of another type
      // makes the assignment throw ClassCastException instead of reaching the break.
      FrameLayout parentFrame = rootView.findViewById(R.id.parent_frame);
      if (parentFrame == null) {
        break missingId;
      }

      id = R.id.recordlocator_txt;
      TextView recordlocatorTxt = rootView.findViewById(R.id.recordlocator_txt);
      if (recordlocatorTxt == null) {
        break missingId;
      }

      id = R.id.text_checkin;
      TextView textCheckin = rootView.findViewById(R.id.text_checkin);
      if (textCheckin == null) {
        break missingId;
      }

      id = R.id.text_remaining_time;
      TextView textRemainingTime = rootView.findViewById(R.id.text_remaining_time);
      if (textRemainingTime == null) {
        break missingId;
      }

      // All seven lookups passed; the root must be a RelativeLayout for this cast.
      return new ItemTripsDetailBinding((RelativeLayout) rootView, dateDepartureTxt, destPair,
          originDestPair, parentFrame, recordlocatorTxt, textCheckin, textRemainingTime);
    }
    // Converts the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
