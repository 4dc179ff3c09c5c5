/*
 * Shows the guest's stored payment cards in a bottom sheet, lets them pick one, add or edit a card
 * in a nested sheet, or delete a card, and reports the choice back through
 * PaymentBottomSheetListener. onViewCreated gets the activity-scoped CartViewModel and first
 * renders the response passed to the constructor through observeResponse. It then observes
 * LiveData for fresh stored-payment lists and for delete results. Add, edit and delete callbacks
 * set flags and ask the view model to fetch the list again; when the new list arrives,
 * observeResponse rebuilds the adapter and, after an add or edit, selects the matching card.
 * Loading results show a blocking progress dialog, and analytics events record the screen, button
 * taps, selections and edits.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart;

import static com.lanbelor.enterprise.guestmobileapp.utils.ActivityExtensionsKt.logger;
import static com.lanbelor.enterprise.guestmobileapp.utils.PaymentMethodHelperKt.getCardName;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.databinding.SelectPaymentMethodBottomSheetBinding;
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentAnalyticsInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.UiConfigStoredPaymentInfo;
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution;
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator;
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.DeletePaymentMethodResponseInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Implements StoredPaymentSelectionListener so the adapter can report taps and edit or delete
 * requests, and AddPaymentMethodBottomSheetListener so the nested add/edit sheet can ask this
 * sheet to refresh its list.
 */
public class SelectPaymentBottomSheet extends BaseBottomSheetDialogFragmentNetworkCheck implements StoredPaymentSelectionListener, AddPaymentMethodBottomSheetListener {
    public static final String TAG = "SelectPaymentBottomSheet";
    public static final String DELETE_CARD_DIALOG_TAG = "DeleteCardDialog";
    /**
     * Null until the first Loading result; showProgressDialog replaces it with a new dialog each
     * time.
     */
    protected CustomAlertDialog progressDialog;
    /**
     * Field map from the most recent add or edit. After the refresh it is used to find that card
     * in the new list and to hand its CVV to the listener.
     */
    private PaymentSubstitution newlyAddOrEditPaymentIntent;
    /**
     * Set in refreshPaymentList and cleared in setNewPaymentMethodAddedAsSelected once the card is
     * matched; while true, each successful list result re-renders the sheet and tries the match
     * again.
     */
    private boolean paymentMethodAddedOrEdited = false;
    /**
     * Nothing in this class sets it back to false, so after one delete every later successful list
     * result re-renders the sheet.
     */
    private boolean paymentMethodDeleted = false;
    /**
     * Tells an edit from an add: after an add the sheet selects the new card and closes, after an
     * edit it stays open.
     */
    private boolean isEditCard = false;
    private PaymentMethodAdapter adapter;
    private List<PaymentUniqueAddressesInfo> uniqueAddressesList;
    /**
     * Size of the last non-empty stored list, passed to the nested sheet; an empty list leaves it
     * unchanged but closes this sheet anyway.
     */
    private int storedPaymentsListSize = 0;
    /**
     * Email state is forwarded to the nested sheet in its bundle; emailAddress is replaced by any
     * non-empty email that an add or edit returns.
     */
    public boolean isEmailAdded = true;
    public String emailAddress = "";
    private String restrictedCardMessage = "";
    private DeletePaymentMethodResponseInfo deletePaymentMethodResponseInfo;

    /**
     * Current card choice; when it is null, the next render takes the default card from the view
     * model and reports it to the listener at once.
     */
    private StoredPaymentResponseInfo paymentSelection;
    /**
     * Starts as the constructor argument and is replaced by each successful list result from the
     * view model.
     */
    private PaymentMethodsResponseInfo paymentMethodResponse;
    CartViewModel viewModel;
    private SelectPaymentMethodBottomSheetBinding binding;
    /**
     * Set by the constructor or, if the host activity implements the interface, by onAttach;
     * cleared in onDestroy.
     */
    private PaymentBottomSheetListener listener;
    /**
     * Read only by hasRestrictedCardMessage, where it gates the restricted-card notice.
     */
    private final IFeatureFlags featureFlags = SpiritMobileApplication.getInstance().getFeatureFlags();

