/*
 * Manages the voucher flow for the cart: it validates and redeems vouchers through the repository
 * and checks the bottom-sheet form locally. Repository results are published to observers through
 * LiveData, and a successful validation's details are kept in voucherDetails.
 * setVoucherBottomSheetData fills the bottom-sheet state that validateForm's inputs come from, and
 * clearVoucherResponseOnDismiss resets the published results and that state when the sheet closes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher.IVoucherRepository
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.VoucherRedemptionBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.containsNonAlphanumericRegex
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model for voucher validation, redemption and the voucher bottom sheet state.
 */
class VoucherViewModel constructor(
    private val spiritApp: SpiritMobileApplication,
    private val voucherRepository: IVoucherRepository,
) :
    BaseViewModel(application = spiritApp) {

    companion object {
        private const val TAG = "VoucherViewModel"
    }

    /**
     * Builds only VoucherViewModel, passing in the injected application and repository; asking it
     * for any other class throws IllegalArgumentException.
     */
    class Factory(
        private val spiritApp: SpiritMobileApplication, private val voucherRepository: IVoucherRepository
    ) :
        ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(VoucherViewModel::class.java)) {
                return VoucherViewModel(spiritApp, voucherRepository) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: " + modelClass.name)
        }
    }

    /**
     * Nullable so that dismissing the sheet can set it to null, leaving observers with no stale
     * result to act on.
     */
    private val _voucherValidationResponse = MutableLiveData<ObjResult<VoucherValidationResponseInfo>?>()
    val voucherValidationResponse: LiveData<ObjResult<VoucherValidationResponseInfo>?> = _voucherValidationResponse

    private val _voucherRedemptionResponse = MutableLiveData<ObjResult<VoucherRedemptionResponseInfo>?>()
    val voucherRedemptionResponse: LiveData<ObjResult<VoucherRedemptionResponseInfo>?> =
        _voucherRedemptionResponse

    /**
     * Set only by a validation whose details report no error, and not reset on dismiss, so it
     * keeps the last good voucher until the next one replaces it.
     */
    var voucherDetails: VoucherDetailsInfo? = null
    private val _bottomSheetVoucherUiState = MutableLiveData<BottomSheetVoucherUiState?>()
    val bottomSheetVoucherUiState: LiveData<BottomSheetVoucherUiState?> = _bottomSheetVoucherUiState

    /**
     * Validation result, redemption result and bottom-sheet state are all set to null together.
     */
    fun clearVoucherResponseOnDismiss() {
        _voucherValidationResponse.value = null
        _voucherRedemptionResponse.value = null
        clearBottomSheetVoucherUiState()
    }

    /**
     * Validate the user entered voucher details.
     */
    fun validateVoucher(voucherValidationRequest: VoucherValidationRequest) = viewModelScope.launch {
        // Every result the repository flow emits is pushed to observers, whether or not it is a
        // success.
        voucherRepository.validateVoucher(voucherValidationRequest).collect { voucherValidationResponse ->
            _voucherValidationResponse.value = voucherValidationResponse

            if (voucherValidationResponse is ObjResult.Success) {
                // A null details object or a null error flag fails the false check, so such a
                // response leaves the earlier voucherDetails in place.
                if (voucherValidationResponse.data.voucherDetailsInfo?.isErrorOccurred == false) {
                    //storing voucher details if there is no error in response
                    voucherDetails = voucherValidationResponse.data.voucherDetailsInfo
                }
            }
        }
    }

    /**
     * Redeem the user entered voucher.
     */
    fun redeemVoucher(voucherRedemptionRequest: VoucherRedemptionRequest) = viewModelScope.launch {
        // Each emission of the redemption flow replaces the published redemption result.
        voucherRepository.redeemVoucher(voucherRedemptionRequest).collect { voucherRedemptionResponse ->
            _voucherRedemptionResponse.value = voucherRedemptionResponse
        }
    }

    fun setVoucherBottomSheetData(
        cartTotalAmount: String?,
        voucherRedemptionBottomSheetV2: List<VoucherRedemptionBottomSheet>?,
    ) {
        // Only the first two sheet entries are used, each read with getOrNull; for example, a
        // one-item list gives a null second entry, and a null list gives null for both.
        _bottomSheetVoucherUiState.value =
            BottomSheetVoucherUiState(
                cartTotalAmount,
                voucherRedemptionBottomSheetV2?.getOrNull(0),
                voucherRedemptionBottomSheetV2?.getOrNull(1)
            )
    }

    private fun clearBottomSheetVoucherUiState() {
        _bottomSheetVoucherUiState.value = null
    }

    fun validateForm(
        bottomSheetData: VoucherRedemptionBottomSheet?,
        voucherInput: String?,
        rbVoucherChecked: Boolean,
        rbCreditChecked: Boolean,
    ): Pair<Boolean, String> {
        val redeemNum = voucherInput ?: ""
        // Both bounds come from the first text field type only; with no sheet data both default to
        // 0, so any non-empty input fails the length check.
        val maxLength = bottomSheetData?.textFieldTypes?.firstOrNull()?.maxLength ?: 0
        val minLength = bottomSheetData?.textFieldTypes?.firstOrNull()?.minLength ?: 0

        // A non-empty requiredFieldErrorMessage from a field with id voucher or credit wins;
        // otherwise the voucher string is used when the voucher option is checked and the credit
        // string in every other case.
        val validationErrorMsg =
            bottomSheetData?.textFieldTypes?.find { it.id == "voucher" || it.id == "credit" }?.requiredFieldErrorMessage?.takeIf { it.isNotEmpty() }
                ?: if (rbVoucherChecked) spiritApp.getString(R.string.enter_valid_voucher)
                else spiritApp.getString(R.string.enter_valid_credit)

        // Every failure returns the same message, and success returns an empty one.
        return when {
            redeemNum.isEmpty() -> Pair(false, validationErrorMsg)
            // With minLength 4 and maxLength 10, input ABC (length 3) fails here, while ABCD
            // passes.
            redeemNum.length < minLength || redeemNum.length > maxLength -> Pair(
                false,
                validationErrorMsg
            )
            // The non-alphanumeric check applies only when the credit option is checked, so
            // voucher input of a valid length passes even with symbols.
            rbCreditChecked && redeemNum.containsNonAlphanumericRegex() -> Pair(false, validationErrorMsg)
            else -> Pair(true, "")
        }
    }
}
