/*
 * Extends RowItem with one extra string, aggregatorType, which Gson fills from the JSON key of the
 * same name and which survives Parcel round-trips. The Parcel constructor and writeToParcel both
 * handle the inherited fields first and the extra string last, so the two orders stay matched.
 */
package com.a3.sgt.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class RowItemAggregator : RowItem {
    @SerializedName("aggregatorType")
    @Expose
    var aggregatorType: String? = null
        /**
         * The private setter means outside code can read the value, but only the constructors here
         * (or Gson, by reflection) can set it.
         */
        private set

    /**
     * Reads in the same order writeToParcel writes: RowItem's fields through super, then
     * aggregatorType. A new field must go at the same position in both methods, or every later
     * value is read wrongly.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.aggregatorType = parcel.readString()
    }



    constructor(id: String?, title: String?, subtitle: String?, image: Image, link: Link, description: String?, promoType: String, type: RowType, ratio: Float, ticket: Ticket?, ticketLabel: String?, ticketInfo: String?, visibilityType: VisibilityType?, isVisible: Boolean, badge: String?, isFeatured: Boolean, caption: String?, extra1: String?, extra2: String?, extra3: String?, extra4: String?, secondaryLink: Link?, aggregatorType: String?, isSelected: Boolean, packageId: String, tertiaryLink: Link?,footer:String?, displayTitle: Boolean, displaySubtitle: Boolean, displayImage: Boolean, displayVideo: Boolean, displayEpgInfo: Boolean) : super(id, title, subtitle, image, link, description, promoType, type, ratio, ticket, ticketLabel, ticketInfo, visibilityType, isVisible, badge, isFeatured, caption, extra1, extra2, extra3, extra4, secondaryLink,isSelected,packageId,tertiaryLink,footer, displayTitle, displaySubtitle, displayImage, displayVideo, displayEpgInfo) {
        this.aggregatorType = aggregatorType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.aggregatorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RowItemAggregator> = object : Parcelable.Creator<RowItemAggregator> {
            override fun createFromParcel(source: Parcel): RowItemAggregator {
                return RowItemAggregator(source)
            }

            override fun newArray(size: Int): Array<RowItemAggregator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
