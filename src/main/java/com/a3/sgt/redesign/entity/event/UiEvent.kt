/*
 * Defines UI update events as Parcelable subclasses of EventVO, each with a text label that
 * defaults to a shared constant.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UiEvent : EventVO() {

    @Parcelize
    data class ProgressView(val showLoading: Boolean, val text: String = PROGRESS_VIEW_EVENT) :
        UiEvent(), Parcelable

    @Parcelize
    data class UpdateViewFollow(val text: String = UPDATE_VIEW_EVENT) : UiEvent(), Parcelable

    @Parcelize
    data class UpdateViewOfItemSelected(val text: String = UPDATE_VIEW_EVENT) :
        UiEvent(), Parcelable

    /**
     * UpdateViewFollow and UpdateViewOfItemSelected both default to UPDATE_VIEW_EVENT, so only the
     * subclass type tells them apart.
     */
    companion object {
        const val PROGRESS_VIEW_EVENT = "PROGRESS_VIEW_EVENT"
        const val UPDATE_VIEW_EVENT = "UPDATE_VIEW_EVENT"
    }
}
