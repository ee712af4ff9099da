/*
 * Builds a PageMarketingBO from its DTO. Modules that cannot be mapped, or whose row type is
 * filtered out, are dropped. Each module's conversion is wrapped so that any exception, such as a
 * missing or unknown module type, is logged at debug level under TAG and loses only that module.
 * The page-level marketing type is read with valueOf outside any catch, so a missing or unknown
 * value makes mapPageMarketing throw IllegalArgumentException.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.PageMarketingDTO
import com.velrilix.atresplayercore.data.entity.PageMarketingModuleDTO
import com.velrilix.atresplayercore.usecase.entity.IconModuleTypeBO
import com.velrilix.atresplayercore.usecase.entity.MarketingModuleTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingModuleBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

import timber.log.Timber

class PageMarketingMapper(
    private val imageMapper: ImageMapper,
    private val linkMapper: LinkMapper
) {

    companion object{
        private val TAG = PageMarketingMapper::class.java.name
    }

    /**
     * Only ROW modules are filtered. They pass when no list is given, or when their row type
     * resolved and is in the list. For example, a ROW module with an unrecognised type string and
     * a non-null list is rejected.
     */
    private fun isModuleAllowed(
        type: MarketingModuleTypeBO,
        rowTypeBO: RowTypeBO?,
        rowTypeFilteredList: List<RowTypeBO>?
    ): Boolean {
        return type != MarketingModuleTypeBO.ROW
                || rowTypeFilteredList == null
                || rowTypeBO != null && rowTypeBO in rowTypeFilteredList
    }

    private fun mapModule(
        dto: PageMarketingModuleDTO,
        rowTypeFilteredList: List<RowTypeBO>?
    ): PageMarketingModuleBO? {
        return try {
            // The non-null assertion turns a missing module type into an exception; the catch
            // below absorbs it and the module maps to null.
            val type = MarketingModuleTypeBO.valueOf(dto.marketingModuleType!!)
            val rowType = dto.type?.let { RowTypeBO.values().firstOrNull { t -> t.name == it } }
            val iconModuleType =
                dto.iconModuleType?.let {
                    // An unknown or absent icon type defaults to NONE instead of failing.
                    IconModuleTypeBO.values().firstOrNull { t -> t.name == it }
                } ?: IconModuleTypeBO.NONE
            if (!isModuleAllowed(
                    type,
                    rowType,
                    rowTypeFilteredList
                )
            ) return null
            PageMarketingModuleBO(
                marketingModuleType = type,
                id = dto.id,
                title = dto.title,
                subTitle = dto.subTitle,
                iconModuleType = iconModuleType,
                type = rowType,
                href = dto.href,
                image = imageMapper.mapImage(dto.image),
                link = linkMapper.mapLink(dto.link)
            )
        } catch (ex: Throwable) {
            Timber.tag(TAG).d(ex)
            null
        }
    }

    fun mapPageMarketing(
        value: PageMarketingDTO,
        rowTypeFilteredList: List<RowTypeBO>?
    ): PageMarketingBO {
        // A missing modules list yields an empty list, and an unknown or missing page type
        // defaults to MARKETING.
        return PageMarketingBO(
            id = value.id,
            title = value.title ?: "",
            modules = value.modules
                ?.mapNotNull { mapModule(it, rowTypeFilteredList) }
                ?: arrayListOf(),
            pageMarketingType = PageMarketingTypeBO.valueOf(value.pageMarketingType ?: ""),
            pageType = value.pageType
                ?.let { PageTypeBO.values().firstOrNull { pt -> pt.name == it } }
                ?: PageTypeBO.MARKETING,
            linkable = value.linkable ?: false,
            circleImage = value.circleImage ?: false

        )
    }
}
