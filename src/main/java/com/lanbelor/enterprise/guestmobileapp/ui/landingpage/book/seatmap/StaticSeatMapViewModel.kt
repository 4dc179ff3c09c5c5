/*
 * Loads the static seat map for one journey and publishes the outcome through LiveData for the UI
 * to observe. retrieveStaticSeatMap builds a request, collects the repository's flow in
 * viewModelScope and writes each emitted ObjResult to a private mutable holder, while observers
 * get a read-only view. The nested Factory passes in the logger, application and repository the
 * constructor needs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.ISeatMapRepository
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class StaticSeatMapViewModel(private val logger: ILogger,
                             spiritApp: SpiritMobileApplication,
                             private val seatMapRepository: ISeatMapRepository) : AndroidViewModel(spiritApp) {

    /**
     * Only this class writes here, and it holds no value until the first emission arrives.
     */
    private val _seatMapResponse = MutableLiveData<ObjResult<SeatMapResponse>>()
    val seatMapResponse: LiveData<ObjResult<SeatMapResponse>> = _seatMapResponse

    companion object {
        const val TAG = "StaticSheetMapViewModel"
    }

    fun retrieveStaticSeatMap(journeyKey: String, origin: String, destination: String) {
        val staticSeatMapRequest = SeatMapRequest(journeyKey, origin, destination)
        // Each call starts its own collection, which is cancelled when the view model is cleared.
        viewModelScope.launch {
            // map is used only for its side effects on the LiveData, and the empty collect() is
            // what actually runs the flow.
            seatMapRepository.retrieveStaticSeatMap(staticSeatMapRequest)
                .map { result ->
                    logger.d(TAG, "retrieveStaticSeatMap : $result")
                    when (result) {
                        is ObjResult.Success -> {
                            // A success with seatMapDetails null or an empty list is turned into
                            // an Error with a plain Exception, so observers treat missing data as
                            // a failure.
                            when (result.data.seatMapDetails?.firstOrNull()) {
                                null -> _seatMapResponse.value = ObjResult.Error(Exception())
                                else -> _seatMapResponse.value = result
                            }
                        }
                        is ObjResult.Error -> {
                            logger.d(TAG, "Failure attempting to get Static Map data error: ${result.exception}")
                            _seatMapResponse.value = ObjResult.Error(result.exception)
                        }
                        is ObjResult.Loading -> _seatMapResponse.value = ObjResult.Loading
                        is ObjResult.ConnectionError -> _seatMapResponse.value = ObjResult.ConnectionError
                    }
                }.collect()
        }
    }
    class Factory(private val logger: ILogger,
                  private val spiritApp: SpiritMobileApplication,
                  private val seatMapRepository: ISeatMapRepository) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype, e.g. ViewModel::class.java, while an
            // unrelated class throws.
            if (!modelClass.isAssignableFrom(StaticSeatMapViewModel::class.java)) {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: " +
                        modelClass.name)
            }
            return StaticSeatMapViewModel(logger, spiritApp, seatMapRepository) as T
        }
    }
}
