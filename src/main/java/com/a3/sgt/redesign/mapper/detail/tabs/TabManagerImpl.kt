/*
 * Turns the rows of a detail page into the ordered list of tabs that the page shows, for format,
 * episode, tag and face pages. For format and episode pages, setupRows resets the shared state and
 * sorts the rows into buckets. The add methods then append one tab per non-empty bucket, in an
 * order chosen by whether the page has a single chapter. Tag and face pages skip the buckets and
 * get one grid tab per row. Each public call rebuilds the tab list and bucket fields held by the
 * instance, so one instance serves one build at a time.
 */
package com.a3.sgt.redesign.mapper.detail.tabs

import android.content.res.Resources
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO
import com.a3.sgt.redesign.entity.tab.TabRowVO
import com.a3.sgt.redesign.entity.tab.TabType
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO

class TabManagerImpl(_resources: Resources, _tabMapper: TabMapper) :
    TabManager {
    companion object {
        private const val SHORT_TYPE = "SHORT"
    }

    private val resources: Resources = _resources
    private val tabMapper: TabMapper = _tabMapper

    /**
     * Position where the next tab is inserted; it is reset to 0 together with clearing tabs and
     * grows by one per add, so it always equals tabs.size and every add appends.
     */
    private var tabIndex = 0
    private var audio = false
    private var podcast = false
    private val tabs: ArrayList<TabDataVO> = ArrayList()
    private var viewType: ViewDetailType = ViewDetailType.FORMAT
    /**
     * Working copy of the page rows; distributeRows removes the rows it claims for the episode,
     * U7D and first section buckets.
     */
    private var rows: MutableList<RowBO> = mutableListOf()

    /**
     * Bucket lists filled by distributeRows and handed to TabDataVO by reference, so the next
     * setupRows clears lists that earlier tabs still point at.
     */
    private val episodeRows: ArrayList<TabRowVO> = arrayListOf()
    private val u7dRows: ArrayList<TabRowVO> = arrayListOf()
    private val sectionRows: ArrayList<TabRowVO> = arrayListOf()
    private val faceRows: ArrayList<TabRowVO> = arrayListOf()
    private val formatRows: ArrayList<TabRowVO> = arrayListOf()
    private val recommendedRows: ArrayList<TabRowVO> = arrayListOf()

    /**
     * Unlike the other add methods, this adds the tab even when rows is empty, because it also
     * carries the more-info data.
     */
    private fun addDetailTab(rows: ArrayList<TabRowVO>, moreInfo: TabMoreInfoVO?, id: String) {
        val tab = TabDataVO(
            titleTab = resources.getString(R.string.tabs_info_title),
            type = TabType.DETAIL_TYPE,
            contentIdDetail = id,
            viewType = viewType,
            dataList = rows,
            dataMoreInfo = moreInfo
        )
        tabs.add(tabIndex, tab)
        tabIndex++
    }

    private fun addGridTab(rows: ArrayList<TabRowVO>, id: String?) {
        if (rows.isNotEmpty()) {
            // The tab is named after its first row, e.g. a bucket whose first row has title null
            // gets an empty tab title.
            val title = rows.firstOrNull()?.title ?: ""
            val tab = TabDataVO(
                titleTab = title,
                type = TabType.GRID_TYPE,
                contentIdDetail = id ?: "",
                viewType = viewType,
                dataList = rows,
                isPagePodcast = podcast
            )
            tabs.add(tabIndex, tab)
            tabIndex++
        }
    }

    private fun addGridVerticalCompactTab(
        rows: ArrayList<TabRowVO>,
        id: String?,
        currentId: String?
    ) {
        if (rows.isNotEmpty()) {
            val title = rows.firstOrNull()?.title ?: ""
            val tab = TabDataVO(
                titleTab = title,
                type = TabType.GRID_VERTICAL_COMPACT_TYPE,
                contentIdDetail = id ?: "",
                viewType = viewType,
                dataList = rows,
                cwCurrentContentId = currentId
            )
            tabs.add(tabIndex, tab)
            tabIndex++
        }
    }

    /**
     * The title comes from the audio flag set in setupRows, not from the rows, so the audio and
     * video wording depends on the page.
     */
    private fun addRowTab(rows: ArrayList<TabRowVO>, id: String, vertical: Boolean) {
        if (rows.isNotEmpty()) {
            val tab = TabDataVO(
                titleTab = getRowTitle(),
                type = TabType.ROW_TYPE,
                contentIdDetail = id,
                viewType = viewType,
                dataList = rows,
                isPageVertical = vertical
            )
            tabs.add(tabIndex, tab)
            tabIndex++
        }
    }

    private fun addTitledGridTab(rows: ArrayList<TabRowVO>, id: String) {
        if (rows.isNotEmpty()) {
            val tabData = TabDataVO(
                titleTab = resources.getString(R.string.tabs_more_episodes_title),
                type = TabType.GRID_TYPE,
                contentIdDetail = id,
                viewType = viewType,
                dataList = rows
            )
            tabs.add(tabIndex, tabData)
            tabIndex++
        }
    }

    private fun addGridOrCompactTab(
        compact: Boolean,
        id: String?,
        currentId: String?
    ) {
        // Vertical pages show the episode bucket as a compact vertical grid that can mark the
        // continue-watching item; others use the plain grid.
        if (compact) {
            addGridVerticalCompactTab(episodeRows, id, currentId)
        } else {
            addGridTab(episodeRows, id)
        }
    }

    // Sorts the page rows into per-tab buckets; rows left without a bucket go to the section tab.
    private fun distributeRows() {
        // Only the first EPISODE, U7D and section row get their own buckets; a second EPISODE row
        // that is not recommended falls through to sectionRows in the loop below.
        val episodesRow =
            rows.firstOrNull { row -> row.type == RowTypeBO.EPISODE }
        episodesRow?.let { row ->
            episodeRows.add(toTabRow(row))
            rows.remove(row)
        }

        val u7dRow =
            rows.firstOrNull { row -> row.type == RowTypeBO.U7D }
        u7dRow?.let { row ->
            u7dRows.add(toTabRow(row))
            rows.remove(row)
        }

        val sectionRow =
            rows.firstOrNull { row -> row.type == RowTypeBO.VERTICAL_SECTION || row.type == RowTypeBO.HORIZONTAL_SECTION }
        sectionRow?.let { row ->
            sectionRows.add(toTabRow(row))
            rows.remove(row)
        }

        // Remaining rows in page order: recommended FORMAT and VERTICAL_FORMAT rows go to
        // formatRows, other recommended rows to recommendedRows, FACE and FACES rows to faceRows,
        // and the rest to sectionRows.
        rows.forEach { row ->
            if (row.recommended) {
                if (row.type == RowTypeBO.FORMAT || row.type == RowTypeBO.VERTICAL_FORMAT) {
                    formatRows.add(toTabRow(row))
                } else {
                    recommendedRows.add(toTabRow(row))
                }
            } else if (row.type == RowTypeBO.FACE || row.type == RowTypeBO.FACES) {
                faceRows.add(toTabRow(row))
            } else {
                sectionRows.add(toTabRow(row))
            }
        }

        // Recommended rows are added after all other section rows, so for [HORIZONTAL_SECTION, A
        // recommended, B] sectionRows ends as section, B, A.
        recommendedRows.forEach { row ->
            sectionRows.add(row)
        }

    }

    private fun getRowTitle(): String {
        return if (audio) {
            resources.getString(R.string.tabs_audios_title)
        } else {
            resources.getString(R.string.tabs_videos_title)
        }
    }

    private fun setupRows(
        rows: List<RowBO>,
        viewType: ViewDetailType,
        audio: Boolean,
        podcast: Boolean
    ) {
        // Everything is cleared before distributeRows because the buckets and tabs are only ever
        // appended to.
        tabs.clear()
        tabIndex = 0
        // A mutable copy is taken so that the removals in distributeRows leave the caller's list
        // untouched.
        this.rows = rows.toMutableList()
        this.viewType = viewType
        episodeRows.clear()
        u7dRows.clear()
        sectionRows.clear()
        faceRows.clear()
        formatRows.clear()
        recommendedRows.clear()

        this.audio = audio
        this.podcast = podcast

        distributeRows()
    }

    /**
     * Builds one grid tab per row, each titled by its own row, with podcast forced off; the
     * buckets are not touched.
     */
    private fun buildTagRows(rows: List<RowBO>, viewType: ViewDetailType) {
        tabs.clear()
        tabIndex = 0
        this.viewType = viewType
        this.podcast = false
        rows.forEach { row ->
            addGridTab(arrayListOf(toTabRow(row)), null)
        }
    }

    private fun toTabRow(row: RowBO): TabRowVO {
        return tabMapper.mapRow(row)
    }

    override fun getTagTabs(input: TagDetailPageBO): List<TabDataVO> {
        // When rows is null the build is skipped and the tabs left in the shared list are
        // returned.
        input.rows?.let { rows -> buildTagRows(rows, ViewDetailType.TAG) }
        return tabs.toList()
    }

    override fun getFaceTabs(input: FaceDetailPageBO): List<TabDataVO> {
        input.rows?.let { rows -> buildTagRows(rows, ViewDetailType.FACE) }
        return tabs.toList()
    }

    override fun getFormatTabs(input: FormatDetailPageBO): List<TabDataVO> {
        setupRows(input.rows, ViewDetailType.FORMAT, input.isAudio, input.isPodcast == true
                || input.isVideoPodcast == true)

        // Single-chapter pages start with the more-episodes grid and put the detail tab before the
        // row tab; other pages start with the episode grid and end with the detail tab.
        if (input.monoChapter) {
            addTitledGridTab(u7dRows, input.id)
            addDetailTab(faceRows, tabMapper.formatMoreInfo(input), input.id)
            addRowTab(sectionRows, input.id, input.isVertical == true)
        } else {
            addGridOrCompactTab(input.isVertical == true, input.id, input.continueWatchingCurrentId)
            addTitledGridTab(u7dRows, input.id)
            addRowTab(sectionRows, input.id, input.isVertical == true)
            addDetailTab(faceRows, tabMapper.formatMoreInfo(input), input.id)
        }

        // The recommended-format grid is always added last, after the detail tab in either branch.
        if (formatRows.isNotEmpty()) {
            addGridTab(formatRows, input.id)
        }

        // Returns new tabs over copies of the row buckets, so the next build does not change what
        // the caller holds.
        return tabs.map { it.copy(dataList = it.dataList.toList()) }
    }


    override fun isShortType(type: String?): Boolean {
        // The null-safe equals returns false for a null type and matches any letter case, e.g.
        // "short" gives true.
        return type.equals(SHORT_TYPE, ignoreCase = true)

    }

    override fun getEpisodeTabs(
        input: PageEpisodeBO,
        viewType: ViewDetailType
    ): List<TabDataVO> {
        val rows = input.rows
        if (rows != null) {
            // Unlike isShortType, this match is case-sensitive, so "short" keeps the passed
            // viewType rather than CLIP.SHORT.
            val episodeType = when (input.type) {
                "SHORT" -> ViewDetailType.CLIP.SHORT
                "EXTRA" -> ViewDetailType.CLIP.EXTRA
                else -> viewType
            }

            setupRows(rows, episodeType, input.isAudio, input.isPodcast || input.isVideoPodcast)

            // A missing id becomes an empty string here; the episode and format grids get input.id
            // directly and do the same mapping inside addGridTab.
            val id = input.id ?: ""

            if (input.monoChapter) {
                addTitledGridTab(u7dRows, id)
                addDetailTab(faceRows, tabMapper.episodeMoreInfo(input), id)
                addRowTab(sectionRows, id, input.isVertical == true)
            } else {
                // Episode pages pass no continue-watching id, so a compact episode grid marks no
                // current item.
                addGridOrCompactTab(input.isVertical == true, input.id, null)
                addTitledGridTab(u7dRows, id)
                addRowTab(sectionRows, id, input.isVertical == true)
                addDetailTab(faceRows, tabMapper.episodeMoreInfo(input), id)
            }

            if (formatRows.isNotEmpty()) {
                addGridTab(formatRows, input.id)
            }

        }

        // As in getFormatTabs, copies keep returned tabs stable; when rows is null, the previous
        // build's tabs are copied and returned.
        return tabs.map { it.copy(dataList = it.dataList.toList()) }
    }
}
