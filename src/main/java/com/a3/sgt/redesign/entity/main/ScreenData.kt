/*
 * Pairs a page type with a URL, parcelable for passing between components.
 */
package com.a3.sgt.redesign.entity.main

import android.os.Parcelable
import com.a3.sgt.redesign.entity.page.PageTypeVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenData (val type: PageTypeVO, val url:String) : Parcelable
