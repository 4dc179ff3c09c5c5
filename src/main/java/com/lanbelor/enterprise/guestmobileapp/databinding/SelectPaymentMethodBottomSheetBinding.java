/*
 * Exposes the views of the select_payment_method_bottom_sheet layout as typed fields: title and
 * message text, a payments RecyclerView inside a NestedScrollView, select and cancel buttons, an
 * add-payment text view, background and shadow views, guidelines, and an included offline-error
 * section. Unlike the other fields, errorOffline is not a view but a nested
 * ErrorOfflineLayoutBinding, built from the included view during bind. Both inflate overloads hand
 * the inflated root to bind. bind resolves thirteen ids in order, builds the nested binding as
 * soon as its view is found, and throws on the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SelectPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewPayment;

  @NonNull
  public final Button cancelPaymentMethod;

  @NonNull
  public final View dropShadow;

  /**
   * Holds a binding, not a view, so the included section's children are reached through it; it is
   * created from the view with id errorOffline.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  /**
   * A ConstraintLayout found by the id_parent_view lookup; the root returned by getRoot is held
   * separately in rootView.
   */
  @NonNull
  public final ConstraintLayout idParentView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nestedScrollParent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final Button selectPaymentMethod;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteBackgroundForButtons;

  private SelectPaymentMethodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewPayment, @NonNull Button cancelPaymentMethod, @NonNull View dropShadow,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull ConstraintLayout idParentView,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nestedScrollParent,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvPayments,
      @NonNull Button selectPaymentMethod, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.addNewPayment = addNewPayment;
    this.cancelPaymentMethod = cancelPaymentMethod;
    this.dropShadow = dropShadow;
    this.errorOffline = errorOffline;
    this.idParentView = idParentView;
    this.leftGuideline = leftGuideline;
    this.nestedScrollParent = nestedScrollParent;
    this.rightGuideline = rightGuideline;
    this.rvPayments = rvPayments;
    this.selectPaymentMethod = selectPaymentMethod;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root element's layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the sheet's own root, which bind must receive;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.select_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_new_payment;
      TextView addNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (addNewPayment == null) {
        break missingId;
      }

      id = R.id.cancel_payment_method;
      Button cancelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      // Looked up as a plain View because it is only needed to build the nested binding below.
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // Built right after the lookup and before the remaining ids are checked, so if this call
      // throws, later ids such as tv_title are never examined.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.id_parent_view;
      ConstraintLayout idParentView = ViewBindings.findChildViewById(rootView, id);
      if (idParentView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nested_scroll_parent;
      // Assignment to NestedScrollView casts the found view, so a view of a different class with
      // this id throws ClassCastException.
      NestedScrollView nestedScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollParent == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.select_payment_method;
      Button selectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw errorOffline view; the root is cast to
      // ConstraintLayout, so any other root class throws ClassCastException.
      return new SelectPaymentMethodBottomSheetBinding((ConstraintLayout) rootView, addNewPayment,
          cancelPaymentMethod, dropShadow, binding_errorOffline, idParentView, leftGuideline,
          nestedScrollParent, rightGuideline, rvPayments, selectPaymentMethod, tvMessage, tvTitle,
          whiteBackgroundForButtons);
    }
    // Reached by a break, with id set to the failed lookup. For example, if both rv_payments and
    // tv_title are missing, only rv_payments is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
