/*
 * Holds the scan status that the passport scan screen observes and filters the updates the scanner
 * sends in. Both onScanStatusChanged and startScan lock on this view model to share
 * acceptedStatus. Once a Found or ScanError status has been accepted, later updates are dropped
 * until startScan resets the status to Searching. Factory builds the view model from the
 * application and the logger.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.passportscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.scanner.ScanStatus
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ValidateDocumentViewModel(
    val spiritApp: SpiritMobileApplication,
    val logger: ILogger
) :
    ViewModel() {

    private val _scanStatus: MutableLiveData<ScanStatus> =
        MutableLiveData(ScanStatus.Searching)
    val scanStatus: LiveData<ScanStatus> = _scanStatus

    // Latest accepted status, updated at once; posted values reach _scanStatus only later.
    private var acceptedStatus: ScanStatus = ScanStatus.Searching

    // Once a document was found or the scan failed, later updates are ignored until the next scan starts.
    fun onScanStatusChanged(newStatus: ScanStatus) = synchronized(this) {
        when {
            // The test looks at the previously accepted status, not at newStatus, so a Found or
            // ScanError is itself accepted and published. For example, Searching, then Found, then
            // Searching leaves Found in place.
            acceptedStatus !is ScanStatus.Found && acceptedStatus !is ScanStatus.ScanError -> {
                acceptedStatus = newStatus
                // postValue can be called from any thread, and LiveData delivers only the last of
                // several values posted before the main thread runs.
                _scanStatus.postValue(
                    newStatus
                )
            }
        }
    }

    fun startScan() {
        synchronized(this) { acceptedStatus = ScanStatus.Searching }
        // setValue must run on the main thread and notifies observers at once.
        _scanStatus.value = ScanStatus.Searching
    }

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        val logger: ILogger
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
            return if (modelClass.isAssignableFrom(ValidateDocumentViewModel::class.java)) {
                ValidateDocumentViewModel(
                    spiritApp,
                    logger
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }

    }
}
