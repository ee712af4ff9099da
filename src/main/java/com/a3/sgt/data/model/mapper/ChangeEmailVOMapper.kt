/*
 * Turns a view-layer email-change request into the use-case ChangeEmailBO, carrying over only the
 * email address.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.redesign.entity.user.ChangeEmailVO
import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO

import javax.inject.Inject

class ChangeEmailVOMapper @Inject constructor() {
  fun map(changeEmailVO: ChangeEmailVO): ChangeEmailBO {
    return ChangeEmailBO(changeEmailVO.email)
  }
}
