/*
 * Connects the Branch SDK to the app and publishes the deep links it delivers. Construction
 * creates the Branch auto instance. initializeSession either starts a session or re-inits one,
 * with branchReferralInitListener as the callback. The listener hands referring parameters to
 * processDeepLinkInformation, which tracks the Branch event, resolves the path and stores
 * qualifying Spirit deep links in currentDeepLink until clearDeepLink empties it. On a first
 * start, request metadata ties Branch requests to the Segment anonymous id, the session id and a
 * user id.
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.branch

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.local.AnalyticsPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.IDeepLinkResolver
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import io.branch.referral.Branch
import io.branch.referral.validators.IntegrationValidator

import org.json.JSONObject

class SpiritBranchIoManager constructor(
    private val logger: ILogger,
    private val environmentProvider: IEnvironmentProvider,
    private val analyticsPrefHelper: AnalyticsPrefHelper,
    private val authenticationManager: IAuthenticationManager,
    private val deepLinkResolver: IDeepLinkResolver,
    private val branchAnalytics: BranchAnalytics,
    private val analyticsManager: ISegmentAnalyticsManager,
    applicationContext: Context
) : IBranchIoManager {

    /**
     * Holds the last accepted deep link. processDeepLinkInformation assigns value directly, which
     * LiveData allows only on the main thread; clearDeepLink uses postValue, which may be called
     * from any thread.
     */
    override val currentDeepLink = MutableLiveData<DeepLink>()

    /**
     * Parameters take precedence: if both params and an error arrive, the params are processed and
     * the error is not logged. If both are null, nothing happens.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        logger.d(TAG, "BranchReferralInitListener.onInitFinished() called with referringParams: $referringParams and error: $error")
        if (referringParams != null) {
            processDeepLinkInformation(referringParams)
        } else if (error != null) {
            logger.w(TAG, "BranchReferralInitListener.onInitFinished() with error: $error")
        }
    }


    init {
        logger.d(TAG, "init() called")
        // Test mode and logging are switched on only outside production, and before the auto
        // instance is created.
        if (environmentProvider.currentRuntimeEnvironmentType != EnvironmentType.Production) {
            Branch.enableTestMode()
            Branch.enableLogging()
        }
        Branch.getAutoInstance(applicationContext)
    }

    private fun processDeepLinkInformation(referringParams: JSONObject) {
        logger.d(TAG, "processDeepLinkInformation() called with referringParams: $referringParams")
        // A non-empty +non_branch_link replaces $deeplink_path; e.g. path "a" with non-branch link
        // "b" resolves "b". If both are empty, nothing is tracked or resolved. match_guaranteed
        // defaults to false when the key is missing.
        var deepLinkPath = referringParams.optString(DEEP_LINK_PATH, "")
        val matchGuaranteed = referringParams.optBoolean(DEEPLINK_PROPERTY_MATCH_GUARANTEE, false)
        val nonBranchDeepLink = referringParams.optString(DEEPLINK_PROPERTY_NON_BRANCH_LINK, "")
        if (nonBranchDeepLink.isNotEmpty()) {
            deepLinkPath = nonBranchDeepLink
        }
        if (deepLinkPath.isNotEmpty()) {
            logger.d(TAG, "$DEEP_LINK_PATH detected from branch listener. Proceeding to resolve the DeepLink: $deepLinkPath.")

            // The Branch event is tracked before the deep link is resolved
            branchAnalytics.trackBranchEvent(referringParams)

            val deepLink = deepLinkResolver.handleDeepLink(deepLinkPath)
            logger.d(TAG, "deepLinkResolver.handleDeepLink(deepLinkPath) called successfully with result: $deepLink.")
            if (deepLink is ObjResult.Success) {
                val resolvedDeepLink = deepLink.data
                // The cast assumes a SPIRIT type always comes with a SpiritDeepLink object. A link
                // is published only when it is public or Branch reports a guaranteed match. Other
                // link types, and failed resolutions, leave currentDeepLink unchanged.
                when (resolvedDeepLink.deepLinkType) {
                    DeepLinkType.SPIRIT -> {
                        val spiritDeepLink = resolvedDeepLink as SpiritDeepLink
                        if (spiritDeepLink.isPublicDeepLink() || matchGuaranteed) {
                            currentDeepLink.value = deepLink.data
                        } else {
                            logger.d(TAG, "Nor public link or matching required. No operation required")
                        }
                    }
                    else -> {}
                }
            } else {
                logger.d(TAG, "Error parsing deeplink: $deepLinkPath. No operation required.")
            }
        } else {
            logger.d(TAG, "ReferringParams received from branch with no DeepLink. No action required.")
        }
    }

    override fun initializeSession(activity: Activity, restart: Boolean) {
        logger.d(TAG, "initializeSession() called with restart: $restart")
        // A first start builds a session from the activity's intent data with the shared listener,
        // then sets the request metadata. A restart instead goes through reinitializeSession.
        if (!restart) {
            Branch.sessionBuilder(activity).withCallback(branchReferralInitListener)
                    .withData(activity.intent?.data).init()
            initializeBranchMetadata()
        } else {
            reinitializeSession(activity)
        }

        // Integration validation runs after both the start and the restart branch, but only
        // outside production.
        if (environmentProvider.currentRuntimeEnvironmentType != EnvironmentType.Production) {
            IntegrationValidator.validate(activity)
        }
    }

    override fun clearDeepLink(currentIntent: Intent) {
        logger.d(TAG, "clearDeepLink() called")
        // postValue queues the null for the main thread, while the intent's data is cleared at
        // once. A later initializeSession with this intent therefore passes no data to withData.
        currentDeepLink.postValue(null)
        logger.d(TAG, "clearCurrentIntent Uri")
        currentIntent.data = null
    }

    private fun initializeBranchMetadata() {
        Branch.getInstance().apply {
            // The same anonymous id is sent under both the Amplitude device id key and the Segment
            // anonymous id key.
            setRequestMetadata(AMPLITUDE_DEVICE_ID, analyticsManager.anonymousId)
            setRequestMetadata(SEGMENT_ANONYMOUS_ID, analyticsManager.anonymousId)
            setRequestMetadata(SESSION_ID, analyticsManager.sessionID)
            setRequestMetadata(AMPLITUDE_USER_ID, getAmplitudeUserId())
        }
    }

    private fun reinitializeSession(activity: Activity) {
        logger.d(TAG, "reinitializeSession() called")
        activity.intent?.apply {
            // Re-init happens only when the intent carries branch_force_new_session set to true.
            // Otherwise a restart makes no Branch call, and a null intent is skipped.
            if (hasExtra(BRANCH_FORCE_NEW_SESSION_EXTRA) && getBooleanExtra(BRANCH_FORCE_NEW_SESSION_EXTRA, false)) {
                Branch.sessionBuilder(activity).withCallback(branchReferralInitListener).reInit()
            }
        }
    }

    private fun getAmplitudeUserId(): String {
        // Uses the number of the cached account's first program; with no cached account or no
        // programs, it falls back to the anonymous id.
        val userPrograms = authenticationManager.cachedUserAccount?.userPrograms ?: listOf()
        return if (userPrograms.isNotEmpty()) {
            userPrograms.first().number
        } else analyticsManager.anonymousId
    }

    companion object {
        private const val TAG = "BranchIoManager"
        /**
         * These metadata keys are public; the escaped $ makes the literal key start with a dollar
         * sign.
         */
        const val AMPLITUDE_DEVICE_ID = "\$amplitude_device_id"
        const val SEGMENT_ANONYMOUS_ID = "\$segment_anonymous_id"
        const val SESSION_ID = "session_id"
        const val AMPLITUDE_USER_ID = "\$amplitude_user_id"

        private const val DEEP_LINK_PATH = "\$deeplink_path"
        private const val BRANCH_FORCE_NEW_SESSION_EXTRA = "branch_force_new_session"
        private const val DEEPLINK_PROPERTY_MATCH_GUARANTEE = "+match_guaranteed"
        private const val DEEPLINK_PROPERTY_NON_BRANCH_LINK = "+non_branch_link"
    }
}