    /**
     * With this constructor, paymentMethodResponse starts null, so observeResponse draws nothing
     * until a list result arrives, and the listener comes only from onAttach.
     */
    public SelectPaymentBottomSheet() {
    }

    public SelectPaymentBottomSheet(PaymentBottomSheetListener listener, StoredPaymentResponseInfo paymentSelection, PaymentMethodsResponseInfo paymentMethodResponse) {
        this.listener = listener;
        this.paymentSelection = paymentSelection;
        this.paymentMethodResponse = paymentMethodResponse;
    }

    /**
     * Same as the three-argument form, but it also seeds the email state that the nested add/edit
     * sheet receives.
     */
    public SelectPaymentBottomSheet(PaymentBottomSheetListener listener, StoredPaymentResponseInfo paymentSelection, PaymentMethodsResponseInfo paymentMethodResponse, Boolean isEmailAddedVal, String emailAddressVal) {
        this.listener = listener;
        this.paymentSelection = paymentSelection;
        this.paymentMethodResponse = paymentMethodResponse;
        this.isEmailAdded = isEmailAddedVal;
        this.emailAddress = emailAddressVal;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        binding = SelectPaymentMethodBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initializeVariable must run first because the observers and observeResponse use
        // viewModel and the RecyclerView setup. observeResponse draws the constructor data before
        // any LiveData value is delivered.
        super.onViewCreated(view, savedInstanceState);
        logger().d(TAG, "onViewCreated called");
        initializeVariable();
        observeResponse();
        observePaymentsResponse();
        observeDeleteCardResponse();
        setupUI();
    }

    /**
     * Success clears the selection, marks a deletion and refetches the list, so the default card
     * is chosen on the next render. Loading shows the dialog, any other result shows a generic
     * snackbar, and null, which onDestroyView sets, only hides the dialog.
     */
    private void observeDeleteCardResponse() {
        viewModel.getDeletePaymentResponseData().observe(this, result -> {
            if (result != null) {
                if (result instanceof ObjResult.Success) {
                    dismissProgressDialog();
                    logger().d(TAG, "viewModel.getDeletePaymentResponseData() called with result: " + result);
                    paymentMethodDeleted = true;
                    paymentSelection = null;
                    viewModel.callPaymentMethodApi();
                } else if (result instanceof ObjResult.Loading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                    showGenericError();
                }
            } else {
                dismissProgressDialog();
            }
        });
    }

