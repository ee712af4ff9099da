package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

/**
 * Criterio público del repositorio para verificar el protocolo SSL del dispositivo.
 */
interface SslProtocolUseCase {
    /**
     * Verifica el protocolo SSL del dispositivo.
     *
     * @return Un [Observable] que emite si el protocolo está soportado.
     */
    fun observeProtocol(): Observable<Boolean>
}
