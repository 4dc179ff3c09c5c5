/*
 * Binds a call-to-action layout holding a return-date button (a TextView) and a divider View under
 * a ConstraintLayout root. inflate creates the view unattached, optionally adds it to parent, and
 * passes it to bind. bind looks up both children in order. If either is missing, bind throws
 * NullPointerException naming the first missing id, so the constructor only ever receives non-null
 * views.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutAddUpdateReturnDateCtaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddUpdateReturnDate;

  @NonNull
  public final View dividerBetweenUpdatePassportBtnAndReturnDateBtn;

  private LayoutAddUpdateReturnDateCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddUpdateReturnDate,
      @NonNull View dividerBetweenUpdatePassportBtnAndReturnDateBtn) {
    this.rootView = rootView;
    this.btnAddUpdateReturnDate = btnAddUpdateReturnDate;
    this.dividerBetweenUpdatePassportBtnAndReturnDateBtn =
        dividerBetweenUpdatePassportBtnAndReturnDateBtn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddUpdateReturnDateCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddUpdateReturnDateCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind. The attach request is
    // honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_update_return_date_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddUpdateReturnDateCtaBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups sit in a labeled block. A null result breaks out with id still naming the view
    // that failed, and success returns from inside the block.
    missingId: {
      id = R.id.btnAddUpdateReturnDate;
      TextView btnAddUpdateReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUpdateReturnDate == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. The lookup must use the id
      // exactly as the layout declares it.
      id = R.id.divider_between_update_passport_btn_and_return_date_btn;
      View dividerBetweenUpdatePassportBtnAndReturnDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenUpdatePassportBtnAndReturnDateBtn == null) {
        break missingId;
      }

      // Runs only after both children are found. The cast assumes the layout root is a
      // ConstraintLayout; another root type throws ClassCastException.
      return new LayoutAddUpdateReturnDateCtaBinding((ConstraintLayout) rootView,
          btnAddUpdateReturnDate, dividerBetweenUpdatePassportBtnAndReturnDateBtn);
    }
    // Reached only through a break. For example, if btnAddUpdateReturnDate is missing, id is
    // R.id.btnAddUpdateReturnDate, and the message ends with its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
