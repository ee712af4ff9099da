package com.velrilix.atresplayercore.data.di

/**
 * Names of the qualified bindings of the data layer.
 */
object DataModule {
    const val PERSISTENT_COOKIE_JAR = "persistentCookieJar"
    const val ACCOUNT_TYPE = "accountType"
}
