package com.conviva.apptracker.configuration;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.conviva.apptracker.network.HttpMethod;

import java.util.Arrays;
import java.util.Objects;

public class RemoteConfiguration implements Configuration{
    @NonNull
    public String endpoint;
    @NonNull
    public final HttpMethod method;

    public RemoteConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.method = Objects.requireNonNull(method);
        String scheme = Uri.parse(Objects.requireNonNull(endpoint)).getScheme();

        if (scheme != null && Arrays.asList("https", "http").contains(scheme)) {
            this.endpoint = endpoint;
        }
        else {
            this.endpoint = "https://" + endpoint;
        }
    }
}
