/*
 * Exposes the help screen layout through a root LinearLayout and its RecyclerView. inflate creates
 * the tree detached and adds it to parent only when asked. bind then checks for the one required
 * child and throws a NullPointerException with its resource name if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityHelpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpFragment;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * Reached only through bind, which supplies the root twice: as rootView and as helpFragment.
   */
  private ActivityHelpMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpFragment, @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.helpFragment = helpFragment;
    this.rvHelp = rvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMainBinding bind(@NonNull View rootView) {
    String missingId;
    // A root that is not a LinearLayout fails here with ClassCastException before the child
    // lookup.
    LinearLayout helpFragment = (LinearLayout) rootView;

    // A missing rv_help is the only failure this method reports by name.
    RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, R.id.rv_help);
    if (rvHelp == null) {
      missingId = rootView.getResources().getResourceName(R.id.rv_help);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityHelpMainBinding((LinearLayout) rootView, helpFragment, rvHelp);
  }
}
