/*
 * Runs the app's network requests on an IntentService worker thread, handling one intent at a
 * time. Each incoming intent carries an ApiServiceAction under EXTRA_ACTION, and onHandleIntent
 * passes it to the matching loader. The main menu, GPI and version control loaders parse the JSON
 * reply with Gson and broadcast it under EXTRA_DATA. The broadcast goes out on an intent whose
 * action string comes from the enum constant. Some results are also cached in shared static fields
 * of AppConfig and ChannelLookup, which other code reads later. Failures are logged and swallowed,
 * so a broadcast may carry null or stale data.
 */
package com.quatabex.atresplayer.services;

import android.app.IntentService;
import android.content.Intent;

import com.a3.sgt.model.VersionControl;
import com.a3.sgt.model.mainmenu.MainMenu;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.atresplayer.model.Channel;
import com.quatabex.atresplayer.model.adsvideo.GpiObject;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApiService extends IntentService {

    /**
     * Names the work a request intent asks for. getAction turns a constant into the broadcast
     * action string that receivers filter on: a fixed prefix, a dot and the constant's name, so
     * ACTION_LOAD_GPI yields an action ending in ".ACTION_LOAD_GPI".
     */
    public static enum ApiServiceAction {

        ACTION_LOAD_MAIN_MENU(0),
        ACTION_LOAD_CHANNELS(1),
        ACTION_LOAD_GPI(2),
        ACTION_LOAD_VERSION(3),
        ACTION_SEND_LOG(4),
        ACTION_CHECK_AD_BLOCK(4);

        private final Integer code;

        private ApiServiceAction(int code) {
            this.code = code;
        }

        public String getAction() {
            return "com.a3.sgt".concat(".").concat(this.toString());
        }
    }

    public ApiService() {
        super("ApiService");
    }

    @Override
    public void onCreate() {
        Logger.d("ApiService", "onCreate");
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.d("ApiService", "onHandleIntent");

        // The action is read back as a Serializable, so the sender must put an ApiServiceAction
        // under EXTRA_ACTION. The reply intent is built before dispatch and carries that action's
        // string.
        ApiServiceAction action = (ApiServiceAction) intent.getSerializableExtra("EXTRA_ACTION");
        Intent intentAction = new Intent(action.getAction());

        switch (action) {
            case ACTION_LOAD_MAIN_MENU:
                loadMainMenu(intentAction);
                break;
            case ACTION_LOAD_CHANNELS:
                loadChannels(intentAction);
                break;
            case ACTION_LOAD_GPI:
                loadGpi(intentAction, intent);
                break;
            case ACTION_LOAD_VERSION:
                loadVersionControl(intentAction);
                break;
            case ACTION_SEND_LOG:
                // Send-log and ad-block requests get no reply intent; their only results are log
                // output and the saved ad-block status.
                sendLog(intent);
                break;
            case ACTION_CHECK_AD_BLOCK:
                checkAdBlock();
                break;
            default:
                break;
        }
    }

    /**
     * Fetch main menu data. Stores it in a static field to be used later and
     * sends results back using a intent
     */
    private void loadMainMenu(Intent intentAction) {
        Logger.d("ApiService", "loading main menu data");

        ArrayList<MainMenu> mainMenuList = null;
        InputStream in = null;
        try {
            Gson gson = new Gson();
            in = ApiClient.request("http://services.streamingapp.example/api/mainMenu", "application/json");
            if (in != null) {
                mainMenuList = gson.fromJson(new InputStreamReader(in), new TypeToken<ArrayList<MainMenu>>() {
                }.getType());
            }
        } catch (Exception exception) {
            Logger.e("ApiService", "Error getting main menu data", exception);
        } finally {
            closeQuietly(in);
        }

        // The shared cached menu is replaced only by a non-empty list. A failed or empty fetch
        // keeps the previous cache, while the broadcast below still carries the new, possibly
        // null, list.
        if (mainMenuList != null && mainMenuList.size() > 0) {
            Logger.d("ApiService", "requestMainMenuData mainMenuList.size()=" + mainMenuList.size());
            AppConfig.mainMenuList = mainMenuList;
        }

        // returns the resulting value
        intentAction.putExtra("EXTRA_DATA", mainMenuList);
        this.sendBroadcast(intentAction);
    }

    /**
     * Fetch channels data
     */
    public static void loadChannels(Intent intentAction) {
        // Results go only to the shared ChannelLookup state and no broadcast is sent, so callers
        // read ChannelLookup once this returns.
        Logger.d("ApiService", "loading channels data");

        InputStream in = null;
        try {
            Gson gson = new Gson();
            in = ApiClient.request("http://services.streamingapp.example/api/channels", "application/json");
            // If the request returns null, the reader constructor throws and the catch below
            // handles it, leaving ChannelLookup.channels unchanged. refresh runs only after a
            // successful parse.
            ChannelLookup.channels = gson.fromJson(new InputStreamReader(in), new TypeToken<List<Channel>>() {
            }.getType());
            ChannelLookup.refresh();
        } catch (Exception exception) {
            Logger.e("ApiService", "Error getting channels", exception);
        } finally {
            closeQuietly(in);
        }
    }

    private void loadGpi(Intent intentAction, Intent intent) {
        Logger.d("ApiService", "loading gpi data");
        // Starts as an empty object, so an exception before parsing still broadcasts a non-null
        // GpiObject.
        GpiObject gpi = new GpiObject();
        InputStream inputStr = null;
        try {
            String json = intent.getStringExtra("EXTRA_DATA");
            Gson gson = new Gson();
            // The EXTRA_DATA string of the request intent is used as the full URL to fetch.
            inputStr = ApiClient.request(json, "application/json");
            gpi = gson.fromJson(new InputStreamReader(inputStr), GpiObject.class);

        } catch (Exception exception) {
            Logger.e("ApiService", "Error getting gpi data", exception);
        } finally {
            closeQuietly(inputStr);
        }
        intentAction.putExtra("EXTRA_DATA", gpi);
        this.sendBroadcast(intentAction);
    }

    private void loadVersionControl(Intent intentAction) {
        Logger.d("ApiService", "loading version control");
        InputStream in_second = null;
        try {
            Gson gson = new Gson();

            Locale locale = Locale.getDefault();
            // Both URLs end in the device kind upper-cased with the default locale: ANDROID_TABLET
            // when AppConfig.isTablet is true, ANDROID_PHONE otherwise.
            String androidPhoneUrl = String.format("http://services.streamingapp.example/api/version/%s", "android_phone".toUpperCase(locale));

            in_second = ApiClient.request(AppConfig.isTablet ? String.format("http://services.streamingapp.example/api/version/%s", "android_tablet".toUpperCase(locale)) : androidPhoneUrl, "application/json");
            AppConfig.versionControl = gson.fromJson(new InputStreamReader(in_second), VersionControl.class);

            GsonBuilder builder = new GsonBuilder();
            builder.setPrettyPrinting().create();
            // Logs the parsed version control re-serialized as compact JSON.
            Logger.d("ApiService", "****************** json versionControl \n" + new GsonBuilder().create().toJson(AppConfig.versionControl));

        } catch (Exception exception) {
            Logger.e("ApiService", "Error getting version control data", exception);
        } finally {
            closeQuietly(in_second);
        }
        // On failure this sends whatever AppConfig.versionControl held before, which is the last
        // good value or null.
        intentAction.putExtra("EXTRA_DATA", AppConfig.versionControl);
        sendBroadcast(intentAction);
    }

    private void sendLog(Intent intent) {
        Logger.d("ApiService", "sending log streamingapp api");
        String result = null;
        try {
            // The EXTRA_DATA string is posted as the form-encoded body; the reply is read only to
            // log it.
            InputStream stream = ApiClient.post("https://services.streamingapp.example/api/log", "application/x-www-form-urlencoded", intent.getStringExtra("EXTRA_DATA"));
            result = AppUtils.readStream(stream);
            Logger.d("ApiService", "log result=" + result);

        } catch (Exception exception) {
            Logger.e("ApiService", "Error sending log streamingapp api", exception);
        }
    }

    private void checkAdBlock() {
        Logger.d("ApiService", "checking adBlock");
        try {
            boolean adBlock = ApiClient.isReachable("http://www.smartadserver.com/call/impix.gif");
            Logger.d("ApiService", "adBlock="+adBlock);
            // Stores the result of checking whether the ad server pixel is reachable: true saves
            // ADBLOCK_PRESENT, false saves NO_ADBLOCK.
            AppUtils.saveAdBlockStatus(this, adBlock ? "ADBLOCK_PRESENT" : "NO_ADBLOCK");
        } catch (Exception exception) {
            Logger.e("ApiService", "Error checking adBlock", exception);
        }
    }

    /**
     * Accepts null, for requests that never opened a stream. It drops close errors so they cannot
     * replace the outcome of the caller's try block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

}
