/*
 * Binds the bags popup layout: `inflate` builds it from bags_you_are_pardon_popup, and `bind`
 * finds the add-bags button, header and body text, button container, icon, and the three text
 * views for next flight, next passenger and skip. All eight children are required, and `bind`
 * stops at the first one it cannot find. The one-argument `inflate` delegates to the
 * three-argument form, and both paths end in `bind`, so an instance always holds non-null
 * references.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The Class BagsYouArePardonPopupBinding for the bags popup.
 */
public final class BagsYouArePardonPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBagsButton;

  @NonNull
  public final TextView bagYourPardonHeader;

  @NonNull
  public final TextView bagYourPardonText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView nextFlight;

  @NonNull
  public final TextView nextPassenger;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView skip;

  /**
   * Private so that instances come only from `bind`. Six parameters are TextView, so the argument
   * order at the end of `bind` must match this list or fields would hold the wrong views.
   */
  private BagsYouArePardonPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addBagsButton, @NonNull TextView bagYourPardonHeader,
      @NonNull TextView bagYourPardonText, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView nextFlight, @NonNull TextView nextPassenger, @NonNull ImageView popupIcon,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.addBagsButton = addBagsButton;
    this.bagYourPardonHeader = bagYourPardonHeader;
    this.bagYourPardonText = bagYourPardonText;
    this.buttonsLayout = buttonsLayout;
    this.nextFlight = nextFlight;
    this.nextPassenger = nextPassenger;
    this.popupIcon = popupIcon;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagsYouArePardonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagsYouArePardonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attaching, the popup is added explicitly
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bags_you_are_pardon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagsYouArePardonPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves `id` set to the failed lookup's id because each step assigns it before
    // searching, and views later in the sequence are never searched. For example, a layout without
    // `next_flight` reports `R.id.next_flight` even if `skip` is also missing.
    missingId: {
      id = R.id.add_bags_button;
      Button addBagsButton = rootView.findViewById(id);
      if (addBagsButton == null) {
        break missingId;
      }

      id = R.id.bag_your_pardon_header;
      TextView bagYourPardonHeader = rootView.findViewById(id);
      if (bagYourPardonHeader == null) {
        break missingId;
      }

      id = R.id.bag_your_pardon_text;
      TextView bagYourPardonText = rootView.findViewById(id);
      if (bagYourPardonText == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.next_flight;
      TextView nextFlight = rootView.findViewById(id);
      if (nextFlight == null) {
        break missingId;
      }

      id = R.id.next_passenger;
      TextView nextPassenger = rootView.findViewById(id);
      if (nextPassenger == null) {
        break missingId;
      }

      id = R.id.popup_icon;
      ImageView popupIcon = rootView.findViewById(id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a popup layout whose top element is not a
      // RelativeLayout throws ClassCastException at this point.
      return new BagsYouArePardonPopupBinding((RelativeLayout) rootView, addBagsButton,
          bagYourPardonHeader, bagYourPardonText, buttonsLayout, nextFlight, nextPassenger,
          popupIcon, skip);
    }
    // Reached only through a break. The id is turned into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
