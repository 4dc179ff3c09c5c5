/*
 * Dialog that lists six fixed baggage and pet categories, each with a localized title and
 * description, in a vertical list. It also offers a close icon and a link that opens a support web
 * page. onCreateView inflates the layout, styles the dialog window and binds the views.
 * onViewCreated then wires the clicks, fills the list and records an analytics screen view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.segment.analytics.Analytics;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.RecyclerBagsAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsModel;

import java.util.ArrayList;

public class BagSizesAndPetsDialogFragment extends DialogFragment {

    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    @BindView(R.id.imgCancel)
    ImageView imgCancel;
    @BindView(R.id.support_link)
    TextView mSupportLink;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_bags_sizes_pets, container, false);
        // Window settings are applied here, before the dialog's content is set, because
        // requestFeature is only accepted before the window's content is added.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BagPriceAnimation;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent background removes the default dialog window color, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps dismiss the dialog, in addition to the close icon.
        setCancelable(true);
        imgCancel.setOnClickListener(v -> dismiss());
        // ACTION_VIEW with an https Uri lets the system pick an app, usually a browser, to open
        // the page.
        mSupportLink.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.carrier.example/hc/en-us/articles/bag-size-and-weight-limits"))));
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        prepareAdapterData();
        Analytics.with(getContext()).screen("Bag Sizes & Pets");
    }

    /**
     * Builds the rows in display order: the first argument is a fixed key for each row, and the
     * other two are localized strings. It relies on getActivity() being non-null, so it must run
     * while the fragment is attached, as it is in onViewCreated.
     */
    private void prepareAdapterData() {

        ArrayList<BagsModel> bagsModels = new ArrayList<>();
        bagsModels.add(new BagsModel("PersonalItem",getActivity().getString(R.string.personal_item),getActivity().getString(R.string.personal_bag_desc)));
        bagsModels.add(new BagsModel("CarryOn",getActivity().getString(R.string.carry_on_bag),getActivity().getString(R.string.carry_bag_desc)));
        bagsModels.add(new BagsModel("CheckedBag",getActivity().getString(R.string.checked_bag),getActivity().getString(R.string.checked_bag_desc)));
        bagsModels.add(new BagsModel("Bicycle",getActivity().getString(R.string.bicycle),getActivity().getString(R.string.bicycle_bag_desc)));
        bagsModels.add(new BagsModel("Surfboard",getActivity().getString(R.string.surfboard),getActivity().getString(R.string.surfboard_bag_desc)));
        bagsModels.add(new BagsModel("PetInCabin",getActivity().getString(R.string.pet_in_cabin),getActivity().getString(R.string.pet_bag_desc)));

        // A new adapter is set on each call, so recreating the view rebuilds the list from
        // resources.
        recyclerList.setAdapter(new RecyclerBagsAdapter(bagsModels,getActivity()));

    }
}
