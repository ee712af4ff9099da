package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.PageInfoMiniVO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO

/**
 * Implementación por defecto del mapper PageInfoMiniMapper.
 * Convierte objetos de negocio PageInfoMiniBO a objetos de valor PageInfoMiniVO.
 */
class PageInfoMiniMapperImpl : PageInfoMiniMapper {
  /**
   * A null bo, or a null flag within it, is read as false.
   */
  override fun mapPageInfoMini(bo: PageInfoMiniBO?): PageInfoMiniVO = PageInfoMiniVO(
    hasNext = bo?.hasNext ?: false,
    hasPrevious = bo?.hasPrevious ?: false
  )
}
