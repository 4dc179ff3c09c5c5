/*
 * Binds ModifyTripsActivity's annotated view fields to views found under a root view and wires the
 * six clickable ones to the activity's handler methods, then releases them all in unbind. The
 * one-argument constructor uses the activity window's decor view as root. Each clickable view is
 * also kept in a field of its own so unbind can remove its click listener. The base binding is set
 * up first and released last, and a missing or wrongly typed view makes construction fail through
 * findRequiredView or castView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

public class ModifyTripsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value marks that the bindings have
     * already been released.
     */
    private ModifyTripsActivity target;

    /**
     * The six fields hold, in order, the back icon and the seats, bags, options, change-flight and
     * cancel-flight rows, one view per click handler.
     */
    private View view7f0a0418;
    private View view7f0a0668;
    private View view7f0a0601;
    private View view7f0a0603;
    private View view7f0a0602;
    private View view7f0a0495;

    public ModifyTripsActivity_ViewBinding(ModifyTripsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyTripsActivity_ViewBinding(final ModifyTripsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        // The description text names both the field and the handler method, so a failed lookup
        // reports which binding broke.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'toolbarBack' and method 'onBackClick'");
        target.toolbarBack = Utils.castView(view, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
        view7f0a0418 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.seats_item_layout, "field 'rlSeatsModify' and method 'onSeatsClick'");
        target.rlSeatsModify = Utils.castView(view, R.id.seats_item_layout, "field 'rlSeatsModify'", RelativeLayout.class);
        view7f0a0668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeatsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_bags_layout, "field 'rlBagsModify' and method 'onBagsClick'");
        target.rlBagsModify = Utils.castView(view, R.id.relative_bags_layout, "field 'rlBagsModify'", RelativeLayout.class);
        view7f0a0601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBagsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_options_layout, "field 'rlOptionslayout' and method 'onOptionsClick'");
        target.rlOptionslayout = Utils.castView(view, R.id.relative_options_layout, "field 'rlOptionslayout'", RelativeLayout.class);
        view7f0a0603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_change_flight_layout, "field 'rlChangeFlight' and method 'onChangeClick'");
        target.rlChangeFlight = Utils.castView(view, R.id.relative_change_flight_layout, "field 'rlChangeFlight'", RelativeLayout.class);
        view7f0a0602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_cancel_flight, "field 'cancelFlightLayout' and method 'onCancelClick'");
        target.cancelFlightLayout = Utils.castView(view, R.id.linear_cancel_flight, "field 'cancelFlightLayout'", LinearLayout.class);
        view7f0a0495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        // The dividers get no click handler, so no separate view field is kept for them.
        target.dividerBags = Utils.findRequiredView(source, R.id.divider_bags, "field 'dividerBags'");
        target.dividerSeats = Utils.findRequiredView(source, R.id.divider_seats, "field 'dividerSeats'");
        target.dividerOptions = Utils.findRequiredView(source, R.id.divider_options, "field 'dividerOptions'");
    }

    @Override
    public void unbind() {
        ModifyTripsActivity target = this.target;
        // A second unbind call fails here instead of clearing fields on an activity that is
        // already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the guard above holds even if a later step throws.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBack = null;
        target.rlSeatsModify = null;
        target.rlBagsModify = null;
        target.rlOptionslayout = null;
        target.rlChangeFlight = null;
        target.cancelFlightLayout = null;
        target.dividerBags = null;
        target.dividerSeats = null;
        target.dividerOptions = null;

        // Removing the listeners stops views that outlive the binding from calling back into the
        // activity.
        view7f0a0418.setOnClickListener(null);
        view7f0a0418 = null;
        view7f0a0668.setOnClickListener(null);
        view7f0a0668 = null;
        view7f0a0601.setOnClickListener(null);
        view7f0a0601 = null;
        view7f0a0603.setOnClickListener(null);
        view7f0a0603 = null;
        view7f0a0602.setOnClickListener(null);
        view7f0a0602 = null;
        view7f0a0495.setOnClickListener(null);
        view7f0a0495 = null;

        // The base binding is released last, in reverse of the constructor, which set it up first.
        super.unbind();
    }
}
