/*
 * Converts marketing pages and their modules from business objects to view objects, and converts a
 * page type back. mapPageMarketing turns each module with mapPageMarketingModule, uses the
 * injected image and link mappers for module images and links, and drops any module that fails to
 * convert.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.IconModuleTypeVO
import com.a3.sgt.data.model.MarketingModuleTypeVO
import com.a3.sgt.data.model.PageMarketingModuleVO
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.PageMarketingVO
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.velrilix.atresplayercore.usecase.entity.PageMarketingBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingModuleBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import timber.log.Timber
import javax.inject.Inject

class PageMarketingMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val linkMapper: LinkMapper
) {

    /**
     * Returns null instead of throwing when a module cannot be converted, for example when valueOf
     * finds no constant of that name. The row type uses find, so a row type that does not match
     * only leaves type null.
     */
    private fun mapPageMarketingModule(bo: PageMarketingModuleBO): PageMarketingModuleVO? {
        return try {
            PageMarketingModuleVO(
                marketingModuleType = MarketingModuleTypeVO.valueOf(bo.marketingModuleType.name),
                id = bo.id,
                title = bo.title,
                subTitle = bo.subTitle,
                iconModuleType = IconModuleTypeVO.valueOf(bo.iconModuleType.name),
                type = bo.type?.name?.let { type ->
                    Row.RowType.values().find { entry ->
                        entry.name == type
                    }
                },
                href = bo.href,
                image = imageMapper.mapImage(bo.image),
                link = linkMapper.mapLink(bo.link)
            )
        } catch (e: Throwable) {
            // Failures are only logged at debug level, so a dropped module leaves no other trace.
            Timber.tag(TAG).d(e)
            null
        }
    }

    /**
     * An unknown pageMarketingType makes valueOf throw out of this method, because it is not
     * caught here. An unknown pageType falls back to MARKETING.
     */
    fun mapPageMarketing(value: PageMarketingBO): PageMarketingVO {
        return PageMarketingVO(
            id = value.id,
            title = value.title,
            modules = value.modules.mapNotNull { module ->
                mapPageMarketingModule(module)
            },
            pageMarketingType = PageMarketingTypeVO.valueOf(value.pageMarketingType.name),
            pageType = PageType.values().find { type ->
                type.name == value.pageType.name
            } ?: PageType.MARKETING,
            linkable = value.linkable,
            circleImage = value.circleImage
        )
    }

    /**
     * Matches by the name from getName(), so it throws when PageMarketingTypeBO has no constant
     * with that name.
     */
    fun mapPageMarketingType(value: PageMarketingTypeVO): PageMarketingTypeBO {
        return PageMarketingTypeBO.valueOf(value.getName())
    }

    companion object {
        /**
         * canonicalName can be null, so the literal is the fallback tag.
         */
        private var TAG: String =
            PageMarketingMapper::class.java.canonicalName ?: "PageMarketingMapper"
    }
}
