package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * A view binding class for the R.layout.activity_trip_detail layout file.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  /** A reference to an inner view in the layout file. */
  @NonNull
  public final ToolbarBinding activityTripDetailToolbar;

  /** A reference to an inner view in the layout file where the id = "balance_due_card". */
  @NonNull
  public final TripBalanceDueCardItemBinding balanceDueCard;

  /** A reference to an inner view in the layout file where the id = "boarding_pass_checkin_bot_barrier". */
  @NonNull
  public final Barrier boardingPassCheckinBotBarrier;

  /** A reference to an inner view in the layout file where the id = "boarding_pass_checkin_top_barrier". */
  @NonNull
  public final Barrier boardingPassCheckinTopBarrier;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final TripDetailsCheckInCardBinding checkInCard;

  /** A reference to an inner view in the layout file where the id = "checkin_window_unavailable_label". */
  @NonNull
  public final TextView checkinWindowUnavailableLabel;

  /** A reference to an inner view in the layout file where the id = "conf_tv". */
  @NonNull
  public final TextView confTv;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /** A reference to an inner view in the layout file where the id = "date". */
  @NonNull
  public final TextView date;

  /** A reference to an inner view in the layout file where the id = "dialogComposeView". */
  @NonNull
  public final ComposeView dialogComposeView;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final TripFsMcUpSellBinding idMasterCardLayout;

  /** A reference to an inner view in the layout file where the id = "iv_pnr_sharing". */
  @NonNull
  public final ImageView ivPnrSharing;

  /** A reference to an inner view in the layout file where the id = "modify_trip_layout". */
  @NonNull
  public final UpdateMyTripLayoutBinding modifyTripLayout;

  /** A reference to an inner view in the layout file where the id = "pax_view_pager". */
  @NonNull
  public final ViewPager2 paxViewPager;

  /** A reference to an inner view in the layout file where the id = "pnr". */
  @NonNull
  public final TextView pnr;

  /** A reference to an inner view in the layout file where the id = "pullToRefresh". */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /** A reference to an inner view in the layout file where the id = "segment_view_pager". */
  @NonNull
  public final ViewPager2 segmentViewPager;

  /** A reference to an inner view in the layout file where the id = "separator". */
  @NonNull
  public final View separator;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final BagSwapCardLayoutBinding swapMyBagsLayout;

  /** A reference to an inner view in the layout file where the id = "tabLayout". */
  @NonNull
  public final TabLayout tabLayout;

  /** A reference to an inner view in the layout file where the id = "top". */
  @NonNull
  public final Barrier top;

  /** A reference to an inner view in the layout file where the id = "travelGuardDetailsComposeView". */
  @NonNull
  public final ComposeView travelGuardDetailsComposeView;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final ConstraintLayout updateModifyTripLayout;

  /** A reference to an inner view in the layout file where the id = "update_trip_layout". */
  @NonNull
  public final UpdateMyTripLayoutBinding updateTripLayout;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final BagSwapCardLayoutBinding upgradeYourFlightLayout;

  /** A reference to an inner view in the layout file. */
  @NonNull
  public final WifiCardLayoutBinding wifiLayout;

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root An optional view to be the parent of the inflated views.
   * @param attachToRoot Whether or not to attach the inflated views to the root.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The bindings component associated with these views.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_* attributes have nothing to
    // resolve against.
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, null, false, component);
  }

  /**
   * Inflates the views in the layout file associated with this binding and attaches them
   * to the given parent.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent for the inflated views.
   * @param attachToRoot Whether to attach the views to the parent.
   * @param component The bindings component to associate with these views.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which picks the concrete binding class from the layout id.
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, root, attachToRoot, component);
  }

  /**
   * Binds the given root view and returns a new instance of the binding class.
   *
   * @param view The root view of the inflated layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view and returns a new instance of the binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The bindings component associated with the given view.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_trip_detail inflation. The layout id lets
    // ViewDataBinding check the view's tag and pick the concrete binding.
    return (ActivityTripDetailBinding)bind(component, view, R.layout.activity_trip_detail);
  }

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; the concrete subclass
   * passes 6, one per included binding. Arguments are matched by position, so subclasses must pass
   * them in exactly this order.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityTripDetailToolbar, TripBalanceDueCardItemBinding balanceDueCard,
      Barrier boardingPassCheckinBotBarrier, Barrier boardingPassCheckinTopBarrier,
      TripDetailsCheckInCardBinding checkInCard, TextView checkinWindowUnavailableLabel,
      TextView confTv, ConstraintLayout constraintLayout, TextView date,
      ComposeView dialogComposeView, TripFsMcUpSellBinding idMasterCardLayout,
      ImageView ivPnrSharing, UpdateMyTripLayoutBinding modifyTripLayout,
      ViewPager2 paxViewPager, TextView pnr, SwipeRefreshLayout pullToRefresh,
      ViewPager2 segmentViewPager, View separator, BagSwapCardLayoutBinding swapMyBagsLayout,
      TabLayout tabLayout, Barrier top, ComposeView travelGuardDetailsComposeView,
      ConstraintLayout updateModifyTripLayout, UpdateMyTripLayoutBinding updateTripLayout,
      BagSwapCardLayoutBinding upgradeYourFlightLayout, WifiCardLayoutBinding wifiLayout) {
    // The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTripDetailToolbar = activityTripDetailToolbar;
    // Although declared @NonNull, balanceDueCard, modifyTripLayout and updateTripLayout receive
    // null from the concrete subclass when their view is absent in the inflated layout.
    this.balanceDueCard = balanceDueCard;
    this.boardingPassCheckinBotBarrier = boardingPassCheckinBotBarrier;
    this.boardingPassCheckinTopBarrier = boardingPassCheckinTopBarrier;
    this.checkInCard = checkInCard;
    this.checkinWindowUnavailableLabel = checkinWindowUnavailableLabel;
    this.confTv = confTv;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.dialogComposeView = dialogComposeView;
    this.idMasterCardLayout = idMasterCardLayout;
    this.ivPnrSharing = ivPnrSharing;
    this.modifyTripLayout = modifyTripLayout;
    this.paxViewPager = paxViewPager;
    this.pnr = pnr;
    this.pullToRefresh = pullToRefresh;
    this.segmentViewPager = segmentViewPager;
    this.separator = separator;
    this.swapMyBagsLayout = swapMyBagsLayout;
    this.tabLayout = tabLayout;
    this.top = top;
    this.travelGuardDetailsComposeView = travelGuardDetailsComposeView;
    this.updateModifyTripLayout = updateModifyTripLayout;
    this.updateTripLayout = updateTripLayout;
    this.upgradeYourFlightLayout = upgradeYourFlightLayout;
    this.wifiLayout = wifiLayout;
  }
}
