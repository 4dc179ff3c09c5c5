/*
 * Turns the help repository's result flow into LiveData that the UI observes. fetchHelpInfo starts
 * a coroutine in viewModelScope that collects the repository flow. Each emission is logged and
 * passed to processHelpInfoResult, which posts Loading, Error and ConnectionError as they are and
 * unwraps Success into its helpListInfo. Collection is cancelled when the ViewModel is cleared.
 * Factory builds the model from its four dependencies for ViewModelProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.help.IHelpRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.HelpDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.HelpListInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HelpViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val sessionManagement: SessionManagement,
    private val helpRepository: IHelpRepository
) : AndroidViewModel(spiritApp) {

    companion object {
        private const val TAG = "HelpViewModel"
    }

    /**
     * Only this class writes the state. The setter it uses must run on the main thread, and
     * viewModelScope launches on the main dispatcher.
     */
    private var _helpUiState = MutableLiveData<ObjResult<HelpListInfo>>()
    val helpUiState: LiveData<ObjResult<HelpListInfo>> = _helpUiState

    /**
     * Each call starts a new collection and returns its Job. Calling it twice runs two collectors
     * that both write the same state.
     */
    fun fetchHelpInfo() = viewModelScope.launch {
        helpRepository.fetchHelpInfo().onEach { helpInfoResult ->
            logger.d(TAG, "fetchHelpInfo called with result: $helpInfoResult")
            processHelpInfoResult(helpInfoResult)
        }.collect()
    }

    private fun processHelpInfoResult(helpInfoResult: ObjResult<HelpDataInfo>){
        when (helpInfoResult) {
            is ObjResult.Loading -> {
                _helpUiState.value = ObjResult.Loading
            }
            is ObjResult.Error -> {
                // The Error result is forwarded unchanged, so observers receive the repository's
                // own error object.
                _helpUiState.value = helpInfoResult
            }
            is ObjResult.ConnectionError -> {
                _helpUiState.value = ObjResult.ConnectionError
            }
            is ObjResult.Success -> {
                // The repository's HelpDataInfo is narrowed to its helpListInfo, the type the UI
                // state carries.
                _helpUiState.value = ObjResult.Success(helpInfoResult.data.helpListInfo)
            }
        }
    }

    /**
     * Returns the connection flag at the moment of the call; nothing here observes later changes.
     */
    fun isUserOnline(): Boolean {
        return sessionManagement.connected
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val sessionManagement: SessionManagement,
        private val helpRepository: IHelpRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        /**
         * isAssignableFrom accepts HelpViewModel or any supertype of it; any other requested class
         * throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HelpViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HelpViewModel(logger, spiritApp, sessionManagement, helpRepository) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

}
