/*
 * Binds the passenger type layout, whose root is a ScrollView. It holds minus and plus buttons for
 * adult, child and infant, one count text for each, and the child and infant containers. inflate
 * builds the layout and hands it to bind. bind looks up the eleven children in a fixed order and
 * either returns a binding with every reference set or throws NullPointerException naming the
 * first absent id. The binding only holds references, and wiring the buttons to the counts is left
 * to its caller.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityPassengerTypeBinding implements ViewBinding {
  /**
   * Private root, returned as a ScrollView by getRoot so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdultMinus;

  @NonNull
  public final Button btnAdultPlus;

  @NonNull
  public final Button btnChildMinus;

  @NonNull
  public final Button btnChildPlus;

  @NonNull
  public final Button btnInfantMinus;

  @NonNull
  public final Button btnInfantPlus;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout infantLayout;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvInfant;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field of a returned
   * binding is ever null.
   */
  private ActivityPassengerTypeBinding(@NonNull ScrollView rootView, @NonNull Button btnAdultMinus,
      @NonNull Button btnAdultPlus, @NonNull Button btnChildMinus, @NonNull Button btnChildPlus,
      @NonNull Button btnInfantMinus, @NonNull Button btnInfantPlus,
      @NonNull LinearLayout childLayout, @NonNull LinearLayout infantLayout,
      @NonNull TextView tvAdult, @NonNull TextView tvChild, @NonNull TextView tvInfant) {
    this.rootView = rootView;
    this.btnAdultMinus = btnAdultMinus;
    this.btnAdultPlus = btnAdultPlus;
    this.btnChildMinus = btnChildMinus;
    this.btnChildPlus = btnChildPlus;
    this.btnInfantMinus = btnInfantMinus;
    this.btnInfantPlus = btnInfantPlus;
    this.childLayout = childLayout;
    this.infantLayout = infantLayout;
    this.tvAdult = tvAdult;
    this.tvChild = tvChild;
    this.tvInfant = tvInfant;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root has no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind runs on the same root in both cases. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_passenger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break this variable names the view that
    // was not found.
    missingId: {
      // Lookups run in declaration order. If both btnChildPlus and tvChild were absent, only
      // btnChildPlus would be reported, because it is checked first.
      id = R.id.btnAdultMinus;
      Button btnAdultMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultMinus == null) {
        break missingId;
      }

      id = R.id.btnAdultPlus;
      Button btnAdultPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultPlus == null) {
        break missingId;
      }

      id = R.id.btnChildMinus;
      Button btnChildMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildMinus == null) {
        break missingId;
      }

      id = R.id.btnChildPlus;
      Button btnChildPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildPlus == null) {
        break missingId;
      }

      id = R.id.btnInfantMinus;
      Button btnInfantMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnInfantMinus == null) {
        break missingId;
      }

      id = R.id.btnInfantPlus;
      Button btnInfantPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnInfantPlus == null) {
        break missingId;
      }

      // The two containers are bound as LinearLayouts. The lookup returns them typed by this
      // declaration, so a view of an incompatible class under this id fails when the result is
      // used, not here.
      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.infantLayout;
      LinearLayout infantLayout = ViewBindings.findChildViewById(rootView, id);
      if (infantLayout == null) {
        break missingId;
      }

      id = R.id.tvAdult;
      TextView tvAdult = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvInfant;
      TextView tvInfant = ViewBindings.findChildViewById(rootView, id);
      if (tvInfant == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ScrollView.
      return new ActivityPassengerTypeBinding((ScrollView) rootView, btnAdultMinus, btnAdultPlus,
          btnChildMinus, btnChildPlus, btnInfantMinus, btnInfantPlus, childLayout, infantLayout,
          tvAdult, tvChild, tvInfant);
    }
    // The message carries the full resource name of the id stored by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
