/*
 * Runs a proof-of-work handshake: it fetches challenge parameters as JSON over HTTP, solves ten
 * chained digest puzzles on background threads, and packs the nonces, timings and attempt counts
 * into one string that getSensorData hands out. Control flows from initialize to applyParams
 * (directly, or after a delayed fetchParams), then through scheduleSolve and repeated solve calls,
 * and finally into buildPowData and powFinished. Each delayed step runs on a new Timer and then a
 * new Thread, so every field is shared across threads. The state field gates the work: fetchParams
 * only starts from 0 and sets 1, success or failure returns it to 0, and 2 makes running fetches
 * and solves cancel. With attemptType 0, parameters are refreshed periodically; with attemptType 1
 * there is no refresh and no retry.
 */
package app.challenge;

import android.app.Application;
import android.os.SystemClock;

import com.dynatrace.android.callback.Callback;
import com.fullstory.FS;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PowClient {

    /**
     * Digest misses for the current puzzle; reset only after a hit, so it adds up across paused
     * and resumed solve calls.
     */
    private int hashCounter;
    /**
     * androidId + paramsMillis + challengeSeed, rebuilt by applyParams; every candidate string
     * starts with it.
     */
    private String hashPrefix;
    private String androidId;
    private long paramsMillis;
    private String baseUrl;

    /**
     * Set from the server; 0 turns the feature off, so getSensorData returns "". It starts at -1
     * until parameters arrive.
     */
    private int powStatus = -1;
    private long ttlSeconds;
    private long difficulty;
    /**
     * Uses of one result before a refresh is requested; only updated when attemptType is 0.
     */
    private long maxUses;
    private long maxSolveMillis;
    private long solveDelayMillis;
    private ArrayList solutions = new ArrayList();
    private ArrayList solveTimes = new ArrayList();
    private ArrayList attemptCounts = new ArrayList();
    private String challengeSeed;
    /**
     * Start of the current puzzle's clock; set when parameters apply and again after each hit.
     */
    private long solveStartMillis;
    private int solvedCount;
    /**
     * Parameter summary returned by getSensorData while no full result exists yet.
     */
    private String provisionalData = "";
    private String powResult = "";
    private String sensorSignature;
    private int usageCount = 0;

    public static int sCounterA = 6283;
    public static int sCounterB = 3121;

    private String statusMessage = "";
    private int state = 0;
    private int retryCount = 0;

    private static final PowClient INSTANCE = new PowClient();
    private static final Locale numberLocale = Locale.US;
    private static final String EMPTY_VALUE = "";
    private static final String EMPTY_KEY = "";
    private static final int MAX_ATTEMPTS = 10;
    private static final int MAX_RETRIES = 10;

    PowClient() {
    }

    // Reads the bytes as a big-endian number and returns it modulo the given value.
    private long hashModulo(byte[] toHash, long length) {
        // Horner's rule keeps the remainder below length, so the big-endian number is never built.
        // Bytes {0x01, 0x02} with length 10: (0<<8|1)%10 = 1, then (1<<8|2) = 258, 258%10 = 8. A
        // length of zero throws ArithmeticException.
        long remainder = 0L;
        for (int i = 0; i < toHash.length; i++) {
            remainder = (remainder << 8 | (long)(toHash[i] & 255)) % length;
        }
        return remainder;
    }

    /**
     * One round of parameter fetching, run off the timer thread; the parsed JSON goes to
     * applyParams, and retries are scheduled here.
     */
    private void fetchParams(int attemptType) {
        // Check-and-set under the lock lets only one fetch run; a fetch that arrives while a fetch
        // or solve holds state 1 returns at once.
        synchronized (PowClient.this) {
            if (state != 0) {
                if (state == 2) {
                    powCancel();
                }
                return;
            }
            state = 1;
        }

        Logger.i(StringDecoder.decode(""), StringDecoder.decode(""));

        HttpURLConnection connection = null;
        JSONObject response = null;
        boolean success = false;
        boolean requestCompleted = false;
        boolean parseFailed = false;

        try {
            URL url = new URL(buildURL());
            // The connection passes through the FS and Callback wrappers before the cast, so those
            // libraries see the request.
            URLConnection wrapped = FS.urlconnection_wrapInstance(url.openConnection());
            Callback.openConnection(wrapped);
            connection = (HttpURLConnection) wrapped;

            // Read timeout 10 s, connect timeout 15 s; hitting either lands in the generic catch
            // and counts as failure.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(""), AgentProvider.getUserAgent());

            int responseCode = Callback.getResponseCode(connection);
            // Only a 200 response body is read and parsed; any other code leaves response null and
            // success false.
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(Callback.getInputStream(connection)));
                StringBuffer buffer = new StringBuffer();

                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();
                response = new JSONObject(buffer.toString());
                success = true;
            } else {
                Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + responseCode);
            }
            requestCompleted = true;
        } catch (JSONException e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
            parseFailed = true;
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
            e.printStackTrace();
        } finally {
            // Disconnect runs on every path, including exceptions.
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Only runs once the static counters have been changed from their initial values.
        if ((requestCompleted && sCounterB <= 3120) || (parseFailed && (sCounterB ^ 0xc31) != 0)) {
            int counter;
            while (true) {
                counter = sCounterB;
                int key = counter + 104;
                if (key == 28) {
                    break;
                }
                if (key != 145) {
                    if (key != 150) {
                        continue;
                    }
                    while (true) {
                        sCounterB = sCounterB * 63 % 12;
                    }
                }
                sCounterB = ((counter ^ 0xa69) + counter) * 106;
                break;
            }
            sCounterB = (sCounterB ^ 0xb88) * 49 + counter;
        }

        // A response that parsed but lacks a field makes applyParams return false, which turns
        // this into a failure too.
        if (response != null) {
            if (!applyParams(response, attemptType).booleanValue()) {
                success = false;
            }
        }

        if (!success) {
            onError(StringDecoder.decode(""));

            // One-shot fetches (type 1) just release the state. Periodic ones retry every 5 s, up
            // to 10 times. retryCount goes back to 0 only when applyParams sees a nonzero status.
            if (attemptType == 1) {
                setState(0);
            } else {
                if (retryCount < 10) {
                    retryCount++;
                    getParamsDelayed(5000L, attemptType);
                }

                // The retry fires 5 s later, after this reset to 0, so the retried fetch can pass
                // the state check.
                setState(0);
            }
        }
    }

    /**
     * Copies the server parameters into fields and starts the first puzzle. It returns false only
     * when reading or using the JSON throws; fields read before the failing key keep their new
     * values.
     */
    private Boolean applyParams(JSONObject json, int attemptType) {
        try {
            powStatus = json.getInt(StringDecoder.decode(""));
            challengeSeed = json.getString(StringDecoder.decode(""));
            ttlSeconds = json.getLong(StringDecoder.decode(""));
            difficulty = json.getLong(StringDecoder.decode(""));
            solveDelayMillis = json.getLong(StringDecoder.decode(""));

            // maxUses is read only for periodic fetches; a one-shot fetch keeps the previous
            // limit.
            if (attemptType == 0) {
                maxUses = json.getLong(EMPTY_VALUE);
            }

            maxSolveMillis = json.getLong(StringDecoder.decode(""));
            sensorSignature = json.getString(StringDecoder.decode(""));

            Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + powStatus + 
                StringDecoder.decode("") + challengeSeed + 
                StringDecoder.decode("") + ttlSeconds + 
                StringDecoder.decode("") + difficulty + 
                StringDecoder.decode("") + solveDelayMillis + 
                StringDecoder.decode("") + maxUses + 
                StringDecoder.decode("") + maxSolveMillis + 
                StringDecoder.decode("") + sensorSignature);

            // A nonzero status starts a new challenge: a new paramsMillis makes a new hashPrefix,
            // so nonces from an earlier challenge can't carry over.
            if (powStatus != 0) {
                statusMessage = StringDecoder.decode("");
                retryCount = 0;
                paramsMillis = SystemClock.uptimeMillis();
                hashPrefix = androidId + paramsMillis + challengeSeed;

                provisionalData = androidId + EMPTY_VALUE + paramsMillis + EMPTY_VALUE + challengeSeed +
                                 EMPTY_VALUE + difficulty + EMPTY_VALUE + sensorSignature;

                solveStartMillis = SystemClock.uptimeMillis();
                solvedCount = 0;

                // If a cancel was requested while the request was in flight, powCancel runs, and
                // neither the solve nor the refresh is scheduled.
                if (state == 2) {
                    Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    powCancel();
                    return true;
                }

                // The first puzzle starts after 100 ms on its own thread, so this method returns
                // before any hashing.
                scheduleSolve(100L, attemptType);
            } else {
                setState(0);
                statusMessage = StringDecoder.decode("");
            }

            // Periodic mode schedules the next fetch one TTL later, e.g. ttlSeconds 300 gives
            // 300000 ms. A TTL of 0 schedules nothing, because getParamsDelayed ignores delays
            // that are not positive.
            if (attemptType == 0) {
                getParamsDelayed(ttlSeconds * 1000L, attemptType);
            }

            return true;
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Flattens the parameter summary and the three per-puzzle lists, in that order, into
     * powResult. solve calls it before it replaces the lists, so it reads the finished set.
     */
    private void buildPowData() {
        StringBuilder result = new StringBuilder();
        result.append(provisionalData);
        result.append(EMPTY_VALUE);

        ArrayList solutionsCopy = solutions;
        for (Object s : solutionsCopy) {
            result.append((String) s);
            result.append(EMPTY_VALUE);

            // Only runs once the static counters have been changed from their initial values.
            if (sCounterA <= 6282) {
                if (sCounterB <= 3120) {
                    while (true) {
                        int counter = sCounterB;
                        int key = counter + 39;
                        int next;
                        if (key != 89) {
                            if (key == 207) {
                                next = (counter + counter) * 4148;
                            } else {
                                if (key != 322) {
                                    continue;
                                }
                                sCounterB = counter * 784;
                                next = (sCounterB >> 2) * 1440;
                            }
                        } else {
                            next = (sCounterB >> 2) * 1440;
                        }
                        sCounterB = next;
                    }
                }

                while (true) {
                    int counter = sCounterA;
                    int key = counter + 26;
                    if (key != 77) {
                        if (key != 137) {
                            continue;
                        }
                        while (true) {
                            sCounterA = (sCounterA + counter >> 103) + counter;
                        }
                    }
                    while (true) {
                        sCounterA = (sCounterA >> 80) + counter;
                        if ((sCounterB ^ 0xc31) != 0) {
                            while (true) {
                                int counterB = sCounterB;
                                int keyB = counterB + 169;
                                if (keyB != 70) {
                                    if (keyB == 238) {
                                        sCounterB = (counterB >> 33) * 612;
                                        break;
                                    }
                                    if (keyB != 296) {
                                        continue;
                                    }
                                    sCounterB = (counterB >> 106 >> 94) % 81;
                                }
                                while (true) {
                                    sCounterB = (sCounterB >> 11 ^ 0x45f) * 9;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Drops the final character of the buffer after each list's items have been added; the
        // same step follows the other two lists.
        result.deleteCharAt(result.length() - 1);
        result.append(EMPTY_VALUE);

        ArrayList solveTimesCopy = solveTimes;
        Iterator iterator = solveTimesCopy.iterator();

        while (iterator.hasNext()) {
            Object time = iterator.next();
            result.append(time);
            result.append(EMPTY_VALUE);

            // Only runs once the static counters have been changed from their initial values.
            if ((sCounterA ^ 0x188b) != 0) {
                int counter;
                while (true) {
                    counter = sCounterA;
                    int key = counter + 52;
                    if (key == 35) {
                        break;
                    }
                    if (key != 228) {
                        if (key != 244) {
                            continue;
                        }
                        sCounterA = (counter + counter >> 77) % 95;
                        continue;
                    }
                    while (true) {
                        sCounterA = (sCounterA + counter) * 23 >> 79;
                    }
                }
                do {
                    sCounterA = (sCounterA + counter) % 44;
                } while ((sCounterB ^ 0xc31) == 0);
                while (sCounterB + 130 != 72) {
                }
                while (true) {
                    sCounterB = sCounterB % 83 % 43;
                }
            }
        }

        result.deleteCharAt(result.length() - 1);
        result.append(EMPTY_VALUE);

        ArrayList attemptCountsCopy = attemptCounts;
        iterator = attemptCountsCopy.iterator();

        while (iterator.hasNext()) {
            Object count = iterator.next();
            result.append(count);
            result.append(EMPTY_VALUE);
        }

        result.deleteCharAt(result.length() - 1);

        // powResult and usageCount change together under the same lock getSensorData uses, so a
        // new result starts with a use count of 0.
        synchronized (this) {
            powResult = result.toString();
            usageCount = 0;
        }

        Logger.i(StringDecoder.decode(""), StringDecoder.decode("") + powResult);
        // Total time from parameter arrival to a finished result, for the log and the status text.
        long elapsed = SystemClock.uptimeMillis() - paramsMillis;
        Logger.i(StringDecoder.decode(""), StringDecoder.decode("") + elapsed + StringDecoder.decode(""));
        statusMessage = StringDecoder.decode("") + elapsed + StringDecoder.decode("");
    }

    /**
     * Solves one puzzle. It ends in one of four ways: a hit (then the next puzzle or the final
     * result is scheduled), a pause for time budget (it reschedules itself), a cancel (reset), or
     * an exception (logged, with nothing scheduled and state left as is).
     */
    private void solve(int attemptType) {
        MessageDigest sha256;
        String nonce;
        String nextSolution;

        if (state == 2) {
            reset();
            return;
        }

        Logger.i(StringDecoder.decode(""), StringDecoder.decode("") + solvedCount);
        statusMessage = StringDecoder.decode("") + solvedCount;

        try {
            long startTime = SystemClock.uptimeMillis();
            // Each puzzle raises the modulus by one, e.g. difficulty 1000 gives 1000, 1001, …
            // 1009. A modulus of 0 throws, and the generic catch logs it.
            long currentDifficulty = difficulty + solvedCount;
            boolean solved = false;
            long endTime = 0L;

            Random random = new Random();
            // The formatter is pinned to Locale.US, so the nonce text doesn't change with the
            // device locale.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(numberLocale);
            decimalFormat.applyPattern(StringDecoder.decode(""));

            while (!solved) {
                nonce = decimalFormat.format(random.nextDouble());
                nextSolution = hashPrefix + currentDifficulty + nonce;
                sha256 = MessageDigest.getInstance(StringDecoder.decode(""));
                sha256.update(nextSolution.getBytes());

                // A hit is a digest whose big-endian value is divisible by the modulus; for a
                // digest spread evenly over its values that takes about currentDifficulty tries.
                if (hashModulo(sha256.digest(), currentDifficulty) == 0L) {
                    endTime = SystemClock.uptimeMillis();
                    // totalTime is measured from solveStartMillis, so it includes the scheduling
                    // delay and any earlier paused runs of this puzzle. endTime is then reused as
                    // this call's own duration.
                    long totalTime = endTime - solveStartMillis;
                    endTime = endTime - startTime;

                    Logger.i(StringDecoder.decode(""),
                        StringDecoder.decode("") + nextSolution + StringDecoder.decode("") + solvedCount +
                        StringDecoder.decode("") + hashCounter + StringDecoder.decode("") + totalTime + StringDecoder.decode(""));

                    solutions.add(nonce);
                    attemptCounts.add(hashCounter);
                    solveTimes.add(totalTime);
                    solved = true;
                } else {
                    hashCounter++;
                    // The time budget is checked only every 1000 misses, so a run can overshoot
                    // maxSolveMillis. When over budget it yields for maxSolveMillis + 1000 ms,
                    // e.g. 3000 ms for a 2000 ms budget, and keeps hashCounter.
                    if (hashCounter % 1000 == 0) {
                        long currentTime = SystemClock.uptimeMillis();
                        endTime = currentTime - startTime;

                        if (endTime > maxSolveMillis && state != 2) {
                            scheduleSolve(maxSolveMillis + 1000L, attemptType);
                            return;
                        }
                    }
                }

                if (state == 2) {
                    reset();
                    return;
                }
            }

            if (solved) {
                solvedCount++;
                solveStartMillis = SystemClock.uptimeMillis();
                powMiniSolved(solvedCount);

                // The literal 10 sets the puzzle count. The next puzzle waits this run's duration
                // plus solveDelayMillis, e.g. 400 + 200 = 600 ms.
                if (solvedCount < 10) {
                    hashCounter = 0;
                    scheduleSolve(endTime + solveDelayMillis, attemptType);
                } else {
                    hashCounter = 0;
                    // The result must be built before the lists are replaced, because buildPowData
                    // reads them.
                    buildPowData();
                    solutions = new ArrayList();
                    solveTimes = new ArrayList();
                    attemptCounts = new ArrayList();
                    setState(0);

                    long currentTime = SystemClock.uptimeMillis();
                    // A TTL refresh that fired during solving found state 1 and returned, so a
                    // stale challenge is re-fetched here once state is back to 0.
                    if (currentTime - paramsMillis > ttlSeconds * 1000L && attemptType == 0) {
                        getParamsDelayed(100L, attemptType);
                    }

                    powFinished();
                }
            }
        } catch (NoSuchAlgorithmException e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
        }
    }

    public static PowClient getInstance() {
        return INSTANCE;
    }

    private static String toHex(byte[] bytes) {
        // Capacity of two characters per byte; each byte is appended through String.format.
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        int length = bytes.length;

        for (int i = 0; i < length; ++i) {
            byte b = bytes[i];
            stringBuilder.append(String.format(StringDecoder.decode(""), Byte.valueOf(b)));

            // Only runs once the static counters have been changed from their initial values.
            if ((sCounterA ^ 0x188b) != 0) {
                if (sCounterB <= 3120) {
                    while (true) {
                        int counter = sCounterB;
                        if (counter + 39 != 75) {
                            continue;
                        }
                        sCounterB = (counter * 17 ^ 0x6cc) % 24;
                    }
                }

                int key;
                do {
                    int counter = sCounterA;
                    key = counter + 26;
                    if (key == 32) {
                        sCounterA = counter >> 25 ^ 0x154e;
                        break;
                    }
                } while (key != 224);
                sCounterA = sCounterA * 35 >> 13;

                if (sCounterB <= 3120) {
                    int counter;
                    while (true) {
                        counter = sCounterB;
                        int keyB = counter + 26;
                        int next;
                        if (keyB != 47) {
                            if (keyB == 106) {
                                while (true) {
                                    sCounterB = sCounterB * 3280 % 108;
                                }
                            }
                            if (keyB == 252) {
                                break;
                            }
                            if (keyB != 441) {
                                continue;
                            }
                            next = counter * 101 % 86;
                        } else {
                            next = (counter ^ 0x46e) * 3185;
                        }
                        sCounterB = next;
                        break;
                    }
                    while (true) {
                        sCounterB = (sCounterB ^ 0xd36) + counter;
                    }
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Each call makes its own Timer, and the task starts a fresh thread for solve. A delay of 0 or
     * less schedules nothing.
     */
    private void scheduleSolve(long delayMillis, int attemptType) {
        if (delayMillis > 0L) {
            try {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                solve(attemptType);
                            }
                        }).start();
                    }
                }, delayMillis);
            } catch (IllegalArgumentException e) {
                Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
        }
    }

    /**
     * Drops all puzzle progress and calls the powCancel hook; state is not changed here.
     */
    private void reset() {
        solvedCount = 0;
        hashCounter = 0;
        solutions = new ArrayList();
        solveTimes = new ArrayList();
        attemptCounts = new ArrayList();
        powCancel();
    }

    String buildURL() {
        String url = baseUrl + StringDecoder.decode("");
        return url;
    }

    /**
     * Must run before any fetch or apply, since buildURL reads baseUrl and hashPrefix includes
     * androidId.
     */
    void configurePoW(Application app, String baseUrl) {
        this.baseUrl = baseUrl;
        androidId = AgentProvider.getAndroidId(app);
    }

    String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Same timer-then-thread pattern as scheduleSolve; fetchParams still applies its own state
     * check when the task runs.
     */
    void getParamsDelayed(long delayMillis, int attemptType) {
        if (delayMillis > 0L) {
            try {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                fetchParams(attemptType);
                            }
                        }).start();
                    }
                }, delayMillis);
            } catch (IllegalArgumentException e) {
                Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
        }
    }

    String getPowData() {
        return powResult;
    }

    /**
     * Synchronized with buildPowData's publish. It returns "" when the feature is off. Before a
     * full result exists it returns provisionalData, or the response PrefsStore saved earlier when
     * no parameters have been applied yet.
     */
    public synchronized String getSensorData() {
        if (powStatus == 0) {
            return "";
        } else if (powResult.length() == 0) {
            return provisionalData.length() == 0 ? PrefsStore.getInstance().getPoWResponse() : provisionalData;
        } else {
            usageCount++;
            // Past 90% of maxUses each call requests a refresh, e.g. maxUses 100 triggers from the
            // 90th call on. Extra requests end in fetchParams while state is not 0.
            if (usageCount >= maxUses * 0.9) {
                getParamsDelayed(100L, 0);
            }

            return powResult;
        }
    }

    int getState() {
        return state;
    }

    public String getStatus() {
        return statusMessage;
    }

    long getTtl() {
        return ttlSeconds;
    }

    /**
     * With a cached initial response the challenge starts at once with periodic refresh; otherwise
     * the first fetch runs after 1 s.
     */
    public void initialize(Application app, String baseUrl, JSONObject initialResponse) {
        configurePoW(app, baseUrl);

        if (initialResponse == null) {
            getParamsDelayed(1000L, 0);
        } else {
            applyParams(initialResponse, 0);
        }
    }

    protected void onError(String error) {
        Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + error);
    }

    /**
     * Hooks for subclasses: cancel, each puzzle solved, and restart do nothing here.
     */
    protected void powCancel() {
    }

    /**
     * Saves the finished result so a later getSensorData call can return it before new parameters
     * arrive.
     */
    protected void powFinished() {
        PrefsStore.getInstance().savePoWResponse(powResult);
    }

    protected void powMiniSolved(int solvedCount) {
    }

    protected void powRestart(int attemptType) {
    }

    /**
     * Writes under the lock used by the check-and-set in fetchParams.
     */
    void setState(int newState) {
        synchronized (this) {
            state = newState;
        }
    }
}