    private void showGenericError() {
        SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure).show();
    }

    private void observePaymentsResponse() {
        logger().d(TAG, "observePaymentsResponse() called");
        // Observed with the fragment as lifecycle owner, so a value already held by the
        // activity-scoped LiveData is delivered once this sheet starts.
        viewModel.getStoredPaymentMethodLiveData().observe(this, result -> {
            logger().d(TAG, "viewModel.getPaymentMethodsData().onChanged called with result: " + result);
            if (result instanceof ObjResult.Success) {
                dismissProgressDialog();
                paymentMethodResponse = ((ObjResult.Success<PaymentMethodsResponseInfo>) result).getData();
                // The first render already came from the constructor data, so the list is redrawn
                // only after this sheet has added, edited or deleted a card.
                if (paymentMethodAddedOrEdited || paymentMethodDeleted) {
                    observeResponse();
                }

                if (hasRestrictedCardMessage(paymentMethodResponse)) {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    restrictedCardMessage = paymentMethodResponse.getPaymentResponse().getUiConfig().getSelectPaymentScreen().getRestrictedCardMessage();
                    binding.tvMessage.setText(restrictedCardMessage);
                } else {
                    binding.tvMessage.setVisibility(View.GONE);
                }
            } else if (result instanceof ObjResult.Loading) {
                showProgressDialog();
            } else  {
                dismissProgressDialog();
            }
        });
    }

    /**
     * True only when the flag that disables Discover cards is on and every object from the
     * response down to the message is non-null. For example, with the flag off the notice stays
     * hidden even if the server sends a message.
     */
    private boolean hasRestrictedCardMessage(PaymentMethodsResponseInfo paymentMethodResponse) {
        return (featureFlags.getDisableDiscoverCreditCard() && paymentMethodResponse != null && paymentMethodResponse.getPaymentResponse() != null && paymentMethodResponse.getPaymentResponse().getUiConfig() != null && paymentMethodResponse.getPaymentResponse().getUiConfig().getSelectPaymentScreen() != null && paymentMethodResponse.getPaymentResponse().getUiConfig().getSelectPaymentScreen().getRestrictedCardMessage() != null);
    }

    private void initializeVariable() {
        // The factory pulls every dependency from the application singleton plus the host
        // activity.
        final CartViewModel.Factory factory = new CartViewModel.Factory(logger(), SpiritMobileApplication.getInstance(),
                SpiritMobileApplication.getInstance().getCartRepository(),
                SpiritMobileApplication.getInstance().getBeEncryptionProvider(),
                new CartAnalytics(SpiritMobileApplication.getInstance().getLogger(), SpiritMobileApplication.getInstance().getSegmentAnalyticsManager()),
                SpiritMobileApplication.getInstance().getBoaRepository(), SpiritMobileApplication.getInstance().getPaymentMethodRepository(), SpiritMobileApplication.getInstance().getEnvironmentProvider(), requireActivity(),
                new LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().getLogger(),
                        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager()),SpiritMobileApplication.getInstance().getSpiritPrefHelper());

        // The provider is keyed to the activity, so if a CartViewModel already exists there that
        // instance and its LiveData are shared and this factory is not used.
        viewModel = new ViewModelProvider(getActivity(), factory).get(CartViewModel.class);
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecorator decoration = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
        binding.rvPayments.addItemDecoration(decoration);
    }

    private void setupUI() {

        //Close the payment sheet
        binding.cancelPaymentMethod.setOnClickListener(v -> dismiss());

        // Sends the selection event first, then passes the current selection to the listener. If a
        // card was added or edited in this session, its CVV is also forwarded, with null sent as
        // an empty string. The sheet closes whether or not a listener exists.
        binding.selectPaymentMethod.setOnClickListener(v -> {
            trackAnalyticOnStorePayment(paymentSelection);
            if (listener != null) {
                listener.paymentSelected(paymentSelection);

                if (newlyAddOrEditPaymentIntent != null) {
                    if (newlyAddOrEditPaymentIntent.getMap() != null) {
                        String cvv = newlyAddOrEditPaymentIntent.getMap().get("cvv");
                        listener.setCVV(cvv == null ? "" : cvv);
                    }
                }
            }
            dismiss();
        });

        // Passing null card data makes openPaymentMethodBottomSheet build add-mode arguments
        // instead of edit arguments.
        binding.addNewPayment.setOnClickListener(v -> {
            openPaymentMethodBottomSheet(null, uniqueAddressesList, storedPaymentsListSize);
            trackCTATapped(getString(R.string.add_a_new_payment_method));
        });

    }

    /**
     * Redraws everything from paymentMethodResponse: it drops null addresses, toggles the select
     * button, rebuilds the adapter, settles the selection, applies a pending add or edit, and sets
     * the notice. An empty or missing card list closes the sheet instead. Nothing happens when the
     * response or its inner payment response is null.
     */
    private void observeResponse() {
        if (paymentMethodResponse != null && paymentMethodResponse.getPaymentResponse() != null) {
            List<StoredPaymentResponseInfo> storedPaymentsList = paymentMethodResponse.getPaymentResponse().getStoredPayments();

            UiConfigStoredPaymentInfo uiConfigStoredPayments = paymentMethodResponse.getPaymentResponse().getUiConfig();
            uniqueAddressesList = paymentMethodResponse.getPaymentResponse().getUniqueAddresses();
            if (!uniqueAddressesList.isEmpty()) {
                uniqueAddressesList = uniqueAddressesList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            }

            if (storedPaymentsList != null && storedPaymentsList.size() > 0) {
                storedPaymentsListSize = storedPaymentsList.size();

                // If the view model reports every stored card as declined, the select button is
                // hidden, so the guest can only add, edit or close.
                if (viewModel.ifAllDeclinedCard(storedPaymentsList)) {

                    binding.selectPaymentMethod.setVisibility(View.GONE);

                } else {
                    binding.selectPaymentMethod.setVisibility(View.VISIBLE);

                }


                // A new adapter is built on each render from the view model's filtered card list,
                // so any highlight in the old adapter is lost and set again below.
                adapter = new PaymentMethodAdapter(viewModel.filterSpiritAllowedSelectedCards(storedPaymentsList),
                        uniqueAddressesList, this, uiConfigStoredPayments);
                binding.rvPayments.setAdapter(adapter);

                // An existing choice is kept across refreshes; a delete sets it to null first, so
                // the default card takes its place.
                if (paymentSelection != null) {
                    adapter.setCurrentPaymentSelection(paymentSelection);
                } else {
                    paymentSelection = viewModel.getDefaultPaymentMethod(storedPaymentsList);
                    if (listener != null) {
                        listener.paymentSelected(paymentSelection);
                    }
                }

                // Runs after the adapter is replaced, so the manual selection applies to the new
                // adapter.
                if (paymentMethodAddedOrEdited) {
                    setNewPaymentMethodAddedAsSelected();
                }

                if (hasRestrictedCardMessage(paymentMethodResponse)) {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    String restrictedCardMessage = uiConfigStoredPayments.getSelectPaymentScreen().getRestrictedCardMessage();
                    binding.tvMessage.setText(restrictedCardMessage);
                } else {
                    binding.tvMessage.setVisibility(View.GONE);
                }

            } else {
                // With no stored cards there is nothing to pick, so the host is told and the sheet
                // closes.
                if (listener != null) listener.onNoPaymentsAvailable();
                dismiss();
            }

            // Fires a screen event on every render, including re-renders after add, edit or
            // delete.
            trackScreenCall(paymentMethodResponse.getPaymentResponse().getAnalytics());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the offline banner on each resume, because connectivity may have changed while
        // the sheet was in the background.
        if (session.getConnected()) {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(requireContext(), binding.errorOffline), binding.errorOffline, false);
        } else {
            setOfflineView(binding.errorOffline, false);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes any open dialog first, so only one progress dialog is on screen. The new one cannot
     * be cancelled, so it blocks input until a non-Loading result dismisses it.
     */
    void showProgressDialog() {
        dismissProgressDialog();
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
            // close progress dialog and show offline message
            dismissProgressDialog();
            setOfflineView(binding.errorOffline, false);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(requireContext(), binding.errorOffline), binding.errorOffline, false);
        }
    }

    @Override
    public void storePaymentSelectionMade(StoredPaymentResponseInfo data) {
        paymentSelection = data;
    }

    @Override
    public void onEditClicked(
            StoredPaymentResponseInfo data, List<PaymentUniqueAddressesInfo> uniqueAddressesList, boolean isClose) {
        // isClose marks the delete control, which opens a confirmation dialog; otherwise the card
        // opens in the edit sheet.
        if (isClose) {
            SelectPaymentBottomSheetExtensionKt.showDeleteCardDialog(this, paymentMethodResponse, data);
        } else
            openPaymentMethodBottomSheet(data, uniqueAddressesList, storedPaymentsListSize);
    }

    private void openPaymentMethodBottomSheet(StoredPaymentResponseInfo data, List<PaymentUniqueAddressesInfo> uniqueAddressesList, int storedPaymentsListSize) {
        PaymentMethodBottomSheet paymentMethodBottomSheet;
        // The tag lookup stops a second nested sheet from opening, for example after a quick
        // double tap.
        if (getChildFragmentManager().findFragmentByTag("PaymentMethodBottomSheet") == null) {
            paymentMethodBottomSheet = new PaymentMethodBottomSheet().newInstance(true, this, listener);

            if (data != null) {
                final Bundle args = getCardData(data, uniqueAddressesList);
                args.putInt("storedPaymentsListSize", storedPaymentsListSize);
                args.putBoolean("IS_EMAIL_ADDED", isEmailAdded);
                args.putString("emailAddressVal", emailAddress);
                paymentMethodBottomSheet.setArguments(args);
            } else {
                // In add mode, arguments are set only when addresses exist; otherwise the nested
                // sheet gets none.
                if (uniqueAddressesList != null && uniqueAddressesList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userAddressList", new Gson().toJson(uniqueAddressesList));
                    bundle.putInt("addPaymentNavigation", 1);
                    bundle.putBoolean("IS_EMAIL_ADDED", isEmailAdded);
                    bundle.putString("emailAddressVal", emailAddress);
                    paymentMethodBottomSheet.setArguments(bundle);
                }
            }
            paymentMethodBottomSheet.show(getChildFragmentManager(), "PaymentMethodBottomSheet");
        }
    }

    /**
     * Builds the edit-mode bundle for the nested sheet. It decrypts the holder name and expiry,
     * copies the address fields and keys, adds the address list as JSON, and leaves the CVV empty
     * so the guest must enter it again.
     */
    public static Bundle getCardData(StoredPaymentResponseInfo data, List<PaymentUniqueAddressesInfo> uniqueAddressesList) {
        final IBeEncryptionProvider encryptionProvider = SpiritMobileApplication.getInstance().getBeEncryptionProvider();
        final Bundle args = new Bundle();
        args.putBoolean("isDefault", data.getDefault());
        String number = data.getAccountNumber();
        // Full CC Number; one of 16 characters or fewer comes masked, as CartViewModel takes it
        args.putString("accNumber", number != null && number.length() <= 16 ? number : encryptionProvider.decrypt(number));
        args.putString("accountName", encryptionProvider.decrypt(data.getAccountName())); // CC Holder Name
        args.putString("expiryDate", getExpDate(data.getExpiration())); // CC Exp Date
        args.putString("cvv", ""); // CC CVV
        args.putString("address1", data.getAddress().getLineOne());
        args.putString("address2", data.getAddress().getLineTwo());
        args.putString("city", data.getAddress().getCity());
        args.putString("postal_code", data.getAddress().getPostalCode());
        args.putString("state", data.getAddress().getProvinceState());
        args.putString("countryCode", data.getAddress().getCountryCode());
        args.putString("storedPaymentKey", data.getStoredPaymentKey());
        args.putString("personAddressKey", data.getAddress().getPersonAddressKey());
        args.putString("userAddressList", new Gson().toJson(uniqueAddressesList));
        args.putString("paymentMethodCode", data.getPaymentMethodCode());
        args.putInt("addPaymentNavigation", 1);
        return args;
    }

    /**
     * Decrypts the stored expiry and turns it from server form into the display form through
     * serverToMMYYYY.
     */
    private static String getExpDate(String lastPart) {
        String cardExpDate = SpiritMobileApplication.getInstance().getBeEncryptionProvider().decrypt(lastPart);
        return StringExtensionsKt.serverToMMYYYY(cardExpDate);
    }

    /**
     * Sends a screen event with counts of saved cards by brand and of expired cards; no event is
     * sent when the response has no analytics block.
     */
    private void trackScreenCall(PaymentAnalyticsInfo analytics) {

        if (analytics != null) {
            //Setting screen event count & other static data
            Map<String, Object> staticVal = new HashMap<>();
            staticVal.put("count_of_saved_payment_american_express", analytics.getCountOfSavedPaymentAmericanExpress());
            staticVal.put("count_of_saved_payment_discover", analytics.getCountOfSavedPaymentDiscover());
            staticVal.put("count_of_saved_payment_expired", analytics.getCountOfSavedPaymentExpired());
            staticVal.put("count_of_saved_payment_mastercard", analytics.getCountOfSavedPaymentMastercard());
            staticVal.put("count_of_saved_payment_visa", analytics.getCountOfSavedPaymentVisa());
            staticVal.put("count_of_saved_payment_uatp", analytics.getCountOfSavedPaymentUatp());
            // screen tracking with saved payment counts
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(getString(R.string.screen_event_select_a_payment_method), staticVal);
        }
    }

    private void trackCTATapped(String value) {
        Map<String, Object> keyValMap = new HashMap<>();
        keyValMap.put("cta", value);
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("CTA Tapped", keyValMap);
    }

    /**
     * A null card still sends the event, with an empty map. Any exception is caught, so a failure
     * here does not stop the listener call that follows in the select-button handler.
     */
    private void trackAnalyticOnStorePayment(StoredPaymentResponseInfo data) {
        try {
            //Event & other static data
            Map<String, Object> paymentInfo = new HashMap<>();
            // Storing info for segment logging
            if (data != null) {
                                paymentInfo.put("credit_card_type", getCardName(data.getPaymentMethodCode(), true).getCardType());
                paymentInfo.put("country", getCountryName(data.getAddress().getCountryCode()));
                // The default flag is sent as the text "true" or "false".
                paymentInfo.put("is_default_payment", data.getDefault().toString());
            }

            //Event tracking of payment selection
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Stored Payment Selected", paymentInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackAnalyticsOnEdit() {
        trackCTATapped(getString(R.string.edit));
    }

    /**
     * Case-insensitive linear scan of the bundled country list; returns an empty string when no
     * code matches.
     */
    private String getCountryName(String countryCode) {
        for (CountryEntity data : UtilityMethods.getCountryList(getActivity())) {
            if (data.getCountryCode().equalsIgnoreCase(countryCode)) {
                return data.getName();
            }
        }
        return "";
    }

    /**
     * Finds the card just added or edited in the refreshed list and highlights it. After an add it
     * also reports the card to the host and closes the sheet.
     */
    private void setNewPaymentMethodAddedAsSelected() {

        final IBeEncryptionProvider encryptionProvider = SpiritMobileApplication.getInstance().getBeEncryptionProvider();

        if (newlyAddOrEditPaymentIntent != null) {

            // Reads the view model's current data and applies the same filter that built the
            // adapter, so the index found here is passed into a filtered list as well.
            List<StoredPaymentResponseInfo> storedPaymentsList = viewModel.getCurrentPaymentMethodsData().getPaymentResponse().getStoredPayments();
            List<StoredPaymentResponseInfo> allowedPaymentsList = viewModel.filterSpiritAllowedSelectedCards(storedPaymentsList);

            for (StoredPaymentResponseInfo data : allowedPaymentsList) {

                boolean itemFound = false;
                boolean itemFoundUsingStoredPaymentKey = false;

                // Payment method added from new entry form
                itemFound = (StringExtensionsKt.lastFourDigits(newlyAddOrEditPaymentIntent.getMap().get("accNumber")).equals(StringExtensionsKt.lastFourDigits(encryptionProvider.decrypt(data.getAccountNumber()))) &&
                        newlyAddOrEditPaymentIntent.getMap().get("accountName").equalsIgnoreCase(encryptionProvider.decrypt(data.getAccountName())) &&
                        newlyAddOrEditPaymentIntent.getMap().get("expiryDateServer").equals(encryptionProvider.decrypt(data.getExpiration())));

                // Edits carry a storedPaymentKey, which is a second way to match even if the
                // visible fields changed.
                if (newlyAddOrEditPaymentIntent.getMap().containsKey("storedPaymentKey")) {
                    itemFoundUsingStoredPaymentKey = newlyAddOrEditPaymentIntent.getMap().get("storedPaymentKey").equals(data.getStoredPaymentKey());
                }

                // The loop does not stop at a match, so setPaymentMethodSelectedManually can be
                // called more than once when several cards match.
                if (itemFound || itemFoundUsingStoredPaymentKey) {
                    adapter.setPaymentMethodSelectedManually(allowedPaymentsList.indexOf(data));
                    paymentMethodAddedOrEdited = false; //Reset as new payment is set successfully
                }

                // Only a field match copies the number typed in the form onto the current
                // selection.
                if (itemFound) {
                    paymentSelection.setAccountNumber(newlyAddOrEditPaymentIntent.getMap().get("accNumber"));
                }
            }

            // A non-empty email returned by the nested sheet replaces the local one and is passed
            // to the host.
            String returnedEmail = newlyAddOrEditPaymentIntent.getMap().get("emailAddressVal");
            if (returnedEmail != null && !returnedEmail.isEmpty())
                emailAddress = returnedEmail;
            if (listener != null && returnedEmail != null && !returnedEmail.isEmpty())
                listener.setEmailAddress(emailAddress);

                // For an add, the current selection is flagged as a new card and sent to the host
                // with the typed CVV, and the sheet closes; an edit leaves the sheet open.
                if (!isEditCard) {
                    if (listener != null) {
                        paymentSelection.setNewCardAdded(true);
                        listener.paymentSelected(paymentSelection);
                        listener.setCVV(newlyAddOrEditPaymentIntent.getMap().get("cvv"));
                    }
                    dismiss();
                }
        }
    }

    @Override
    public void refreshPaymentList(PaymentSubstitution data, boolean isCardDelete, boolean isEditCard) {
        if (!isCardDelete) {
            paymentMethodAddedOrEdited = true;
            this.isEditCard = isEditCard;
            newlyAddOrEditPaymentIntent = data;
        } else {
            paymentMethodDeleted = true;
            paymentSelection = null;
        }

        // Only edits with field data send the update event; adds and deletes do not.
        if (isEditCard && data.getMap() != null) {
            tractPaymentUpdated(data);
        }

        viewModel.callPaymentMethodApi();
    }

    @Override
    public void isErrorFromApi(boolean positive) {
        if(positive){
            dismiss();
        }
    }

    /**
     * Adds only the keys present in the edit map, so the event may carry the card type, the
     * country, both or neither.
     */
    private void tractPaymentUpdated(PaymentSubstitution data) {
        Map<String, Object> keyValMap = new HashMap<>();
        if(data.getMap().containsKey("paymentMethodCode")) {
            keyValMap.put("credit_card_type", getCardName(data.getMap().get("paymentMethodCode"), true).getCardType());
        }
        if(data.getMap().containsKey("country")){
            keyValMap.put("country",data.getMap().get("country"));
        }
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Payment Updated", keyValMap);
    }

    @Override
    public void onAttach(Context context) {
        // An activity that implements the interface replaces a listener passed to the constructor.
        // This also restores a listener after the framework recreates the sheet through the
        // no-argument constructor.
        if (context instanceof PaymentBottomSheetListener) {
            listener = (PaymentBottomSheetListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener keeps later callbacks from reaching a host that belongs to a
        // destroyed sheet.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this sheet, so a leftover Success would be replayed to the next
        // instance and trigger a refetch. The observer above handles null by only hiding the
        // dialog.
        viewModel.getDeletePaymentResponseData().setValue(null);
    }
}
