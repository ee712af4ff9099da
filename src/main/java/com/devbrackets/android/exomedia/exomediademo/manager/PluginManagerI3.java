package com.devbrackets.android.exomedia.exomediademo.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.exomediademo.utils.PluginsConfig;
import com.devbrackets.android.exomedia.plugins.AdPluginType;
import com.devbrackets.android.exomedia.plugins.zenmetor.ZenmeTorPlugin;
import com.devbrackets.android.exomedia.plugins.comscore.ComscorePlugin;
import com.devbrackets.android.exomedia.plugins.comscore.ComscoreVODConfiguration;
import com.devbrackets.android.exomedia.plugins.conviva.ConvivaPlugin;
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelConfig;
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelPlugin;
import com.devbrackets.android.exomedia.plugins.heartbeat.CreateHeartbeatData;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatData;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatPlayerObserver;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatPlugin;
import com.devbrackets.android.exomedia.plugins.heartbeat.HeartbeatTracker;
import com.devbrackets.android.exomedia.plugins.launch.LaunchPlugin;
import com.devbrackets.android.exomedia.plugins.omniture.OmniturePlugin;
import com.devbrackets.android.exomedia.plugins.vastreader.VastReaderPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.HashMap;

import tv.freewheel.ad.interfaces.IAdContext;

/**
 * Process-wide holder of the plugins attached to one EMVideoView. Create it through
 * getOrCreateInstance, since the constructors are protected.
 */
public class PluginManagerI3 {
    static PluginManagerI3 instance;
    /**
     * Static; cleared by releaseInstance and replaced by initHeartbeat.
     */
    private static HeartbeatTracker heartbeatTracker;

    private FrameLayout frameLayout;
    private Context context;
    private Activity activity;

    protected EMVideoView videoView;
    protected PluginsConfig config;

    public ConvivaPlugin convivaPlugin;
    private ComscorePlugin comscorePlugin;

    private IAdContext adContext = null;
    private HeartbeatPlugin heartbeatPlugin;
    private HeartbeatPlayerObserver heartbeatObserver;

    public ZenmeTorPlugin zenmeTorPlugin;
    public FreeWheelPlugin freeWheelPlugin;
    protected PluginManagerI3(Context context, EMVideoView videoView, PluginsConfig pluginConfig, FrameLayout frameLayout, Activity activity) {
        this.context  = context;
        this.videoView   = videoView;
        this.config = pluginConfig;
        this.frameLayout = frameLayout;
        this.activity = activity;
    }
    /**
     * PluginManagerI3(Context context, EMVideoView videoView, PluginsConfig pluginConfig)
     *
     * @param  context Context for plugins
     * @param  videoView EMVideoView implementation
     * @param  pluginConfig Plugins configuration
     */
    protected PluginManagerI3(Context context, EMVideoView videoView, PluginsConfig pluginConfig){
        this(context, videoView, pluginConfig, null, null);
    }

    /**
     * getInstance
     *
     * @return returns instance, without initializing it.
     */
    public static synchronized PluginManagerI3 getInstance(){
        // Returns null before the first getOrCreateInstance and after releaseInstance.
        return instance;
    }
    /**
     * getOrCreateInstance(Context context, EMVideoView videoView, PluginsConfig pluginConfig)
     *
     * @param  context Context for plugins
     * @param  videoView EVMideoView implementation
     * @param  pluginConfig Plugins configuration
     */
    public static synchronized PluginManagerI3 getOrCreateInstance(Context context, EMVideoView videoView, PluginsConfig pluginConfig){
        if(instance==null){
            Log.i("PluginManagerI3", "PluginManagerI3 nueva instancia");
            instance = new PluginManagerI3(context, videoView, pluginConfig);
        }else{
            // Reuse swaps only the view, context and config. Plugin objects, frameLayout and
            // activity carry over from before.
            Log.i("PluginManagerI3", "PluginManagerI3 recupero instancia");
            instance.videoView   = videoView;
            instance.context  = context;
            instance.config = pluginConfig;
        }
        return instance;
    }

    /**
     * releaseInstance
     */
    public static void releaseInstance(){
        Log.i("PluginManagerI3", "pluginmanager onDestroy -> finalize");
        if(instance!=null) {
            // Conviva is the only plugin that gets finalizeSession() before its reference is dropped. The other
            // plugins are only dereferenced.
            if (instance.convivaPlugin != null) {
                instance.convivaPlugin.finalizeSession();
            }
            instance.convivaPlugin = null;
            instance.freeWheelPlugin = null;
            instance.comscorePlugin = null;
            heartbeatTracker = null;
            instance.videoView = null;
            instance.context  = null;
            instance.config = null;
            instance = null;
        }
    }
    /**
     * setupPlugins()
     *  Setup plugins
     *
     */

