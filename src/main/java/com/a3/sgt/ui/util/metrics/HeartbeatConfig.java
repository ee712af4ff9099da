package com.a3.sgt.ui.util.metrics;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

/**
 * Clase utilizada para crear la cofiguracion necesaria que permite la conexion, inicio
 * y llamadas futuras a videoHeartBeat.
 **/

public abstract class HeartbeatConfig {

    /**
     * Every call builds a new config object, so a caller that changes its copy does not affect
     * other callers.
     */
    public static MediaHeartbeatConfig createConfig() {
        MediaHeartbeatConfig config = new MediaHeartbeatConfig();
        config.a = "heartbeat-tracking.example";
        config.b = "StreamingApp";
        config.d =  "VideoHeartbeat Android v2.2.0";
        config.c = "";
        config.e =  "Android basic media player";
        config.f = Boolean.TRUE;
        config.g = Boolean.FALSE;

        return config;
    }
}
