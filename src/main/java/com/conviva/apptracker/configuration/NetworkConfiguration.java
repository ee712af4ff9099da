/*
 * Describes where and how events are sent: endpoint URL, HTTP method, protocol, POST path,
 * encoding, and an optional OkHttp client or cookie jar. The string constructors normalise the
 * endpoint so it always carries a scheme, and they set protocol to match. The JSON constructor
 * starts from the default endpoint through that path, then overwrites the endpoint, method,
 * encoding and merge flag from the remote keys. Bad values fall back to the defaults and are
 * logged rather than thrown.
 */
package com.conviva.apptracker.configuration;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.internal.constants.TrackerConstants;
import com.conviva.apptracker.internal.emitter.NetworkConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.network.HttpMethod;
import com.conviva.apptracker.network.NetworkConnection;
import com.conviva.apptracker.network.Protocol;
import com.conviva.instrumentation.tracker.Utils;

import java.util.Locale;
import java.util.Objects;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Configuration to customize Network behavior.
 */
public class NetworkConfiguration implements NetworkConfigurationInterface, Configuration {

    @Nullable
    public NetworkConnection networkConnection;

    @Nullable
    public Integer timeout;

    @Nullable
    public OkHttpClient okHttpClient;

    public CookieJar okHttpCookieJar;

    /**
     * Defaults to HTTPS with POST, matching the fields below, for instances made with the no-arg
     * constructor.
     */
    @NonNull
    private String endpoint = "https://appgw.conviva.com";

    @NonNull
    private HttpMethod method = HttpMethod.POST;

    @NonNull
    private Protocol protocol = Protocol.HTTPS;

    /**
     * This path is used for POST requests; the POST default is set above.
     */
    @NonNull
    public String customPostPath = "ctp";

    @NonNull
    public TrackerConstants.EncodingTechniques encoding = TrackerConstants.EncodingTechniques.Gzip;

    public boolean mergeEndpoint = true;
    private static final String TAG = NetworkConfiguration.class.getSimpleName();

    public NetworkConfiguration() {
    }

    /**
     * Creates a NetworkConfiguration object.
     *
     * @param endpoint           The URI for NetworkConfiguration
     * @param method             The HTTP method
     */
    public NetworkConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.method = Objects.requireNonNull(method);
        String scheme = Uri.parse(Objects.requireNonNull(endpoint)).getScheme();

        if (scheme == null) {
            this.protocol = Protocol.HTTPS;
            this.endpoint = "https://" + endpoint;
        }
        else {
            switch (scheme) {
                case "http":
                    this.protocol = Protocol.HTTP;
                    this.endpoint = endpoint;
                    break;
                case "https":
                    this.protocol = Protocol.HTTPS;
                    this.endpoint = endpoint;
                    break;
                default:
                    this.protocol = Protocol.HTTPS;
                    this.endpoint = "https://" + endpoint;
                    break;
            }

        }
    }

    /**
     * @param endpoint The URI for NetworkConfiguration
     */
    public NetworkConfiguration(@NonNull String endpoint) {
        this(endpoint, HttpMethod.POST);
    }

    public NetworkConfiguration(JSONObject jsonObj) {
        // Chaining with the default endpoint sets protocol to HTTPS and method to POST before the
        // remote values are applied.
        this(
                "https://appgw.conviva.com"
        );
        try {
            String networkEndpoint = jsonObj.optString("endpoint", "https://appgw.conviva.com");
            // The remote endpoint is stored exactly as given, without the scheme handling of the
            // string constructor. Protocol stays at the HTTPS chosen by the chained call.
            this.endpoint = Utils.isNonEmptyString(networkEndpoint) ? networkEndpoint : "https://appgw.conviva.com";
            try {
                // The value is upper-cased, so "get" maps to GET. Any name HttpMethod lacks throws
                // from valueOf; it is caught here and POST is kept.
                this.method = HttpMethod.valueOf(jsonObj.optString("method", "POST").toUpperCase(Locale.getDefault()));
            }
            catch (Exception exception) {
                Logger.error(TAG, "Method is not GET / POST :: " + exception.getLocalizedMessage());
            }
            // Only a value equal to None's string, compared in lower case, disables compression.
            // Every other value, including a missing key, gives Gzip.
            this.encoding = jsonObj.optString("enc", TrackerConstants.EncodingTechniques.Gzip.getValue()).toLowerCase().equals(TrackerConstants.EncodingTechniques.None.getValue()) ? TrackerConstants.EncodingTechniques.None : TrackerConstants.EncodingTechniques.Gzip;
            this.mergeEndpoint = jsonObj.optBoolean("mend", true);
        } catch (Exception exception) {
            Logger.error(TAG, "Unable to get remote configuration :: " + exception.getLocalizedMessage());
        }
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public HttpMethod getMethod() {
        return method;
    }

    @Override
    public TrackerConstants.EncodingTechniques getEncoding()
    {
        return encoding;
    }

    @Override
    public NetworkConnection getNetworkConnection()
    {
        return networkConnection;
    }

    @Override
    public OkHttpClient getOkHttpClient()
    {
        return this.okHttpClient;
    }

    @Override
    public Protocol getProtocol() {
        return this.protocol;
    }

    @Override
    public String getCustomPostPath() {
        return this.customPostPath;
    }

    @Override
    public boolean isMergeEndpoint() {
        return this.mergeEndpoint;
    }

    @Override
    public CookieJar getOkHttpCookieJar() {
        return this.okHttpCookieJar;
    }
}