    public void setupPlugins(AdPluginType plugintype) {
        // Falls back to the shared PluginsConfig when none was given.
        if(config == null){config = PluginsConfig.getInstance();}

        /**
         * REVISAR EL ORDEN DE LOS PLUGINS
         */
        if (config.isHeartbeatEnabled()){
            // At most one analytics plugin is added, chosen in the order heartbeat, Omniture,
            // launch.
            addHeartbeatPlugin();
        }else if(config.isOmnitureEnabled()) {
            addOmniturePlugin(0);
        }else if(config.hasLaunchData()){
            addLaunchPlugin();
        }
        addVastReaderPlugin();
        addConvivaToPlayer();
        addComscorePlugin();
        // ZenmeTor checks its own config inside. FreeWheel is skipped here when its config is
        // null.
        switch (plugintype) {
            case ZENMETOR:
                addZenmeTorPlugin();
                break;
            case FREEWHEEL:
                if(config.getFreeWheelConfig() != null)
                    addFreeWheelPlugin(config.getFreeWheelConfig());
                break;
            default:
                break;
        }
        // Runs only after every plugin above has been added to the view.
        notifyOpenMedia();
    }

    /**
     * resetPlugins()
     *  Reset plugins properties and restart them
     *
     */

    public void resetPlugins() {
        resetConviva();
        resetHeartbeat();
    }

    /**
     * resetConviva()
     *  Reset conviva objects
     *
     */
    public void resetConviva(){
        // finalizeSession() runs even when Conviva is now disabled, which leaves the plugin without a
        // new startSession configuration.
        if(convivaPlugin != null) {
            convivaPlugin.finalizeSession();
            if (config != null && config.isConvivaEnabled()) {
                convivaPlugin.startSession(config.getConvivaConfig());
            }
        }
    }

    public void resetHeartbeat(){
        // Each heartbeat object is updated only if it exists. The heartbeat data from config must
        // be non-null whenever heartbeatTracker is set, because getConfig() is called on it.
        if (!(config == null) && config.isHeartbeatEnabled()) {
            if(heartbeatPlugin != null) {
                videoView.videoplazaPostroll = false;
                heartbeatPlugin.onViewStarted(videoView);
                heartbeatPlugin.onSurfaceChanged(videoView);
            }
            HeartbeatData data = CreateHeartbeatData.create(config.getHeartbeatData());
            if (heartbeatObserver != null) {
                Log.d("HERTBET", "resetHeartbeatPlugin() getVideoName" + data.getMediaName());
                heartbeatObserver.updateData(data);
            }
            if (heartbeatTracker != null) {
                heartbeatTracker.reinitialize(config.getHeartbeatData().getConfig());
            }

            if (heartbeatPlugin != null) {
                heartbeatPlugin.setData(data);
                heartbeatPlugin.setLive(false);
                heartbeatPlugin.onViewResumed(videoView);
            }
        }
    }

    /**
     * addPlugin runs even when startConviva created nothing because the Conviva config is null. In
     * that case it passes null or an earlier plugin.
     */
    private void addConvivaToPlayer() {
        if(config.isConvivaEnabled()){
            startConviva(videoView.isPendingReleaseByBackground());
            videoView.addPlugin(convivaPlugin);
        }
    }

    /**
     * addZenmeTorPlugin
     */
    public void addZenmeTorPlugin() {
        // Created at most once per manager; later calls keep the first plugin.
        if (zenmeTorPlugin == null && config.getZenmeTorConfig() != null) {
            zenmeTorPlugin = new ZenmeTorPlugin(config.getZenmeTorConfig());
            videoView.addPlugin(zenmeTorPlugin);
        }
    }

    /**
     * addFreeWheelPlugin
     */
    public void addFreeWheelPlugin(FreeWheelConfig freeWheelConfig) {
        // Same once-only rule. adContext is captured from the plugin at creation and is not
        // refreshed.
        if (freeWheelPlugin == null) {
            freeWheelPlugin = new FreeWheelPlugin(freeWheelConfig);
            videoView.addPlugin(freeWheelPlugin);
            adContext = freeWheelPlugin.getAdContext();
        }
    }

