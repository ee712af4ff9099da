/*
 * Listener for MediaRouter route events: a route being added, removed, selected or unselected
 * (with or without a reason code), or changing in general, in volume or in presentation display.
 * Each call receives both the router and the route.
 */
package com.devbrackets.android.chromecast;

import androidx.mediarouter.media.MediaRouter;

public interface IStatusConectionChromeCast {
    void onRoutedAdded(MediaRouter router, MediaRouter.RouteInfo route);

    void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route);

    void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route);

    void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route);

    void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason);

    void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route);

    void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo route);

    void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo route);
}
