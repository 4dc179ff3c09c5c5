/*
 * Provides BOA content and banner data to the UI as LiveData, and works out the purchase and
 * checkout amounts held in creditInfo. At construction, two repository flows (CART and NON_CART
 * content) and an optional use-case flow are converted to LiveData. Callers set purchasedAmount
 * before calling setCreditInfo, which reads it to rebuild creditInfo. The nested Factory passes
 * its stored dependencies to the constructor when ViewModelProvider asks for this class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaContentRepository
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import com.lanbelor.enterprise.guestmobileapp.domain.boa.CreditInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IBoaContentUseCase
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.toTwoDigitDecimal

class BoaBannerViewModel(
    private val logger: ILogger,
    internal val prefHelper: SpiritPrefHelper,
    val boaAnalytics: BoaAnalytics,
    boaContentRepository: IBoaContentRepository,
    boaContentUseCase: IBoaContentUseCase? = null

) : ViewModel() {

    companion object {
        const val TAG = "BoaIceViewModel"
    }

    var purchasedAmount: String? = null
    var userAuthenticated: LiveData<Boolean> =
        SpiritMobileApplication.getInstance().authenticationManager.userAuthenticated
    var creditInfo: CreditInfo = CreditInfo()

    val boaCartLiveData: LiveData<ObjResult<BoaContent>>
    val boaNonCartLiveData: LiveData<ObjResult<BoaContent>>
    val boaBannerLiveData: LiveData<BoaBanner>
    var boaWebUrl = ""

    init {
        // asLiveData collects the underlying flow only while the LiveData has active observers.
        boaCartLiveData = boaContentRepository.getBoaContent(BoaContentType.CART).asLiveData()
        logger.d(TAG, "boaCartLiveData(CART) called.")
        boaNonCartLiveData =
            boaContentRepository.getBoaContent(BoaContentType.NON_CART).asLiveData()
        logger.d(TAG, "getBoaContent(NON_CART) called.")
        // With no use case, the banner LiveData is a bare MutableLiveData that never emits.
        boaBannerLiveData = boaContentUseCase?.invoke()?.asLiveData() ?: MutableLiveData()

    }

    fun setCreditInfo(statementCredit: String?) {
        try {
            val purchasedDoubleAmt: Double? = purchasedAmount?.toDoubleOrNull()
            val dueToday: Double? = purchasedDoubleAmt?.minus((statementCredit ?: "0.0").toDouble())
            // The amount due at checkout never goes below zero
            val balanceAmount: Double? = if ((dueToday != null) && (dueToday < 0)) 0.0 else dueToday
            val totalPurchasedAmt: String = if (purchasedDoubleAmt == null) "0.00"
            else purchasedDoubleAmt.toTwoDigitDecimal()

            val amountAtCheckout: String = if (balanceAmount == null) "0.00"
            else balanceAmount.toTwoDigitDecimal()
            creditInfo = CreditInfo(totalPurchasedAmt, amountAtCheckout)
        } catch (e: Exception) {
            logger.e(TAG, e, "Error while setCreditInfo for purchasedAmount: $purchasedAmount")
        }
    }

    class Factory(
        private val logger: ILogger,
        spiritApp: SpiritMobileApplication,
        private val prefHelper: SpiritPrefHelper,
        private val boaAnalytics: BoaAnalytics,
        private val boaContentRepository: IBoaContentRepository,
        private val boaContentUseCase: IBoaContentUseCase? = null
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only BoaBannerViewModel or one of its supertypes passes this check. Any other
            // requested class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(BoaBannerViewModel::class.java))
                return BoaBannerViewModel(
                    logger,
                    prefHelper,
                    boaAnalytics,
                    boaContentRepository,
                    boaContentUseCase
                ) as T
            else
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
