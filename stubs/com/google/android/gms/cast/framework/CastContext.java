// Stand-in for the Cast framework's CastContext (Google Cast sender SDK, which needs Google Play
// services' cast module to run). It builds the options of the OptionsProvider the manifest names,
// watches the app's media router for remote-playback (cast) routes: selecting one starts a
// CastSession, unselecting it ends the session; the cast state follows the routes and the session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CredentialsData;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext sharedInstance;

    private final SessionManager sessionManager;
    /** Held, as the router keeps its callbacks only while its instance lives. */
    private final MediaRouter router;
    private final MediaRouteSelector castRoutes = new MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private CredentialsData launchCredentialsData;
    private int castState;

    private CastContext(Context context) {
        this.sessionManager = new SessionManager(context);
        router = MediaRouter.getInstance(context);
        router.addCallback(castRoutes, new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState(router);
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState(router);
            }

            @Override
            public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState(router);
            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                if (route.matchesSelector(castRoutes) && !route.isDefaultOrBluetooth()) {
                    sessionManager.startSession(route.getId());
                }
                updateCastState(router);
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                CastSession session = sessionManager.getCurrentCastSession();
                if (session != null && session.routeId.equals(route.getId())) {
                    sessionManager.endSession(0);
                }
                updateCastState(router);
            }
        });
        castState = computeCastState(router);
    }

    /** Builds the shared instance on the first call, from the OptionsProvider the manifest names. */
    public static CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context app = context.getApplicationContext();
            try {
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                String providerName = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_KEY);
                if (providerName == null) {
                    throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_KEY);
                }
                OptionsProvider provider = (OptionsProvider) Class.forName(providerName).getDeclaredConstructor().newInstance();
                // The options are built, as the framework does; this stand-in launches no receiver app.
                provider.getCastOptions(app);
                sharedInstance = new CastContext(app);
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Failed to initialize CastContext", e);
            }
        }
        return sharedInstance;
    }

    /** The shared instance, or null while none was built. */
    public static CastContext getSharedInstance() {
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    /** Credentials handed to the receiver when a session launches; null clears them. */
    public void setLaunchCredentialsData(CredentialsData credentialsData) {
        this.launchCredentialsData = credentialsData;
    }

    private int computeCastState(MediaRouter router) {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) {
            return session.isConnected() ? CastState.CONNECTED : CastState.CONNECTING;
        }
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.isEnabled() && route.matchesSelector(castRoutes) && !route.isDefaultOrBluetooth()) {
                return CastState.NOT_CONNECTED;
            }
        }
        return CastState.NO_DEVICES_AVAILABLE;
    }

    private void updateCastState(MediaRouter router) {
        int state = computeCastState(router);
        if (state != castState) {
            castState = state;
            for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
                listener.onCastStateChanged(state);
            }
        }
    }
}
