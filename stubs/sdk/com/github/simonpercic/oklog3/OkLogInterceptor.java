/*
 * Stand-in for OkLog3's interceptor (com.github.simonpercic:oklog3, not served by the Maven
 * registry): it logs nothing and passes each request on unchanged.
 */
package com.github.simonpercic.oklog3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class OkLogInterceptor implements Interceptor {

    private OkLogInterceptor() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static final class Builder {
        public OkLogInterceptor build() {
            return new OkLogInterceptor();
        }
    }
}
