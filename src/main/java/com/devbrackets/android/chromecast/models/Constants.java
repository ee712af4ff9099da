/*
 * String constants in three groups: SENDER_ command names, TYPE_ display labels in Spanish, and
 * RECEIVER_ event names.
 */
package com.devbrackets.android.chromecast.models;

public class Constants {

    /**
     * SENDER_PLAY and RECEIVER_PLAY hold the same value "play", and SENDER_PAUSE and
     * RECEIVER_PAUSE both hold "pause". A bare string therefore cannot show which group it belongs
     * to.
     */
    public static final String SENDER_PLAY = "play";
    public static final String SENDER_PAUSE = "pause";
    public static final String SENDER_SEEK = "seek";
    public static final String SENDER_STOP = "stop";
    public static final String SENDER_NEXT = "next";
    public static final String SENDER_PREV = "prev";
    public static final String SENDER_ADD = "add";
    public static final String SENDER_ADD_PLAY = "add_play";
    public static final String SENDER_DELETE = "delete";
    public static final String SENDER_SELECT_VIDEO = "select_video";

    /**
     * Definicion de constantes
     */
    public static final String TYPE_GENRE = "Género";
    public static final String TYPE_CREATOR = "Creador";
    public static final String TYPE_CHANNEL = "Canal";
    public static final String TYPE_FORMAT = "Formato";
    public static final String TYPE_VIDEO = "VÍDEO";

    /**
     * Receiver names use camel case ("adsStart"), unlike the snake case in sender commands
     * ("add_play"). Any comparison must match the exact spelling.
     */
    public static final String RECEIVER_STATUS = "status";
    public static final String RECEIVER_AD_START = "adsStart";
    public static final String RECEIVER_AD_END = "adsEnd";
    public static final String RECEIVER_ENDED = "ended";
    public static final String RECEIVER_PLAY = "play";
    public static final String RECEIVER_PLAYING = "playing";
    public static final String RECEIVER_WAITING = "waiting";
    public static final String RECEIVER_SEEKED = "seeked";
    public static final String RECEIVER_PAUSE = "pause";
    public static final String RECEIVER_PROGRESS = "progress";

}
