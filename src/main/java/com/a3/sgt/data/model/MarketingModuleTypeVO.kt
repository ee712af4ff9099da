package com.a3.sgt.data.model

/**
 * Tipos de módulos
 */
enum class MarketingModuleTypeVO {
    /**
     * Módulo de header
     */
    HEADER,

    /**
     * Módulo vacío
     */
    NONE,

    /**
     * Módulo de texto
     */
    TEXT,

    /**
     * Módulo contenedor
     */
    ROW,

    /**
     * Módulo de imagen
     */
    IMAGE,

    /**
     * Breadcrumb
     */
    CRUMB_TRAIL,

    /**
     * Modulo de botones
     */
    BUTTONS
}
