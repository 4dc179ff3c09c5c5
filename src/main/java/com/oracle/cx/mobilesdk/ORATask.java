/*
 * Base for work items that can be run as a Runnable or a Callable, with both entry points going
 * through execute. runTask runs only when the SDK is enabled both in config and at runtime, or
 * when canBeDisabled returns false, which is the default. After it runs, the task's getTaskType is
 * reported to ORADebugHook unless the task was cancelled. A RuntimeException is logged and
 * produces a null result.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.utils.ORALogger;

import java.util.concurrent.Callable;

abstract class ORATask<T> implements Callable<T>, Runnable {

    private   static final String TAG = ORATask.class.getSimpleName();

    /**
     * Only suppresses the debug event after runTask finishes. It does not stop or skip runTask
     * itself.
     */
    private boolean isCancelled;

    public ORATask() {}

    private T execute() {
        T result = null;

        try {
            if (
                    ((ORABaseConfigSettings.ENABLED.getBoolValue())
                      && ORABaseDataCollector.getInstance().isSDKEnabled())
                    || !canBeDisabled()
            ) {
                result = runTask();
                ORADebugHook.ORADebugEventType debugEventType = getTaskType();
                // Subclasses that keep the default getTaskType of null send no debug event.
                if (debugEventType != null && !isCancelled) {
                    ORADebugHook.getInstance().debugEvent(debugEventType,
                            null);
                }
            }
        }
        catch (RuntimeException ex) {
            ORALogger.e(TAG, "RuntimeException: Unable to run debug task", ex);
        }

        return result;
    }

    @Override
    public T call() throws Exception {
        return execute();
    }

    public boolean canBeDisabled() {
        return false;
    }

    public void cancelTask() {
        isCancelled = true;
    }

    public ORADebugHook.ORADebugEventType getTaskType() {
        return null;
    }

    public abstract T runTask();

    @Override
    public void run() {
        // Same path as call, but the result is discarded.
        execute();
    }

}
