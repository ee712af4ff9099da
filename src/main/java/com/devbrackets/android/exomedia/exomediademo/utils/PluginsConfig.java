/*
 * Holds one shared, lazily created store of plugin settings that callers fill through setters and
 * later read back through getters. Setting conviva, heartbeat, omniture, vast reader data or the
 * metadata map also sets a matching flag to whether the value was non-null, so each is*Enabled
 * getter follows its last setter call. reset drops the shared instance, so the next getInstance
 * call builds a fresh object with every field at its default. count, limit and the other values
 * are stored as given, with no checks.
 */
package com.devbrackets.android.exomedia.exomediademo.utils;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.plugins.zenmetor.ZenmeTorConfig;
import com.devbrackets.android.exomedia.plugins.conviva.ConvivaConfig;
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelConfig;
import com.devbrackets.android.exomedia.plugins.freewheel.FreewheelReportAdListener;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatInitializationData;
import com.devbrackets.android.exomedia.plugins.launch.LaunchData;
import com.devbrackets.android.exomedia.plugins.omniture.OmnitureData;
import com.devbrackets.android.exomedia.plugins.vastreader.VastReaderData;

import java.util.HashMap;

@OptIn(markerClass = UnstableApi.class)
public final class PluginsConfig {

    /**
     * Null until the first getInstance call and again after reset.
     */
    private static PluginsConfig instance;

    private OmnitureData omnitureData;
    private LaunchData launchData;
    private VastReaderData vastReaderData;
    private HeartbeatInitializationData heartbeatData;

    private ConvivaConfig convivaConfig;
    private MediaItemBasic mediaItem;

    private ZenmeTorConfig zenmeTorConfig;
    private FreeWheelConfig freeWheelConfig;
    private FreewheelReportAdListener reportAdListener;

    /**
     * Raw maps that stay null until set; only metadataMap drives hashMapPresent, and extraMap has
     * no flag.
     */
    private HashMap metadataMap = null;
    private HashMap extraMap = null;
    private int count;
    private int limit;


    /**
     * These flags are written only by the setters that take the matching data, or by their own
     * setters, so they are false on a new instance.
     */
    private boolean convivaEnabled;
    private boolean heartbeatEnabled;
    private boolean hashMapPresent;


    /**
     * Private so that instances come only from getInstance.
     */
    private PluginsConfig() {
    }


    /**
     * Clears some fields on the old instance before dropping it. A caller that kept a reference to
     * that object still sees the fields not cleared here, such as launchData, zenmeTorConfig and
     * the flags.
     */
    public static void reset(){
        if(instance!=null){
            instance.metadataMap = null;
            instance.vastReaderData = null;
            instance.omnitureData = null;
            instance.heartbeatData = null;
            instance.convivaConfig = null;

            instance = null;
        }
    }

    /**
     * Creates the instance on first use and returns the same object on every later call until
     * reset runs.
     */
    public static PluginsConfig getInstance() {
        if (instance == null) {
            instance = new PluginsConfig();
        }

        return instance;
    }


    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }


    public void setCount(int count){
        this.count = count;
    }

    //conviva

    protected void setConvivaEnabled(boolean convivaEnabled) {
        this.convivaEnabled = convivaEnabled;
    }

    /**
     * Passing null clears the config and turns convivaEnabled off in one call.
     */
    public void setConvivaConfig(ConvivaConfig convivaConfig) {
        this.convivaConfig = convivaConfig;
        setConvivaEnabled(convivaConfig != null);
    }

    public void setMediaItem(MediaItemBasic mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setFreeWheelConfig(FreeWheelConfig freeWheelConfig) {
        this.freeWheelConfig = freeWheelConfig;
    }

    public void setReportAdListener(FreewheelReportAdListener reportAdListener) {
        this.reportAdListener = reportAdListener;
    }

    //heartbeat
    protected void setHeartbeatEnabled(boolean heartbeatEnabled) {
        this.heartbeatEnabled = heartbeatEnabled;
    }

    /**
     * heartbeatEnabled becomes true only for non-null data.
     */
    public void setHeartbeatData(HeartbeatInitializationData heartbeatData) {
        this.heartbeatData = heartbeatData;
        setHeartbeatEnabled(heartbeatData != null);
    }

    //launch
    public void setLaunchData(LaunchData launchData) {
        this.launchData = launchData;
    }

    //omniture
    protected void setOmnitureEnabled(boolean omnitureEnabled) {
        this.omnitureEnabled = omnitureEnabled;
    }

    /**
     * omnitureEnabled follows whether the data passed in is non-null.
     */
    public void setOmnitureData(OmnitureData omnitureData) {

        this.omnitureData = omnitureData;
        setOmnitureEnabled(omnitureData != null);
    }

    //vast reader
    public void setVastReaderEnabled(boolean vastReaderEnabled) {
        this.vastReaderEnabled = vastReaderEnabled;
    }

    public void setVastReaderData(VastReaderData vastReaderData) {
        this.vastReaderData = vastReaderData;
        setVastReaderEnabled(vastReaderData != null);
    }

    public int getLimit() {
        return limit;
    }

    public ZenmeTorConfig getZenmeTorConfig() {
        return zenmeTorConfig;
    }

    public HashMap getExtraMap() {
        return extraMap;
    }

    public HashMap getMetadataMap() {
        return metadataMap;
    }

    public int getCount() {
        return count;
    }

    //conviva
    public ConvivaConfig getConvivaConfig() {
        return convivaConfig;
    }

    public FreeWheelConfig getFreeWheelConfig() {
        return freeWheelConfig;
    }

    public FreewheelReportAdListener getReportAdListener() {
        return reportAdListener;
    }

    //heartbeat
    public HeartbeatInitializationData getHeartbeatData() {
        return heartbeatData;
    }

    //launch
    public LaunchData getLaunchData() {
        return launchData;
    }

    //omniture
    public OmnitureData getOmnitureData() {
        return omnitureData;
    }
    //vast reader
    public VastReaderData getVastReaderData() {
        return vastReaderData;
    }

    /**
     * Reflects only whether the last metadataMap set was non-null.
     */
    public boolean isHashMapPresent() {
        return hashMapPresent;
    }

    public boolean isConvivaEnabled() {
        return convivaEnabled;
    }

    public boolean isHeartbeatEnabled() {
        return heartbeatEnabled;
    }

    /**
     * Derived from the field itself, so there is no separate launch flag to keep in step.
     */
    public boolean hasLaunchData() {
        return launchData != null;
    }

    public boolean isOmnitureEnabled() {
        return omnitureEnabled;
    }

    public boolean isVastReaderEnabled() {
        return vastReaderEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setZenmeTorConfig(ZenmeTorConfig zenmeTorConfig) {
        this.zenmeTorConfig = zenmeTorConfig;
    }

    protected void setHashMapPresent(boolean hashMapPresent) {
        this.hashMapPresent = hashMapPresent;
    }

    public void setExtraMap(HashMap extraMap) {
        this.extraMap = extraMap;
    }

    public void setMetadataMap(HashMap metadataMap) {
        this.metadataMap = metadataMap;
        setHashMapPresent(metadataMap != null);
    }

    /**
     * Declared at the end of the class; Java lets the methods above use them all the same.
     * debugMode starts false on every new instance.
     */
    private boolean omnitureEnabled;
    private boolean vastReaderEnabled;
    private boolean debugMode = false;
}
