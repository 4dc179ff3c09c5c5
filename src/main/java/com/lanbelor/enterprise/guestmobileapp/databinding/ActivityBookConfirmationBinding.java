/*
 * Declares the data-binding holder for R.layout.activity_book_confirmation: each field is a view
 * from that layout. The static inflate and bind methods delegate to ViewDataBinding, which
 * produces the concrete subclass that fills these fields. No id lookup happens here; the views
 * arrive already resolved through the protected constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ActivityBookConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityBookingConfirmationToolbar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView imgPnrSharing;

  @NonNull
  public final ImageView imgScLogo;

  @NonNull
  public final RelativeLayout pnrLayout;

  @NonNull
  public final RecyclerView rvJourneys;

  @NonNull
  public final CardView tripCard;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvConfirmationCode;

  @NonNull
  public final TextView tvEmail;

  /**
   * Protected, so only a subclass calls it. _localFieldCount tells ViewDataBinding how many
   * observed objects it tracks, and the remaining arguments are stored in the fields unchanged.
   */
  protected ActivityBookConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityBookingConfirmationToolbar, Button btnDone, ComposeView dialogComposeView,
      RelativeLayout imgLayout, ImageView imgPnrSharing, ImageView imgScLogo,
      RelativeLayout pnrLayout, RecyclerView rvJourneys, CardView tripCard, TextView tvConf,
      TextView tvConfirmationCode, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBookingConfirmationToolbar = activityBookingConfirmationToolbar;
    this.btnDone = btnDone;
    this.dialogComposeView = dialogComposeView;
    this.imgLayout = imgLayout;
    this.imgPnrSharing = imgPnrSharing;
    this.imgScLogo = imgScLogo;
    this.pnrLayout = pnrLayout;
    this.rvJourneys = rvJourneys;
    this.tripCard = tripCard;
    this.tvConf = tvConf;
    this.tvConfirmationCode = tvConfirmationCode;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers get the
    // app-wide component without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and passes root and attachToRoot straight through to
    // the inflation, so attaching is not done by hand here.
    return ViewDataBinding.<ActivityBookConfirmationBinding>inflateInternal(inflater, R.layout.activity_book_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the result stands alone until the caller adds its root
    // somewhere.
    return ViewDataBinding.<ActivityBookConfirmationBinding>inflateInternal(inflater, R.layout.activity_book_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityBookConfirmationBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the view; the cast narrows
    // it to this type.
    return (ActivityBookConfirmationBinding)bind(component, view, R.layout.activity_book_confirmation);
  }
}
