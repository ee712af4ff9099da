/*
 * Implements ResolutionResourceIdMapper with only an empty companion object.
 */
package com.a3.sgt.redesign.mapper.shared

class ResolutionResourceIdMapperImpl : ResolutionResourceIdMapper {
  companion object
}
