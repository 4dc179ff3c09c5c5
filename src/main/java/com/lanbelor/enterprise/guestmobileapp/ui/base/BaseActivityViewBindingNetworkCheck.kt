/*
 * Base activity that keeps the session's connectivity flag current, reports connectivity changes
 * to subclasses, and reacts to app foreground and background broadcasts. In onResume it registers
 * the shared SpiritNetworkCallback and copies its connected LiveData into session.connected. A
 * SharedPreferences listener then forwards changes to the "connected" key to the abstract
 * onChange. Between onStart and onStop a local broadcast receiver is active: a background event
 * stops the token refresh timer, and any other event re-runs app data initialisation. After that,
 * it shows an upgrade dialog, logs an error, or starts periodic token refresh. A FullStory status
 * listener sends session details to dynatraceManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.fullstory.FSReason
import com.fullstory.FSSessionData
import com.fullstory.FSStatusListener
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.InitializeApplicationDataUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.init.AppInitViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.AppForegroundReceiver
import com.lanbelor.enterprise.guestmobileapp.ui.token.TokenViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DialogHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetworkCallback
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * onCreate must run before onResume and onPause, because it assigns the lateinit session and
 * manager used there.
 */
abstract class BaseActivityViewBindingNetworkCheck : BaseActivityViewBinding(), SharedPreferences.OnSharedPreferenceChangeListener {
    private lateinit var manager: ConnectivityManager
    /**
     * Set only between onResume and onPause and null otherwise, so onPause can tell whether it has
     * anything to unregister.
     */
    private var networkCallback: SpiritNetworkCallback? = null
    val TAG = BaseActivityViewBindingNetworkCheck::class.java.simpleName
    lateinit var session: SessionManagement
    /**
     * The receiver passes its extras Bundle to executeInitOnApplicationForeground, which treats
     * them as either a background or a foreground event.
     */
    private var appForegroundReceiver = AppForegroundReceiver {executeInitOnApplicationForeground(it)}
    var fsStatusListener: FSStatusListener? = null
    /**
     * Kept so each foreground event can remove the previous observer before adding a new one,
     * leaving only one observer on appInitUiState.
     */
    private var appInitObserver: Observer<AppInitViewModel.AppInitUiState>? = null

