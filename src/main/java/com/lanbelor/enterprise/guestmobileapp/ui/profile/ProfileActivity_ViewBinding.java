/*
 * Binds the profile screen's views and one string resource onto a ProfileActivity, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id under the
 * source view and assigns it to the activity's field. It keeps the two clickable views so their
 * listeners can be removed later. The base class binds before these fields in the constructor and
 * cleans up after them in unbind. unbind works once per binding; a second call throws.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  private View view7f0a08a3;

  private View view7f0a010f;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class; the
    // quoted text is used in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvSignOut' and method 'onSignOutClick'");
    target.tvSignOut = Utils.castView(view, R.id.tv_done, "field 'tvSignOut'", TextView.class);
    // Kept so unbind can detach this view's click listener.
    view7f0a08a3 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // calls onSignOutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignOutClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'userName'", TextView.class);
    target.miles = Utils.findRequiredViewAsType(source, R.id.tv_miles, "field 'miles'", TextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.tv_membershipNumber, "field 'memberNumber'", TextView.class);
    target.memberType = Utils.findRequiredViewAsType(source, R.id.membershipType, "field 'memberType'", TextView.class);
    target.memberSince = Utils.findRequiredViewAsType(source, R.id.tv_memberSince, "field 'memberSince'", TextView.class);
    target.programTier = Utils.findRequiredViewAsType(source, R.id.tv_programTier, "field 'programTier'", TextView.class);
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'imgBookmark'", ImageView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.tvMember9 = Utils.findRequiredViewAsType(source, R.id.tv_member9, "field 'tvMember9'", TextView.class);
    target.tvMemberMC = Utils.findRequiredViewAsType(source, R.id.tv_memberMC, "field 'tvMemberMC'", TextView.class);
    target.llEnrollCare = Utils.findRequiredViewAsType(source, R.id.ll_enroll_card, "field 'llEnrollCare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mc_apply_now, "field 'btnMcApplyNow' and method 'onApplyNowClick'");
    target.btnMcApplyNow = Utils.castView(view, R.id.btn_mc_apply_now, "field 'btnMcApplyNow'", TextView.class);
    // Kept, like the sign-out view, so unbind can clear its listener.
    view7f0a010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyNowClick();
      }
    });
    // Resolved once at bind time from the source view's context resources; unbind does not clear
    // it.
    target.msg_incorrect_user = source.getContext().getResources().getString(R.string.msg_incorrect_user);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind call hits the guard above.
    this.target = null;

    target.toolbarTitle = null;
    target.tvSignOut = null;
    target.toolbar = null;
    target.userName = null;
    target.miles = null;
    target.memberNumber = null;
    target.memberType = null;
    target.memberSince = null;
    target.programTier = null;
    target.imgBookmark = null;
    target.llMember = null;
    target.tvMember9 = null;
    target.tvMemberMC = null;
    target.llEnrollCare = null;
    target.btnMcApplyNow = null;

    // Removing the listeners drops the anonymous listeners' references to the activity captured in
    // the constructor.
    view7f0a08a3.setOnClickListener(null);
    view7f0a08a3 = null;
    view7f0a010f.setOnClickListener(null);
    view7f0a010f = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
