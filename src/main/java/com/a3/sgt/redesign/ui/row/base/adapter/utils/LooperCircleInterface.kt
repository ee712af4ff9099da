package com.a3.sgt.redesign.ui.row.base.adapter.utils

/**
 * Interfaz para soportar scroll infinito/astral en carruseles.
 * Implementa esto en cualquier adapter que quiera usar el loop.
 */
interface LooperCircleInterface {
    /**
     * Número total de ítems del adapter.
     */
    fun getItemCount(): Int

    /**
     * Values below 2 turn off loop repositioning in LoopScrollHelper. Larger values set the step
     * used to align the centre.
     */
    val spanCount: Int

    /**
     * Mapea una posición virtual (en el RecyclerView) a la posición real del dato.
     */
    fun mapPosition(position: Int): Int
}
