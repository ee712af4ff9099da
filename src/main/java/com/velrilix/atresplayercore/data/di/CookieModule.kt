/*
 * Provides two named singleton cookie jars to Dagger, both built on an in-memory SetCookieCache.
 * The "persistentCookieJar" one also writes cookies to shared preferences through
 * SharedPrefsCookiePersistor. The "noPersistentCookieJar" one uses a persistor that stores
 * nothing. Each provider logs a construction failure with Timber and returns null instead of
 * throwing, so every injection site receives a nullable MyPersistentCookieJar.
 */
package com.velrilix.atresplayercore.data.di

import android.content.Context
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cookie
import timber.log.Timber

@Module
class CookieModule {

    @Provides
    @Singleton
    @Named("persistentCookieJar")
    fun provideCookieJar(applicationContext: Context) : MyPersistentCookieJar? {
        try {
            return MyPersistentCookieJar(
                SetCookieCache(),
                SharedPrefsCookiePersistor(applicationContext)
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Reached only when construction threw; because the result is @Singleton, that null is
        // cached and handed to every consumer.
        return null
    }

    @Provides
    @Singleton
    @Named("noPersistentCookieJar")
    fun provideNoPersistentCookieJar() : MyPersistentCookieJar? {
        try {
            return MyPersistentCookieJar(
                SetCookieCache(),
                // Persistor that keeps nothing, so cookies only live in memory
                object : CookiePersistor {
                    // An empty list leaves nothing to restore, so this jar never starts with
                    // cookies from an earlier run.
                    override fun loadAll(): MutableList<Cookie> = mutableListOf()
                    override fun saveAll(cookies: MutableCollection<Cookie>?) {}
                    override fun removeAll(cookies: MutableCollection<Cookie>?) {}
                    override fun clear() {}
                }
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }
}
