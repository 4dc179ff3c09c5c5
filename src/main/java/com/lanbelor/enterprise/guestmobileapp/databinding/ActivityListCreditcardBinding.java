/*
 * Binds a LinearLayout-rooted layout whose one required child is a RecyclerView with id
 * listCreditCards. inflate creates the tree and defers to bind. bind throws NullPointerException
 * naming listCreditCards when the list is missing, so a returned binding always holds a non-null
 * RecyclerView reference.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityListCreditcardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the parent passed to inflate is never stored.
   */
  private final LinearLayout rootView;

  public final RecyclerView listCreditCards;

  private ActivityListCreditcardBinding(LinearLayout rootView, RecyclerView listCreditCards) {
    this.rootView = rootView;
    this.listCreditCards = listCreditCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCreditcardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.listCreditCards;
      // findViewById searches the root and its descendants, so the RecyclerView may sit at any
      // depth under the root.
      RecyclerView listCreditCards = (RecyclerView) rootView.findViewById(id);
      if (listCreditCards == null) {
        break missingId;
      }

      return new ActivityListCreditcardBinding((LinearLayout) rootView, listCreditCards);
    }
    // Reached only when the list lookup returned null, with id still holding R.id.listCreditCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
