/*
 * Five error categories: connection, PIN check, PIN create, PIN update and unauthorized.
 */
package com.a3.sgt.data.model

enum class ErrorType {
    ERROR_CONNECTION,
    ERROR_CHECK_PIN,
    ERROR_CREATE_PIN,
    ERROR_UPDATE_PIN,
    ERROR_UNAUTHORIZED
}
