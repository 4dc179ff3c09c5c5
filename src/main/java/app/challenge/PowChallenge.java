/*
 * Runs a proof-of-work challenge through a singleton built on PowClient and turns a verified
 * solution into a token that expires. computeChallengeAction stores the callback and site key and
 * requests parameters unless the state is 1 or 3, and buildURL builds that request's address. The
 * overridden hooks report progress, and powFinished passes the solution to submitSolution on a new
 * thread. submitSolution posts the solution, then either stores the token with its expiry or
 * starts a new round with a server-supplied parameter. callback, siteKey, extraParam, token and
 * the state are shared across these calls and threads.
 */
package app.challenge;

import android.app.Application;

import com.dynatrace.android.callback.Callback;
import com.fullstory.FS;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PowChallenge extends PowClient {
    private final static String TAG = "";
    private static final PowChallenge INSTANCE = new PowChallenge();
    private long tokenExpiry = System.currentTimeMillis();
    private String token;
    private static final int ATTEMPT_LIMIT = 3;
    private CCADialogCallback callback;
    private String siteKey;
    private static final int RETRY_DELAY = 10;
    private String errorMessage;
    /**
     * Server-supplied parameter from a failed verification; buildURL sends it with the next
     * parameter request and then clears it.
     */
    private String extraParam = "";

    private PowChallenge() {
    }

    // Posts the solved proof-of-work and reports the server's verdict to the callback.
    private boolean submitSolution(String powData) {
        // Marks submission as running; if the state changes before the reply is handled, for
        // example through stopCryptoChallenge, the checks below discard the outcome.
        setState(3);
        String address = getBaseUrl() + StringDecoder.decode("");
        HttpURLConnection connection = null;
        boolean returnValue = false;
        try {
            URL url = new URL(address);
            // The opened connection passes through FS and Callback before the cast, and its
            // streams and response code are also read through Callback.
            URLConnection urlConnection = FS.urlconnection_wrapInstance(url.openConnection());
            Callback.openConnection(urlConnection);
            connection = (HttpURLConnection) urlConnection;
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), AgentProvider.getUserAgent());

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(StringDecoder.decode(""), powData);
            jsonRequest.put(StringDecoder.decode(""), siteKey);

            DataOutputStream os = new DataOutputStream(Callback.getOutputStream(connection));
            os.write(jsonRequest.toString().getBytes(StringDecoder.decode("")));
            os.flush();
            os.close();

            int responseCode = Callback.getResponseCode(connection);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(Callback.getInputStream(connection)));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                JSONObject jsonReply = new JSONObject(response.toString());
                returnValue = jsonReply.getBoolean(StringDecoder.decode(""));

                // The state changed while the request was in flight, so the verdict is dropped and
                // only onFinish is called, with no success or failure callback.
                if (getState() != 3) {
                    Logger.w(TAG, StringDecoder.decode(""));
                    callback.onFinish();
                    return false;
                }

                if (returnValue) {
                    token = jsonReply.getString(StringDecoder.decode(""));
                    // getTtl() is treated as seconds, so a ttl of 300 puts the expiry 300000 ms
                    // after now.
                    tokenExpiry = System.currentTimeMillis() + getTtl() * 1000L;
                } else {
                    // the server returned a parameter for another round: start over with it
                    if (jsonReply.has(StringDecoder.decode(""))) {
                        extraParam = jsonReply.getString(StringDecoder.decode(""));
                        callback.onCCAProgress(0);
                        setState(0);
                        getParamsDelayed(100, 1);
                        // This path returns without calling onFinish or a failure callback,
                        // because it resets the state and requests parameters again.
                        return false;
                    }
                }
                Logger.d(TAG, StringDecoder.decode("") + returnValue
                        + StringDecoder.decode("") + token
                        + StringDecoder.decode("") + errorMessage
                        + StringDecoder.decode("") + extraParam
                );
            } else {
                // error case
                errorMessage = connection.getResponseMessage();
            }
        } catch (MalformedURLException e) {
            // Every exception path leaves returnValue false with a fixed decoded message, so the
            // code below reports failure if the state is unchanged.
            returnValue = false;
            Logger.e(TAG, e.toString());
            errorMessage = StringDecoder.decode("");
            e.printStackTrace();
        } catch (ProtocolException e) {
            returnValue = false;
            Logger.e(TAG, e.toString());
            errorMessage = StringDecoder.decode("");
            e.printStackTrace();
        } catch (IOException e) {
            returnValue = false;
            Logger.e(TAG, e.toString());
            errorMessage = StringDecoder.decode("");
            e.printStackTrace();
        } catch (JSONException e) {
            returnValue = false;
            Logger.e(TAG, e.toString());
            errorMessage = StringDecoder.decode("");
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }

        // Success or failure is reported only while the state is still 3, and the state then
        // returns to 0; onFinish follows in every case that reaches this point.
        if (getState() == 3) {
            if (returnValue) {
                callback.onCCASuccess();
            } else {
                callback.onCCAFailure(errorMessage);
            }
            setState(0);
        }
        callback.onFinish();

        return returnValue;
    }

    public static PowChallenge getInstance() {
        return INSTANCE;
    }

    @Override
    String buildURL() {
        StringBuilder builder = new StringBuilder(getBaseUrl() + StringDecoder.decode(""));

        try {
            // Null or empty values are left out of the address; an encoding failure stops any
            // further appending, but the address built so far is still returned.
            if (siteKey != null && !siteKey.equals("")) {
                builder.append(StringDecoder.decode(""));
                builder.append(URLEncoder.encode(siteKey, StringDecoder.decode("")));
            }

            if (extraParam != null && !extraParam.equals("")) {
                builder.append(StringDecoder.decode(""));
                builder.append(URLEncoder.encode(extraParam, StringDecoder.decode("")));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Cleared on every build, so a server-supplied parameter goes out with exactly one
        // request.
        extraParam = "";
        return builder.toString();
    }

    void computeChallengeAction(final CCADialogCallback callback, final String siteKey) {
        // The callback is replaced even when the call returns early below, so a challenge that is
        // already running reports to the newest caller.
        this.callback = callback;

        if (getState() == 1) {
            return;
        }

        if (getState() == 3) {
            return;
        }

        this.siteKey = siteKey;

        getParamsDelayed(100, 1);
    }

    public synchronized String getToken() {
        // Expiry is inclusive: the token is still returned at exactly tokenExpiry; otherwise, or
        // before any token is stored, callers get an empty string.
        if (token != null && System.currentTimeMillis() <= tokenExpiry) {
            return token;
        }
        return "";
    }

    @Override
    public void initialize(Application ctx, String clientId, JSONObject options) {
        configurePoW(ctx, clientId);
    }

    @Override
    protected void onError(String pError) {
        // Reports failure without changing the state, calling onFinish before onCCAFailure.
        Logger.e(TAG, StringDecoder.decode("") + pError);
        callback.onFinish();
        callback.onCCAFailure(pError);
    }

    @Override
    protected void powCancel() {
        // Base cancellation runs first, then the callback is told, and only then is the state
        // reset to 0.
        super.powCancel();
        callback.onFinish();
        callback.onCCACancel();
        setState(0);
    }

    @Override
    protected void powFinished() {
        // Submission does blocking network I/O, so it runs on a new thread instead of the one that
        // called powFinished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                submitSolution(getPowData());
            }
        }).start();
    }

    @Override
    protected void powMiniSolved(int loopCount) {
        // Progress is the count divided by 10, so loop 5 reports 0.5 and counts above 10 give
        // values above 1.
        float progress = loopCount / 10f;
        callback.onCCAProgress(progress);

    }

    @Override
    protected void powRestart(int challengeCount) {
        float progress = challengeCount / 10f;
        callback.onCCAProgress(progress);
    }

    void stopCryptoChallenge() {
        // State 1 moves to 2, and state 3 moves to 0, which makes a running submitSolution discard
        // its reply; other states stay as they are.
        if (getState() == 1) {
            setState(2);
        } else if (getState() == 3) {
            setState(0);
        }
    }

    interface CCADialogCallback {
        void onCCASuccess();

        void onCCAFailure(String errorMessage);

        void onCCACancel();

        void onCCAProgress(float progress);

        void onFinish();
    }
}
