/*
 * Implements the Google Play services use case with no members, holding the context it is given.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.content.Context

class GooglePlayServicesUseCaseImpl(
    private val context: Context
) : GooglePlayServicesUseCase {

}
