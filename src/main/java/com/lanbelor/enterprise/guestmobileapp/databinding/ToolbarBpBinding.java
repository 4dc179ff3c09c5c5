/*
 * Binds the toolbar_bp layout, whose root is an appcompat Toolbar containing action icons, two
 * LinearLayout groups and several text views. inflate builds the layout and passes the root to
 * bind, which resolves ten child IDs in order and throws naming the first one absent. The toolbar
 * field is not looked up but taken from the root itself, so it and getRoot return the same object.
 * Compared with the login toolbar binding, this one has a tripCard text and a
 * CustomTextviewSPSemibold title, and no back icon.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold;

public final class ToolbarBpBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same Toolbar instance stored in the public
   * toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutHorizontalBar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripCard;

  @NonNull
  public final TextView tvActionToolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSignin;

  /**
   * Typed as the custom text view, so the layout's tv_title_toolbar must be that class or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final CustomTextviewSPSemibold tvTitleToolbar;

  private ToolbarBpBinding(@NonNull Toolbar rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRight, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutHorizontalBar, @NonNull LinearLayout layoutRight,
      @NonNull Toolbar toolbar, @NonNull TextView tripCard, @NonNull TextView tvActionToolbar,
      @NonNull TextView tvDone, @NonNull TextView tvSignin,
      @NonNull CustomTextviewSPSemibold tvTitleToolbar) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.layoutHorizontalBar = layoutHorizontalBar;
    this.layoutRight = layoutRight;
    this.toolbar = toolbar;
    this.tripCard = tripCard;
    this.tvActionToolbar = tvActionToolbar;
    this.tvDone = tvDone;
    this.tvSignin = tvSignin;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached root so bind can start from it; the parent, if given,
    // supplies layout params and receives the view through addView only when requested.
    View root = inflater.inflate(R.layout.toolbar_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path with id holding the ID that failed; a
    // full pass returns inside the block.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_bar;
      LinearLayout layoutHorizontalBar = rootView.findViewById(id);
      if (layoutHorizontalBar == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      // The toolbar is the root, so no lookup or null check is needed and id keeps the previous
      // value, which is harmless since this step cannot fail.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tripCard;
      TextView tripCard = rootView.findViewById(id);
      if (tripCard == null) {
        break missingId;
      }

      id = R.id.tv_action_toolbar;
      TextView tvActionToolbar = rootView.findViewById(id);
      if (tvActionToolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = rootView.findViewById(id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      CustomTextviewSPSemibold tvTitleToolbar = rootView.findViewById(id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // rootView and toolbar are the same object, passed once as the root and once for the public
      // field.
      return new ToolbarBpBinding((Toolbar) rootView, ivInfo, ivRight, ivShare,
          layoutHorizontalBar, layoutRight, toolbar, tripCard, tvActionToolbar, tvDone, tvSignin,
          tvTitleToolbar);
    }
    // The failing ID becomes a resource name for the message, for example one ending in
    // id/tripCard when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
