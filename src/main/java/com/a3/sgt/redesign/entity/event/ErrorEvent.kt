/*
 * Error events as a sealed set of parcelable data classes: three carry only a defaulted text tag,
 * and two pair an API error type with a format or channel id.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import com.a3.sgt.data.DataManagerError
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class ErrorEvent : EventVO() {
    companion object

    @Parcelize
    data class Mapper(val error: String = "MAPPER_EVENT") : ErrorEvent(), Parcelable

    @Parcelize
    data class WS(val error: String = "WS_EVENT") : ErrorEvent(), Parcelable

    @Parcelize
    data class TimeOut(val error: String? = "TIME_OUT_EVENT") :
        ErrorEvent(),
        Parcelable

    @Parcelize
    data class Visibility(
        val visibilityErrorType: @RawValue DataManagerError.APIErrorType,
        val formatId: String
    ) : ErrorEvent(), Parcelable

    @Parcelize
    data class VisibilityForAddons(
        val visibilityErrorType: @RawValue DataManagerError.APIErrorType,
        val channelId: String
    ) : ErrorEvent(), Parcelable

}
