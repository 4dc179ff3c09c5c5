/*
 * Wraps the spirit_snackbar layout in an object holding typed references to its root row, its
 * filler text and its icon. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up the required children by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a layout without one of
 * these views fails when bound rather than on first use.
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

public final class SpiritSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filler;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root view: bind casts the root to LinearLayout instead of searching for a
   * child, so this field and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout snackbarLinear;

  private SpiritSnackbarBinding(@NonNull LinearLayout rootView, @NonNull TextView filler,
      @NonNull ImageView icon, @NonNull LinearLayout snackbarLinear) {
    this.rootView = rootView;
    this.filler = filler;
    this.icon = icon;
    this.snackbarLinear = snackbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpiritSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiritSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always receives this layout's own
    // root, since inflating with attaching would return the parent instead. A true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.spirit_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiritSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filler;
      TextView filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout snackbarLinear = (LinearLayout) rootView;

      return new SpiritSnackbarBinding((LinearLayout) rootView, filler, icon, snackbarLinear);
    }
    // Reached only through a break, with id still set by the failed lookup: if filler is found but
    // icon is not, the message names the icon id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
