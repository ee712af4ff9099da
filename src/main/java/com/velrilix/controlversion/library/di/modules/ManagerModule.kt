/*
 * Provides a named manager built from a context, URL and version passed in when it is resolved.
 */
package com.velrilix.controlversion.library.di.modules

import android.content.Context
import com.velrilix.controlversion.library.manager.VersionControlManager
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val managerModule = module {

    // As a single, it is built from the first resolution's parameters, and later parameters are
    // ignored.
    single(named("managerModuleLibrary")) { (context: Context, url: String, actualVersion: String) ->
        VersionControlManager.Builder(context, url, actualVersion).build()
    }
}
