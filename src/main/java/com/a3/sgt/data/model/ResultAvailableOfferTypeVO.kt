/*
 * Five result states: OK, WARN and ERROR, plus CONTINUE and NONE.
 */
package com.a3.sgt.data.model

enum class ResultAvailableOfferTypeVO {
    OK,
    WARN,
    ERROR,
    CONTINUE,
    NONE
}
