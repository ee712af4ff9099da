/*
 * Android ViewModelProvider.Factory that builds view models from providers keyed by PresenterType.
 */
package com.velrilix.payment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrilix.payment.entity.PresenterType
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class PaymentViewModelFactory(
    private val creators: Map<PresenterType, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * Picks the first entry whose key's kClass is the requested class or a subtype of it, so map
     * order decides when several match. No match throws IllegalArgumentException, and provider
     * failures are rethrown as RuntimeException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key.kClass.java) }
            ?.value
            ?.let {
                try {
                    it.get() as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
            ?: throw IllegalArgumentException("unknown model class $modelClass")
}
