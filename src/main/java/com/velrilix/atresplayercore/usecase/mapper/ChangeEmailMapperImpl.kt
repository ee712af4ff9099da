/*
 * Builds the change-email DTO by copying only the new email across, with no other fields mapped.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ChangeEmailDTO
import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO

class ChangeEmailMapperImpl : ChangeEmailMapper {

    override fun map(changeEmailBO: ChangeEmailBO) = ChangeEmailDTO(
        newEmail = changeEmailBO.newEmail
    )
}
