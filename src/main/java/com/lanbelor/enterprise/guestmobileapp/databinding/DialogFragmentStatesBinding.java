/*
 * Wraps the dialog_fragment_states layout, whose root is a RelativeLayout, and exposes a
 * LinearLayout, two AppCompatTextViews, a RecyclerView and a TextView as final fields. inflate
 * builds the tree and delegates to bind, which looks each id up under the root in turn and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogFragmentStatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * bind casts the found view to AppCompatTextView, so the view with this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final TextView title;

  private DialogFragmentStatesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnOk, @NonNull RecyclerView recyclerViewState,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerViewState = recyclerViewState;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get fitting LayoutParams, not attached, so the returned view
    // is the layout root that bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the return below and leaves id on the view that was
    // missing.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler_view_state;
      RecyclerView recyclerViewState = rootView.findViewById(id);
      if (recyclerViewState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the tree's root is some other type.
      return new DialogFragmentStatesBinding((RelativeLayout) rootView, bottomLayout, btnCancel,
          btnOk, recyclerViewState, title);
    }
    // Example: a tree lacking recycler_view_state gives a message ending in
    // :id/recycler_view_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
