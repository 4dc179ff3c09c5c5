/*
 * Obtains an API token on the caller's thread by reusing FetchTokenService.requestServerLogin,
 * which calls execute() and saves the token to the session only on a 200-202 reply with data and
 * no errors; Android rejects such network calls on the main thread.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import android.content.Context;

import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

public class FetchTokenSynchronous {

    private SessionManagement session;

    /**
     * Network call to fetch the token.
     *
     */
    public void fetchToken(Context context) {
        session = new SessionManagement(context);

        // Logged-in users send their stored credentials with domain WWW; everyone else logs in
        // anonymously with empty strings.
        if (session.isLoggedIn()) {
            String userName = session.getUsername();
            String password = session.getPassword();
            String domain = "WWW";
            FetchTokenService.requestServerLogin(userName, password, domain, session, context);
        } else {
            String userName = "";
            String password = "";
            String domain = "";
            FetchTokenService.requestServerLogin(userName, password, domain, session, context);
        }
    }
}
