package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.LegalTextBO

/**
 * Function that builds a [LegalTextBO] from the given legal text.
 */
internal class GetLegalTextFunction(private val receiver: LegalTextUseCaseImpl) :
    Function1<String, LegalTextBO> {
    /**
     * This builds the same result as LegalTextUseCaseImpl.getLegalText: the input string,
     * unchanged, inside a LegalTextBO.
     */
    override fun invoke(text: String): LegalTextBO {
        return LegalTextBO(text)
    }
}
