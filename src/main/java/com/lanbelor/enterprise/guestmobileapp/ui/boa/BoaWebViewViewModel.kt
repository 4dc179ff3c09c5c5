/*
 * Backs a web view screen. It checks each URL against the repository's whitelist prefixes, keeps
 * the session alive with a timed token refresh loop, saves the page's PDF data to a file, and
 * builds the request body for the page. Errors from the refresh loop and each download result
 * reach the screen only through the two LiveData streams. `boaData` and `pdfName` must be set
 * before `downloadPdf` is called. `Factory` supplies the four dependencies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticator
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaRepository
import com.lanbelor.enterprise.guestmobileapp.domain.authentication.model.RefreshTokenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritPdfDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoaWebViewViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val boaRepository: IBoaRepository,
    private val spiritAuthenticator: IAuthenticator
) : AndroidViewModel(spiritApp) {
    companion object {
        const val TAG = "BoaWebViewViewModel"

        /**
         * 1000 * 60 * 12 = 720000 ms, which is 12 minutes. It is used both before the first
         * refresh and between successful refreshes.
         */
        private const val FETCH_TOKEN_TIMER  = (1000 * 60 * 12).toLong()
    }

    var urlToNavigate: String? = null

    val boaExternalUrls = boaRepository.boaExternalUrls

    /**
     * Both `boaData` and `pdfName` are read when `downloadPdf` runs, so later changes do not
     * affect a download that has already started.
     */
    var boaData = ""
    var pdfName = ""

    private val _sessionRefreshError  = MutableLiveData<Exception>()
    val sessionRefreshError : LiveData<Exception>  get() = _sessionRefreshError

    private val _downloadPdfLiveData  = MutableLiveData<ObjResult<Uri>>()
    val downloadPdfLiveData : LiveData<ObjResult<Uri>>  get() = _downloadPdfLiveData

    fun isUrlAllowed(url: String) : Boolean {
        // Empty entries are skipped because every URL starts with an empty string and would pass.
        // For example, the prefix "abc" allows "abcdef" but not "xabc". An empty whitelist rejects
        // every URL.
        val result = boaRepository.boaWhiteListedUrls.any { it.isNotEmpty() && url.startsWith(it) }
        logger.d(TAG,"isUrlAllowed called with result: $result")
        return result
    }

    /**
     * Each call launches its own coroutine on the IO dispatcher, so calling this twice runs two
     * loops. The first refresh happens only after 12 minutes. The loop ends on the first failure,
     * or when the view model is cleared and `viewModelScope` is cancelled.
     */
    fun startSessionTokenRefreshLoop() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(FETCH_TOKEN_TIMER)
            logger.d(TAG,"startSessionTokenRefreshLoop() called")
            var result = spiritAuthenticator.refreshSessionToken(RefreshTokenInfo())
            while (true) {
                logger.d(TAG,"spiritAuthenticator.refreshSessionToken(..) called with result: $result")
                when (result) {
                    ApiResult.ConnectionError -> {
                        // A connection error carries no exception, so a plain `Exception` is
                        // posted. `postValue` is needed because this runs off the main thread.
                        _sessionRefreshError.postValue(Exception())
                        break
                    }
                    is ApiResult.Error-> {
                        _sessionRefreshError.postValue(result.exception)
                        break
                    }
                    is ApiResult.Success -> {
                        logger.d(
                            TAG,
                            "refresh session token was successful proceeding to wait 12 minutes for next refresh."
                        )
                        // Only a success waits another 12 minutes and then loops round to refresh
                        // again.
                        delay(FETCH_TOKEN_TIMER)
                    }
                }
                logger.d(TAG,"startSessionTokenRefreshLoop() called")
                result = spiritAuthenticator.refreshSessionToken(RefreshTokenInfo())
            }
        }
    }

    fun downloadPdf() {
        logger.d(TAG,"downloadPdf() called with pdfName: $pdfName and data: $boaData")
        // `viewModelScope` runs on the main dispatcher, so the collector can assign `.value`
        // directly. Each call creates a new downloader.
        viewModelScope.launch {
            SpiritPdfDownloader(logger, Dispatchers.IO, spiritApp).downloadPdf(
                pdfName = pdfName.toPdfName(),
                data = boaData
                ).collect {
                _downloadPdfLiveData.value = it
            }
        }
    }

    /**
     * With payload P, hash H, token T and variables G, the result is
     * "requestpayload=P&requesthashvalue=H&returntoken=T&genericvariables=G". The values are
     * inserted as they are.
     */
    fun createBoaBody(it: BoaParametersInfo): String {
        val requestPayload = it.requestPayload
        val requestHashValue = it.requestHashValue
        val result = "&returntoken=${it.returnToken}&genericvariables=${it.genericVariables}"
        logger.d(TAG,"createBoaBody() called with result: $result")
        return "requestpayload=$requestPayload&requesthashvalue=$requestHashValue$result"
    }

    /**
     * Only spaces are replaced, so "my file" becomes "my_file.pdf".
     */
    private fun String.toPdfName() = "${this.replace(" ", "_")}.pdf"

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val boaRepository: IBoaRepository,
        private val spiritAuthenticator: IAuthenticator
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        /**
         * The check also accepts any supertype of `BoaWebViewViewModel`. Any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BoaWebViewViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BoaWebViewViewModel(logger, spiritApp, boaRepository, spiritAuthenticator) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
