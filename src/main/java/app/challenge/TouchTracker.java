/*
 * Receives touch events from a window and turns a fixed sample of them into a text log and a
 * numeric sum. listen installs a ProcessUtils wrapper as the window callback and observes it, so
 * update gets each TouchEventWrapper and buffers up to 50 move and 50 up/down TouchRecords. Once
 * both buckets are full, a single-thread executor runs collectSensorData. getSensorData waits for
 * that result or computes it inline. The shared collecting flag makes update drop events during a
 * pass and lets only one pass run at a time. reset clears the buffers and cancels the task.
 */
package app.challenge;

import android.os.SystemClock;
import android.util.Pair;
import android.view.Window;

import com.fullstory.FS;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class TouchTracker implements Observer {

    private static final String logTag = "";
    private static final String emptyValue = "";
    private static final Locale usLocale = Locale.US;
    /**
     * Base for the time deltas stored in records. It uses the uptime clock, which
     * MotionEvent.getEventTime also uses, so each delta is the number of milliseconds since the
     * previous kept event, or since listen or reset.
     */
    private long lastEventTime = 0;
    private long totalTouchEventsCount = 0;
    private int upDownEventsCount, moveEventsCount;
    private long fingerprintSum;
    private String eventLog = "";
    public static int controlSeed = 6106;
    public static int controlGate = 2412;


    /**
     * Holds only TouchRecord instances. Only reset clears it.
     */
    private ArrayList pendingEvents = new ArrayList<>();
    /**
     * The most recent pass, or null before the first start and after reset.
     */
    private Future sensorFuture;
    private AtomicBoolean collecting = new AtomicBoolean(false);

    // US-locale number format for the coordinates
    private DecimalFormat coordFormat = (DecimalFormat) NumberFormat.getNumberInstance(usLocale);

    public TouchTracker() {
        coordFormat.applyPattern(emptyValue);
    }

    public void listen(Window window) {
        // Resets the time base so that the first recorded delta counts from the start of
        // listening.
        Logger.i(StringDecoder.decode(logTag), StringDecoder.decode(""));
        lastEventTime = SystemClock.uptimeMillis();
        // The existing callback, as FS returns it, is wrapped in ProcessUtils, and the wrapper is
        // installed in its place before this tracker subscribes to it.
        Window.Callback wrapped = FS.getWindowCallback(window);
        ProcessUtils observableWindowCallback = new ProcessUtils(wrapped);
        FS.setWindowCallback(window, observableWindowCallback);
        observableWindowCallback.addObserver(this);
    }

    @Override
    public void update(Observable object, Object arg) {
    try {
        // Events that arrive while a pass is reading pendingEvents are dropped and are not counted
        // in the total.
        if (arg == null || collecting.get()) {
            return;
        }
        // store the events
        totalTouchEventsCount++;
        final TouchEventWrapper wrapped = (TouchEventWrapper) arg;
        final int pointerCount = wrapped.getEvent().getPointerCount();
        // Type 1 is treated as a move event, and every other type falls into the up/down bucket.
        final boolean isMoveEvent = wrapped.getType() == 1;
        // keep at most 50 move records and 50 up/down records
        if ((isMoveEvent &&  moveEventsCount < 50) ||
                ( !isMoveEvent && upDownEventsCount < 50)) {

            if (wrapped.getType() == 1) {
                // process each pointer's coordinate in a multi-touch event

                for (int i = 0; i < pointerCount; i++) {
                    // A multi-pointer move adds one record per pointer, each counting toward the
                    // cap. With 49 moves stored, a 3-pointer event adds one record and stops at
                    // 50.
                    if (moveEventsCount < 50) {
                        final TouchRecord newTouch = new TouchRecord(
                                wrapped.getEventType(),
                                wrapped.getEvent().getEventTime() - lastEventTime,
                                wrapped.getType(),
                                pointerCount,
                                wrapped.getEvent().getY(i),
                                wrapped.getEvent().getX(i),
                                wrapped.getEvent().getToolType(i)
                        );
                        pendingEvents.add(newTouch);
                        moveEventsCount++;
                    }
                }
            }
            if (wrapped.getType() != 1) {
                // A non-move event stores one record with the first pointer's coordinates and the
                // tool type of the pointer at the action index.
                final TouchRecord newTouch = new TouchRecord(
                        wrapped.getEventType(),
                        wrapped.getEvent().getEventTime() - lastEventTime,
                        wrapped.getType(),
                        pointerCount,
                        wrapped.getEvent().getY(),
                        wrapped.getEvent().getX(),
                        wrapped.getEvent().getToolType(wrapped.getEvent().getActionIndex())
                );
                pendingEvents.add(newTouch);
                upDownEventsCount++;
            }


            // Both buckets must be full, so the buffer then holds exactly 100 records. After that
            // every event fails the cap check, so no further pass starts until reset.
            if (moveEventsCount >= 50 && upDownEventsCount >= 50) {
                startSensorTask();
            }
            // Only events inside the caps advance the time base.
            lastEventTime = wrapped.getEvent().getEventTime();
        }
    } catch (Exception e) {
        // A failing event is logged and reported. The total has already counted it, but the buffer
        // and time base may be partly updated.
        Logger.w(StringDecoder.decode(logTag), StringDecoder.decode(""), e);
        CrashReporter.logException(e);
    }
    }

    public int getMoveEventsCount() {
        return moveEventsCount;
    }

    public int getUpDownEventsCount() {
        return upDownEventsCount;
    }

    public long getTotalTouchEventsCount() {
        return totalTouchEventsCount;
    }

    public void reset() {
        moveEventsCount = 0;
        upDownEventsCount = 0;
        totalTouchEventsCount = 0;
        eventLog = "";
        fingerprintSum = 0;
        lastEventTime = SystemClock.uptimeMillis();
        pendingEvents.clear();
        // Cancels any running pass and drops the future, so getSensorData will not wait on stale
        // work.
        cancelSensorTask();
    }

    private void startSensorTask() {
        // Submits a new pass only when none is pending, and replaces a finished or cancelled
        // future.
        if (sensorFuture == null || sensorFuture.isCancelled() || sensorFuture.isDone()) {
            ExecutorService executor = Executors.newFixedThreadPool(1);
            sensorFuture = executor.submit(new SensorDataTask());
            // shutdown lets the single submitted task finish and then lets the pool's thread end,
            // since a new pool is made for each start.
            executor.shutdown();
        }
    }

    private void cancelSensorTask() {
        if (sensorFuture != null) {
            if (!sensorFuture.isCancelled() && !sensorFuture.isDone()) {
                sensorFuture.cancel(true);
            }
            sensorFuture = null;
        }
    }

    private Pair<String, Long> collectSensorData() {
        // An empty buffer returns ("", 0L) without claiming the flag.
        if (pendingEvents.isEmpty()) {
            return new Pair<>(emptyValue, 0L);
        }

        // compareAndSet claims the flag atomically, so the background task and the inline fallback
        // in getSensorData cannot build the log at the same time.
        if (!collecting.compareAndSet(false, true)) {
            // requested but already running
            return null;
        }

        try {
            long start = SystemClock.uptimeMillis();
            // The log and sum are rebuilt from scratch on each pass, so repeated calls over the
            // same buffer do not accumulate.
            eventLog = "";
            fingerprintSum = 0;
            for (TouchRecord touch : (ArrayList<TouchRecord>) pendingEvents) {
                final String event = touch.getEventType() + emptyValue + touch.getDifferenceTime() + emptyValue
                        + coordFormat.format(touch.getEventX()) + emptyValue + coordFormat.format(touch.getEventY()) + emptyValue
                        + touch.getPointerCount() + StringDecoder.decode("") + touch.getToolType()
                        + StringDecoder.decode("");
                eventLog += event;
                // crunch the numbers
                fingerprintSum +=
                        touch.getDifferenceTime() +
                                touch.getEventType() +
                                EncodingUtils.toNumber(coordFormat.format(touch.getEventX())) +
                                EncodingUtils.toNumber(coordFormat.format(touch.getEventY()));
            }
            long end = SystemClock.uptimeMillis() - start;

            Logger.i(StringDecoder.decode(logTag), StringDecoder.decode("") + pendingEvents.size() + StringDecoder.decode("") + moveEventsCount + StringDecoder.decode("") + upDownEventsCount + "");
            Logger.i(StringDecoder.decode(logTag), StringDecoder.decode("") + end + StringDecoder.decode(""));

            return new Pair<>(eventLog, fingerprintSum);
        } catch (Exception e) {
            Logger.w(StringDecoder.decode(logTag), StringDecoder.decode(""), e);
            CrashReporter.logException(e);
        } finally {
            // Releasing the flag in finally covers both return and exception, so a failed pass
            // neither blocks later passes nor leaves update dropping events.
            collecting.set(false);
        }

        // control-flow filler, skipped while controlGate stays above 2411
        if (controlGate <= 2411) {
            if ((controlSeed ^ 0x17da) != 0) {
                while (true) {
                    int seed = controlSeed;
                    int step = seed + 78;
                    if (step != 45) {
                        if (step != 87) {
                            continue;
                        }
                    } else {
                        controlSeed = seed >> 5 ^ 0x12ed;
                    }
                    controlSeed = controlSeed * 31 ^ 0x8ba;
                    break;
                }
            }
            int state;
            while (true) {
                int gate = controlGate;
                int step = gate + 65;
                if (step != 82) {
                    if (step != 269) {
                        if (step == 460) {
                            state = 1;
                            break;
                        }
                        if (step != 546) {
                            continue;
                        }
                    } else {
                        controlGate = (gate >> 94) % 41;
                    }
                    do {
                        controlGate = (controlGate ^ 0x500) % 72;
                    } while (controlSeed > 6105);
                    while (true) {
                        int seed = controlSeed;
                        int next = seed + 130;
                        int value;
                        if (next != 7) {
                            if (next != 99) {
                                if (next == 120) {
                                    value = seed % 23 % 53 % 70;
                                } else {
                                    if (next != 218) {
                                        continue;
                                    }
                                    controlSeed = (seed + seed + seed) * 74;
                                    value = controlSeed % 13 * 69;
                                }
                            } else {
                                controlSeed = seed % 2 ^ 0x10d;
                                value = controlSeed % 13 * 69;
                            }
                        } else {
                            value = controlSeed % 13 * 69;
                        }
                        controlSeed = value;
                    }
                }
                state = 0;
                break;
            }
            while (true) {
                if (state != 0) {
                    controlGate = controlGate >> 116 >> 31;
                    state = 0;
                    continue;
                }
                controlGate >>= 12;
                state = 1;
            }
        }
        // Reached only after an exception in the pass, which then yields ("", 0L) instead of null.
        return new Pair<>(emptyValue, 0L);
    }

    /**
     * Returns the background result when there is one. If no pass was started, the pass returns
     * null, or get fails, it runs a pass inline, which covers a buffer that is still partial. If
     * that inline call returns null because the worker holds the flag, it waits on the future
     * again. It returns null only when that second wait also fails or yields null.
     */
    public Pair<String, Long> getSensorData() {
        Pair<String, Long> result = null;

        if (sensorFuture != null) {
            try {
                // Future.get blocks the calling thread until the pass completes.
                result = (Pair) sensorFuture.get();
            } catch (InterruptedException e) {
                Logger.w(StringDecoder.decode(logTag), StringDecoder.decode("") + e.getMessage());
            } catch (ExecutionException e) {
                Logger.w(StringDecoder.decode(logTag), StringDecoder.decode("") + e.getMessage());
            }
        }

        if (result == null) {
            // fallback to new sensors collection if we failed for some reason
            result = collectSensorData();
            if (result == null && sensorFuture != null) {
                try {
                    result = (Pair) sensorFuture.get();
                } catch (InterruptedException e) {
                    Logger.w(StringDecoder.decode(logTag), StringDecoder.decode("") + e.getMessage());
                } catch (ExecutionException e) {
                    Logger.w(StringDecoder.decode(logTag), StringDecoder.decode("") + e.getMessage());
                }
            }
        }

        return result;
    }

    /**
     * As an inner class, each task works on its enclosing tracker's buffer and flag.
     */
    class SensorDataTask implements Callable {

        @Override
        public Pair<String, Long> call() {
            return collectSensorData();
        }
    }
}
