/*
 * Wraps a contact-section item whose LinearLayout root contains a divider view and two text views.
 * inflate builds the tree from R.layout.item_help_contact_section and passes it to bind. bind
 * looks each child up by ID and creates the holder only if all three exist. Field names are
 * camel-cased resource IDs; for example, rvDivider maps to rv_divider, so renaming an ID in the
 * layout changes the lookup here.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemHelpContactSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rvDivider;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneHeader;

  /**
   * Only bind calls this, after every child was found, so all fields are non-null.
   */
  private ItemHelpContactSectionBinding(@NonNull LinearLayout rootView, @NonNull View rvDivider,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvPhoneHeader) {
    this.rootView = rootView;
    this.rvDivider = rvDivider;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneHeader = tvPhoneHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpContactSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. addView then attaches
    // the view, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_contact_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpContactSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out with id left on that view. Checks run divider,
    // description, header, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.rv_divider;
      View rvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvDivider == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneHeader;
      TextView tvPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHelpContactSectionBinding((LinearLayout) rootView, rvDivider, tvPhoneDesc,
          tvPhoneHeader);
    }
    // The ID is turned into its resource name so the thrown message says which view is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
