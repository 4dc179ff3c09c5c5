package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * A view model that reports its failures to monitoring (My Trips, Options).
 */
abstract class AnalyticsViewModel(
    private val logger: ILogger,
    private val dynatraceManager: IDynatraceManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Reports [exception] as a single monitoring action named [actionName], with [attachments].
     */
    protected fun reportAnalyticsError(actionName: String, exception: Throwable, attachments: Map<String, String> = emptyMap()) {
        logger.d("AnalyticsViewModel", "reportAnalyticsError() called with actionName: $actionName, exception: $exception")
        dynatraceManager.reportSingleActionError(actionName, exception, attachments)
    }
}
