/*
 * Builds the season selector model from two parts: a selected position that defaults to 0, and a
 * menu list that puts one fixed entry built from previousUrl ahead of the mapped seasons. Each
 * option carries its list index, title, href and the season VO itself.
 */
package com.a3.sgt.redesign.mapper.detail

import android.content.res.Resources
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.detail.SeasonVO
import com.a3.sgt.redesign.entity.detail.SpinnerSeasonVO
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.velrilix.atresplayercore.usecase.entity.SeasonBO

class SpinnerSeasonMapperImpl(
    private val resources: Resources,
    private val seasonMapper: SeasonMapper
) : SpinnerSeasonMapper {

    private fun buildMenuOptions(
        input: List<SeasonBO>,
        previousUrl: String?
    ): List<MenuOption> {
        val vos = mutableListOf<MenuOption>()
        // With zero or one season the list stays empty and no options are produced.
        if (input.size > 1) {
            val seasons: MutableList<SeasonVO> = seasonMapper.mapSeasons(input).toMutableList()
            // Example: three seasons give four options indexed 0 to 3, with this added entry at
            // index 0; its href is empty when previousUrl is null.
            seasons.add(0, SeasonVO(resources.getString(R.string.episodes_section_un_episodes), previousUrl.orEmpty()))
            seasons.forEachIndexed { index, seasonVO ->
                vos.add(
                    MenuOption(
                        index,
                        seasonVO.title,
                        false,
                        seasonVO.href,
                        seasonVO
                    )
                )
            }
        }
        return vos
    }

    override fun map(
        currentPositionOption: Int?,
        input: List<SeasonBO>,
        previousUrl: String?): SpinnerSeasonVO {
        return SpinnerSeasonVO(
            currentPositionOption = currentPositionOption ?: 0,
            menuOptionList = buildMenuOptions(
                input,
                previousUrl
            )
        )
    }
}
