package com.a3.sgt.redesign.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the injected providers, picking the first one whose key
 * class is assignable to the requested class.
 */
class PresenterViewModelFactory @Inject constructor(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first entry whose key is the requested class or a subclass wins. When several keys
        // match, the map's iteration order decides which one is used.
        val creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // The cast is unchecked, so a provider returning the wrong type fails later with
            // ClassCastException where the result is used.
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException, with the
            // original kept as its cause.
            throw RuntimeException(e)
        }
    }
}
