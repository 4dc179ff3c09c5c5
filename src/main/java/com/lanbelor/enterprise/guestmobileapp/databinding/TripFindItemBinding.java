/*
 * Builds typed view handles for the trip_find_item layout by looking up views by id, with no data
 * binding pass. bind checks each required child in turn and wraps the two input views in their own
 * CustomEdittextRightErrorBinding. If a child cannot be found, bind fails with the name of the
 * first missing id. The inflate overloads create the view tree and then call bind. The root itself
 * must be a LinearLayout, and it is exposed both through getRoot and the layoutIrop field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TripFindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEdittextRightErrorBinding confirmationCodeInput;

  @NonNull
  public final TextView confirmationCodeText;

  @NonNull
  public final Button findTrip;

  @NonNull
  public final TextView findTripHeader;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final LinearLayout layoutIrop;

  private TripFindItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEdittextRightErrorBinding confirmationCodeInput,
      @NonNull TextView confirmationCodeText, @NonNull Button findTrip,
      @NonNull TextView findTripHeader, @NonNull CustomEdittextRightErrorBinding lastNameInput,
      @NonNull TextView lastNameTxt, @NonNull LinearLayout layoutIrop) {
    this.rootView = rootView;
    this.confirmationCodeInput = confirmationCodeInput;
    this.confirmationCodeText = confirmationCodeText;
    this.findTrip = findTrip;
    this.findTripHeader = findTripHeader;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.layoutIrop = layoutIrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is the layout's own root
    // and not the parent; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.trip_find_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripFindItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup jumps past the return statement to the exception below; only a tree that
    // contains all six children reaches the constructor.
    missingId: {
      id = R.id.confirmation_code_input;
      View confirmationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeInput == null) {
        break missingId;
      }
      // The nested bind checks the input's own children and may itself throw if one of them is
      // missing.
      CustomEdittextRightErrorBinding binding_confirmationCodeInput = CustomEdittextRightErrorBinding.bind(confirmationCodeInput);

      id = R.id.confirmation_code_text;
      TextView confirmationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeText == null) {
        break missingId;
      }

      id = R.id.find_trip;
      Button findTrip = ViewBindings.findChildViewById(rootView, id);
      if (findTrip == null) {
        break missingId;
      }

      id = R.id.find_trip_header;
      TextView findTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (findTripHeader == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      View lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_lastNameInput = CustomEdittextRightErrorBinding.bind(lastNameInput);

      id = R.id.last_name_txt;
      TextView lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      // The root is reused as layoutIrop instead of being looked up, so a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout layoutIrop = (LinearLayout) rootView;

      return new TripFindItemBinding((LinearLayout) rootView, binding_confirmationCodeInput,
          confirmationCodeText, findTrip, findTripHeader, binding_lastNameInput, lastNameTxt,
          layoutIrop);
    }
    // getResourceName returns the full resource name. For example, if find_trip is absent, id is
    // R.id.find_trip and the message ends in "id/find_trip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
