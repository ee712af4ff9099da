package com.velrilix.chromecast.library;

import androidx.mediarouter.media.MediaRouter;

/**
 * Route callbacks in the shape of MediaRouter.Callback, each also receiving the router that raised
 * it. Both onRouteUnselected overloads are abstract, so every implementer must provide both, with
 * and without the reason code. A newly discovered route is reported through onRoutedAdded.
 */
public interface IStatusConectionChromecast {
    /**
     * Called upon changes to a route.
     *
     * @param route The route that changed.
     */
    void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when a RouteInfo becomes unavailable for use.
     *
     * @param route The RouteInfo which has been removed.
     */
    void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when a route is selected.
     *
     * @param route The route that has just been selected.
     */
    void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when a route has been unselected.
     *
     * @param route  The route that has just been unselected.
     * @param reason The reason for unselecting the route.
     */
    void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason);

    /**
     * Called when a route has been unselected.
     *
     * @param route The route that has just been unselected.
     */
    void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when there is a change to the presentation display of a
     * route that is used for live video or audio playback.
     *
     * @param route The route whose presentation display has changed.
     */
    void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when there is a change to the volume of a route.
     *
     * @param route The route whose volume has changed.
     */
    void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo route);

    /**
     * Called when a new route has been discovered.
     *
     * @param route The route that has just been added.
     */
    void onRoutedAdded(MediaRouter router, MediaRouter.RouteInfo route);
}
