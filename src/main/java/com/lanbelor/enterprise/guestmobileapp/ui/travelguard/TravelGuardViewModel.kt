/*
 * Backs a travel guard screen by keeping the chosen option id, a state flow of loading, completion
 * and quote data, and a shared flow of one-shot UI events. Callers drive it through sendEvent:
 * quote requests collect the use case's result stream into state, loads read the first stored
 * quote, and back and option events are re-emitted to the UI. The selection starts from
 * preferences and changes in memory until onContinueClicked or saveSelectedOptionId writes it
 * back. When the selection moves into or out of "optInTGI", onContinueClicked also sends an add or
 * remove analytics event.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelguard

import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.travelguard.TravelGuardQuoteUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TravelGuardViewModel(
    private val spiritApp: SpiritMobileApplication,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val travelGuardQuoteUseCase: TravelGuardQuoteUseCase,
) : BaseViewModel(spiritApp) {

    companion object {
        private const val TAG = "TravelGuardViewModel"
    }

    sealed class UiEvent {
        object OnBackClick : UiEvent()
        object RequestTravelGuardQuote : UiEvent()
        object LoadTravelGuardQuote : UiEvent()
        data class OnOptionSelected(val optionId: String?) : UiEvent()
    }

    data class TravelGuardUiState(
        val isLoading: Boolean = false,
        val isTravelGuardRequestCompleted: Boolean = false,
        val travelGuardInfo: TravelGuardInfo? = null,
    )

    /**
     * Seeded once at construction and changed only by OnOptionSelected, so until a save the
     * preference still holds the previous choice that onContinueClicked compares against.
     */
    private var _currentSelectionId: String? = spiritPrefHelper.getTravelGuardOptedId()
    val currentSelectionId: String?
        get() = _currentSelectionId

    /**
     * A null selection returns false, and the match is case-sensitive because ignoreCase is false.
     */
    fun isTravelGuardOpted(): Boolean = _currentSelectionId.equals("optInTGI", false)


    private val _uiState: MutableStateFlow<TravelGuardUiState> = MutableStateFlow(TravelGuardUiState())
    val uiState: StateFlow<TravelGuardUiState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    /**
     * Each event runs in its own coroutine in viewModelScope, so callers never wait for a fetch or
     * an emit.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            when (event) {
                is UiEvent.RequestTravelGuardQuote -> {
                    fetchAndSaveTravelGuardQuote()
                }
                is UiEvent.LoadTravelGuardQuote -> {
                    loadTravelGuard()
                }
                is UiEvent.OnBackClick -> {
                    _uiEvents.emit(event)
                }
                is UiEvent.OnOptionSelected -> {
                    // The selection is updated before emitting, so a collector that reads
                    // currentSelectionId sees the new value.
                    _currentSelectionId = event.optionId
                    _uiEvents.emit(event)
                }
            }
        }
    }

    /*
    * Fetches and saves the travel guard quote
    */
    private fun fetchAndSaveTravelGuardQuote() {
        // Loading is set before the coroutine starts, so the UI shows it at once. Collection runs
        // until the use case's flow completes, and each emission goes through
        // handleTravelGuardQuote.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
                travelGuardQuoteUseCase.invoke()
                    .onEach {
                        handleTravelGuardQuote(it)
                        logger.d(TAG, "Collected Travel guard data : $it")
                    }
                    .collect()

        }
    }

    fun getHeader(): String{
        // ifBlank turns a blank title into null, so a title of "  " falls back to the string
        // resource just as a missing quote does.
        val header = _uiState.value.travelGuardInfo?.uiConfigInfo?.title?.ifBlank { null }
            ?: spiritApp.getString(R.string.travel_guard)
        return header
    }

    fun onContinueClicked() {
        val previousOptedId = spiritPrefHelper.getTravelGuardOptedId()
        val currentOptedId = _currentSelectionId
        logger.d(TAG, "previousOptedId: $previousOptedId, currentOptedId: $currentOptedId")

        // Without an analytics string the selection is saved at once, skipping both the change
        // check and analytics.
        val analyticsString = uiState.value.travelGuardInfo?.analyticsString
        if (analyticsString == null) {
            logger.w(TAG, "Cannot send analytics, travelGuardInfoAnalyticsString is null.")
            saveSelectedOptionId()
            return
        }

        // An unchanged selection needs neither analytics nor a save.
        if (previousOptedId == currentOptedId) {
            return
        }

        // Maps the selection to a pair of opt-in flags. For example, previous null and current
        // "optInTGI" give (false, true) and an add-to-cart event. Switching between two ids that
        // are not "optInTGI" falls to else and is still saved below.
        when (Pair(previousOptedId == "optInTGI", currentOptedId == "optInTGI")) {
            Pair(false, true) -> {
                sendAnalyticsEvent(true, analyticsString)
            }
            Pair(true, false) -> {
                sendAnalyticsEvent(false, analyticsString)
            }
            else -> {
                logger.d(TAG, "User did not change their Travel Guard choice.")
            }
        }

        saveSelectedOptionId()
    }

    fun saveSelectedOptionId() {
        spiritPrefHelper.setTravelGuardOptedId(_currentSelectionId)
    }

    private fun sendAnalyticsEvent(isAddingToCart: Boolean, analyticsString: String) {
        // A new TravelGuardAnalytics wrapping the shared AnalyticsManager instance is built for
        // each event.
        val analytics = TravelGuardAnalytics(AnalyticsManager.getInstance(), analyticsString)
        if (isAddingToCart) {
            analytics.sendTravelGuardAddToCartEvent()
        } else {
            analytics.sendTravelGuardRemoveToCartEvent()
        }
    }

    private fun loadTravelGuard() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Only the first stored value is read. An empty flow yields null, which clears
            // travelGuardInfo. isTravelGuardRequestCompleted is left untouched, so a load does not
            // signal completion.
            val result = travelGuardQuoteUseCase.observeTravelGuard().firstOrNull()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    travelGuardInfo = result
                )
            }
            logger.d(TAG, "Collected Travel guard data : $result")
        }
    }

    /**
     * Error and ConnectionError only stop loading and mark completion, keeping any earlier info,
     * while Success also replaces travelGuardInfo.
     */
    private fun handleTravelGuardQuote(result: ObjResult<TravelGuardInfo>) {
        when (result) {
            is ObjResult.Loading -> {
                _uiState.update { it.copy(isLoading = true) }
            }
            is ObjResult.Error -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isTravelGuardRequestCompleted = true
                    )
                }
            }
            is ObjResult.ConnectionError -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isTravelGuardRequestCompleted = true
                    )
                }
            }
            is ObjResult.Success -> {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isTravelGuardRequestCompleted = true,
                        travelGuardInfo = result.data
                    )
                }
            }
        }
    }

    /**
     * Clears the completion flag once the UI has acted on it, so a later completed request shows
     * up as a change again.
     */
    fun onTravelGuardNavigationHandled() {
        _uiState.update { it.copy(isTravelGuardRequestCompleted = false) }
    }

    /**
     * Fire-and-forget: the UI state keeps its current travelGuardInfo after the clear.
     */
    fun clearTravelGuard() {
        viewModelScope.launch {
            travelGuardQuoteUseCase.clearTravelGuard()
        }
    }

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val travelGuardQuoteUseCase: TravelGuardQuoteUseCase
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts TravelGuardViewModel or any of its supertypes. Any other class throws.
            if (modelClass.isAssignableFrom(TravelGuardViewModel::class.java)) {
                return TravelGuardViewModel(spiritApp, spiritPrefHelper, travelGuardQuoteUseCase) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
