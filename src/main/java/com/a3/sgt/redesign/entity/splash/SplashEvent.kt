/*
 * Pairs one splash-screen initialization step with an optional payload of any type, or null.
 */
package com.a3.sgt.redesign.entity.splash

data class SplashEvent(val step: InitStep, val data: Any?) {
    enum class StatusStep {
        CHECK, CHECKING
    }
    enum class InitStep {
        START, VERSION_CONTROL, GMS, LOAD_DATA, CMP, FINISH
    }
}
