/*
 * Holds one item shown in a content row as a Parcelable value object, with only the first nine
 * fields required and the rest defaulted to empty, zero, false or null. The companion factories
 * build placeholder items for ads, "see more" links and plain links by filling the required fields
 * with empty values. The hand-written equals and hashCode take part in every constructor property
 * in the same order. @Parcelize generates the parcel writing and reading code from the primary
 * constructor.
 */
package com.a3.sgt.redesign.entity.row

import android.os.Parcelable

import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Row.RowType
import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.TagVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.ui.ads.AdType

import kotlinx.parcelize.Parcelize

/**
 * Because equals and hashCode are declared explicitly, the data class only generates copy,
 * toString and the componentN functions. isDownloadable, languages, productionYear and claim are
 * var and also feed hashCode. Changing one after the item is stored in a hash-based set or map key
 * changes its hash, so a later lookup can miss it.
 */
@Parcelize
data class ItemRowVO(val contentId: String,
                val title: String,
                val type: RowItemTypeVO,
                val images: ImageVO?,
                val channelProperty: ChannelPropertyVO?,
                val subTitle: String,
                val progress: Float,
                val url: String,
                val ticket: TicketVO?,
                val cintilloTitle: String = "",
                val cintilloSubtitle: String = "",
                val monoChapter: Boolean = false,
                val kidz: Boolean = false,
                val startTime: Long = 0L,
                val endTime: Long = 0L,
                val tags: List<TagVO>? = null,
                val oldPrice: String? = null,
                val price: String? = null,
                val description: String? = null,
                val videoCategory: String? = null,
                val videoGenre: String? = null,
                val ageRating: Int? = null,
                val logoUrl: String? = null,
                val maxQuality: String? = null,
                var isDownloadable: Boolean = false,
                val visibility: String? = null,
                var languages: List<String> = arrayListOf(),
                var productionYear: String? = null,
                var claim: String? = null,
                val imageFormat: ImageVO? = null,
                val hasStartOver: Boolean = false,
                val isPremiumCategory: Boolean = false,
                val hideClaimHighlight: Boolean = false,
                val categoryLink: TagVO? = null,
                val genreLink: TagVO? = null,
                val formatTitle: String? = null,
                val parentRowType: RowType? = null,
                val advGoogleData: AdvGoogleDataVO? = null,
                val packageId: String? = null,
                val formatId: String? = null,
                val linkSmartTV: String? = null,
                val buttonText: String? = null,
                val startDate: String? = null,
                val isAudio: Boolean = false,
                val isPodcast: Boolean = false,
                val isVideoPodcast: Boolean = false,
                val seasonEpNumber: String? = null,
                val isVertical: Boolean = false,
                val shouldHideItemRowContents: Boolean = false,
                val hidePretitle: Boolean = false) : Parcelable {

    // Each factory passes "" for contentId and subTitle, 0F for progress and null for images,
    // channelProperty and ticket. Items made this way differ only in the arguments given.
    companion object {

        /**
         * The ad type, Google data and consent flag are wrapped together in one AdvGoogleDataVO.
         * Title and url are both "", so two ad items compare equal exactly when their
         * advGoogleData values are equal.
         */
        fun createAdvItem(type: AdType?, google: AdvGoogle?, cmpConsentVendorStatus: Boolean) = ItemRowVO("", "",
                RowItemTypeVO.ADV, null, null, "", 0F, "", null,
                advGoogleData = AdvGoogleDataVO(type, google, cmpConsentVendorStatus)
        )

        /**
         * The row link goes into url and the owning row's type goes into parentRowType. A caller
         * can then tell which kind of row the "see more" entry belongs to.
         */
        fun createSeeMoreItem(rowBOHref: String, title: String, type: RowType?) = ItemRowVO("",
            title, RowItemTypeVO.SEE_MORE, null, null, "", 0F, rowBOHref, null, parentRowType = type
        )

        /**
         * href is stored in url and the caller chooses the item type, so this can build any
         * link-like entry that needs no content data.
         */
        fun createItem(title: String, href: String, type: RowItemTypeVO) = ItemRowVO("", title,
                type, null, null, "", 0F, href, null
        )

    }

    // Uses the usual 31-multiplier fold over all fields in declaration order. For example, if
    // contentId hashes to 1 and title to 2, result is 31 * 1 + 2 = 33 after the title step. Int
    // overflow simply wraps around.
    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (channelProperty?.hashCode() ?: 0)
        result = 31 * result + subTitle.hashCode()
        // Float.hashCode is based on the float's bit pattern, which matches the compareTo test in
        // equals. NaN hashes consistently, and 0.0f and -0.0f hash differently.
        result = 31 * result + progress.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (ticket?.hashCode() ?: 0)
        result = 31 * result + cintilloTitle.hashCode()
        result = 31 * result + cintilloSubtitle.hashCode()
        result = 31 * result + monoChapter.hashCode()
        result = 31 * result + kidz.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (oldPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (videoCategory?.hashCode() ?: 0)
        result = 31 * result + (videoGenre?.hashCode() ?: 0)
        result = 31 * result + (ageRating?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (maxQuality?.hashCode() ?: 0)
        result = 31 * result + isDownloadable.hashCode()
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + languages.hashCode()
        result = 31 * result + (productionYear?.hashCode() ?: 0)
        // claim is nullable but has no ?: 0. Kotlin's Any?.hashCode extension returns 0 for null,
        // so the result is the same as the explicit form used above. The same holds for the later
        // nullable fields written this way.
        result = 31 * result + claim.hashCode()
        result = 31 * result + imageFormat.hashCode()
        result = 31 * result + hasStartOver.hashCode()
        result = 31 * result + isPremiumCategory.hashCode()
        result = 31 * result + hideClaimHighlight.hashCode()
        result = 31 * result + (categoryLink?.hashCode() ?: 0)
        result = 31 * result + (genreLink?.hashCode() ?: 0)
        result = 31 * result + formatTitle.hashCode()
        result = 31 * result + (parentRowType?.hashCode() ?: 0)
        result = 31 * result + advGoogleData.hashCode()
        result = 31 * result + packageId.hashCode()
        result = 31 * result + formatId.hashCode()
        result = 31 * result + linkSmartTV.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + isAudio.hashCode()
        result = 31 * result + isPodcast.hashCode()
        result = 31 * result + isVideoPodcast.hashCode()
        result = 31 * result + seasonEpNumber.hashCode()
        result = 31 * result + isVertical.hashCode()
        result = 31 * result + shouldHideItemRowContents.hashCode()
        result = 31 * result + hidePretitle.hashCode()
        return result
    }

    // Returning 0 declares that the parcel holds no file descriptors needing special handling.
    override fun describeContents() = 0

    // Every constructor property must match for two items to be equal, so it agrees with hashCode.
    // The checks run in declaration order and return at the first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check rejects null and any other type before fields are read through other.
        if (other !is ItemRowVO) return false

        if (contentId != other.contentId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (images != other.images) return false
        if (channelProperty != other.channelProperty) return false
        if (subTitle != other.subTitle) return false
        // compareTo is used instead of == so that two NaN progress values count as equal. It also
        // treats 0.0f and -0.0f as different, in line with hashCode.
        if (progress.compareTo(other.progress) != 0) return false
        if (url != other.url) return false
        if (ticket != other.ticket) return false
        if (cintilloTitle != other.cintilloTitle) return false
        if (cintilloSubtitle != other.cintilloSubtitle) return false
        if (monoChapter != other.monoChapter) return false
        if (kidz != other.kidz) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (tags != other.tags) return false
        if (oldPrice != other.oldPrice) return false
        if (price != other.price) return false
        if (description != other.description) return false
        if (videoCategory != other.videoCategory) return false
        if (videoGenre != other.videoGenre) return false
        if (ageRating != other.ageRating) return false
        if (logoUrl != other.logoUrl) return false
        if (maxQuality != other.maxQuality) return false
        if (isDownloadable != other.isDownloadable) return false
        if (visibility != other.visibility) return false
        // languages is compared by List equality, so two lists with the same strings in the same
        // order match, whatever their concrete list class.
        if (languages != other.languages) return false
        if (productionYear != other.productionYear) return false
        if (claim != other.claim) return false
        if (imageFormat != other.imageFormat) return false
        if (hasStartOver != other.hasStartOver) return false
        if (isPremiumCategory != other.isPremiumCategory) return false
        if (hideClaimHighlight != other.hideClaimHighlight) return false
        if (categoryLink != other.categoryLink) return false
        if (genreLink != other.genreLink) return false
        if (formatTitle != other.formatTitle) return false
        if (parentRowType != other.parentRowType) return false
        if (advGoogleData != other.advGoogleData) return false
        if (packageId != other.packageId) return false
        if (formatId != other.formatId) return false
        if (linkSmartTV != other.linkSmartTV) return false
        if (buttonText != other.buttonText) return false
        if (startDate != other.startDate) return false
        if (isAudio != other.isAudio) return false
        if (isPodcast != other.isPodcast) return false
        if (isVideoPodcast != other.isVideoPodcast) return false
        if (seasonEpNumber != other.seasonEpNumber) return false
        if (isVertical != other.isVertical) return false
        if (shouldHideItemRowContents != other.shouldHideItemRowContents) return false
        if (hidePretitle != other.hidePretitle) return false

        return true
    }
}
