/*
 * Wraps one inflated country-code row and forwards taps on its radio button to the adapter's click
 * listener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.CountryCodeListBinding;

public class CountryCodeViewHolder extends RecyclerView.ViewHolder {
  private static final String TAG = "CountryCodeViewHolder";
  RadioButton country;
  TextView countryCode;
  CountryCodeClickListener listener;

  public CountryCodeViewHolder(
          @NonNull CountryCodeListBinding countryCodeListBinding, CountryCodeClickListener listener) {
    super(countryCodeListBinding.getRoot());
    country = countryCodeListBinding.country;
    this.listener = listener;
    // The position is read at tap time, so it matches the row's current adapter position even
    // after items shift; the radio button is passed along with it.
    country.setOnClickListener(v -> listener.onClick(getAdapterPosition(), country));
  }
}
