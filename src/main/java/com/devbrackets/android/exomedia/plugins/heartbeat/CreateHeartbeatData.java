/*
 * Builds a HeartbeatData from a HeartbeatInitializationData by copying its variable map, moving
 * selected "evarN" entries into a separate media-variable map under "a.media.*" keys, and deleting
 * each moved key with its "propN" twin. The working maps live in static fields that every call to
 * create replaces, while sessionId survives across calls until resetSessionId sets it back to
 * null.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import com.adobe.primetime.va.simple.MediaHeartbeat;

import java.util.HashMap;
import java.util.Random;

public final class CreateHeartbeatData {
    /**
     * Rebuilt as a fresh HashMap on each create and then handed to the HeartbeatData, so an
     * earlier result keeps its own map after a later call.
     */
    private static HashMap variables;
    private static HashMap mediaVariables;
    private static String sessionId;

    /**
     * Drops both the "evar" and the "prop" key for one id; a key that is absent is simply a no-op
     * in HashMap.remove.
     */
    private static void removeEvar(String id) {
        variables.remove("evar" + id);
        variables.remove("prop" + id);
    }

    /**
     * With evar52 "a" and evar40 "b" this gives "<millis>_a_<random int>_b"; the random int can be
     * negative, and a missing key puts "null" in its slot through string concatenation.
     */
    private static String generateSessionId(String eVar52, String eVar40) {
        return System.currentTimeMillis() + "_" + eVar52 + "_" + new Random().nextInt() + "_" + eVar40;
    }

    public static void resetSessionId() {
        sessionId = null;
    }

    public static HeartbeatData create(HeartbeatInitializationData heartbeatInitializationData) {
        HeartbeatData data = new HeartbeatData();
        // Copying first means the removals below never touch the caller's map.
        variables = new HashMap(heartbeatInitializationData.getVariables());
        mediaVariables = new HashMap();

        mediaVariables.put("a.media.digitalDate", heartbeatInitializationData.getDigitalDate());

        removeEvar("13");
        // Each value is read before its removeEvar call, because the removal deletes the key being
        // read.
        data.setMediaName((String) variables.get("evar18"));
        removeEvar("18");
        mediaVariables.put("a.media.show", (String) variables.get("evar27"));
        removeEvar("27");
        mediaVariables.put("a.media.season", (String) variables.get("evar28"));
        removeEvar("28");
        mediaVariables.put("a.media.episode", (String) variables.get("evar29"));
        removeEvar("29");
        mediaVariables.put("a.media.format", (String) variables.get("evar32"));
        removeEvar("32");
        mediaVariables.put("a.media.genre", (String) variables.get("evar33"));
        removeEvar("33");
        mediaVariables.put("a.media.network", (String) variables.get("evar34"));
        removeEvar("34");
        mediaVariables.put("a.media.originator", (String) variables.get("evar35"));
        removeEvar("35");

        // evar13 and evar38 are discarded without being copied anywhere.
        removeEvar("38");

        // The session id is kept across calls until resetSessionId() is called
        if (sessionId == null) {
            // Runs after the removals above, which never touch evar52 or evar40, so both values
            // are still present here.
            sessionId = generateSessionId((String) variables.get("evar52"), (String) variables.get("evar40"));
        }

        variables.put("evar104", sessionId);
        variables.put("prop104", sessionId);
        variables.put("evar60", heartbeatInitializationData.getVisitorId());
        // The user id goes into the media map under an "evar146" key, while the visitor id stays
        // in the plain variables.
        mediaVariables.put("evar146", heartbeatInitializationData.getUserId());
        mediaVariables.put("a.media.airDate", heartbeatInitializationData.getAirDate());
        mediaVariables.put("a.media.rating", heartbeatInitializationData.getRating());

        data.setVariables(variables);
        data.setMediaVariables(mediaVariables);
        data.setStartTime(0);

        data.setPlayerName(heartbeatInitializationData.getPlayerName());
        data.setBitrate((double) heartbeatInitializationData.getBitrate());

        data.setStreamType(heartbeatInitializationData.isLive() ? "live" : "vod");
        data.setMediaType(heartbeatInitializationData.isAudio() ? MediaHeartbeat.MediaType.Audio : MediaHeartbeat.MediaType.Video);
        data.setMuted(heartbeatInitializationData.isMuted());

        data.setLive(heartbeatInitializationData.isLive());
        return data;
    }
}
