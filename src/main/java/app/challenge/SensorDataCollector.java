/*
 * Collects motion snapshots from a MotionSensorSource and turns them into encoded orientation and
 * timing series. start() registers the source and subscribes update(), which stores up to 128
 * SensorSnapshot objects, calls onInitSuccess once 16 are stored, and at 128 stops the source and
 * runs computeSensorData on a one-thread executor. computeSensorData converts snapshots into
 * azimuth, pitch, roll and interval series encoded by SeriesEncoder. getSensorData takes that
 * background result or computes on the caller's thread; the computing flag lets one computation
 * run at a time, and reset() clears events and cancels pending work.
 */
package app.challenge;

import android.app.Application;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class SensorDataCollector implements Observer {
    static String sensorDataErrorMessage;
    private static final String EMPTY = "";
    /**
     * Latest background computation; null when none was started or after cancelPendingComputation.
     */
    private Future sensorDataFuture;
    private ArrayList events;
    /**
     * (index, gap in ms) pairs for background snapshots, appended by every computation and cleared
     * only by reset().
     */
    private ArrayList backgroundEvents;
    private AtomicBoolean computing;
    private boolean minEventCaptured;
    /**
     * Uptime base for the first snapshot's interval; set at construction and on reset().
     */
    private long startTime;
    private MotionSensorSource sensor;
    private InitListener callback;
    private boolean dataAvailable;
    static String registerFailMessage;
    public static int retryCounter;
    static String futureErrorPrefix;
    static String updateErrorMessage;
    static String computeDurationLogPrefix;
    static String logTag;
    static String durationLogSuffix;
    static String computeErrorMessage;
    public static int flushCounter;
    static String computeCountLogPrefix;
    static String startLogMessage;
    static String rotationWarningMessage;
    static String backgroundEventErrorMessage;

    static {
        retryCounter = 2264;
        flushCounter = 8206;
        initStrings(false);
    }

    public SensorDataCollector(Application application, InitListener initListener) {
        this.events = new ArrayList();
        this.backgroundEvents = new ArrayList();
        this.computing = new AtomicBoolean(false);
        this.minEventCaptured = false;
        Logger.i(logTag, startLogMessage);
        this.startTime = SystemClock.uptimeMillis();
        this.sensor = new MotionSensorSource(application, initListener);
        this.callback = initListener;
    }

    private Triple2<Pair<String, String>, Long, Long> computeSensorData() {
        // With one event or none there is nothing to encode, so an empty result returns without
        // touching the computing flag.
        if (this.events.size() <= 1) {
            return new Triple2(new Pair(EMPTY, EMPTY), 0L, 0L);
        }
        // Null tells getSensorData another computation already holds the flag and its result must
        // come from the future.
        if (!this.computing.compareAndSet(false, true)) {
            return null;
        }
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // All four series share the length MathUtils.prevPowerOfTwo gives for the event count;
            // the loop stops after that many snapshots, leaving later ones unused.
            int prevPowerOfTwo = (int) MathUtils.prevPowerOfTwo(this.events.size());
            float[] azimuths = new float[prevPowerOfTwo];
            float[] pitches = new float[prevPowerOfTwo];
            float[] rolls = new float[prevPowerOfTwo];
            float[] intervals = new float[prevPowerOfTwo];
            long previousTime = this.startTime;
            int i = 0;
            Iterator it = this.events.iterator();
            while (true) {
                if (it.hasNext()) {
                    SensorSnapshot sensorSnapshot = (SensorSnapshot) it.next();
                    float[] rotationMatrix = new float[9];
                    // getRotationMatrix returns false when it cannot derive a matrix from the
                    // snapshot's two vectors, passed as its gravity and geomagnetic inputs.
                    if (SensorManager.getRotationMatrix(rotationMatrix, new float[9], sensorSnapshot.getgData(), sensorSnapshot.getmData())) {
                        float[] orientation = new float[3];
                        SensorManager.getOrientation(rotationMatrix, orientation);
                        float azimuthDegrees = (float) Math.toDegrees(orientation[0]);
                        float pitchDegrees = (float) Math.toDegrees(orientation[1]);
                        float rollDegrees = (float) Math.toDegrees(orientation[2]);
                        // Azimuth is negated and wrapped into 0..360: an orientation azimuth of 90
                        // degrees becomes -90 and then 270, and -30 becomes 30.
                        float f = azimuthDegrees * -1.0f;
                        if (f < 0.0f) {
                            f += 360.0f;
                        }
                        azimuths[i] = f;
                        pitches[i] = pitchDegrees * -1.0f;
                        rolls[i] = rollDegrees;
                        // Milliseconds since the previous snapshot (the first is measured from
                        // startTime), clamped at 0 if times go backwards.
                        long time_diff = Math.max(0, sensorSnapshot.getTime() - previousTime);
                        // For a background snapshot after the first, the interval comes from the
                        // snapshot's own time_diff, and its index with the timestamp gap is
                        // recorded.
                        if (sensorSnapshot.isBackground_event() && i != 0) {
                            time_diff = Math.max(0, sensorSnapshot.getTime_diff());
                            this.backgroundEvents.add(new Pair(Integer.valueOf(i), Long.valueOf(sensorSnapshot.getTime() - previousTime)));
                        }
                        intervals[i] = (float) time_diff;
                        SystemClock.uptimeMillis();
                        sensorSnapshot.getTime();
                    } else {
                        // Angles default to 0 and the interval slot keeps its initial 0, but
                        // previousTime still advances.
                        azimuths[i] = 0.0f;
                        pitches[i] = 0.0f;
                        rolls[i] = 0.0f;
                        Logger.w(logTag, rotationWarningMessage);
                    }
                    previousTime = sensorSnapshot.getTime();
                    i++;
                    if (i >= prevPowerOfTwo) {
                        break;
                    }
                } else {
                    break;
                }
            }
            Pair azimuthEncoded = SeriesEncoder.encode(azimuths);
            Pair pitchEncoded = SeriesEncoder.encode(pitches);
            Pair rollEncoded = SeriesEncoder.encode(rolls);
            // Intervals are encoded with an extra 0.0f argument, unlike the angle series.
            Pair intervalEncoded = SeriesEncoder.encode(intervals, 0.0f);
            Pair pair = new Pair((String) azimuthEncoded.first + EMPTY + ((String) pitchEncoded.first) + EMPTY + ((String) rollEncoded.first), (String) intervalEncoded.first);
            // Only the angle encodings' Long values are summed; the interval encoding's value is
            // not included.
            long encodedSum = ((Long) azimuthEncoded.second).longValue() + ((Long) pitchEncoded.second).longValue() + ((Long) rollEncoded.second).longValue();
            long duration = SystemClock.uptimeMillis() - uptimeMillis;
            Logger.i(logTag, computeCountLogPrefix + prevPowerOfTwo + EMPTY + this.events.size());
            Logger.i(logTag, computeDurationLogPrefix + duration + durationLogSuffix);
            // Result is (angle strings joined in azimuth, pitch, roll order, interval string), the
            // sum, and the series length.
            return new Triple2(pair, encodedSum, (long) prevPowerOfTwo);
        } catch (Exception e) {
            // On failure the error is logged and reported and an empty result is returned.
            Logger.w(logTag, computeErrorMessage, e);
            CrashReporter.logException(e);
            if (retryCounter <= 2263) {
                while (true) {
                    int i = retryCounter;
                    int shifted = i + 130;
                    if (shifted != 16) {
                        if (shifted != 213) {
                            continue;
                        }
                    } else {
                        retryCounter = i ^ 0x1e04;
                    }
                    retryCounter = retryCounter % 51 * 103 ^ 0xbc3;
                }
            }
            return new Triple2(new Pair(EMPTY, EMPTY), 0L, 0L);
        } finally {
            // Runs for any outcome inside the try, so an exception never leaves the flag held and
            // blocks later computations.
            this.computing.set(false);
        }
    }

    /**
     * A task still running is interrupted via cancel(true); the reference is cleared either way so
     * startComputation can submit anew.
     */
    private void cancelPendingComputation() {
        if (this.sensorDataFuture != null) {
            if (!this.sensorDataFuture.isCancelled()) {
                boolean isDone = this.sensorDataFuture.isDone();
                if (retryCounter <= 2263) {
                    while (true) {
                        int i = retryCounter;
                        int shifted = i + 39;
                        if (shifted != 28) {
                            if (shifted != 47) {
                                continue;
                            }
                            retryCounter = (i >> 90 >> 40) + i;
                        }
                        while (true) {
                            retryCounter = (retryCounter * 31 + i) >> 117;
                        }
                    }
                }
                if (!isDone) {
                    this.sensorDataFuture.cancel(true);
                }
            }
            this.sensorDataFuture = null;
        }
    }

    private void startComputation() {
        // A new task is submitted only when none is pending, so repeated update() calls at the cap
        // do not start duplicates.
        if (this.sensorDataFuture == null || this.sensorDataFuture.isCancelled() || this.sensorDataFuture.isDone()) {
            ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(1);
            this.sensorDataFuture = newFixedThreadPool.submit(new SensorDataTask());
            // shutdown() lets the submitted task finish and then lets the pool's thread end; each
            // call uses its own pool.
            newFixedThreadPool.shutdown();
        }
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        startLogMessage = StringDecoder.decode(EMPTY);
        backgroundEventErrorMessage = StringDecoder.decode(EMPTY);
        logTag = StringDecoder.decode(EMPTY);
        futureErrorPrefix = StringDecoder.decode(EMPTY);
        computeDurationLogPrefix = StringDecoder.decode(EMPTY);
        computeCountLogPrefix = StringDecoder.decode(EMPTY);
        durationLogSuffix = StringDecoder.decode(EMPTY);
        computeErrorMessage = StringDecoder.decode(EMPTY);
        sensorDataErrorMessage = StringDecoder.decode(EMPTY);
        registerFailMessage = StringDecoder.decode(EMPTY);
        updateErrorMessage = StringDecoder.decode(EMPTY);
        rotationWarningMessage = StringDecoder.decode(EMPTY);
    }

    /**
     * Joins the recorded (index, gap) pairs into one string; an empty list gives an empty string,
     * otherwise the last character is deleted.
     */
    public String getBackgroundEvent() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            Iterator it = this.backgroundEvents.iterator();
            while (true) {
                if (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    stringBuilder.append(pair.first);
                    stringBuilder.append(EMPTY);
                    stringBuilder.append(pair.second);
                    stringBuilder.append(EMPTY);
                } else {
                    break;
                }
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String result = stringBuilder.toString();
            return result;
        } catch (Exception e) {
            Logger.e(logTag, backgroundEventErrorMessage, e);
            CrashReporter.logException(e);
            return EMPTY;
        }
    }

    /**
     * Blocks on the background future when one exists. If there is none, or it failed or yielded
     * null, collection stops and the data is computed here; if that returns null because the
     * background task holds the flag, it waits on the future again. Returns null when that wait
     * fails or anything else throws, such as a CancellationException from get().
     */
    public Triple2<Pair<String, String>, Long, Long> getSensorData() {
        Triple2<Pair<String, String>, Long, Long> result = null;
        try {
            if (this.sensorDataFuture != null) {
                try {
                    result = (Triple2) this.sensorDataFuture.get();
                } catch (InterruptedException e) {
                    Logger.w(logTag, futureErrorPrefix + e.getMessage());
                } catch (ExecutionException e) {
                    Logger.w(logTag, futureErrorPrefix + e.getMessage());
                }
            }
            if (result == null) {
                stop();
                Triple2<Pair<String, String>, Long, Long> computed = computeSensorData();
                if (computed == null && this.sensorDataFuture != null) {
                    try {
                        computed = (Triple2) this.sensorDataFuture.get();
                    } catch (InterruptedException e) {
                        Logger.w(logTag, futureErrorPrefix + e.getMessage());
                        return result;
                    } catch (ExecutionException e) {
                        Logger.w(logTag, futureErrorPrefix + e.getMessage());
                        return result;
                    }
                }
                result = computed;
            }
        } catch (Exception e) {
            Logger.e(logTag, sensorDataErrorMessage, e);
            CrashReporter.logException(e);
            return result;
        }
        return result;
    }

    public long getTotalEventsCount() {
        return (long) this.events.size();
    }

    public boolean isDataAvailable() {
        return this.dataAvailable;
    }

    public boolean isDataUnreliable() {
        return this.sensor.isDataUnreliable();
    }

    public void reset() {
        this.startTime = SystemClock.uptimeMillis();
        this.events.clear();
        cancelPendingComputation();
        this.backgroundEvents.clear();
    }

    /**
     * Does nothing once 128 events are stored or while a computation runs; on successful
     * registration marks data available and subscribes update().
     */
    public void start() {
        if (this.events.size() >= 128) {
            return;
        }
        if (this.computing.get()) {
            return;
        }
        if (this.sensor.register()) {
            this.dataAvailable = true;
            this.sensor.addObserver(this);
        } else {
            Logger.e(logTag, registerFailMessage);
        }
    }

    public void stop() {
        this.sensor.unregister();
        // Removing all observers stops further update() calls from the source.
        this.sensor.deleteObservers();
    }

    @Override
    public void update(Observable observable, Object obj) {
        if (obj == null) {
            return;
        }
        try {
            // At the cap the incoming sample is dropped; collection stops and the background
            // computation starts.
            if (this.events.size() >= 128) {
                stop();
                startComputation();
            } else {
                // Fires onInitSuccess once, when the 17th sample arrives: 16 are stored, the flag
                // is set, and then that sample is added.
                if (this.events.size() >= 16 && !this.minEventCaptured) {
                    this.minEventCaptured = true;
                    this.callback.onInitSuccess();
                }
                this.events.add((SensorSnapshot) obj);
            }
        } catch (Exception e) {
            Logger.w(logTag, updateErrorMessage, e);
            CrashReporter.logException(e);
        }
    }

    public boolean updateHasMinEventCaptured() {
        return this.minEventCaptured;
    }

    class SensorDataTask implements Callable {
        /**
         * Runs computeSensorData on the executor thread, sharing the enclosing collector's events
         * and flag.
         */
        @Override
        public Triple2<Pair<String, String>, Long, Long> call() {
            return SensorDataCollector.this.computeSensorData();
        }
    }
}
