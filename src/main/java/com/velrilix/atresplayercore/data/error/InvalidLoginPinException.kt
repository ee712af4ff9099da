package com.velrilix.atresplayercore.data.error

/**
 * The device-activation pin of `auth/v1/login/pin` is wrong or expired (401 invalid_pin).
 */
class InvalidLoginPinException : Exception("INVALID_PIN")
