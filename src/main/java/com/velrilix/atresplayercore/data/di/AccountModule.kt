/*
 * Supplies a single AccountManager, obtained from the injected Context on first request and reused
 * afterwards.
 */
package com.velrilix.atresplayercore.data.di

import android.accounts.AccountManager
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AccountModule {

    @Provides
    @Singleton
    fun providesAccountManager(applicationContext: Context): AccountManager =
        AccountManager.get(applicationContext)
}
