/*
 * Holds direct references to a LinearLayout row and four of its children: two ImageViews and two
 * TextViews. inflate builds the options_row layout detached, optionally adds it to the parent, and
 * then calls bind, which looks each child up by id. The first absent child aborts with a
 * NullPointerException naming its resource, so any returned instance has all fields non-null. No
 * observers or shared state are kept.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class OptionsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView includedCheck;

  @NonNull
  public final TextView lapInfant;

  @NonNull
  public final ImageView lapInfantIncludedCheck;

  @NonNull
  public final TextView paxNames;

  private OptionsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView includedCheck,
      @NonNull TextView lapInfant, @NonNull ImageView lapInfantIncludedCheck,
      @NonNull TextView paxNames) {
    this.rootView = rootView;
    this.includedCheck = includedCheck;
    this.lapInfant = lapInfant;
    this.lapInfantIncludedCheck = lapInfantIncludedCheck;
    this.paxNames = paxNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, not the parent; parent only
    // contributes layout parameters, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.options_row, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view in the order
    // included_check, lap_infant, lap_infant_included_check, pax_names.
    missingId: {
      id = R.id.included_check;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched.
      ImageView includedCheck = ViewBindings.findChildViewById(rootView, id);
      if (includedCheck == null) {
        break missingId;
      }

      id = R.id.lap_infant;
      TextView lapInfant = ViewBindings.findChildViewById(rootView, id);
      if (lapInfant == null) {
        break missingId;
      }

      id = R.id.lap_infant_included_check;
      ImageView lapInfantIncludedCheck = ViewBindings.findChildViewById(rootView, id);
      if (lapInfantIncludedCheck == null) {
        break missingId;
      }

      id = R.id.pax_names;
      TextView paxNames = ViewBindings.findChildViewById(rootView, id);
      if (paxNames == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast with ClassCastException.
      return new OptionsRowBinding((LinearLayout) rootView, includedCheck, lapInfant,
          lapInfantIncludedCheck, paxNames);
    }
    // For example, if lap_infant is missing, id holds R.id.lap_infant and the message ends with
    // its full package:id/lap_infant resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
