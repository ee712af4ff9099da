/*
 * Exception carrying an available-offer error type and an optional description message.
 */
package com.velrilix.atresplayercore.usecase.error

import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType

class AvailableOfferException(val errorType: AvailableOfferErrorType, val descriptionMessage: String?) : Exception()
