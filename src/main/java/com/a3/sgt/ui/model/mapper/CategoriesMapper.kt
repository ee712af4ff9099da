/*
 * Turns row items into category view models. A category is flagged as selected when its link's
 * categoryId appears in the premium id list, and items that are null or have no title are skipped.
 */
package com.a3.sgt.ui.model.mapper

import android.net.Uri
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.RowItem
import com.a3.sgt.ui.model.CategoriesViewModel

class CategoriesMapper {

   private fun toCategoriesViewModel(item: RowItem?, premiumIds: List<String>): CategoriesViewModel? {
      var data: CategoriesViewModel? = null
      if (item != null) {
         val contentId = item.contentId
         val title = item.title
         if (title != null) {
            val url = item.link.href + NO_HISTORY
            data = CategoriesViewModel(contentId, title, url,
               toPageType(item.link.pageType), isCategorySelected(item.link.href.orEmpty(), premiumIds))
         }
      }
      return data
   }

   /**
    * A URL without a categoryId parameter counts as not selected.
    */
   private fun isCategorySelected(url: String, premiumIds: List<String>): Boolean {
      val uri = Uri.parse(url)
      return uri.getQueryParameter("categoryId")?.let { categoryId ->
         premiumIds.contains(categoryId)
      } ?: false
   }

   /**
    * Compares the name against every enum constant first, so an unknown string returns null
    * instead of the exception valueOf would throw; a null string also gives null.
    */
   private fun toPageType(pageType: String?): PageType? {
      return pageType?.let {
         for (type in PageType.values()) {
            if (type.name == pageType) {
               return PageType.valueOf(pageType)
            }
         }
         return null
      }
   }

   fun mapCategories(items: List<RowItem>?, premiumIds: List<String>): ArrayList<CategoriesViewModel>? {
      // A null input list gives a null result, while an empty list gives an empty list.
      var categoriesList: ArrayList<CategoriesViewModel>? = null
      items?.let { validItems ->
         categoriesList = ArrayList()
         for (item in validItems) {
            toCategoriesViewModel(item, premiumIds)?.apply {
               categoriesList!!.add(this)
            }
         }
      }
      return categoriesList
   }

   companion object {
      const val NO_HISTORY = "&customPage=true"
   }
}
