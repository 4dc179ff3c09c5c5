/*
 * Reads the accelerometer and gyroscope and publishes combined readings to its Observable
 * observers as MotionSample objects. register() starts both listeners on a dedicated handler
 * thread and resets timing. onSensorChanged then stores the latest gyroscope values and the
 * negated raw and filtered accelerometer values, and emits a sample once both sensors have
 * reported and the publish interval has passed. unregister() removes the listeners and stops the
 * thread. Log texts, the service name and the thread name are static fields set by initStrings at
 * class load.
 */
package app.challenge;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Observable;

class MotionSensor extends Observable implements SensorEventListener {
    static String sensorErrorMessage;
    private static final String EMPTY = "";
    /**
     * Receives onInitFailure from register() when neither sensor could be registered; may be null.
     */
    private final InitListener callback;
    private static final float FILTER_ALPHA = 0.18f;
    private static final int counterStep = 1;
    private Sensor accelerometer;
    private boolean accelerometerRegistered = false, gyroscopeRegistered = false, gyroUpdated = false,
            accelUpdated = false, dataUnreliable = false;
    private float accelX, accelY, accelZ, filteredX, filteredY, filteredZ, gyroX, gyroY, gyroZ, startTimeNanos = 0;
    /**
     * Running low-pass estimate per axis, kept across calls and across register cycles, since
     * register() does not clear it.
     */
    private final float[] lowPassState = new float[]{0f, 0f, 0f};
    private long lastTimestamp = 0;
    private HandlerThread handlerThread;
    private SensorManager sensorManager;
    public static final int MOTION_INTERVAL = 100;
    private Sensor gyroscope;
    private int sampleCount = 0;
    private boolean firstSample = true;
    static String logTag;
    static String accuracyWarning;
    static String constructorErrorMessage;
    static String sensorServiceName;
    static String registerErrorMessage;
    static String registerLogMiddle;
    static String initFailureMessage;
    static String registerLogPrefix;
    public static int sampleCounter = 5206;
    static String threadName;
    public static int bufferCapacity = 6303;

    static {
        initStrings(false);
    }

    /**
     * Readings start at -1 and flags false until register() runs. If the system service lookup
     * throws, the error is logged and reported and sensorManager stays null.
     */
    public MotionSensor(Application application, InitListener initListener) {
        accelerometerRegistered = false;
        gyroscopeRegistered = false;
        gyroUpdated = false;
        accelUpdated = false;
        dataUnreliable = false;
        accelX = -1;
        accelY = -1;
        accelZ = -1;
        filteredX = -1;
        filteredY = -1;
        filteredZ = -1;
        gyroX = -1;
        gyroY = -1;
        gyroZ = -1;
        startTimeNanos = 0;
        lastTimestamp = 0;
        sampleCount = 0;
        firstSample = true;
        this.callback = initListener;
        try {
            sensorManager = (SensorManager) application.getSystemService(sensorServiceName);
        } catch (Exception e) {
            Logger.e(logTag, constructorErrorMessage, e);
            CrashReporter.logException(e);
        }
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        registerErrorMessage = StringDecoder.decode(EMPTY);
        accuracyWarning = StringDecoder.decode(EMPTY);
        logTag = StringDecoder.decode(EMPTY);
        initFailureMessage = StringDecoder.decode(EMPTY);
        constructorErrorMessage = StringDecoder.decode(EMPTY);
        registerLogPrefix = StringDecoder.decode(EMPTY);
        registerLogMiddle = StringDecoder.decode(EMPTY);
        sensorErrorMessage = StringDecoder.decode(EMPTY);
        sensorServiceName = StringDecoder.decode(EMPTY);
        threadName = StringDecoder.decode(EMPTY);
    }

    /**
     * Returns each input axis minus an exponentially smoothed copy, removing the slowly varying
     * part. The weight adapts to the mean sample interval: 50 samples in 1 s give 0.02 s and
     * weight 0.18/0.20 = 0.9, so the state moves 10% toward each input. With no elapsed time the
     * interval is 0, the weight is 1 and the state stays put.
     */
    private float[] lowPassFilter(float[] input) {
        int i = this.sampleCount + counterStep;
        this.sampleCount = i;
        float currentTime = (System.nanoTime() - this.startTimeNanos) / 1.0E9f;
        float[] result = new float[]{0f, 0f, 0f};
        // mean interval between samples in seconds
        float meanInterval = 1.0f / (i / currentTime);
        // A NaN or infinite interval falls back to 0, which makes the weight 1.
        if (Float.isNaN(meanInterval) || Float.isInfinite(meanInterval)) {
            meanInterval = 0.0f;
        }
        float weight = FILTER_ALPHA / (FILTER_ALPHA + meanInterval);
        float[] state = this.lowPassState;
        state[0] = (weight * state[0]) + ((1.0f - weight) * input[0]);
        float inverseWeight = 1.0f - weight;
        state[counterStep] = (state[counterStep] * weight) + (input[counterStep] * inverseWeight);
        state[2] = (state[2] * weight) + (input[2] * inverseWeight);
        result[0] = input[0] - state[0];
        result[counterStep] = input[counterStep] - state[counterStep];
        result[2] = input[2] - state[2];
        // A non-finite output on any axis is replaced by 0.
        if (Float.isNaN(result[0]) || Float.isInfinite(result[0])) {
            result[0] = 0.0f;
        }
        if (Float.isNaN(result[counterStep]) || Float.isInfinite(result[counterStep])) {
            result[counterStep] = 0.0f;
        }
        if (Float.isNaN(result[2]) || Float.isInfinite(result[2])) {
            result[2] = 0.0f;
        }
        return result;
    }

