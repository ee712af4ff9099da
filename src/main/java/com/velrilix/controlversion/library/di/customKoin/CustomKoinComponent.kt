/*
 * Makes library classes resolve from the private Koin application instead of the global one.
 */
package com.velrilix.controlversion.library.di.customKoin

import org.koin.core.component.KoinComponent

interface CustomKoinComponent : KoinComponent {

    fun isKoinStarted() = CustomKoin.getKoinApplication() != null

    /**
     * Throws if init has not run.
     */
    override fun getKoin() = CustomKoin.getKoinApplication()!!.koin
}
