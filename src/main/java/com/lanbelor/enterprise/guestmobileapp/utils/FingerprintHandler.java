/*
 * Relays the outcome of a platform fingerprint scan to the Context that created it, which must
 * implement touchIDCallback. After construction, startAuth begins the scan and the
 * FingerprintManager then calls back on this object; each error or failed match is passed on as
 * "failed", and a success as "success".
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginViewModel;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback  {

    private final Context context;
    private SessionManagement session;
    touchIDCallback touchIDCallback;
    private final LoginViewModel mLoginViewModel;

    public FingerprintHandler(Context mContext, LoginViewModel LoginViewModel) {
        context = mContext;
        session = new SessionManagement(context);
        mLoginViewModel = LoginViewModel;
        // Throws ClassCastException here if the Context does not implement touchIDCallback, so the
        // callbacks below can rely on a listener.
        touchIDCallback = (FingerprintHandler.touchIDCallback) mContext;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        CancellationSignal cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without the permission no scan starts and the listener never receives any status.
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }

    @Override
    public void onAuthenticationError(int errMsgId,
                                      CharSequence errString) {
        // Errors such as a cancelled or locked-out sensor are reported exactly like a non-matching
        // finger.
        touchIDCallback.getTouchIDStatus("failed");
    }

    @Override
    public void onAuthenticationFailed() {
        touchIDCallback.getTouchIDStatus("failed");
    }

    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        touchIDCallback.getTouchIDStatus("success");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    public interface touchIDCallback {
        void getTouchIDStatus (String touchIDStatus);
    }

    private void update(String e) {
    }
}
