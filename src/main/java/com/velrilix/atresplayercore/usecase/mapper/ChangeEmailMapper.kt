/*
 * Contract for turning a change-email business object into its data-layer DTO.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ChangeEmailDTO
import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO

interface ChangeEmailMapper {
    fun map(changeEmailBO: ChangeEmailBO) : ChangeEmailDTO
}
