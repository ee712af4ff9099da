/*
 * Implements the memberless legal text contract, holding a legal repository and a private helper
 * that builds legal text objects.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LegalRepository
import com.velrilix.atresplayercore.usecase.entity.LegalTextBO

class LegalTextUseCaseImpl(
    private val legalRepository: LegalRepository
) : LegalTextUseCase {

    /**
     * Wraps the string exactly as given, with no trimming or validation.
     */
    private fun getLegalText(textLegal: String): LegalTextBO {
        return LegalTextBO(textLegal)
    }
}
