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
        config.trackingServer = "heartbeat-tracking.example";
        config.channel = "StreamingApp";
        config.appVersion =  "VideoHeartbeat Android v2.2.0";
        config.ovp = "";
        config.playerName =  "Android basic media player";
        config.ssl = Boolean.TRUE;
        config.debugLogging = Boolean.FALSE;

        return config;
    }
}
