/*
 * Binds the seat map pager screen, holding a blank view, a skip button, a fragment container
 * frame, a passenger spinner, a progress bar and a text view. Both inflate overloads inflate the
 * layout into a detached root and delegate to bind, which resolves six ids in order. A complete
 * set yields an instance through the private constructor. The first unresolved id ends the lookups
 * and is reported in a NullPointerException.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivitySeatMapPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class placed at this id satisfies the lookup with no cast
   * failure.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final Button btnSkip;

  /**
   * Held only as a reference; this binding adds nothing to the frame itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Spinner passengerSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSeatMapNotAvailable;

  private ActivitySeatMapPagerBinding(@NonNull RelativeLayout rootView, @NonNull View blankView,
      @NonNull Button btnSkip, @NonNull FrameLayout fragmentContainer,
      @NonNull Spinner passengerSpinner, @NonNull ProgressBar progressBar,
      @NonNull TextView tvSeatMapNotAvailable) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnSkip = btnSkip;
    this.fragmentContainer = fragmentContainer;
    this.passengerSpinner = passengerSpinner;
    this.progressBar = progressBar;
    this.tvSeatMapNotAvailable = tvSeatMapNotAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatMapPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatMapPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout parameters while
    // staying unattached, and keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_seat_map_pager, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatMapPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.passengerSpinner;
      Spinner passengerSpinner = rootView.findViewById(id);
      if (passengerSpinner == null) {
        break missingId;
      }

      // progressBar and tvSeatMapNotAvailable also appear as ids in ActivitySeatMapBinding; each
      // binding searches only within the root it was given.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSeatMapNotAvailable;
      TextView tvSeatMapNotAvailable = rootView.findViewById(id);
      if (tvSeatMapNotAvailable == null) {
        break missingId;
      }

      return new ActivitySeatMapPagerBinding((RelativeLayout) rootView, blankView, btnSkip,
          fragmentContainer, passengerSpinner, progressBar, tvSeatMapNotAvailable);
    }
    // Example: with passengerSpinner missing, blankView, btnSkip and fragment_container pass, id
    // is R.id.passengerSpinner, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
