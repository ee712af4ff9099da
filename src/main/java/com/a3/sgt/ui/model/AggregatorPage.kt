/*
 * Extends Page with four extra fields: a logo, a layout type, an image blur flag and a claim.
 * These fields survive a Parcel round trip. The full constructor passes the shared fields up to
 * Page and fills the other Page slots with null. The Parcel constructor must read the extra fields
 * in the same order that writeToParcel writes them, after Page's own data.
 */
package com.a3.sgt.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Link
import com.a3.sgt.data.model.LinkU7d
import com.a3.sgt.data.model.Page
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.model.Search
import com.a3.sgt.data.model.Self

class AggregatorPage : Page, Parcelable {
    var logoUrl: String? = null
        private set
    var aggregatorType: AggregatorTypeVO? = null
        private set
    var imageBlur: Boolean = false
        private set
    var claim: String? = null
        private set

    /**
     * Only the name of the page type is handed to Page, so a null pageType becomes a null name.
     */
    constructor(id: String?, title: String?, subtitle: String?, description: String?, url: String?, rows: List<Row>, image: Image?, pageType: PageType?, self: Self, timeStart: Long, timeEnd: Long, href: String?, logoUrl: String?, aggregatorType: AggregatorTypeVO?, tag: String?, label: String?, viewMore: Link?, signIn: Link?, searchRow: Search?, signInu7d: LinkU7d?, deeplink: Link?, imageBlur: Boolean, claim: String?) : super(id, title, subtitle, description, rows, image, pageType?.name, null, null, self, timeStart, timeEnd, tag, label, null, viewMore, signIn, searchRow, null, null, null, null, href, null, signInu7d, null) {
        this.logoUrl = logoUrl
        this.aggregatorType = aggregatorType
        this.imageBlur = imageBlur
        this.claim = claim
    }

    constructor(parcelIn: Parcel) : super(parcelIn) {
        logoUrl = parcelIn.readString()
        // writeToParcel writes null when aggregatorType is null, and that null is read back here
        // as ROW.
        aggregatorType = AggregatorTypeVO.valueOf(parcelIn.readString() ?: "ROW")
        imageBlur = parcelIn.readInt() != 0
        claim = parcelIn.readString()
    }

    override fun describeContents(): Int {
        return super.describeContents()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(logoUrl)
        dest.writeString(aggregatorType?.name)
        dest.writeInt(if (imageBlur) { 1 } else { 0 })
        dest.writeString(claim)
    }
}
