// Stand-in for the Conviva app tracker's NetworkConfigurationInterface (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.emitter;

import com.conviva.apptracker.internal.constants.TrackerConstants;
import com.conviva.apptracker.network.HttpMethod;
import com.conviva.apptracker.network.NetworkConnection;
import com.conviva.apptracker.network.Protocol;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public interface NetworkConfigurationInterface {
    String getEndpoint();

    HttpMethod getMethod();

    TrackerConstants.EncodingTechniques getEncoding();

    NetworkConnection getNetworkConnection();

    OkHttpClient getOkHttpClient();

    Protocol getProtocol();

    String getCustomPostPath();

    boolean isMergeEndpoint();

    CookieJar getOkHttpCookieJar();
}
