/*
 * Stand-in for the Google Places autocomplete request (see Places): a session token and a query.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    private final AutocompleteSessionToken sessionToken;
    private final String query;

    private FindAutocompletePredictionsRequest(AutocompleteSessionToken sessionToken, String query) {
        this.sessionToken = sessionToken;
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets only the token and query, fewer options than the library's builder; the stub client
     * ignores both.
     */
    public static final class Builder {
        private AutocompleteSessionToken sessionToken;
        private String query;

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(sessionToken, query);
        }
    }
}
