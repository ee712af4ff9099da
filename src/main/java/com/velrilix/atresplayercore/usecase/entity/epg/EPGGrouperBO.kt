/*
 * Groups a list of channel ids under a title with a radio flag; equality and hashing cover all
 * three fields, so the id list counts element by element and in order.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

class EPGGrouperBO(val title: String,
                         val channelsIdList: List<String>,
                         private val isRadio: Boolean){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGGrouperBO) return false

        if (title != other.title) return false
        if (channelsIdList != other.channelsIdList) return false
        if(isRadio != other.isRadio) return false

        return true
    }

    /**
     * Example: title "", an empty list and false give 31 * (31 * 0 + 1) + 1237 = 1268.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + channelsIdList.hashCode()
        result = 31 * result + isRadio.hashCode()
        return result
    }

    override fun toString(): String = "EPGGrouperBO(title=$title, channelsIdList=$channelsIdList, isRadio=$isRadio)"
}
