/*
 * Declares two-way conversion between the core EventBO wrapper and app EventVO values.
 */
package com.a3.sgt.redesign.mapper.event

import com.a3.sgt.redesign.entity.event.EventVO
import com.velrilix.atresplayercore.usecase.entity.EventBO

interface EventMapper {
    fun toEventVO(event: EventBO): EventVO
    fun toEventBO(event: EventVO): EventBO
}
