/*
 * Describes one marketing module on a page; only subTitle can be reassigned after construction.
 */
package com.a3.sgt.data.model

data class PageMarketingModuleVO(
    val marketingModuleType: MarketingModuleTypeVO,
    val id: String?,
    val title: String?,
    var subTitle: String?,
    val iconModuleType: IconModuleTypeVO,
    val type: Row.RowType?,
    val href: String?,
    val image: Image?,
    val link: Link?
) {

  /**
   * Builds a module of the given kind with the icon type NONE and every other field null.
   */
  constructor(type: MarketingModuleTypeVO) : this(
      type, null, null, null, IconModuleTypeVO.NONE, null, null, null, null)
}
