/*
 * Binds the phone number layout, whose RelativeLayout root also serves as mainContainer. Either
 * inflate overload inflates R.layout.fragment_phonenumber and calls bind, which looks up the two
 * TextViews tv_dom_phone and tv_dom_phone1 in that order. A missing one ends binding with a
 * NullPointerException naming it, so any instance holds all four views.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentPhonenumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView tvDomPhone;

  @NonNull
  public final TextView tvDomPhone1;

  private FragmentPhonenumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull TextView tvDomPhone,
      @NonNull TextView tvDomPhone1) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tvDomPhone = tvDomPhone;
    this.tvDomPhone1 = tvDomPhone1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonenumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not lookup, so it cannot break out and needs no id; a root that is not a
      // RelativeLayout fails here with ClassCastException, before any child is searched.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      // First of two lookups; if tv_dom_phone is present but tv_dom_phone1 is not, id has moved on
      // to R.id.tv_dom_phone1 and the message names that one.
      id = R.id.tv_dom_phone;
      TextView tvDomPhone = rootView.findViewById(id);
      if (tvDomPhone == null) {
        break missingId;
      }

      id = R.id.tv_dom_phone1;
      TextView tvDomPhone1 = rootView.findViewById(id);
      if (tvDomPhone1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the ViewBinding root and once as mainContainer.
      return new FragmentPhonenumberBinding((RelativeLayout) rootView, mainContainer, tvDomPhone,
          tvDomPhone1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
