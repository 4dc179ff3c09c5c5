/*
 * Holds typed references to the views of the profile screen layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds each of seventeen required views under the root and wraps the toolbar view in its own
 * ToolbarBinding. Only when all seventeen are present does it build an instance through the
 * private constructor; otherwise it throws. Every field is final and set once, so an instance
 * reflects the view tree as it was when bind ran.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMcApplyNow;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final LinearLayout llEnrollCard;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView membershipType;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Not a plain view but a nested binding built from the view with id toolbar, so the toolbar's
   * own child views are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMember9;

  @NonNull
  public final TextView tvMemberMC;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvMembershipNumber;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvProgramTier;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMcApplyNow,
      @NonNull ImageView imgBookmark, @NonNull LinearLayout llEnrollCard,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llName,
      @NonNull TextView membershipType, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout rlMain, @NonNull ToolbarBinding toolbar, @NonNull TextView tvMember9,
      @NonNull TextView tvMemberMC, @NonNull TextView tvMemberSince,
      @NonNull TextView tvMembershipNumber, @NonNull TextView tvMiles,
      @NonNull TextView tvProgramTier, @NonNull TextView tvUserName,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btnMcApplyNow = btnMcApplyNow;
    this.imgBookmark = imgBookmark;
    this.llEnrollCard = llEnrollCard;
    this.llMember = llMember;
    this.llName = llName;
    this.membershipType = membershipType;
    this.profileImage = profileImage;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.tvMember9 = tvMember9;
    this.tvMemberMC = tvMemberMC;
    this.tvMemberSince = tvMemberSince;
    this.tvMembershipNumber = tvMembershipNumber;
    this.tvMiles = tvMiles;
    this.tvProgramTier = tvProgramTier;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind needs because it casts that root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_mc_apply_now;
      TextView btnMcApplyNow = rootView.findViewById(id);
      if (btnMcApplyNow == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.ll_enroll_card;
      LinearLayout llEnrollCard = rootView.findViewById(id);
      if (llEnrollCard == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.membershipType;
      TextView membershipType = rootView.findViewById(id);
      if (membershipType == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is only checked for presence here; any exception thrown inside
      // ToolbarBinding.bind propagates out of this bind unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_member9;
      TextView tvMember9 = rootView.findViewById(id);
      if (tvMember9 == null) {
        break missingId;
      }

      id = R.id.tv_memberMC;
      TextView tvMemberMC = rootView.findViewById(id);
      if (tvMemberMC == null) {
        break missingId;
      }

      id = R.id.tv_memberSince;
      TextView tvMemberSince = rootView.findViewById(id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_membershipNumber;
      TextView tvMembershipNumber = rootView.findViewById(id);
      if (tvMembershipNumber == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = rootView.findViewById(id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_programTier;
      TextView tvProgramTier = rootView.findViewById(id);
      if (tvProgramTier == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; arguments follow the constructor's
      // parameter order, and swapping two of the same type, such as two TextViews, would still
      // compile but store the wrong views.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnMcApplyNow, imgBookmark,
          llEnrollCard, llMember, llName, membershipType, profileImage, rlMain, binding_toolbar,
          tvMember9, tvMemberMC, tvMemberSince, tvMembershipNumber, tvMiles, tvProgramTier,
          tvUserName, viewTop);
    }
    // id still holds the lookup that failed: if tv_miles is missing, the first thirteen checks
    // pass, id equals R.id.tv_miles, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the break skips all later lookups, only the first missing id is ever reported, even
    // if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
