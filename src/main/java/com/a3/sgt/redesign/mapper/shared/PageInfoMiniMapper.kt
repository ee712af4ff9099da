package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.PageInfoMiniVO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO

/**
 * Mapper para convertir objetos de negocio PageInfoMiniBO en objetos de valor PageInfoMiniVO.
 *
 * Esta interfaz define el contrato para convertir información básica de navegación
 * desde las capas de dominio hacia la capa redesign, facilitando la navegación entre páginas.
 */
interface PageInfoMiniMapper {
  /**
   * Convierte un objeto de negocio PageInfoMiniBO en un objeto de valor PageInfoMiniVO.
   *
   * @param bo Objeto de negocio PageInfoMiniBO.
   * @return Objeto de valor PageInfoMiniVO.
   */
  fun mapPageInfoMini(bo: PageInfoMiniBO?): PageInfoMiniVO
}
