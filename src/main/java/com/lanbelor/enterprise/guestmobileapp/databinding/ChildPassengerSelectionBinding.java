/*
 * Binds the views of the child_passenger_selection layout to final fields, for callers that
 * inflate it or already hold its root. bind resolves twelve children by id, in field order, and
 * throws a NullPointerException naming the first one absent. The thirteenth field,
 * childInfantTravelerLayout, is not looked up but is the root itself, so getRoot and that field
 * return the same ConstraintLayout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ChildPassengerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines, bottom, end, start and top, are looked up as ordinary children, so each
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Only the RecyclerView reference is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView childInfantPassengerTypeRv;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching for a child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout childInfantTravelerLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView infantFootDescription;

  @NonNull
  public final Button ivMinusBtn;

  @NonNull
  public final Button ivPlusBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvChildInfantQuantity;

  @NonNull
  public final TextView tvChildrenDescription;

  @NonNull
  public final TextView tvChildrenLabel;

  @NonNull
  public final View viewSeparator;

  /**
   * Private; its fourteen parameters are passed by position from bind, where several neighbours
   * share a type (four Guideline, four TextView), so their order must match that call exactly.
   */
  private ChildPassengerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView childInfantPassengerTypeRv,
      @NonNull ConstraintLayout childInfantTravelerLayout, @NonNull Guideline endGuideline,
      @NonNull TextView infantFootDescription, @NonNull Button ivMinusBtn,
      @NonNull Button ivPlusBtn, @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvChildInfantQuantity, @NonNull TextView tvChildrenDescription,
      @NonNull TextView tvChildrenLabel, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.childInfantPassengerTypeRv = childInfantPassengerTypeRv;
    this.childInfantTravelerLayout = childInfantTravelerLayout;
    this.endGuideline = endGuideline;
    this.infantFootDescription = infantFootDescription;
    this.ivMinusBtn = ivMinusBtn;
    this.ivPlusBtn = ivPlusBtn;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvChildInfantQuantity = tvChildInfantQuantity;
    this.tvChildrenDescription = tvChildrenDescription;
    this.tvChildrenLabel = tvChildrenLabel;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildPassengerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root; with attachToParent true the
    // root is added to parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.child_passenger_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id and leaves no partially built binding.
   */
  @NonNull
  public static ChildPassengerSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.child_infant_passenger_type_rv;
      RecyclerView childInfantPassengerTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (childInfantPassengerTypeRv == null) {
        break missingId;
      }

      // Takes the root itself, so this step cannot fail and leaves id unchanged at
      // R.id.child_infant_passenger_type_rv. The cast runs here, before the remaining lookups, so
      // a root that is not a ConstraintLayout throws ClassCastException even when later views are
      // also missing.
      ConstraintLayout childInfantTravelerLayout = (ConstraintLayout) rootView;

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.infant_foot_description;
      TextView infantFootDescription = ViewBindings.findChildViewById(rootView, id);
      if (infantFootDescription == null) {
        break missingId;
      }

      id = R.id.iv_minus_btn;
      Button ivMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusBtn == null) {
        break missingId;
      }

      id = R.id.iv_plus_btn;
      Button ivPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusBtn == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_child_infant_quantity;
      TextView tvChildInfantQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvChildInfantQuantity == null) {
        break missingId;
      }

      id = R.id.tv_children_description;
      TextView tvChildrenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenDescription == null) {
        break missingId;
      }

      id = R.id.tv_children_label;
      TextView tvChildrenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenLabel == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the object already
      // stored in childInfantTravelerLayout.
      return new ChildPassengerSelectionBinding((ConstraintLayout) rootView, bottomGuideline,
          childInfantPassengerTypeRv, childInfantTravelerLayout, endGuideline, infantFootDescription,
          ivMinusBtn, ivPlusBtn, startGuideline, topGuideline, tvChildInfantQuantity,
          tvChildrenDescription, tvChildrenLabel, viewSeparator);
    }
    // If, say, iv_plus_btn is the first view not found, id still holds R.id.iv_plus_btn here and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