    //Initialize the Application Data Viewmodel.
    private val appInitViewModel by viewModels<AppInitViewModel> {
        // Built lazily on first access, which is the onCreate call below. The use case is
        // assembled from application-wide singletons plus a new SessionManagement.
        AppInitViewModel.Factory(
            logger(),
            SpiritMobileApplication.getInstance(),
            InitializeApplicationDataUseCase(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().authenticationManager,
                SpiritMobileApplication.getInstance().configRepo,
                SpiritMobileApplication.getInstance().applicationConfigDownloader,
                SessionManagement(SpiritMobileApplication.getInstance()),
                SpiritMobileApplication.getInstance().dynatraceManager,
                SpiritMobileApplication.getInstance().dynamicContentRepository,
                SpiritMobileApplication.getInstance().clientSecurityProvider
            ),
            SpiritMobileApplication.getInstance().configRepo,
            SpiritMobileApplication.getInstance().appCoroutineScope,
            SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }

    private val tokenViewModel by viewModels<TokenViewModel> {
        TokenViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().tokenRepository
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManagement(this)
        manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        appInitViewModel.updateAppVersionIfRequired()
        // Registered with FullStory on every onResume and unregistered only in onDestroy.
        fsStatusListener = getFSStatusListener()
    }

    fun getFSStatusListener()  = object:FSStatusListener {

        override fun onSession(data: FSSessionData?) {
            // Any exception from logging or the FullStory calls is caught and logged, so the
            // callback never throws.
            kotlin.runCatching {
                logger().d(TAG, "onSession:${data?.currentSessionURL}")
                printFSLogs()
            }.onFailure {
                logger().d(TAG,"Failed to get FS details")
            }
        }

        // The remaining status callbacks do nothing.
        override fun onFSDisabled(reason: FSReason?) {}

        override fun onFSError(reason: FSReason?) {}

        override fun onSessionDisabled(reason: FSReason?) {}

    }

    override fun onResume() {
        super.onResume()
        session.pref.registerOnSharedPreferenceChangeListener(this)
        networkCallback = SpiritNetworkCallback.getInstance()
        manager.registerDefaultNetworkCallback(networkCallback ?: SpiritNetworkCallback.getInstance())
        networkCallback?.isRegistered = true
        // The callback is a singleton, so observers left from an earlier resume are removed before
        // observing again.
        networkCallback?.connected?.removeObservers(this)
        // Updates reach the session only while this activity's lifecycle is active. The preference
        // listener registered above reacts to the "connected" key.
        networkCallback?.connected?.observe(this) { success: Boolean -> session.connected = success }
        // Seeds the current state from activeNetwork: no active network gives false.
        networkCallback?.setCurrentState(manager.activeNetwork != null)
        FS.registerStatusListener(fsStatusListener)
    }

    internal fun executeInitOnApplicationForeground(extras: Bundle?) {
        // A background event only stops the token timer and skips all initialisation.
        if (stopRefreshTokenTimer(extras)) {
            return
        }
        // The deferred result is not awaited; its outcome arrives through appInitUiState.
        @Suppress("DeferredResultUnused") appInitViewModel?.initializeUserData(true)
        printFSLogs()
        var upgradeAlertDialog: AlertDialog? = null
        appInitObserver?.let { appInitViewModel.appInitUiState.removeObserver(it) }
        appInitObserver = Observer<AppInitViewModel.AppInitUiState> {
            logger().d(TAG,"appInitUiState change detected: $it")
            dismissProgressDialog()
            // An upgrade takes precedence over an error. Token refresh starts only when no upgrade
            // is required and there is no error.
            if (it.upgradeCheckUiState.upgradeRequired) {
                upgradeAlertDialog = DialogHelper.createApplicationUpgradeDialog(
                    this,
                    it.upgradeCheckUiState.upgradeMessage,
                    it.upgradeCheckUiState.storeUrl,
                    it.upgradeCheckUiState.buttonText
                )
                upgradeAlertDialog?.show()
                dismissProgressDialog()
            } else if (it.error != null) {
                //Check errors and log events.
                logger().e(
                    "TAG", it.error,
                    "There was an error initializing App Init Module Data. $it, defaulting back to My Trips navigation."
                )
                dismissProgressDialog()
            } else {
                //start periodic token refresh
                tokenViewModel.startRefreshTokenTimer(true)
            }
        }.also { appInitViewModel.appInitUiState.observe(this, it) }
    }

  private fun printFSLogs() {
        // Values are concatenated directly, so a null session or URL appears as "null".
        val fsLogMessage = ("FullStory Session Details: ID: " + FS.getCurrentSession() + " URL : " + FS.getCurrentSessionURL())
        SpiritMobileApplication.getInstance().dynatraceManager.createAction(fsLogMessage).finish()
    }

    private fun stopRefreshTokenTimer(extras: Bundle?): Boolean {
        //disable refresh token on app moves to background
        if (extras != null) {
            // For example, extras {Key: "APP_BACKGROUND"} stop the timer and return true. Null
            // extras, a missing key or any other value return false and lead to initialisation.
            val key = extras.getString(INTENT_KEY)
            if (key != null && key == APP_BACKGROUND) {
                tokenViewModel.stopRefreshTokenTimer()
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        FS.unregisterStatusListener(fsStatusListener)
    }

    override fun onPause() {
        super.onPause()
        session.pref.unregisterOnSharedPreferenceChangeListener(this)
        // The isRegistered flag skips unregistering a callback already marked as unregistered. The
        // catch handles the system rejecting a callback that is not registered.
        if (networkCallback != null && networkCallback!!.isRegistered) {
            networkCallback!!.isRegistered = false
            try {
                manager.unregisterNetworkCallback(networkCallback ?: SpiritNetworkCallback.getInstance())
            } catch (ex: IllegalArgumentException) {
                logger().e( TAG, ex, "Attempted to unregister a NetworkCallback that was already unregistered")
            }
        }
        networkCallback = null
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so foreground and background events are handled only while the
        // activity is started.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(appForegroundReceiver)
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(appForegroundReceiver, IntentFilter(APP_BACKGROUND_FOREGROUND_ACTION))
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        if (key != null && key == "connected") {
            // A null preferences object or a missing value is treated as disconnected.
            val connected = sharedPreferences?.getBoolean(key, false) ?: false
            onChange(connected)
        }
    }

    abstract fun getToolbarAndContainerViewsForInsets(): InsetViews

    abstract fun onChange(connected: Boolean)

    companion object {
        // Value of INTENT_KEY in the broadcast extras that marks a background event.
        const val APP_BACKGROUND = "APP_BACKGROUND"
        const val INTENT_KEY = "Key"
        const val APP_BACKGROUND_FOREGROUND_ACTION = "APP_BACKGROUND_FOREGROUND_ACTION"
    }
}
