/*
 * Shows a web page in a WebView inside a fragment, loads it by POSTing a body built by the shared
 * view model, and reacts to messages the page sends back through a JavaScript bridge. setupUI
 * wires everything once the view exists: a session refresh loop and its error observer, the
 * bridge, a WebViewClient that decides whether each link loads in place, opens in a browser or is
 * blocked, and the header texts. Bridge messages go through handleBoAStatus, which either finishes
 * the activity, with or without an approval result, or starts a PDF download. That download's
 * progress and outcome come back through downloadPdfLiveData and end in openPdf.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.getHostFromUrl
import com.lanbelor.enterprise.guestmobileapp.data.repositories.getPageFromUrl
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaWebviewFragmentBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment
import com.lanbelor.enterprise.guestmobileapp.ui.boa.model.BoaWebViewAction
import com.lanbelor.enterprise.guestmobileapp.ui.boa.model.BoaWebViewInfo
import com.lanbelor.enterprise.guestmobileapp.ui.permissions.checkStoragePermission
import com.lanbelor.enterprise.guestmobileapp.ui.permissions.handleStoragePermissionResultForDownLoadPDF
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showToast

class BoaWebViewFragment : BaseFragment() {

    private var _binding: BoaWebviewFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared; any access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance, and the values stored on it, survive this
     * fragment's view being recreated; the factory is only used when the activity has no instance
     * yet.
     */
    private val boaWebViewViewModel: BoaWebViewViewModel by activityViewModels {
        BoaWebViewViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().boaRepository,
            SpiritMobileApplication.getInstance().authenticator
        )
    }

    /**
     * Set by newInstance and called when the close button is tapped; it is held in a plain field,
     * not in arguments.
     */
    internal var spiritWebViewFragmentListener: SpiritWebViewFragmentListener? = null

    /**
     * Registered as a field so registration happens while the fragment is constructed, as the
     * Activity Result API requires before the STARTED state; openPdf launches the PDF viewer
     * through it.
     */
    private val launchPdfPreviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Not handled yet.
            val resultCode = it.resultCode

        }

    companion object {
        const val TAG = "BoaWebViewFragment"

        const val URL_TO_NAVIGATE_KEY = "url_to_navigate_key"

        private const val PDF_WEB_VIEW_RETURN_CODE = 700
        /**
         * Matched against BoaWebViewInfo.name for CloseWebView messages in handleBoAStatus.
         */
        private const val BOA_PDF_PROPERTY_NAME_APPROVED = "approved"
        private const val BOA_PDF_PROPERTY_NAME_CANCELED = "cancelled"

        fun newInstance(
            url: String,
            listener: SpiritWebViewFragmentListener
        ): BoaWebViewFragment {
            val fragment = BoaWebViewFragment()
            // The url travels in arguments under URL_TO_NAVIGATE_KEY and is read back in setupUI.
            fragment.arguments = Bundle().apply {
                putString(URL_TO_NAVIGATE_KEY, url)
            }
            fragment.spiritWebViewFragmentListener = listener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoaWebviewFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls observe with viewLifecycleOwner, so they must run after the view exists;
        // their observers stop when the view is destroyed.
        setupUI()
        observeDownloadPdf()
    }

    private fun setupUI() {
        boaWebViewViewModel.startSessionTokenRefreshLoop()
        // Any refresh error ends the screen: a booking timeout or unauthorized error shows the
        // timeout dialog, and anything else finishes the host activity.
        boaWebViewViewModel.sessionRefreshError.observe(viewLifecycleOwner) {
            logger.d(TAG, "boaWebViewViewModel.sessionRefreshError.observe() called with result: $it")
            if (it is BookingTimeoutException || it is UnauthorizedException) {
                showBookingTimeoutErrorDialog()
            } else {
                activity?.finish()
            }
        }

        binding.ivClose.setOnClickListener {
            spiritWebViewFragmentListener?.onClose()
        }

        val url = arguments?.getString(URL_TO_NAVIGATE_KEY)
        // Only when a BoaParametersInfo is present under this key does the WebView send a request
        // below; without it nothing is loaded here.
        val body: BoaParametersInfo? = arguments?.getParcelable("BOA_ICE_BODY")

        boaWebViewViewModel.urlToNavigate = url
        // The page's script needs JavaScript and DOM storage, and it calls back through the
        // interface registered below.
        binding.webViewIceBanner.settings.javaScriptEnabled = true
        binding.webViewIceBanner.settings.domStorageEnabled = true
        // Exposed to page script as window.instantCredit. Its postMessage runs on a WebView
        // background thread, so handleBoAStatus is moved onto the UI thread.
        binding.webViewIceBanner.addJavascriptInterface(
            BoaIceInterface {
                activity?.runOnUiThread { handleBoAStatus(it) }
            },
            BoaIceInterface.BOA_JS_INTERFACE_KEY
        )

        if (body != null) {
            val bodyEncoded = boaWebViewViewModel.createBoaBody(body)
            logger.d(TAG, "bodyEncoded: $bodyEncoded")
            logger.d(TAG, "Url to navigate : $url")
            url?.let { endPoint ->
                showProgressDialog()
                // encodeToByteArray turns the encoded body into UTF-8 bytes, which are sent as the
                // POST payload to endPoint.
                binding.webViewIceBanner.postUrl(endPoint, bodyEncoded.encodeToByteArray())
            }
        }

        binding.webViewIceBanner.webViewClient = getWebViewClient(binding)

        // Filled from whatever url the WebView reports at this moment; onPageFinished replaces
        // both texts once a page has loaded.
        binding.tvTitle.text = binding.webViewIceBanner.url.toString().getHostFromUrl()
        binding.tvPage.text = binding.webViewIceBanner.url.toString().getPageFromUrl()
    }

    private fun getWebViewClient(thisGetWebViewClient: BoaWebviewFragmentBinding) =
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                logger.d(TAG, "onPageFinished called.")
                thisGetWebViewClient.tvTitle.text = url.toString().getHostFromUrl()
                thisGetWebViewClient.tvPage.text = url.toString().getPageFromUrl()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                logger.d(TAG, "onLoadResource called.")
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                dismissProgressDialog()
                logger.d(TAG, "Page is fully loaded at this point. url: $url")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                logger.d(TAG, "shouldOverrideUrlLoading called: ${request?.url}")

                val url = request?.url.toString()
                // A url without a host gives an empty string, which is what isUrlAllowed then
                // checks.
                val host = request?.url.toString().getHostFromUrl() ?: ""
                logger.d(TAG, "host: $host")
                // Two checks decide the result. For an allowed host, a url listed exactly in
                // boaExternalUrls goes to the browser and returns true so the WebView stays put,
                // and any other url returns false and loads in place. A disallowed host returns
                // true, which cancels the navigation.
                return if (boaWebViewViewModel.isUrlAllowed(url = host)) {
                    if (url in boaWebViewViewModel.boaExternalUrls) {
                        // Links will be opened with default web browser.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(browserIntent)
                        logger.d(TAG, "Predefined external URL, Opening it in default web browser. $url")
                        return true
                    }

                    //Links will be opened in webView
                    false
                } else {
                    logger.w(TAG, "Url: ${request?.url} is not allowed to be loaded on BoaWebViewFragment")
                    true
                }
            }
        }

    private fun handleBoAStatus(boaWebViewInfo: BoaWebViewInfo) {
        when (boaWebViewInfo.action) {
            BoaWebViewAction.Download -> {
                handlePdfData(boaWebViewInfo)
            }
            BoaWebViewAction.CloseWebView -> {
                when (boaWebViewInfo.name) {
                    // Approval sets the activity result to BOA_RESULT_APPROVED before finishing,
                    // while cancellation finishes without setting a result here.
                    BOA_PDF_PROPERTY_NAME_APPROVED -> {
                        activity?.setResult(BoaBannerBottomSheet.BOA_RESULT_APPROVED)
                        activity?.finish()
                    }
                    BOA_PDF_PROPERTY_NAME_CANCELED -> activity?.finish()
                    else -> logger.w(TAG, "Unhandled action name coming from BoaWebView")
                }
            }
            else -> logger.w(TAG, "Unhandled action coming from BoaWebView")
        }
    }

    private fun handlePdfData(boaWebViewInfo: BoaWebViewInfo) {
        // Name and data are set on the view model before downloadPdf is called, either right away
        // or later from permissionGranted after the permission dialog; the activity-scoped view
        // model keeps them across that gap.
        boaWebViewViewModel.pdfName = boaWebViewInfo.name
        boaWebViewViewModel.boaData = boaWebViewInfo.value

        // Below API 29 (Q), writing the file needs WRITE_EXTERNAL_STORAGE, so permission is
        // checked first; from Q on, the download starts without asking.
        if (Build.VERSION.SDK_INT.isLessThan(Build.VERSION_CODES.Q)) {
            checkStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this::permissionGranted)
        } else {
            boaWebViewViewModel.downloadPdf()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to the shared storage handler with permissionGranted as the callback,
        // the same one checkStoragePermission receives.
        handleStoragePermissionResultForDownLoadPDF(requestCode, grantResults, this::permissionGranted)

    }

    /**
     * Public for tests. True starts the download; false shows a toast, and the stored name and
     * data stay unused.
     */
    @VisibleForTesting
    fun permissionGranted(isGranted: Boolean) {
        if (isGranted) {
            boaWebViewViewModel.downloadPdf()
        } else {
            showToast(R.string.pdf_open_failed)
        }
    }

    private fun observeDownloadPdf() {
        // Loading shows the progress dialog; every end state dismisses it, then either shows a
        // generic error or opens the downloaded file's Uri.
        boaWebViewViewModel.downloadPdfLiveData.observe(viewLifecycleOwner) {
            logger.d(TAG, "boaWebViewViewModel.downloadPdf().onChanged called with result: $it")
            when (it) {
                ObjResult.ConnectionError, is ObjResult.Error -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    openPdf(it.data)
                }
            }
        }
    }

    private fun openPdf(uri: Uri) {
        try {
            logger.d(TAG, "openPdf() called with Uri: $uri")
            val pdfDownloadActivityIntent = Intent(Intent.ACTION_VIEW)
            pdfDownloadActivityIntent.apply {
                setDataAndType(uri, "application/pdf")
                // The read grant lets the chosen viewer app open a content Uri it could not
                // otherwise access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            launchPdfPreviewActivity.launch(pdfDownloadActivityIntent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.boa_web_view_unable_to_open_pdf)
            logger.e(TAG, e, "Unable to open Pdf.")
        }
    }

    /**
     * Bridges page script to the fragment: each non-null message is parsed and handed to action,
     * and a null message is ignored.
     */
    private class BoaIceInterface(private val action: (BoaWebViewInfo) -> Unit) {
        companion object {
            const val BOA_JS_INTERFACE_KEY = "instantCredit"
        }

        @JavascriptInterface
        fun postMessage(message: String?) {
            logger().d(TAG, "BOA JS Interface postMessage: $message")
            message?.let { messageNotNull ->
                val boaWebViewInfo = Gson().fromJson(messageNotNull, BoaWebViewInfo::class.java)
                action.invoke(boaWebViewInfo)
            }
        }
    }

    /**
     * Lets the host react to the close button; the fragment does nothing else when that button is
     * tapped.
     */
    interface SpiritWebViewFragmentListener {
        fun onClose()
    }
}
