/*
 * Keeps a token fresh by saving the latest token record to the database and the token to
 * preferences, then starting a coroutine that waits and fetches a new token. A successful fetch
 * saves the new record, which starts the next timer, so refreshes repeat until stopTimer cancels
 * the job or a fetch fails. Only one pending job is held in timerJob, and starting a timer cancels
 * the previous one. On return from background, the wait is shortened by the time already elapsed
 * since the saved trigger timestamp.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ITokenDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutV3TokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.RepoHelper
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshTokenUseCase(
    private val appDatabase: AppDatabase,
    private val coroutineScope: CoroutineScope,
    private val logger: ILogger,
    private val tokenDataSource: ITokenDataSource,
    private val prefHelper: SpiritPrefHelper,
) : IRefreshTokenUseCase {
    companion object {
        const val TAG = "RefreshTokenUseCase"
        /**
         * Signals that no timer should run; startRefreshTokenTimer checks for this value after
         * computing the delay.
         */
        private const val INVALID_TIME = -1L
        private const val CURRENT_TIME_DIFFERENCE = 0L
    }

    private var timerJob: Job? = null

    override suspend fun insertTokenDetailInDb(tokenRefreshEntity: TokenRefreshEntity) {
        // Clearing before inserting means the next getTokenDetailFromDb read sees the record just
        // saved.
        appDatabase.tokenRefreshDao().apply {
            clearTokenRefreshData()
            insertTokenRefreshData(tokenRefreshEntity)
        }

        setNewTokenToPref(tokenRefreshEntity.token)
        // Passing false makes the timer wait the full configured refresh interval, counted from
        // this save.
        startTimer(isAppFromBackground = false)
    }

    override suspend fun getTokenDetailFromDb(): TokenRefreshEntity? = appDatabase.tokenRefreshDao().getTokenRefreshData()

    override suspend fun startTimer(isAppFromBackground: Boolean) {
        val tokenRefreshEntity = getTokenDetailFromDb()
        startRefreshTokenTimer(isAppFromBackground, tokenRefreshEntity)
    }

    override fun stopTimer() {
        logger.d(TAG, "Stop timer called $timerJob")
        cancelTimerJob()
    }

    @Synchronized
    private fun startRefreshTokenTimer(
        isAppFromBackground: Boolean,
        tokenRefreshEntity: TokenRefreshEntity?,
    ) {
        cancelTimerJob()
        logger.d(TAG, "Timer Job Cancelled because new timer is about to start $timerJob")
        // The delay is computed inside the job, so the database record passed in is used as it was
        // read in startTimer.
        timerJob = coroutineScope.launch(Dispatchers.IO) {
            val delayDuration = calculateDelayDuration(
                isAppFromBackground = isAppFromBackground, tokenRefreshEntity = tokenRefreshEntity, logger = logger
            )
            if (delayDuration == INVALID_TIME) {
                logger.d(TAG, "Invalid time so Timer Job Cancelled $timerJob")
                // cancelTimerJob waits for the lock held by startRefreshTokenTimer, so timerJob is
                // already assigned to this job and this cancels the job itself.
                cancelTimerJob()
            } else {
                logger.d(TAG, "Refresh Token timer started")
                delay(delayDuration)

                // On success this reaches insertTokenDetailInDb, which starts the next timer and
                // cancels this still-active job as it replaces it.
                fetchV3Token()
            }
        }
    }

    override suspend fun fetchV3Token() {
        val requestDto = PutV3TokenRequestDto()
        logger.d(TAG, "fetchV3Token called")
        val apiResult = tokenDataSource.fetchV3Token(requestDto)
        // Connection errors and API errors are only logged, and no new timer is scheduled after
        // them.
        if (apiResult == ApiResult.ConnectionError) {
            logger.e(TAG, null, "Connection Error")
        } else if (apiResult is ApiResult.Error) {
            logger.e(TAG, (apiResult.exception), "Error while fetchV3Token $apiResult")
        } else if (apiResult is ApiResult.Success) {
            logger.d(TAG, "fetchV3Token result received")
            // The cast throws ClassCastException if the success payload is not a
            // FetchTokenResponseDto.
            val tokenRefreshEntity = (apiResult.data as FetchTokenResponseDto).toEntity()
            insertTokenDetailInDb(tokenRefreshEntity)
        }
    }

    override fun setNewTokenToPref(token: String) {
        logger.d(TAG, "Replacing token in Pref")
        prefHelper.storeToken(token)
        logger.d(TAG, "New token stored in Pref")
    }

    /**
     * The trigger timestamp is the moment of receipt in epoch milliseconds, which
     * calculateDelayDuration later measures elapsed time from.
     */
    private fun FetchTokenResponseDto.toEntity() =
        TokenRefreshEntity(
            token = this.tokenResponseDataDto.token,
            idleTimeoutInMinutes = this.tokenResponseDataDto.idleTimeoutInMinutes,
            tokenTriggerTimeStamp = Instant.now().toEpochMilli(),
        )

    private fun calculateDelayDuration(
        isAppFromBackground: Boolean,
        tokenRefreshEntity: TokenRefreshEntity?,
        logger: ILogger,
    ): Long {
        // Example with a 10 min refresh interval and a 30 min idle timeout: 4 min elapsed gives
        // 600000 − 240000 = 360000 ms; 12 min elapsed gives 0, so the fetch is immediate; 31 min
        // elapsed exceeds the idle timeout and returns INVALID_TIME.
        if (!isAppFromBackground) {
            return getTokenRefreshTimeInMillis()
        } else {
            // Any path that does not reassign this returns INVALID_TIME, including a null entity,
            // a null timestamp or a null idle timeout.
            var delayDuration: Long? = INVALID_TIME
            tokenRefreshEntity?.apply {
                val tokenTriggerTimeStamps = tokenTriggerTimeStamp ?: return@apply
                val currentTimeStamps: Long = Instant.now().toEpochMilli()
                logger.d(TAG, "Current TS $currentTimeStamps, Saved TS $tokenTriggerTimeStamps")
                // A timestamp equal to the current millisecond is treated as invalid rather than
                // as a zero-length session.
                if (tokenTriggerTimeStamps == currentTimeStamps) {
                    delayDuration = INVALID_TIME
                } else {
                    val currentSessionDuration = currentTimeStamps - tokenTriggerTimeStamps
                    logger.d(TAG, "currentSessionTime = $currentSessionDuration")
                    val idleTimeOutMillis = idleTimeoutInMinutes?.let { convertToMilliSeconds(it.toLong()) }
                    logger.d(TAG, "idleTimeOutMillis: $idleTimeOutMillis")

                    if (idleTimeOutMillis != null) {
                        if (currentSessionDuration > idleTimeOutMillis)
                            logger.d(TAG, "currentSessionDuration is greater than idleTimeout")
                        else if (currentSessionDuration > getTokenRefreshTimeInMillis()) {
                            logger.d(TAG, "currentSessionDuration > ${getTokenRefreshTimeInMillis()}")
                            delayDuration = 0L
                        } else {

                            val diffTime = getTokenRefreshTimeInMillis() - currentSessionDuration

                            delayDuration = diffTime
                        }
                    }
                }
            }
            return delayDuration!!
        }
    }

    // Returns INVALID_TIME when no minutes are given
    private fun convertToMilliSeconds(minutes: Long?): Long {
        return minutes?.let { min -> TimeUnit.MINUTES.toMillis(min) } ?: INVALID_TIME
    }

    /**
     * The configured minutes are read on every call, so a changed value affects the next delay
     * computed.
     */
    private fun getTokenRefreshTimeInMillis() = convertToMilliSeconds(RepoHelper.configRepo.tokenRefreshTimeInMinutes.toLong())

    @Synchronized
    private fun cancelTimerJob() {
        // Only an active job is cancelled, and timerJob is not cleared, so later log lines still
        // print the last job.
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
        }
    }
}
