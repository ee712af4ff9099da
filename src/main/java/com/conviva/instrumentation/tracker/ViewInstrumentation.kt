/*
 * Reports view clicks as conviva_click events through NotificationCenter. trackClick reads the
 * type, id, resource name and text of a View, while wrappedOnClick wraps a click lambda that has
 * only a label. Both require analytics and the local enabled flag to be on. Both then call
 * isViewTrackingAllowed, which applies the collect or block conditions held by the inherited
 * config, before posting. Conditions come in through setCollectBlockConditions, and enableTracking
 * switches tracking back on and clears the inherited cache.
 */
package com.conviva.instrumentation.tracker

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.event.UnStructured
import com.conviva.apptracker.internal.tracker.Logger
import com.conviva.apptracker.internal.utils.NotificationCenter
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class ViewInstrumentation {
    companion object : AbstractConditionalCollectionConfig() {
        val tag: String = ViewInstrumentation::class.java.simpleName
        /**
         * This local switch is checked on every click, separately from
         * ConvivaAppAnalytics.isEnabled(); it starts on.
         */
        private var enabled = AtomicBoolean(true)

        private fun sendClickEvent(hashMap: Map<String, Any?>) {
            NotificationCenter.postNotification(
                "conviva_click",
                mapOf("event" to UnStructured("conviva_click", JSONObject(hashMap).toString()))
            )
        }

        @JvmStatic
        override fun setCollectBlockConditions(value: String) {
            super.setCollectBlockConditions(value)
        }

        @JvmStatic
        fun isViewTrackingAllowed(obj: Map<String, Any?>): Boolean {
            // first says whether a condition set applies, and second holds that set.
            val matchingConditions = matchConditionsForMap(obj)
            if (matchingConditions.first as Boolean) {
                val conditions = matchingConditions.second
                // An empty block set blocks every view.
                if (conditions is Utils.BlockConditions && (conditions as JSONObject).length() == 0) {
                    return false
                }
            }

            // Collect conditions pass only matching views, block conditions reject matching ones,
            // and any other set lets the view through.
            val colBlock = matchingConditions.second as JSONObject
            val result : Boolean = Utils.isMatchingConditions(obj, colBlock)
            if (colBlock is Utils.CollectConditions && !result) {
                Logger.info(tag, "Post collectConditions, Blocked : ${obj["elementType"]}")
                return false
            } else if (colBlock is Utils.BlockConditions && result) {
                Logger.info(tag, "Post blockConditions, Blocked : ${obj["elementType"]}")
                return false
            }

            return true
        }

        @JvmStatic
        fun enableTracking() {
            enabled.set(true)
            clearCache()
        }

        @JvmStatic
        fun setEnabled(enable: Boolean) {
            // Unlike enableTracking, this leaves the inherited cache intact.
            enabled.set(enable);
        }

        fun wrappedOnClick(label: String?, onClick: () -> Unit): () -> Unit = {
            onClick()
            try {
                if (label != null) {
                    // Conditions are matched against elementText only.
                    val map = mapOf("elementText" to label)
                    if (ConvivaAppAnalytics.isEnabled() && enabled.get()) {
                        if (isViewTrackingAllowed(map)) {
                            sendClickEvent(map)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.d(tag, "Exception in wrappedOnClick :: " + e.localizedMessage)
            }
        }

        @JvmStatic
        fun trackClick(view: View) {
            try {
                if (!ConvivaAppAnalytics.isEnabled() || !enabled.get()) return

                var elementType = view.javaClass.simpleName
                // View.NO_ID gives "-1", so elementId is never empty.
                var elementId = view.id.toString()
                var elementName: String = ""

                try {
                    // This throws for ids with no resource entry, such as NO_ID, and elementName
                    // then stays empty.
                    elementName = view.resources.getResourceEntryName(view.id);
                } catch (e : Resources.NotFoundException){
                    Logger.d(tag, "Name not found for view id: $elementId");
                }

                var elementText: String = ""
                // Button and EditText are both TextViews, so they are tested first; the text of an
                // EditText is never reported.
                if (view is Button) {
                    elementText = Utils.truncateString(view.text.toString(), 1024)
                } else if (view is EditText ){
                    elementText = "";
                }else if (view is TextView) {
                    elementText = Utils.truncateString(view.text.toString(), 1024)
                }

                // Conditions are matched against all four keys, including keys whose values are
                // empty.
                var obj = HashMap<String, Any?>()
                obj["elementType"] = elementType;
                obj["elementName"] = elementName;
                obj["elementId"] = elementId;
                obj["elementText"] = elementText;

                if (!isViewTrackingAllowed(obj)) {
                    return;
                }

                // The map that is sent drops empty values, so a view without text or name sends
                // fewer keys.
                val clickMap: MutableMap<String, Any?> = HashMap()
                try {
                    if (!TextUtils.isEmpty(elementType)) {
                        clickMap.put("elementType", elementType)
                    }

                    if (!TextUtils.isEmpty(elementId)) {
                        clickMap.put("elementId", elementId)
                    }
                    if (!TextUtils.isEmpty(elementName)) {
                        clickMap.put("elementName", elementName)
                    }
                    if (!TextUtils.isEmpty(elementText)) {
                        clickMap.put("elementText", elementText)
                    }
                } catch (e: Exception) {
                    Logger.d(tag, "Exception in onClick HashMap :: " + e.localizedMessage)
                }
                sendClickEvent(clickMap)
            } catch (e: Exception) {
                Logger.d(tag, "Exception in onClick sendBroadCast :: " + e.localizedMessage)
            }
        }
    }

}
