/*
 * Binds the learn_more_layout layout, a ConstraintLayout root holding two text views,
 * tv_compliance_label and tv_learn_more_label. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the two labels in that order and throws a NullPointerException
 * naming whichever one it fails to find first.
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

public final class LearnMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComplianceLabel;

  @NonNull
  public final TextView tvLearnMoreLabel;

  private LearnMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComplianceLabel, @NonNull TextView tvLearnMoreLabel) {
    this.rootView = rootView;
    this.tvComplianceLabel = tvComplianceLabel;
    this.tvLearnMoreLabel = tvLearnMoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and then added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learn_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are absent, only tv_compliance_label is reported, because the checks stop at
    // the first failure.
    missingId: {
      id = R.id.tv_compliance_label;
      TextView tvComplianceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplianceLabel == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_label;
      TextView tvLearnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreLabel == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type raises ClassCastException
      // after both lookups succeed.
      return new LearnMoreLayoutBinding((ConstraintLayout) rootView, tvComplianceLabel,
          tvLearnMoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
