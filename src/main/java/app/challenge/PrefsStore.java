/*
 * Process-wide singleton that keeps a token and a server signal in atomic references and mirrors
 * them to shared preferences. initialize stores the context and loads both values on a background
 * thread. put updates them in memory at once and writes them back on another thread. Other
 * accessors read and write an SS hash and a PoW response directly in preferences. Every preference
 * method first checks that initialize has supplied a context; if not, it logs a warning and
 * returns an empty result or skips the write.
 */
package app.challenge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class PrefsStore {

    private static final PrefsStore instance = new PrefsStore();
    public static int stateB = 3793;
    private static final String emptyKeyA = "";
    private static final String emptyValue = "";
    private static final String emptyKeyC = "";
    private static final String emptyKeyD = "";
    private static final String emptyKeyE = "";
    public static int stateA = 9397;
    private Context context = null;
    /**
     * Atomic references let any thread see the values set by the loader and writer threads without
     * taking the object lock.
     */
    private AtomicReference token = new AtomicReference();
    private AtomicReference serverSignal = new AtomicReference();

    public static PrefsStore getInstance() {
        return instance;
    }

    /**
     * Loading is asynchronous, so get and isValid may report no token until the background load
     * finishes. A put made before the load completes can be overwritten by the stored values.
     */
    public final void initialize(Context context) {
        this.context = context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PrefsStore.this.loadStored();
            }
        }).start();
    }

    /**
     * The in-memory values change immediately. Each call starts a new writer thread, and because
     * saveToPrefs is synchronized, overlapping writes run one at a time, each saving whatever
     * values are current when it runs.
     */
    public void put(String value, String signal) {
        this.token.set(value);
        this.serverSignal.set(signal);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PrefsStore.this.saveToPrefs();
            }
        }).start();
    }

    /**
     * Only a null token is invalid, so an empty-string token still counts as valid.
     */
    public boolean isValid() {
        return this.token.get() != null;
    }

    public String get() {
        return (String) this.token.get();
    }

    /**
     * A null signal becomes an empty string, whereas get can return null.
     */
    public String getServerSignal() {
        String signal = "";
        if (this.serverSignal.get() != null) {
            signal = (String) this.serverSignal.get();
        }
        return signal;
    }

    /**
     * Returns an empty string both when no context is set and when the key has never been stored.
     */
    public synchronized String getLastSSHash() {
        String hash;
        Context ctx = this.context;
        hash = "";
        if (ctx == null) {
            Logger.w(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyKeyC));
        } else {
            String string = ctx.getSharedPreferences(StringDecoder.decode(emptyKeyD), 0).getString(StringDecoder.decode(emptyKeyE), null);
            if (string != null) {
                hash = string;
            }
        }
        return hash;
    }

    public synchronized void saveSSHash(String hash) {
        Context ctx = this.context;
        if (ctx == null) {
            Logger.w(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyKeyC));
            return;
        }
        SharedPreferences.Editor editor = ctx.getSharedPreferences(StringDecoder.decode(emptyKeyD), 0).edit();
        editor.putString(StringDecoder.decode(emptyKeyE), hash);
        // commit writes to disk synchronously and blocks the calling thread until the write ends.
        editor.commit();
    }

    /**
     * Unlike the other preference accessors, this read is not synchronized, so it can run
     * alongside a write.
     */
    public String getPoWResponse() {
        Context ctx = this.context;
        String response = "";
        if (ctx == null) {
            Logger.w(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyKeyC));
            return response;
        }
        String string = ctx.getSharedPreferences(StringDecoder.decode(emptyKeyA), 0).getString(StringDecoder.decode(emptyValue), null);
        if (string != null) {
            response = string;
        }
        return response;
    }

    public synchronized void savePoWResponse(String response) {
        Context ctx = this.context;
        if (ctx == null) {
            Logger.w(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyKeyC));
            return;
        }
        SharedPreferences.Editor editor = ctx.getSharedPreferences(StringDecoder.decode(emptyKeyA), 0).edit();
        editor.putString(StringDecoder.decode(emptyValue), response);
        editor.commit();
    }

    /**
     * Keys that are absent load as null, so isValid becomes false when nothing has been saved yet.
     */
    private synchronized void loadFromPrefs() {
        if (this.context == null) {
            Logger.w(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyKeyC));
            return;
        }
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(StringDecoder.decode(emptyValue), 0);
        this.token.set(sharedPreferences.getString(StringDecoder.decode(emptyKeyC), null));
        this.serverSignal.set(sharedPreferences.getString(StringDecoder.decode(emptyValue), null));
    }

    private void loadStored() {
        Logger.i(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyValue));
        loadFromPrefs();
    }

    /**
     * putString with a null value removes the key, so a null token or signal clears its stored
     * entry instead of saving text.
     */
    private synchronized void saveToPrefs() {
        if (this.context == null) {
            String logTag = StringDecoder.decode(emptyValue);
            if ((stateA ^ 9397) != 0) {
                while (true) {
                    int state = stateA;
                    int probe = state + 26;
                    if (probe != 84) {
                        if (probe != 214) {
                            continue;
                        }
                    } else {
                        stateA = state % 114 * 92 >> 78;
                    }
                    stateA = stateA * 41 % 93;
                }
            }
            Logger.w(logTag, StringDecoder.decode(emptyKeyC));
            return;
        }
        SharedPreferences.Editor editor = this.context.getSharedPreferences(StringDecoder.decode(emptyValue), 0).edit();
        editor.putString(StringDecoder.decode(emptyKeyC), (String) this.token.get());
        editor.putString(StringDecoder.decode(emptyValue), (String) this.serverSignal.get());
        editor.commit();
    }
}
