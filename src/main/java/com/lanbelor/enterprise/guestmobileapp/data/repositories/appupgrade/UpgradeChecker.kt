package com.lanbelor.enterprise.guestmobileapp.data.repositories.appupgrade

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.domain.ApplicationConfig
import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Is responsible for fetching and hydrating the ApplicationUpgradeConfig object,
 * then evaluating the information in that object to determine if the current application version
 * that is running is supported, or if an upgrade should be displayed to the user.
 */
class UpgradeChecker(
  val logger: ILogger,
  private val configRepo: IConfigRepo,
  private val dynaTraceManager: IDynatraceManager
) {
  companion object {
    const val TAG = "UpgradeChecker"
  }

  /**
   * Performs the upgrade check.
   * @return Flow of [ObjResult] of [UpgradeCheckUiState].
   */
  fun performVersionCheck(): Flow<ObjResult<UpgradeCheckUiState>> {
    logger.d(TAG, "performVersionCheck() called")
    return flow {
      // Loading goes out before the config request starts, so the view can show progress first.
      emit(ObjResult.Loading)

      val dtAction = dynaTraceManager.createAction("init-android")
      // onEach runs inside this flow builder's coroutine, so calling emit from it is allowed.
      // Every config value the repository produces is turned into a state here; failure types
      // other than ConnectionError and Error produce nothing downstream.
      configRepo.getApplicationConfig().onEach {
        if (it.succeeded) {
          dtAction.finish()
          // This relies on succeeded meaning Success; any other type would throw
          // ClassCastException here.
          val result = (it as ObjResult.Success<ApplicationConfig>)

          // The running version must appear exactly in the supported list. An empty list always
          // means an upgrade is required.
          if (result.data.applicationUpgradeConfig.supportedApplications.contains(
              configRepo.applicationVersion
            )
          ) {
            logger.d(TAG, "Application found as supported. No upgrade required.")
            // found the app version
            // Mark upgrade process as successfully completed.
            configRepo.upgradeProcessSuccessfullyCompleted = true
            emit(
              ObjResult.Success(
                UpgradeCheckUiState(
                  upgradeRequired = false,
                  flightConfig = result.data.flightsConfig,
                  upgradeMessage = result.data.applicationUpgradeConfig.applicationUserUpgradeMessage,
                  storeUrl = result.data.applicationUpgradeConfig.appStoreUrl,
                  buttonText = result.data.applicationUpgradeConfig.buttonText
                )
              )
            )
          } else {
            // Did not find application version in supported list, upgrade is needed!
            logger.d(TAG, "Application ${configRepo.applicationVersion} not found as supported. " +
              "Upgrade Required.")
            // The store URL, message and button text are still passed along so the view can build
            // the upgrade prompt.
            emit(
              ObjResult.Success(
                UpgradeCheckUiState(
                  upgradeRequired = true,
                  flightConfig = result.data.flightsConfig,
                  upgradeMessage = result.data.applicationUpgradeConfig.applicationUserUpgradeMessage,
                  storeUrl = result.data.applicationUpgradeConfig.appStoreUrl,
                  buttonText = result.data.applicationUpgradeConfig.buttonText
                )
              )
            )
          }
        } else if (it.failed) {
          logger.w(
            TAG,
            "There was an error trying to download supported versions: $it broad cast " +
                "error and let View handle scenario."
          )
          // Send it up to the Viewmodel then the view to handle the specific error handling
          when (it) {
            is ObjResult.ConnectionError -> {
              // A connection error carries no exception, so one is built here only for the
              // Dynatrace report.
              emit(ObjResult.ConnectionError)
              val cause =
                Exception(
                  "Connection Error Attempting to fetch App Config Info on " +
                      "checking application upgrade."
                )
              dtAction.reportError(cause)
            }
            is ObjResult.Error -> {
              emit(ObjResult.Error(it.exception))
              dtAction.reportError(it.exception)
            }
            else -> {}
          }
        }
      }.collect()
    }
  }

  data class UpgradeCheckUiState(
    val upgradeRequired: Boolean = false,
    val flightConfig: FlightConfig? = null,
    val upgradeMessage: String = "",
    val storeUrl: String = "",
    val buttonText: String = ""
  )
}
