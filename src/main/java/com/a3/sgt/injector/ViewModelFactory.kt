package com.a3.sgt.injector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

/**
 * Picks a Provider from the bound map by class, so each ViewModel class needs an entry in that
 * map.
 */
class ViewModelFactory(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the key equal to modelClass, else the first subclass of it. With no match it throws
        // IllegalArgumentException.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // A failing Provider surfaces as RuntimeException wrapping the original cause.
            throw RuntimeException(e)
        }
    }
}
