/*
 * Wraps the views of the activity_main_cc layout in one object, so callers get typed, non-null
 * references instead of looking each view up themselves. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each of the ten child views by ID in a fixed order and builds
 * the instance only if all of them are found. Otherwise it throws, naming the first missing ID.
 * The fields are final, so a binding always refers to the view tree it was built from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityMainCcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView att;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView placeId;

  @NonNull
  public final ImageView poweredBy;

  @NonNull
  public final ImageView truitonImage;

  @NonNull
  public final TextView web;

  private ActivityMainCcBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView att, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextView header, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView placeId, @NonNull ImageView poweredBy, @NonNull ImageView truitonImage,
      @NonNull TextView web) {
    this.rootView = rootView;
    this.address = address;
    this.att = att;
    this.autoCompleteTextView = autoCompleteTextView;
    this.header = header;
    this.name = name;
    this.phone = phone;
    this.placeId = placeId;
    this.poweredBy = poweredBy;
    this.truitonImage = truitonImage;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so that the root's layout
    // params come from it, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCcBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.att;
      TextView att = rootView.findViewById(R.id.att);
      if (att == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.place_id;
      TextView placeId = rootView.findViewById(R.id.place_id);
      if (placeId == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      ImageView poweredBy = rootView.findViewById(R.id.poweredBy);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.truiton_image;
      ImageView truitonImage = rootView.findViewById(R.id.truiton_image);
      if (truitonImage == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      return new ActivityMainCcBinding((RelativeLayout) rootView, address, att, autoCompleteTextView,
          header, name, phone, placeId, poweredBy, truitonImage, web);
    }
    // Example: if every view is present except the one with ID phone, id was set to R.id.phone
    // just before that lookup failed. The message then carries that ID's full resource name rather
    // than the raw integer, and web and the other later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
