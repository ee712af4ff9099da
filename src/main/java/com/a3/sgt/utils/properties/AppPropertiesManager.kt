/*
 * Contract for one entry point that loads remote app properties.
 */
package com.a3.sgt.utils.properties

interface AppPropertiesManager {
    fun loadProperties()
}
