/*
 * Binds the seat map screen: a header, a ViewPager, a TabLayout, a progress bar, a nested toolbar
 * binding and three text views. Callers inflate through either overload, both ending in bind, or
 * call bind on an existing root. bind checks eight ids in a fixed order and builds the instance
 * only if all of them resolve. The first failure raises a NullPointerException naming that id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivitySeatMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Nested binding wrapping the view with id toolbar, bound the same way as in
   * ActivityProfileBinding, so both screens expose the toolbar through the same ToolbarBinding
   * type.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvSeatKey;

  @NonNull
  public final TextView tvSeatMapNotAvailable;

  private ActivitySeatMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabDots,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFlight, @NonNull TextView tvSeatKey,
      @NonNull TextView tvSeatMapNotAvailable) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.tvFlight = tvFlight;
    this.tvSeatKey = tvSeatKey;
    this.tvSeatMapNotAvailable = tvSeatMapNotAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root carries no container layout parameters until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabDots;
      // TabLayout comes from the Material Components library; the view at this id must be that
      // class, or the assignment fails at run time with ClassCastException.
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the presence check, so an exception from the nested bind stops this bind
      // before the remaining text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvFlight;
      TextView tvFlight = rootView.findViewById(id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tvSeatKey;
      TextView tvSeatKey = rootView.findViewById(id);
      if (tvSeatKey == null) {
        break missingId;
      }

      id = R.id.tvSeatMapNotAvailable;
      TextView tvSeatMapNotAvailable = rootView.findViewById(id);
      if (tvSeatMapNotAvailable == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after all eight lookups, so a
      // wrong root type shows up only once every id is present.
      return new ActivitySeatMapBinding((RelativeLayout) rootView, headerLayout, pager, progressBar,
          tabDots, binding_toolbar, tvFlight, tvSeatKey, tvSeatMapNotAvailable);
    }
    // Example: if tvSeatKey is absent, six checks pass, id equals R.id.tvSeatKey, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
