/*
 * Lists country dialling-code entries as radio buttons and keeps a single selected index. Each
 * holder reports a tap back through onClick, which records the position and redraws every row so
 * that only that row stays checked. The caller later calls getCode to pass the chosen entry and
 * the stored button to the listener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.CountryCodeListBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeViewHolder>
    implements CountryCodeClickListener {
  private static final String TAG = "CountryCodeAdapter";
  List<CountryCodes> data;
  CountryListener listener;
  /**
   * -1 means nothing is selected yet.
   */
  int lastSelectedPosition;
  Button button;
  /**
   * Replaced on each onCreateViewHolder call, so it only refers to the most recently inflated row.
   */
  CountryCodeListBinding countryCodeListBinding;

  public CountryCodeAdapter(List<CountryCodes> data, CountryListener listener, Button button) {
    this.data = data;
    this.listener = listener;
    lastSelectedPosition = -1;
    this.button = button;
  }

  @NonNull
  @Override
  public CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    countryCodeListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.country_code_list, parent, false);
    return new CountryCodeViewHolder(countryCodeListBinding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull CountryCodeViewHolder holder, int position) {
    String name = data.get(position).name;
    // Each name must contain '+', because indexOf returns -1 otherwise and insert would throw; for
    // "Chile+56" the space lands at index 5, giving "Chile +56".
    int getPlusIndex = name.indexOf("+");
    StringBuilder stringBuilder = new StringBuilder(name);
    stringBuilder.insert(getPlusIndex, " ");
    holder.country.setText(stringBuilder.toString());

    // Rows are recycled, so the checked state is set on every bind, both true and false, or a
    // reused row would keep a stale check.
    if (position == lastSelectedPosition) {
      holder.country.setChecked(true);
    } else {
      holder.country.setChecked(false);
    }
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void getCode() {
    // Does nothing until a row has been tapped.
    if (lastSelectedPosition >= 0) {
      listener.getSelectedCode(data.get(lastSelectedPosition), button);
    }
  }

  @Override
  public void onClick(int position, RadioButton country) {
    lastSelectedPosition = position;
    // Refreshes all rows, not only the tapped one, so the row that was checked before gets
    // unchecked.
    notifyDataSetChanged();
  }
}
