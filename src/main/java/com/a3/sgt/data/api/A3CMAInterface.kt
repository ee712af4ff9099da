/*
 * Retrofit declarations for sending the help form, either as GET query parameters to a path
 * relative to the base URL, or as a JSON body posted to an absolute URL. Both return Completable,
 * so callers learn only success or failure.
 */
package com.a3.sgt.data.api

import com.a3.sgt.data.model.FormHelpModel
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface A3CMAInterface {

    @GET("servicio/genera_incidencia")
    fun sendHelpForm(
        @Query("nombre") nombre: String,
        @Query("apellidos") apellidos: String,
        @Query("email") email: String,
        @Query("asunto") asunto: String,
        @Query("dispositivo") dispositivo: String,
        @Query("fpregunta") fpregunta: String
    ): Completable

    @Headers("Content-Type: application/json")
    @POST("https://ENVIRONMENT_ID.environment.api.powerplatform.com:443/powerautomate/automations/direct/workflows/WORKFLOW_ID/triggers/manual/paths/invoke?api-version=1&sp=%2Ftriggers%2Fmanual%2Frun&sv=1.0&sig=SIGNATURE_PLACEHOLDER")
    fun sendHelpFormPost(@Body formHelpModel: FormHelpModel): Completable
}
