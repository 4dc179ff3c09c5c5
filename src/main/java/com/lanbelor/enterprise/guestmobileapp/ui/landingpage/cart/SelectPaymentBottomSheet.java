/*
 * Shows the guest's stored payment methods in a bottom sheet, lets them pick, add or edit one, and
 * reports the choice to a PaymentBottomSheetListener. On view creation it takes the
 * activity-scoped PaymentMethodViewModel and either re-posts the cached payment data or shows a
 * progress dialog and calls the payment API. A single observer on that LiveData rebuilds the
 * adapter, picks a selection and reports it. The add/edit child sheet calls back through
 * refreshPaymentList, which sets flags and refetches; the next observer pass reads those flags to
 * select the new or edited card. Segment analytics events are sent along the way.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.SelectPaymentMethodBottomSheetBinding;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentMethodResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.UniqueAddresses;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentMethodHelperKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class SelectPaymentBottomSheet extends BaseBottomSheetDialogFragmentNetworkCheck implements StoredPaymentSelectionListener, AddPaymentMethodBottomSheetListener {
    public static final String TAG = "SelectPaymentBottomSheet";
    private SelectPaymentMethodBottomSheetBinding binding;
    private PaymentBottomSheetListener listener;
    /**
     * Card currently chosen in the list; changed by the adapter callback, reset on delete, and
     * sent to the listener on confirm.
     */
    private PaymentResponse paymentSelection;
    private PaymentMethodViewModel viewModel;
    /**
     * Addresses from the latest response with null entries removed; handed to the adapter and to
     * the add/edit child sheet.
     */
    private List<UniqueAddresses> uniqueAddressesList;
    private PaymentMethodAdapter adapter;
    /**
     * Set by refreshPaymentList for add/edit and read by the next observer pass; cleared once a
     * stored card matches the returned intent.
     */
    private boolean paymentMethodAddedOrEdited = false;
    /**
     * Extras from the child sheet describing the card just added or edited, used to find that card
     * in the refreshed list.
     */
    private Intent newlyAddOrEditPaymentIntent;
    protected CustomAlertDialog progressDialog;
    /**
     * True after an edit: the sheet stays open, whereas after an add it reports the card and
     * closes.
     */
    private boolean isEditCard = false;

    /**
     * Updated from every stored payments response, and 0 until one arrives. Passed to
     * the child sheet when editing a card.
     */
    private int storedPaymentsListSize = 0 ;

    /**
     * The system rebuilds the sheet through this constructor after a rotation or a process
     * restore; onAttach then takes the host as the listener and the selection from the arguments.
     */
    public SelectPaymentBottomSheet() {
    }

    /**
     * Serializes the selection to JSON in the arguments so an instance rebuilt through the no-arg
     * constructor can restore it in onAttach. Gson writes a null selection as "null" and reads it
     * back as null.
     */
    SelectPaymentBottomSheet(PaymentBottomSheetListener listener, PaymentResponse paymentSelection) {
        this.listener = listener;
        this.paymentSelection = paymentSelection;
        Bundle bundle = new Bundle();
        bundle.putString("paymentSelection", new Gson().toJson(paymentSelection));
        setArguments(bundle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is null only when the system rebuilt the sheet; the host context must then
        // implement PaymentBottomSheetListener, or the cast throws ClassCastException.
        if (listener == null) {
            listener = (PaymentBottomSheetListener) context;
            paymentSelection = new Gson().fromJson(requireArguments().getString("paymentSelection"), PaymentResponse.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectPaymentMethodBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initializeVariable must run first because observeResponse needs the view model it
        // assigns. A value re-posted there still reaches the observer once the sheet is started.
        initializeVariable();
        observeResponse();
        setupUI();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initializeVariable() {
        // Scoped to the activity, so fetched payment data outlives this sheet and is reused the
        // next time it opens.
        viewModel = new ViewModelProvider(requireActivity()).get(PaymentMethodViewModel.class);
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
        binding.rvPayments.addItemDecoration(dividerItemDecorator);
        // With cached data, re-setting the same value makes the observer run again without a
        // network call. The size is computed now so the add button has a count before the observer
        // fires.
        if ((viewModel.getPaymentMethodsData().getValue() != null) &&
                (viewModel.getPaymentMethodsData().getValue().getPaymentResponse() != null)) {
            viewModel
                    .getPaymentMethodsData().setValue(viewModel.getPaymentMethodsData().getValue());
            List<PaymentResponse> cachedPayments = viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments();
            storedPaymentsListSize = cachedPayments != null ? cachedPayments.size() : 0 ;
        } else {
            // No cache: the progress dialog stays up until the observer dismisses it or the
            // connection drops.
            showProgressDialog();
            viewModel.callPaymentMethodApi(session.getToken());
        }
    }

    private void setupUI() {
        binding.cancelPaymentMethod.setOnClickListener(v -> dismiss());
        // Sends whatever paymentSelection holds at tap time, which the adapter updates through
        // storePaymentSelectionMade.
        binding.selectPaymentMethod.setOnClickListener(v -> {
            trackAnalyticOnStorePayment(paymentSelection);
            listener.paymentSelected(paymentSelection);
            dismiss();
        });

        binding.addNewPayment.setOnClickListener(v -> {
            // A null item opens the child sheet in add mode.
            openPaymentMethodBottomSheet(null, uniqueAddressesList, storedPaymentsListSize);
            Analytics.with(requireContext()).screen(getString(R.string.add_payment_title));
            trackCTATapped(getString(R.string.add_a_new_payment_method));
        });
    }

    private void observeResponse() {
        viewModel
                .getPaymentMethodsData().observe(this, response -> {
                    if (response != null && response.getPaymentResponse() != null) {
                        List<PaymentResponse> storedPayments = response.getPaymentResponse().getStoredPayments();
                        storedPaymentsListSize = storedPayments != null ? storedPayments.size() : 0;

                        uniqueAddressesList = response.getPaymentResponse().getUniqueAddresses();
                        // Null entries are dropped; a null or empty list is kept unchanged.
                        if (uniqueAddressesList != null && !uniqueAddressesList.isEmpty()) {
                            uniqueAddressesList = uniqueAddressesList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                        }
                        if (storedPayments != null && storedPayments.size() > 0) {
                            // The confirm button is hidden when the view model reports every
                            // stored card as declined.
                            if (viewModel.ifAllDeclinedCard(storedPayments)) {
                                binding.selectPaymentMethod.setVisibility(View.GONE);
                            } else {
                                binding.selectPaymentMethod.setVisibility(View.VISIBLE);
                            }
                            adapter = new PaymentMethodAdapter(viewModel.filterSpiritAllowedSelectedCards(storedPayments), uniqueAddressesList, this);
                            binding.rvPayments.setAdapter(adapter);

                            // An existing selection is only highlighted. With none, the view
                            // model's default card is chosen and reported at once, without the
                            // user confirming.
                            if (paymentSelection != null) {
                                adapter.setCurrentPaymentSelection(paymentSelection);
                            } else {
                                paymentSelection = viewModel.getDefaultPaymentMethod(storedPayments);
                                listener.paymentSelected(paymentSelection);
                            }

                            // Only after an add or edit is the returned card searched for and
                            // selected.
                            if (paymentMethodAddedOrEdited) {
                                setNewPaymentMethodAddedAsSelected();
                            }
                        } else {
                            // An empty or missing list reports no payment and closes the sheet;
                            // this also happens after the last card is deleted.
                            listener.paymentSelected(null);
                            dismiss();
                        }
                        trackScreenCall(response.getPaymentResponse().getAnalytics());
                    }
                    // Runs even for a null response, so the progress dialog never outlives a
                    // delivered value.
                    dismissProgressDialog();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return, a live connection clears any offline banner left from an earlier drop.
        if (session.getConnected()) {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(requireContext(), binding.errorOffline), binding.errorOffline, false);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgressDialog() {
        progressDialog = new CustomAlertDialog(getActivity(), 5);
        if (getActivity() != null)
            progressDialog.getProgressHelper().setBarColor(getActivity().getColor(R.color.colorPrimary));
        progressDialog.setTitleText("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onChange(boolean isConnected) {
        if (!isConnected) {
            // Going offline dismisses the progress dialog, since no response may arrive while
            // disconnected.
            dismissProgressDialog();
            setOfflineView(binding.errorOffline, false);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(requireContext(), binding.errorOffline), binding.errorOffline, false);
        }
    }

    @Override
    public void storePaymentSelectionMade(PaymentResponse selectedItem) {
        this.paymentSelection = selectedItem;
    }

    @Override
    public void onEditClicked(PaymentResponse selectedItem, List<UniqueAddresses> uniqueAddressesList) {
        openPaymentMethodBottomSheet(selectedItem, uniqueAddressesList, storedPaymentsListSize);
    }

    private void openPaymentMethodBottomSheet(PaymentResponse selectedItem, List<UniqueAddresses> uniqueAddressesList, int storedPaymentsListSize) {
        // The tag check stops repeated taps from stacking several child sheets.
        if (getChildFragmentManager().findFragmentByTag("PaymentMethodBottomSheet") == null) {
            PaymentMethodBottomSheet paymentMethodBottomSheet = new PaymentMethodBottomSheet().newInstance(true, this);
            // Edit mode passes the card's fields plus the stored-card count. Add mode passes the
            // address list only when it is non-empty, and otherwise passes no arguments.
            if (selectedItem != null) {
                Bundle bundle = getCardData(selectedItem, uniqueAddressesList);
                bundle.putInt("storedPaymentsListSize" , storedPaymentsListSize) ;
                paymentMethodBottomSheet.setArguments(bundle);
            } else if (uniqueAddressesList != null && uniqueAddressesList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("userAddressList", new Gson().toJson(uniqueAddressesList));
                bundle.putInt("addPaymentNavigation", 1);
                paymentMethodBottomSheet.setArguments(bundle);
            }
            paymentMethodBottomSheet.show(getChildFragmentManager(), "PaymentMethodBottomSheet");
        }

    }

    /**
     * Decrypts the account number, name and expiry for the edit form and always passes an empty
     * CVV. The address fields are read straight from data.getAddress(), so the card must carry an
     * address.
     */
    private Bundle getCardData(PaymentResponse data, List<UniqueAddresses> uniqueAddressesList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDefault", data.getDefault());
        bundle.putString("accNumber", UtilityMethods._decrypt(data.getAccountNumber()));
        bundle.putString("accountName", UtilityMethods._decrypt(data.getAccountName()));
        bundle.putString("expiryDate", getExpDate(data.getExpiration()));
        bundle.putString("cvv", "");
        bundle.putString("address1", data.getAddress().getLineOne());
        bundle.putString("address2", data.getAddress().getLineTwo());
        bundle.putString("city", data.getAddress().getCity());
        bundle.putString("postal_code", data.getAddress().getPostalCode());
        bundle.putString("state", data.getAddress().getProvinceState());
        bundle.putString("country", data.getAddress().getCountryCode());
        bundle.putString("storedPaymentKey", data.getStoredPaymentKey());
        bundle.putString("personAddressKey", data.getAddress().getPersonAddressKey());
        bundle.putString("userAddressList", new Gson().toJson(uniqueAddressesList));
        bundle.putString("paymentMethodCode", data.getPaymentMethodCode());
        bundle.putInt("addPaymentNavigation", 1);
        return bundle;
    }

    private String getExpDate(String date) {
        // Decrypts first, then reformats with serverToMMYYYY.
        return StringExtensionsKt.serverToMMYYYY(UtilityMethods._decrypt(date));
    }

    private void trackScreenCall(com.lanbelor.enterprise.guestmobileapp.repository.model.api.Analytics analytics) {
        // The screen event is sent only when the response carries an analytics block, with one
        // saved-card count per card brand.
        if (analytics != null) {
            Properties properties = new Properties();
            properties.putValue("count_of_saved_payment_american_express", analytics.getCountOfSavedPaymentAmericanExpress());
            properties.putValue("count_of_saved_payment_discover", analytics.getCountOfSavedPaymentDiscover());
            properties.putValue("count_of_saved_payment_expired", analytics.getCountOfSavedPaymentExpired());
            properties.putValue("count_of_saved_payment_mastercard", analytics.getCountOfSavedPaymentMastercard());
            properties.putValue("count_of_saved_payment_visa", analytics.getCountOfSavedPaymentVisa());
            properties.putValue("count_of_saved_payment_uatp", analytics.getCountOfSavedPaymentUatp());
            Analytics.with(getActivity()).screen(getString(R.string.select_a_payment_method), properties);
        }
    }

    private void trackCTATapped(String cta) {
        Properties properties = new Properties();
        properties.put("cta", cta);
        Analytics.with(getActivity()).track("CTA Tapped", properties);
    }

    private void trackAnalyticOnStorePayment(PaymentResponse paymentSelection) {
        Properties properties = new Properties();
        // Turns the card code into a card name, the country code into a name via getCountryName,
        // and the default flag into a string.
        properties.put("credit_card_type", PaymentMethodHelperKt.getCardName(paymentSelection.getPaymentMethodCode(), false));
        properties.put("country", getCountryName(paymentSelection.getAddress().getCountryCode()));
        properties.put("is_default_payment", paymentSelection.getDefault().toString());
        Analytics.with(getActivity()).track("Stored Payment Selected", properties);
    }

    @Override
    public void trackAnalyticsOnEdit() {
        trackCTATapped(getString(R.string.edit));
    }

    private String getCountryName(String countryCode) {
        // Case-insensitive linear scan of the country list; an unknown or unmatched code gives an
        // empty string.
        for (CountryEntity countriesModel : UtilityMethods.getCountryList(getActivity())) {
            if (countriesModel.getCountryCode().equalsIgnoreCase(countryCode))
                return countriesModel.getName();
        }
        return "";
    }

    private void setNewPaymentMethodAddedAsSelected() {
        if (newlyAddOrEditPaymentIntent != null) {
            // Uses the same filtered list the adapter was built from, so indexOf gives the adapter
            // position.
            List<PaymentResponse> storedPayments = viewModel.filterSpiritAllowedSelectedCards(viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments());
            for (PaymentResponse paymentResponse : storedPayments) {
                // Each check after the first is chained with &&, so name and expiry are compared
                // only when the earlier ones match. For example, a returned card ending in 4242
                // with the same name and expiry matches even when the intent has no
                // storedPaymentKey.
                boolean accNoMatches = StringExtensionsKt.lastFourDigits(newlyAddOrEditPaymentIntent.getExtras().getString("accNumber")).equals(StringExtensionsKt.lastFourDigits(UtilityMethods._decrypt(paymentResponse.getAccountNumber())));
                boolean accNameMatches = accNoMatches && newlyAddOrEditPaymentIntent.getExtras().getString("accountName").equalsIgnoreCase(UtilityMethods._decrypt(paymentResponse.getAccountName()));
                boolean expDateMatches = accNameMatches && newlyAddOrEditPaymentIntent.getExtras().getString("expiryDateServer").equals(UtilityMethods._decrypt(paymentResponse.getExpiration()));

                // The key comparison is made only when the intent carries a storedPaymentKey, and
                // it alone is enough to match.
                boolean storedPaymentKeyMatches = false;
                if (newlyAddOrEditPaymentIntent.getExtras().containsKey("storedPaymentKey")) {
                    storedPaymentKeyMatches = newlyAddOrEditPaymentIntent.getExtras().getString("storedPaymentKey").equals(paymentResponse.getStoredPaymentKey());
                }

                // && binds tighter than ||, so the condition is the full field match or the key
                // match.
                if (accNoMatches && accNameMatches && expDateMatches || storedPaymentKeyMatches) {
                    adapter.setPaymentMethodSelectedManually(storedPayments.indexOf(paymentResponse));
                    paymentMethodAddedOrEdited = false;
                }
            }

            // After an add, reports the current selection and the CVV from the intent, then
            // closes; after an edit the sheet stays open for another choice.
            if (!isEditCard) {
                listener.paymentSelected(paymentSelection);
                listener.setCVV(newlyAddOrEditPaymentIntent.getExtras().getString("cvv"));
                dismiss();
            }
        }
    }

    @Override
    public void refreshPaymentList(Intent intent, boolean isDeleteCall, boolean isEdit) {
        // The dialog is dismissed by the observer once the refetched data arrives.
        showProgressDialog();
        // A delete clears the selection so the next observer pass falls back to the view model's
        // default card; an add or edit keeps the intent for matching.
        if (!isDeleteCall) {
            paymentMethodAddedOrEdited = true;
            isEditCard = isEdit;
            newlyAddOrEditPaymentIntent = intent;
        } else {
            paymentSelection = null;
        }

        // The Payment Updated event is sent only for edits whose intent has extras.
        if (isEdit && intent.getExtras() != null) {
            tractPaymentUpdated(intent);
        }

        viewModel.callPaymentMethodApi(session.getToken());
    }

    @Override
    public void isErrorFromApi(boolean isError) {
        // An API error from the child sheet closes this sheet as well.
        if (isError) {
            dismiss();
        }
    }

    private void tractPaymentUpdated(Intent data) {
        // Only the properties present in the extras are added, so the event may carry neither card
        // type nor country.
        Properties properties = new Properties();

        if (data.getExtras().containsKey("paymentMethodCode")) {
            String paymentMethodCode = data.getStringExtra("paymentMethodCode");
            properties.put("credit_card_type", PaymentMethodHelperKt.getCardName(paymentMethodCode, false));
        }

        if (data.getExtras().containsKey("country")) {
            properties.put("country", data.getStringExtra("country"));
        }

        Analytics.with(requireContext()).track("Payment Updated", properties);
    }
}
