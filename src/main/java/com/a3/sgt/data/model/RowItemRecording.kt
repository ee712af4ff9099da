/*
 * Extends RowItem with a nullable startTime that Gson takes from JSON and that is carried through
 * Parcels. As in RowItemAggregator, the inherited fields are written and read first and startTime
 * last, so both methods must keep that order.
 */
package com.a3.sgt.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class RowItemRecording : RowItem {
    @SerializedName("startTime")
    @Expose
    var startTime: Long? = null
        private set

    /**
     * Unlike the Parcel constructor, this constructor keeps a null startTime as null.
     */
    constructor(id: String?, title: String?, subtitle: String?, image: Image?, link: Link?, description: String?, promoType: String, type: RowType?, ratio: Float, ticket: Ticket?, ticketLabel: String?, ticketInfo: String?, visibilityType: VisibilityType?, isVisible: Boolean, badge: String?, isFeatured: Boolean, caption: String?, extra1: String?, extra2: String?, extra3: String?, extra4: String?, secondaryLink: Link?, startTime: Long?, isSelected: Boolean, packageId: String?, tertiaryLink: Link?, footer:String?, displayTitle: Boolean, displaySubtitle: Boolean, displayImage: Boolean, displayVideo: Boolean, displayEpgInfo: Boolean) : super(id, title, subtitle, image, link, description, promoType, type, ratio, ticket, ticketLabel, ticketInfo, visibilityType, isVisible, badge, isFeatured, caption, extra1, extra2, extra3, extra4, secondaryLink,isSelected,packageId,tertiaryLink,footer, displayTitle, displaySubtitle, displayImage, displayVideo, displayEpgInfo) {
        this.startTime = startTime
    }

    constructor(parcel: Parcel) : super(parcel) {
        // readLong never yields null, so a startTime that was null before parcelling comes back as
        // 0L. After a round-trip, callers cannot tell null apart from 0.
        startTime = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Null is written as 0. For example, startTime = null writes 0, and the Parcel constructor
        // then restores 0L.
        dest.writeLong(startTime ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RowItemRecording> = object : Parcelable.Creator<RowItemRecording> {
            override fun createFromParcel(source: Parcel): RowItemRecording {
                return RowItemRecording(source)
            }

            override fun newArray(size: Int): Array<RowItemRecording?> {
                return arrayOfNulls(size)
            }
        }
    }
}
