/*
 * Binds one bag row layout: a ConstraintLayout root that also serves as bagsRowView, three
 * guidelines, a plain view, a button, an image, a linear layout, two text views and a nested pax
 * spinner binding. bind looks up each child by ID and, for the spinner, delegates to
 * BagsPaxSpinnerBinding.bind on the found view, so the nested layout's checks run during the row's
 * own. A missing view ends in a NullPointerException naming the resource. inflate leaves attaching
 * to the caller's flag.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BagsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; the spinner's children are reached through its own
   * fields.
   */
  @NonNull
  public final BagsPaxSpinnerBinding bagsPaxDropDown;

  @NonNull
  public final ConstraintLayout bagsRowView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnAddRemove;

  @NonNull
  public final ImageView imgApplySameSelectionFailed;

  @NonNull
  public final LinearLayout linearInlineMsg;

  @NonNull
  public final View rowLine;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBagsPaxName;

  @NonNull
  public final TextView tvWarningMsg;

  @NonNull
  public final Guideline verticalGuideline;

  private BagsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BagsPaxSpinnerBinding bagsPaxDropDown, @NonNull ConstraintLayout bagsRowView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnAddRemove,
      @NonNull ImageView imgApplySameSelectionFailed, @NonNull LinearLayout linearInlineMsg,
      @NonNull View rowLine, @NonNull Guideline topGuideline, @NonNull TextView tvBagsPaxName,
      @NonNull TextView tvWarningMsg, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bagsPaxDropDown = bagsPaxDropDown;
    this.bagsRowView = bagsRowView;
    this.bottomGuideline = bottomGuideline;
    this.btnAddRemove = btnAddRemove;
    this.imgApplySameSelectionFailed = imgApplySameSelectionFailed;
    this.linearInlineMsg = linearInlineMsg;
    this.rowLine = rowLine;
    this.topGuideline = topGuideline;
    this.tvBagsPaxName = tvBagsPaxName;
    this.tvWarningMsg = tvWarningMsg;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root, not the parent.
    View root = inflater.inflate(R.layout.bags_row, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bags_pax_drop_down;
      // Looked up as a plain View because it is only the spinner's root; its type is checked
      // inside BagsPaxSpinnerBinding.bind.
      View bagsPaxDropDown = ViewBindings.findChildViewById(rootView, id);
      if (bagsPaxDropDown == null) {
        break missingId;
      }
      // If a spinner child is missing, the nested bind throws from its own error path with that
      // child's ID, not with an ID from this row.
      BagsPaxSpinnerBinding binding_bagsPaxDropDown = BagsPaxSpinnerBinding.bind(bagsPaxDropDown);

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // ahead of any missing-ID message.
      ConstraintLayout bagsRowView = (ConstraintLayout) rootView;

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_add_remove;
      Button btnAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemove == null) {
        break missingId;
      }

      id = R.id.imgApplySameSelectionFailed;
      ImageView imgApplySameSelectionFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgApplySameSelectionFailed == null) {
        break missingId;
      }

      id = R.id.linearInlineMsg;
      LinearLayout linearInlineMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearInlineMsg == null) {
        break missingId;
      }

      id = R.id.row_line;
      // Fetched as a plain View, so any view type with this ID passes the check.
      View rowLine = ViewBindings.findChildViewById(rootView, id);
      if (rowLine == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_bags_pax_name;
      TextView tvBagsPaxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBagsPaxName == null) {
        break missingId;
      }

      id = R.id.tv_warning_msg;
      TextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView goes through the cast twice: once as the private root and once as bagsRowView.
      return new BagsRowBinding((ConstraintLayout) rootView, binding_bagsPaxDropDown, bagsRowView,
          bottomGuideline, btnAddRemove, imgApplySameSelectionFailed, linearInlineMsg, rowLine,
          topGuideline, tvBagsPaxName, tvWarningMsg, verticalGuideline);
    }
    // Reached only via break; id then holds the ID that failed, for example R.id.btn_add_remove if
    // the button is the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
