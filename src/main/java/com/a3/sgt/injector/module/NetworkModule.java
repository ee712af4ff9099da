/*
 * Builds the network layer objects: a UrlInterceptor, and a BaseApi backed by A3PApi that combines
 * an OkHttpClient, the Freewheel consent helper and the interceptor.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.api.A3PApi;
import com.a3.sgt.data.api.BaseApi;
import com.a3.sgt.data.api.UrlInterceptor;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;

import okhttp3.OkHttpClient;

@dagger.Module
public class NetworkModule {

    /**
     * Creates a base api implementation.
     * @return base api.
     */
    public BaseApi createBaseApi(OkHttpClient okHttpClient, FreewheelConsentUtils fwManager, UrlInterceptor interceptor) {
        // A new A3PApi is created on every call.
        return new A3PApi(okHttpClient, fwManager, interceptor);
    }

    /**
     * Creates the url interceptor.
     */
    public UrlInterceptor createUrlInterceptor() {
        return new UrlInterceptor();
    }

}
