/*
 * Carries a row's type, URL, recommendation flag and ad data as one value; every field but
 * isRecommended may be null.
 */
package com.a3.sgt.redesign.entity.row

import com.a3.sgt.data.model.AdvGoogle

data class DataForRowViewModel(val rowType: RowTypeVO?,
                               val rowUrl : String?,
                               val isRecommended: Boolean,
                               val advGoogle: AdvGoogle?)
