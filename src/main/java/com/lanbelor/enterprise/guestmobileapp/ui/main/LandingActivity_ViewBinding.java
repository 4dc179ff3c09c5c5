/*
 * Wires the landing screen's views, click handlers and string resources into a LandingActivity,
 * and later releases them. The constructor looks up each required id under the source view with
 * ButterKnife's Utils and assigns the result to the activity's fields. It attaches debounced click
 * listeners that call login, openAccount and addTrip, then reads six strings from the context's
 * resources. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once; after it, the activity's view fields are null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

@SuppressWarnings("ConstantConditions")
public class LandingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null value means the bindings have already been cleared.
     */
    private LandingActivity target;

    /**
     * Kept only so unbind can remove the click listener set on each of these views, since the
     * activity's own fields are nulled before that happens.
     */
    private View tvSigninView;
    private View ivUserImageView;
    private View ivAddView;

    public LandingActivity_ViewBinding(LandingActivity target) {
        // Uses the window's decor view as the search root, so every bound id may sit anywhere in
        // the activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public LandingActivity_ViewBinding(LandingActivity target, View source) {
        // The base binding runs first with the same target and source.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names the field and
        // method so the failure message points at the broken binding.
        view = Utils.findRequiredView(source, R.id.tv_signin, "field 'tvSignin' and method 'login'");
        target.tvSignin = Utils.castView(view, R.id.tv_signin, "field 'tvSignin'", TextView.class);
        tvSigninView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls login
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'openAccount'");
        target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
        ivUserImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openAccount();
            }
        });
        // Views without a click method are found and cast in a single step.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        // The view with id iv_right fills the ivAdd field and its clicks call addTrip.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivAdd' and method 'addTrip'");
        target.ivAdd = Utils.castView(view, R.id.iv_right, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addTrip();
            }
        });
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        // Bound as a plain View with no cast, so any view type under that id is accepted.
        target.toolbar = Utils.findRequiredView(source, R.id.idToolbar, "field 'toolbar'");
        target.navIndicator0 = Utils.findRequiredViewAsType(source, R.id.navigation_indicator_0, "field 'navIndicator0'", ImageView.class);
        target.navIndicator1 = Utils.findRequiredViewAsType(source, R.id.navigation_indicator_1, "field 'navIndicator1'", ImageView.class);
        target.navIndicator2 = Utils.findRequiredViewAsType(source, R.id.navigation_indicator_2, "field 'navIndicator2'", ImageView.class);
        target.navIndicator3 = Utils.findRequiredViewAsType(source, R.id.navigation_indicator_3, "field 'navIndicator3'", ImageView.class);
        target.errorOffline = Utils.findRequiredView(source, R.id.errorOffline, "field 'errorOffline'");
        target.offlineError = Utils.findRequiredViewAsType(source, R.id.offlineError, "field 'offlineError'", TextView.class);
        target.offlineErrorView = Utils.findRequiredView(source, R.id.offlineErrorView, "field 'offlineErrorView'");
        target.lastUpdateText = Utils.findRequiredViewAsType(source, R.id.lastUpdateText, "field 'lastUpdateText'", TextView.class);
        // Strings are read from the source view's context at bind time, so they follow that
        // context's locale and configuration as it was then.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.msg_trips = res.getString(R.string.action_trips);
        target.msg_book = res.getString(R.string.book_your_trip);
        target.msg_checkin = res.getString(R.string.action_checkin);
        target.msg_status = res.getString(R.string.action_status);
        target.msg_account = res.getString(R.string.action_account);
        target.msg_more = res.getString(R.string.action_more);
    }

    @Override
    public void unbind() {
        LandingActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignin = null;
        target.ivUserImage = null;

        target.progressBar = null;

        target.toolbarTitle = null;
        target.ivBackToolbar = null;
        target.ivAdd = null;
        target.ivInfo = null;


        target.fragmentContainer = null;
        target.toolbar = null;

        target.navIndicator0 = null;
        target.navIndicator1 = null;
        target.navIndicator2 = null;
        target.navIndicator3 = null;

        target.errorOffline = null;
        target.offlineError = null;
        target.offlineErrorView = null;
        target.lastUpdateText = null;

        // Listeners are removed through the stored views because the activity's fields were
        // already set to null above.
        tvSigninView.setOnClickListener(null);
        tvSigninView = null;
        ivUserImageView.setOnClickListener(null);
        ivUserImageView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;

        // This binding's fields and listeners are cleared before the base class clears its own.
        super.unbind();
    }

}
