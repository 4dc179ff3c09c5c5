/*
 * Binds the view_personal_item layout with view binding: a ConstraintLayout root holding an image
 * and title and subtitle text views. inflate creates the view detached and adds it to parent only
 * on request. bind finds each required child by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewPersonalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonalItem;

  @NonNull
  public final ConstraintLayout personalItemLayout;

  @NonNull
  public final TextView tvPersonItemSubtitle;

  @NonNull
  public final TextView tvPersonItemTitle;

  private ViewPersonalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonalItem, @NonNull ConstraintLayout personalItemLayout,
      @NonNull TextView tvPersonItemSubtitle, @NonNull TextView tvPersonItemTitle) {
    this.rootView = rootView;
    this.ivPersonalItem = ivPersonalItem;
    this.personalItemLayout = personalItemLayout;
    this.tvPersonItemSubtitle = tvPersonItemSubtitle;
    this.tvPersonItemTitle = tvPersonItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, subtitle, title. The first null breaks out with id set to
    // that view's id for the message.
    missingId: {
      id = R.id.iv_personal_item;
      ImageView ivPersonalItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalItem == null) {
        break missingId;
      }

      // personalItemLayout is the root itself, so it and getRoot() are the same ConstraintLayout;
      // it needs no lookup and cannot be missing.
      ConstraintLayout personalItemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_person_item_subtitle;
      TextView tvPersonItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_person_item_title;
      TextView tvPersonItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemTitle == null) {
        break missingId;
      }

      // The root and personalItemLayout are the same passed view. A root that is not a
      // ConstraintLayout would already have failed the cast above.
      return new ViewPersonalItemBinding((ConstraintLayout) rootView, ivPersonalItem,
          personalItemLayout, tvPersonItemSubtitle, tvPersonItemTitle);
    }
    // Reached only after a break. getResourceName turns the missing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
