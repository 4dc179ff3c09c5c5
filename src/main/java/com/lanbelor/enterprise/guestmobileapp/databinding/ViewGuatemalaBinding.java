/*
 * Gathers the views of the view_guatemala layout into one holder: a checkbox, guidelines, two
 * Groups, three included input sub-layouts and several text views. bind resolves eighteen children
 * in a fixed order. It wraps each of the three included sub-layouts in that sub-layout's own
 * binding class, so failure can come from this class or from those nested bind calls. A missing
 * direct child throws a NullPointerException naming its id. Each Group field is a ConstraintLayout
 * Group, which sets the visibility of the views it references together.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewGuatemalaBinding implements ViewBinding {
  /**
   * Unlike the bag layouts, no public field aliases the root; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTaxId;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group groupGuatemalaViews;

  @NonNull
  public final Group groupPassportExtraView;

  /**
   * Holds the included view's own binding, not the view itself; call getRoot on it to reach the
   * included view.
   */
  @NonNull
  public final CustomButtonRightErrorBinding inputExpirationDate;

  /**
   * Built from CustomEdittextRightErrorBinding, unlike the two inputs beside it, which use
   * CustomButtonRightErrorBinding.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding inputIdNumber;

  @NonNull
  public final CustomButtonRightErrorBinding inputIdType;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtIdNumber;

  @NonNull
  public final TextView txtIdType;

  @NonNull
  public final TextView txtPassenger;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtPlaceOfIssue;

  @NonNull
  public final TextView txtPlaceOfIssueLabel;

  @NonNull
  public final View viewBg;

  /**
   * Receives the root and then the eighteen children, in the same order bind checks them.
   */
  private ViewGuatemalaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbTaxId, @NonNull Guideline endGuideline,
      @NonNull Group groupGuatemalaViews, @NonNull Group groupPassportExtraView,
      @NonNull CustomButtonRightErrorBinding inputExpirationDate,
      @NonNull CustomEdittextRightErrorBinding inputIdNumber,
      @NonNull CustomButtonRightErrorBinding inputIdType, @NonNull View spaceView,
      @NonNull Guideline startGuideline, @NonNull TextView txtDescription,
      @NonNull TextView txtExpirationDate, @NonNull TextView txtIdNumber,
      @NonNull TextView txtIdType, @NonNull TextView txtPassenger,
      @NonNull TextView txtPassengerName, @NonNull TextView txtPlaceOfIssue,
      @NonNull TextView txtPlaceOfIssueLabel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbTaxId = cbTaxId;
    this.endGuideline = endGuideline;
    this.groupGuatemalaViews = groupGuatemalaViews;
    this.groupPassportExtraView = groupPassportExtraView;
    this.inputExpirationDate = inputExpirationDate;
    this.inputIdNumber = inputIdNumber;
    this.inputIdType = inputIdType;
    this.spaceView = spaceView;
    this.startGuideline = startGuideline;
    this.txtDescription = txtDescription;
    this.txtExpirationDate = txtExpirationDate;
    this.txtIdNumber = txtIdNumber;
    this.txtIdType = txtIdType;
    this.txtPassenger = txtPassenger;
    this.txtPassengerName = txtPassengerName;
    this.txtPlaceOfIssue = txtPlaceOfIssue;
    this.txtPlaceOfIssueLabel = txtPlaceOfIssueLabel;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root that bind later casts to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuatemalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuatemalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; attaching, if requested, happens on the next lines,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_guatemala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuatemalaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is not cast here, unlike the bag holders, so a wrong root type is noticed only at
    // the final return.
    missingId: {
      id = R.id.cb_tax_id;
      AppCompatCheckBox cbTaxId = ViewBindings.findChildViewById(rootView, id);
      if (cbTaxId == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.group_guatemala_views;
      Group groupGuatemalaViews = ViewBindings.findChildViewById(rootView, id);
      if (groupGuatemalaViews == null) {
        break missingId;
      }

      id = R.id.group_passport_extra_view;
      Group groupPassportExtraView = ViewBindings.findChildViewById(rootView, id);
      if (groupPassportExtraView == null) {
        break missingId;
      }

      id = R.id.input_expiration_date;
      // Found first as a plain View, because this id marks an included subtree; the binding class
      // then resolves the views inside it.
      View inputExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputExpirationDate == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates out of this method before the later ids are
      // checked.
      CustomButtonRightErrorBinding binding_inputExpirationDate = CustomButtonRightErrorBinding.bind(inputExpirationDate);

      id = R.id.input_id_number;
      View inputIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdNumber == null) {
        break missingId;
      }
      // The id-number input gets its own binding type; a failure here also stops the remaining
      // lookups.
      CustomEdittextRightErrorBinding binding_inputIdNumber = CustomEdittextRightErrorBinding.bind(inputIdNumber);

      id = R.id.input_id_type;
      View inputIdType = ViewBindings.findChildViewById(rootView, id);
      if (inputIdType == null) {
        break missingId;
      }
      // The same binding class serves both the expiration-date and id-type inputs, so each gets a
      // separate instance over a different subtree.
      CustomButtonRightErrorBinding binding_inputIdType = CustomButtonRightErrorBinding.bind(inputIdType);

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // From here on, the lookups are text views found directly under the root.
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txt_id_number;
      TextView txtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNumber == null) {
        break missingId;
      }

      id = R.id.txt_id_type;
      TextView txtIdType = ViewBindings.findChildViewById(rootView, id);
      if (txtIdType == null) {
        break missingId;
      }

      id = R.id.txt_passenger;
      TextView txtPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txtPassenger == null) {
        break missingId;
      }

      id = R.id.txt_passenger_name;
      TextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txt_place_of_issue;
      TextView txtPlaceOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOfIssue == null) {
        break missingId;
      }

      id = R.id.txt_place_of_issue_label;
      TextView txtPlaceOfIssueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOfIssueLabel == null) {
        break missingId;
      }

      // Last direct child checked; after it, every field has a value.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eighteen children have been found.
      return new ViewGuatemalaBinding((ConstraintLayout) rootView, cbTaxId, endGuideline,
          groupGuatemalaViews, groupPassportExtraView, binding_inputExpirationDate,
          binding_inputIdNumber, binding_inputIdType, spaceView, startGuideline, txtDescription,
          txtExpirationDate, txtIdNumber, txtIdType, txtPassenger, txtPassengerName, txtPlaceOfIssue,
          txtPlaceOfIssueLabel, viewBg);
    }
    // Converts the id of the last failed direct lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
