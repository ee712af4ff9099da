/*
 * Names the two phases, mapped by name onto ChangePricePhaseBO.
 */
package com.a3.sgt.ui.changeprices

enum class ChangePricePhase {
    FIRST, SECOND
}
