/*
 * Separates two kinds of success message; unlike the enums beside it, it is not parcelable.
 */
package com.a3.sgt.data.model

enum class ProfileParentalSuccessMessage {
    CORRECT_PIN, RECOVER_PIN
}
