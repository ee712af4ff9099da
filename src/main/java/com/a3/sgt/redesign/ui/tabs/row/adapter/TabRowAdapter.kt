/*
 * Row-level adapter for tab content: it maps each row's RowTypeVO to an integer view type and
 * builds a TabItemRowAdapter for every row. The result is stored in the shared viewType field, and
 * rows without items are forced to 0. setDetail records the detail type and content id, and
 * createItemAdapter copies them when it builds each item adapter. Adapters built before setDetail
 * keep the old values.
 */
package com.a3.sgt.redesign.ui.tabs.row.adapter

import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.adapter.ItemRowBaseAdapter
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter

class TabRowAdapter(
  _eventPresenter: EventPresenter,
  useIndicator: Boolean,
) : RowBaseAdapter(_eventPresenter, useIndicator) {

  /**
   * The presenter is kept in a field because it is otherwise only a constructor parameter, and
   * createItemAdapter needs it.
   */
  private val tabEventPresenter = _eventPresenter
  /**
   * Defaults to FORMAT, so until setDetail is called no item adapter marks a current clip.
   */
  private var viewDetailType: ViewDetailType = ViewDetailType.FORMAT
  private var contentId: String? = null

  fun setDetail(
    viewDetailType: ViewDetailType,
    contentIdDetail: String,
  ) {
    this.viewDetailType = viewDetailType
    contentId = contentIdDetail
  }

  override fun getItemViewType(i: Int): Int {
    if (getRowVO(i) != null) {
      // For example, LIVE_CHANNEL gives 9 and MOSAIC gives 4; types not listed give 0.
      viewType = when (getRowVO(i)?.type) {
        RowTypeVO.U7D, RowTypeVO.VERTICAL_U7D -> 2
        RowTypeVO.IMAGE -> 3
        RowTypeVO.MOSAIC -> 4
        RowTypeVO.LIVE, RowTypeVO.LIVE_CHANNEL -> 9
        RowTypeVO.PREMIERE -> 5
        RowTypeVO.HORIZONTAL_INFO -> 6
        RowTypeVO.TOP_10 -> 7
        RowTypeVO.PROMOTION -> 8
        RowTypeVO.TAGS,
        RowTypeVO.GENRE,
        RowTypeVO.KEYWORD,
        RowTypeVO.CHANNELS,
        RowTypeVO.FACES,
        RowTypeVO.VIDEO,
        RowTypeVO.EPISODE,
        RowTypeVO.SEASON,
        RowTypeVO.FORMAT,
        RowTypeVO.VERTICALS,
        RowTypeVO.VERTICAL_MIXED,
        RowTypeVO.VERTICAL_VIDEO,
        RowTypeVO.VERTICAL_FORMAT,
        RowTypeVO.HORIZONTAL_MIXED,
        RowTypeVO.VERTICAL_SECTION,
        RowTypeVO.HORIZONTAL_SECTION,
        RowTypeVO.CONTINUEWATCHING,
        RowTypeVO.EDITORIALAGGREGATOR,
        RowTypeVO.EDITORIALAGGREGATOR_VERTICAL -> 1
        else -> 0
      }
    }
    val itemRows = getRowVO(i)?.itemRows
    // This overrides the mapping above: a MOSAIC row with an empty itemRows list ends with type 0.
    // A null row also gives 0.
    if (itemRows == null || itemRows.isEmpty()) {
      viewType = 0
    }
    return viewType
  }

  override fun createItemAdapter(
    i: Int,
    rowType: RowTypeVO?
  ): ItemRowBaseAdapter {
    return TabItemRowAdapter(tabEventPresenter, buildConfig(i, rowType), viewDetailType, contentId)
  }
}
