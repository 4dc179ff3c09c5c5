/*
 * Fetches bundle data from the repository and republishes each result to LiveData for the screen
 * to observe. It also holds a default state for the collapsed mini cart. requestBundleData starts
 * a coroutine in viewModelScope and collects what bundleRepository.requestBundleData returns. Each
 * Loading, Success, Error or ConnectionError it receives is copied into bundleLiveData in arrival
 * order. The Factory builds the view model from an injected logger, application and repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bundle

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.launch

class BundleDataViewModel constructor(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val bundleRepository: IBundleRepository
) : BaseViewModel(spiritApp) {

    companion object {
        const val TAG = "BundleDataViewModel"
    }

    /**
     * This private mutable holder is exposed read-only through bundleLiveData, and only
     * requestBundleData writes to it.
     */
    private val _bundleLiveData = MutableLiveData<ObjResult<BundleResponse>>()
    val bundleLiveData: LiveData<ObjResult<BundleResponse>> = _bundleLiveData

    private var _miniCartCollapsedViewState =
        MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState>()
    /**
     * At construction both names refer to the same MutableLiveData object. A value set through
     * either one reaches the observers of the other until this var is reassigned.
     */
    var miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> = _miniCartCollapsedViewState

    /**
     * The init block runs after the property initializers above it. This means
     * _miniCartCollapsedViewState already exists when the reset writes to it.
     */
    init {
        resetMiniCartViewModelState()
    }

    fun requestBundleData() {
        // The coroutine is cancelled when the view model is cleared. Each call starts its own
        // collection, so overlapping calls all write to the same LiveData.
        viewModelScope.launch {
            bundleRepository.requestBundleData()
                .collect { result ->
                    logger.d(TAG, "Spirit - requestBundleData : $result")
                    // Each branch sets .value directly, which needs the main thread.
                    // viewModelScope dispatches on Main by default. Success is rewrapped with the
                    // same data, and Error keeps the original exception.
                    when (result) {
                        is ObjResult.Loading -> _bundleLiveData.value =
                            ObjResult.Loading
                        is ObjResult.Success -> _bundleLiveData.value =
                            ObjResult.Success(result.data)
                        is ObjResult.Error -> {
                            logger.d(TAG, "Spirit - Error while requestBundleData: ${result.exception}")
                            _bundleLiveData.value =
                                ObjResult.Error(result.exception)
                        }
                        is ObjResult.ConnectionError -> _bundleLiveData.value =
                            ObjResult.ConnectionError
                    }
                }
        }
    }

    private fun resetMiniCartViewModelState() {
        // The default state has two nulls, the no-bundle and continue texts resolved through the
        // application context, and false.
        _miniCartCollapsedViewState.value = MiniCartCollapsedView.MiniCartCollapsedViewState(
            null, null,
            getApplication<Application>().getString(R.string.no_bundle_selected),
            getApplication<Application>().getString(R.string.continue_btn_text),
            false
        )
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val bundleRepository: IBundleRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check passes for BundleDataViewModel or any supertype of it. For example,
            // ViewModel::class.java also returns a new BundleDataViewModel.
            if (modelClass.isAssignableFrom(BundleDataViewModel::class.java)) {
                return BundleDataViewModel(logger, spiritApp, bundleRepository) as T
            }
            // Any unrelated class reaches this line and fails with its name in the message.
            throw IllegalArgumentException(
                "Spirit - Unable to create instance of unexpected view model class: " + modelClass.name
            )
        }
    }
}
