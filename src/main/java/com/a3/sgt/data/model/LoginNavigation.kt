package com.a3.sgt.data.model

/**
 * Representar√° los datos necesarios para navegar entre pantallas y realizar culaquier acion en detalle de contenido.
 * Si despues del formulario de login se quiere navegar a la ficha detalle de un contenido, reproducirlo o
 * desbloquearlo se necesitan estos datos.
 */
data class LoginNavigation(
    val contentId: String?,
    val packageId: String?,
    val urlVideo: String?,
    val withDRM: Boolean?,
    val quality: Int?,
    val subscriptionsRequired: Boolean? = false
)
