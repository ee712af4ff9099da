/*
 * Reports screen navigation to the analytics tracker through static state in a companion object.
 * instrument attaches a destination listener to a NavController when analytics is enabled. Each
 * change to a composable destination is passed to the registered callback's onRouteChanged, but
 * only while navigation tracking is on. Routes are read reflectively, {key} placeholders are
 * filled from the bundle's string arguments, and displayName or label is used as a fallback.
 * notifyCallbacks forwards view visibility to onNavigated when analytics and event tracking are
 * both on. Events that arrive before a callback is registered are dropped.
 */
package com.conviva.instrumentation.tracker

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.tracker.Logger

import java.util.concurrent.atomic.AtomicBoolean

class NavigationInstrumentation {
        companion object {
            /**
             * Holds a single callback; registerCallbacks replaces it instead of adding another.
             */
            private var callbacks: NavigationCallbacks? = null
            private val tag = NavigationInstrumentation::class.java.simpleName
            /**
             * Both flags start false, so nothing is reported until the matching setter turns them
             * on.
             */
            private var navigationTracking = AtomicBoolean(false)

            private var eventTracking = AtomicBoolean(false)

            /**
             * Each "/"-separated segment written as {key} is replaced with the bundle's string for
             * that key. For example, "detail/{id}" with id = "42" becomes "detail/42". A missing
             * or non-string value leaves the placeholder in place. A segment like "item?id={id}"
             * does not start with "{", so it is left unchanged.
             */
            private fun getAbsoluteRoute(route : String?, bundle : Bundle?) : String?
            {
                var routeR = route
                try {
                    routeR?.let {
                        for (part in it.split("/")) {
                            if (part.startsWith("{") and part.endsWith("}")) {
                                val key = part.replace("{", "").replace("}", "")
                                val value = bundle?.getString(key)
                                value?.let {
                                    routeR = routeR?.replace("{$key}", value)
                                }
                            }
                        }
                    }
                }
                catch(e : Exception){
                    Logger.d(getTag(), "Exception in getAbsoluteRoute :: ${e.localizedMessage}")
                }

                return routeR

            }

            private fun getRouteFromMethod(navDest : Any?) : String? {
                var routeR : String? = null
                try {
                    navDest?.let {
                        // Looked up by reflection on the runtime class; if there is no getRoute
                        // method, or the call throws, the result is null and the error is logged.
                        routeR = navDest::class.java.getMethod("getRoute").invoke(navDest)?.toString()
                    }
                }
                catch(e : Exception){
                    Logger.d(getTag(), "Exception in getRouteFromMethod :: ${e.localizedMessage}")
                }
                return routeR
            }

            /**
             * The order is: reflective route, then placeholder filling, then displayName if the
             * result is null or empty. If displayName throws, label.toString() is used, and a null
             * label becomes the text "null".
             */
            private fun getRoute(navDest : NavDestination, bundle : Bundle?) : String? {
                var routeR  : String? = null
                try {
                    routeR = getRouteFromMethod(navDest)
                    routeR = getAbsoluteRoute(routeR, bundle)
                    if((routeR == null) || routeR!!.isEmpty()){
                        routeR  = try{
                            navDest.displayName
                        }catch (e : Exception){
                            Logger.d(EventBroadcaster.TAG, "Exception in getRoute getAbsoluteRoute :: ${e.localizedMessage}")
                            navDest.label.toString()
                        }
                    }

                }
                catch(e : Exception){
                    Logger.d(EventBroadcaster.TAG, "Exception in getRoute :: ${e.localizedMessage}")
                }
                return routeR
            }

            private fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
                if(navigationTracking.get()){
                    if("composable" == destination.navigatorName){
                        val routeDest = getRoute(destination, bundle)
                        // A missing or empty route is not reported.
                        if(routeDest == null || routeDest.isEmpty())
                        {
                            return
                        }
                        callbacks?.onRouteChanged(routeDest!!)
                    }
                }
            }


            fun getTag(): String {
                return tag
            }

            @JvmStatic
            fun instrument(navObj: Any?){
                try{
                    if(ConvivaAppAnalytics.isEnabled() && navObj is NavController){
                        val navController: NavController = (navObj as NavController)
                        navController.addOnDestinationChangedListener { controller, destination, bundle ->
                            onDestinationChanged(controller, destination, bundle)
                        }
                    }
                }
                catch (e: Exception){
                    Logger.d(getTag(), "Exception in instrument :: ${e.localizedMessage}")
                }
            }

            @JvmStatic
            fun getEventTracking(): Boolean{
                return eventTracking.get()
            }

            @JvmStatic
            fun setNavigationTracking(navigationTrackingI: Boolean){
                navigationTracking.set(navigationTrackingI)
            }

            @JvmStatic
            fun setEventTracking(eventTrackingI: Boolean){
                eventTracking.set(eventTrackingI)
            }

            @JvmStatic
            fun registerCallbacks(callback: NavigationCallbacks){
                this.callbacks = callback
            }

            @JvmStatic
            fun notifyCallbacks(srcView : Any?, visibility : Boolean){
                // Both checks run on every call, so turning either one off stops onNavigated
                // without unregistering the callback.
                if(ConvivaAppAnalytics.isEnabled() && eventTracking.get()){
                    callbacks?.onNavigated(srcView, visibility)
                }
            }

        }

    /**
     * Implemented by the tracker side. onRouteChanged receives resolved composable routes, and
     * onNavigated receives the view and visibility passed to notifyCallbacks.
     */
    interface NavigationCallbacks{
        fun onNavigated(srcView : Any?, visibility : Boolean)
        fun onRouteChanged(route: String)
    }


}