    public void addLaunchPlugin(){
        if(config.hasLaunchData()){
            LaunchPlugin launchPlugin = videoView.getLaunchPlugin();
            // Removes the view's current launch plugin first so repeated setup does not stack
            // them.
            if(launchPlugin!= null)
                videoView.pluginList.remove(launchPlugin);
            videoView.addPlugin(new LaunchPlugin(config.getLaunchData()));
        }
    }

    /**
     * initHeartbeat
     */

    private void initHeartbeat() {
        // The observer is built first because the tracker and the plugin share it. This also
        // replaces the static tracker.
        HeartbeatData data = CreateHeartbeatData.create(config.getHeartbeatData());
        heartbeatObserver = new HeartbeatPlayerObserver(data, videoView);
        heartbeatTracker = new HeartbeatTracker(heartbeatObserver, config.getHeartbeatData().getConfig());
        heartbeatPlugin = new HeartbeatPlugin(0, heartbeatObserver, data, videoView);
    }

    public void reload() {
        if(config == null){
            config = PluginsConfig.getInstance();
        }
        // heartbeatPlugin must already exist from addHeartbeatPlugin, or this throws. The old
        // plugin is detached and the rebuilt one is added to the view.
        heartbeatPlugin.stop();
        videoView.pluginList.remove(heartbeatPlugin);
        initHeartbeat();
        videoView.addPlugin(heartbeatPlugin);
    }

    /**
     * addHeartbeatPlugin
     */

    public void addHeartbeatPlugin() {
        // Each call builds fresh heartbeat objects and adds another plugin. The plugin added
        // earlier is stopped and removed first.
        if(config.isHeartbeatEnabled()) {
            if (heartbeatPlugin != null) {
                heartbeatPlugin.stop();
                videoView.pluginList.remove(heartbeatPlugin);
            }
            initHeartbeat();
            videoView.addPlugin(heartbeatPlugin);
        }
    }

    /**
     * addComscorePlugin()
     * This plugin should be called always after VastReaderPlugin
     * */
    public void addComscorePlugin() {
        if(config.isHashMapPresent()) {
            HashMap metaData = config.getMetadataMap();
            HashMap extraData = config.getExtraMap();
            int count = config.getCount();
            config.getLimit();

            // Missing maps get the ComscoreVODConfiguration defaults, and a count of 0 triggers
            // the default limit.
            if(metaData == null) config.setMetadataMap(ComscoreVODConfiguration.getDefaultContentMetadata());
            if(extraData == null) config.setExtraMap(ComscoreVODConfiguration.getVodContentMetadata());
            if(count == 0) config.setLimit(ComscoreVODConfiguration.getMediaType());

            comscorePlugin = ComscorePlugin.getInstance(config, config.isDebugMode());
            videoView.addPlugin(comscorePlugin);
        }
    }

    public void addOmniturePlugin(int playerType) {
        // setupPlugins passes 0 as playerType.
        videoView.addPlugin(OmniturePlugin.getInstance(config.getOmnitureData(), playerType));
    }

    public void startConviva(boolean fist) {
        if(config.getConvivaConfig() != null) {
            // The flag comes from isPendingReleaseByBackground. When it is false, the old plugin
            // is replaced without finalizeSession(). When it is true, the old one gets finalizeSession()
            // first and the new one also gets resume().
            if(!fist) {
                convivaPlugin = new ConvivaPlugin(videoView.getContext(), config.getConvivaConfig());
                convivaPlugin.initVideoAnalytics();
            } else {
                if(convivaPlugin != null)
                    convivaPlugin.finalizeSession();
                convivaPlugin = new ConvivaPlugin(videoView.getContext(), config.getConvivaConfig());
                convivaPlugin.initVideoAnalytics();
                convivaPlugin.resume();
            }
        }
    }

    private void addVastReaderPlugin() {
        if(config.isVastReaderEnabled()) {
            // The view and data are set before the plugin is added to the view.
            VastReaderPlugin vastReaderPlugin = VastReaderPlugin.Companion.getInstance();
            vastReaderPlugin.attachVideoView(videoView);
            vastReaderPlugin.setVastReaderData(config.getVastReaderData());
            videoView.addPlugin(vastReaderPlugin);
        }
    }

    private void notifyOpenMedia(){
        videoView.onPluginOpenMedia();
    }
}
