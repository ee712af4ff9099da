/*
 * Singleton that only holds an injected Didomi instance and defines no behaviour of its own.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.didomi

import io.didomi.sdk.Didomi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeConsentUtils @Inject constructor(
    private val didomi: Didomi,
)
