/*
 * Builds a RatingBadge whose text, background colour and text colour depend on the age rating
 * code, while the rating identifier becomes its conduct code. The context is read only for the
 * display strings, so the colours are set even when it is no longer available.
 */
package com.a3.sgt.redesign.mapper.shared

import android.content.Context
import com.a3.sgt.R
import com.a3.sgt.data.model.RatingBadge
import java.lang.ref.WeakReference

/**
 * Because the Context is held weakly, get() may return null, and the badge text is then null.
 */
class RatingBadgeMapperImpl(
    private val contextRef: WeakReference<Context>) : RatingBadgeMapper {
    /**
     * Creates a RatingBadge object with all required properties
     * @param rating The age rating code
     * @param ratingId The rating identifier
     * @return RatingBadge object or null if ratingId is null
     */
    override fun createRatingBadge(rating: String?, ratingId: String?): RatingBadge? {
        // A missing identifier yields no badge at all, whatever the rating.
        if (ratingId == null) {
            return null
        }

        // Each branch gives text, background colour and text colour in that order, and "SIN" and
        // "TP" share one branch; a null or unknown code gives all three null, but a badge is still
        // returned.
        val (displayText, color, icon) =
            when (rating) {
                // API age rating constants.
                "PLUS_7" ->
                    Triple(
                        contextRef.get()?.getString(R.string.age_rating_7_text),
                        R.color.am6_00969b,
                        2131099920
                    )
                "PLUS_12" ->
                    Triple(
                        contextRef.get()?.getString(R.string.age_rating_12_text),
                        R.color.primary_00979c,
                        2131099920
                    )
                "PLUS_16" ->
                    Triple(
                        contextRef.get()?.getString(R.string.age_rating_16_text),
                        R.color.amBrand100,
                        R.color.colorProminent
                    )
                "PLUS_18" ->
                    Triple(
                        contextRef.get()?.getString(R.string.age_rating_18_text),
                        R.color.amS100,
                        R.color.colorProminent
                    )
                "ERI" ->
                    Triple(
                        contextRef.get()?.getString(R.string.age_rating_erotic_text),
                        R.color.am10_2a2a2a,
                        R.color.colorProminent
                    )
                "SIN",
                "TP" ->
                    Triple(
                        contextRef.get()?.getString(2131952886),
                        R.color.colorBlack30,
                        2131099920
                    )
                else -> Triple(null, null, null)
            }

        // For example, rating "PLUS_16" with identifier "A" gives the 16 text, an amBrand100
        // background and a colorProminent text colour.
        return RatingBadge(
            codConduct = ratingId,
            age = displayText,
            backgroundColor = color,
            textColor = icon
        )
    }

    companion object
}
