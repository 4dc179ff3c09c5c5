package com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the given [Task] completes and returns it. The completion is delivered
 * through an [OnCompleteListener] run on the [DirectExecutor].
 *
 * If the coroutine is cancelled and a [cancellationTokenSource] is provided, the given
 * [cancellationTokenSource] will be cancelled.
 */
suspend fun <T> Task<T>.awaitTask(cancellationTokenSource: CancellationTokenSource? = null): Task<T> =
    // Fast path if the task has already completed
    if (isComplete) { this } else {
        // Resumes with the task itself, never its result, so the caller must check whether the
        // task failed or was cancelled.
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener(
                DirectExecutor,
                OnCompleteListener { task ->
                    continuation.resume(task)
                }
            )
            cancellationTokenSource?.let {
                // Only coroutine cancellation cancels the token; the listener stays registered
                // after that.
                continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
            }
        }
    }
