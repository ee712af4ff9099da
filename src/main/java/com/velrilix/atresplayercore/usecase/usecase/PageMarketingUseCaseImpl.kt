/*
 * Loads a marketing page by type and looks up an activation URL among the user's subscriptions.
 * Both methods end in singleOrError, so each source stream must emit exactly one item or the
 * Single fails.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PageMarketingRepository
import com.velrilix.atresplayercore.usecase.entity.PageMarketingBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.mapper.PageMarketingMapper
import io.reactivex.Single

class PageMarketingUseCaseImpl(
    private val pageMarketingRepository: PageMarketingRepository,
    private val pageMarketingMapper: PageMarketingMapper,
    private val purchasesUseCase: PurchasesUseCase
) : PageMarketingUseCase {

    /**
     * The repository is queried by the enum constant's name, and the row-type filter passes
     * unchanged to the mapper.
     */
    override fun loadPageMarketing(pageMarketingTypeBO: PageMarketingTypeBO, rowTypeFilteredList: List<RowTypeBO>?): Single<PageMarketingBO> {
        return pageMarketingRepository.getPageMarketingByType(pageMarketingTypeBO.name)
                .map { pageMarketingMapper.mapPageMarketing(it, rowTypeFilteredList) }
                .singleOrError()
    }

    override fun loadMarketingTypes(): Single<String> {
        return purchasesUseCase.getPurchasesSubscriptions().map { purchaseSubscription ->
            val expired = purchaseSubscription.firstOrNull { it.packageBo?.fields?.find { it.key == "internalDevName" }?.value=="PREMIUM_DISNEY" }
            return@map expired?.externalActivationUrl ?: ""
        }.singleOrError()
    }

    companion object {}

}