    public boolean isDataUnreliable() {
        return this.dataUnreliable;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            long currentTime = SystemClock.uptimeMillis();
            // Accuracy 0 is SensorManager.SENSOR_STATUS_UNRELIABLE; the warning is logged once and
            // the flag stays set until unregister().
            if (!this.dataUnreliable && event.accuracy == 0) {
                Logger.w(logTag, accuracyWarning);
                this.dataUnreliable = true;
            }
            int sensorType = event.sensor.getType();
            if (sensorType == Sensor.TYPE_GYROSCOPE) {
                if (this.gyroscopeRegistered) {
                    this.gyroX = event.values[0];
                    this.gyroY = event.values[counterStep];
                    this.gyroZ = event.values[2];
                    this.gyroUpdated = true;
                }
            } else if (sensorType == Sensor.TYPE_ACCELEROMETER && this.accelerometerRegistered) {
                this.accelX = event.values[0];
                this.accelY = event.values[counterStep];
                this.accelZ = event.values[2];
                // Filtering uses the raw values before the sign flip below, so raw and filtered
                // readings are both negated afterwards.
                float[] filtered = lowPassFilter(event.values);
                this.filteredX = filtered[0];
                this.filteredY = filtered[counterStep];
                this.filteredZ = filtered[2];
                this.accelX *= -1.0f;
                this.accelY *= -1.0f;
                this.accelZ *= -1.0f;
                this.filteredX *= -1.0f;
                this.filteredY *= -1.0f;
                this.filteredZ *= -1.0f;
                this.accelUpdated = true;
            }
            if (this.gyroUpdated) {
                if (this.accelUpdated) {
                    // Publishes only when both readings are fresh and at least 100 ms (the
                    // MOTION_INTERVAL value) passed since the last publication, or at once when
                    // SessionState.bufferCountA is 1.
                    if ((currentTime - this.lastTimestamp >= 100) || SessionState.bufferCountA == counterStep) {
                        long time_diff = currentTime - this.lastTimestamp;
                        this.lastTimestamp = currentTime;
                        // A nonzero bufferCountA marks this sample with type 2 instead of 1 and is
                        // then cleared, so it tags only one sample.
                        boolean hasFlag = SessionState.bufferCountA != 0;
                        SessionState.bufferCountA = 0;
                        // Observable ignores notifyObservers unless setChanged was called first.
                        setChanged();
                        MotionSample motionSample;
                        // time_diff is the gap from the previous publication, or from register()
                        // for the first sample; the timestamp passed is the new lastTimestamp.
                        motionSample = new MotionSample(this.accelX, this.accelY, this.accelZ, this.filteredX,
                                this.filteredY, this.filteredZ, this.gyroX, this.gyroY, this.gyroZ,
                                this.lastTimestamp, hasFlag ? 2 : 1, this.firstSample, time_diff);
                        notifyObservers(motionSample);
                        // Registered sensors must report again before the next publication, while
                        // an unregistered one counts as always fresh, so a lone sensor still
                        // publishes.
                        this.gyroUpdated = !this.gyroscopeRegistered;
                        this.accelUpdated = !this.accelerometerRegistered;
                        this.firstSample = false;
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(logTag, sensorErrorMessage, e);
            CrashReporter.logException(e);
        }
    }

    /**
     * Each call starts a new HandlerThread, and onSensorChanged plus the observers it notifies run
     * on it, not on the caller's thread. Requires the sensorManager obtained by the constructor.
     */
    boolean register() {
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.handlerThread = new HandlerThread(threadName);
        this.handlerThread.start();
        Handler handler = new Handler(this.handlerThread.getLooper());
        this.accelerometerRegistered = this.sensorManager.registerListener(this, this.accelerometer,
                SensorManager.SENSOR_DELAY_GAME, handler);
        this.gyroscopeRegistered = this.sensorManager.registerListener(this, this.gyroscope,
                SensorManager.SENSOR_DELAY_GAME, handler);
        Logger.i(logTag, new StringBuilder().append(registerLogPrefix).append(this.gyroscopeRegistered)
                .append(registerLogMiddle).append(this.accelerometerRegistered).toString());
        // Only when both registrations fail does it report failure, tear down the thread and
        // return false; one working sensor is enough.
        if (!this.accelerometerRegistered && !this.gyroscopeRegistered) {
            Logger.e(logTag, registerErrorMessage);
            if (this.callback != null) {
                this.callback.onInitFailure(initFailureMessage);
            }
            unregister();
            return false;
        }
        // Timing state is reset so the first time_diff and the filter's sample rate are measured
        // from now.
        this.accelUpdated = !this.accelerometerRegistered;
        this.gyroUpdated = this.gyroscopeRegistered ^ true;
        this.lastTimestamp = SystemClock.uptimeMillis();
        this.startTimeNanos = (float) System.nanoTime();
        this.sampleCount = 0;
        this.firstSample = true;
        return true;
    }

    /**
     * Each listener is removed only if registered, so repeated calls do nothing more; quitSafely
     * lets already queued events finish before the thread ends.
     */
    public void unregister() {
        if (this.gyroscopeRegistered) {
            this.sensorManager.unregisterListener(this, this.gyroscope);
            this.gyroscopeRegistered = false;
        }
        if (this.accelerometerRegistered) {
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.accelerometerRegistered = false;
        }
        this.dataUnreliable = false;
        if (this.handlerThread != null && this.handlerThread.isAlive()) {
            this.handlerThread.quitSafely();
        }
    }
}
