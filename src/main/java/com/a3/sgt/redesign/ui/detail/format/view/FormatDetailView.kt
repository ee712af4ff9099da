/*
 * Shows a format detail header. setData hands the value to bindHeader, which fills the label, the
 * logo-or-title area, the highlight row, the headline and an optional short description. The
 * binding inflates lazily on first access and attaches itself to this view.
 */
package com.a3.sgt.redesign.ui.detail.format.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.PartialFormatDetailViewBinding
import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.a3.sgt.ui.model.HighlightViewModel
import com.bumptech.glide.Glide

class FormatDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by lazy {
        PartialFormatDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Only the layout editor preview takes this path. At runtime nothing is inflated until
        // setData touches binding.
        if (isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            addView(inflater.inflate(R.layout.partial_format_detail_view, this, false))
        }
    }

    private fun bindHeader(vo: FormatDetailHeaderVO) = with(binding) {
        label.setTicket(vo.ticket)
        bindImage(vo)
        highlights.setHighlight(
            HighlightViewModel.HighlightType.SERIES,
            vo.categoryLink?.title,
            vo.genreLink?.title,
            vo.ageRating?.let { context.getString(it) },
            vo.channelImageUrl,
            vo.maxQuality
        )
        headline.setHeadline(vo.claim, false)

        val shortDescription = vo.shortDescription
        // The description is shown only when it is non-empty and the formatDetailShowDescription
        // resource is true. Otherwise this method leaves primaryText untouched.
        if (!shortDescription.isNullOrEmpty() && context.resources.getBoolean(R.bool.formatDetailShowDescription)) {
            primaryText.visibility = View.VISIBLE
            primaryText.text = vo.shortDescription
        }
    }

    private fun bindImage(vo: FormatDetailHeaderVO) = with(binding) {
        // A logo URL takes precedence over the title. With one, Glide loads it fitted into image
        // and secondaryText is gone. With null, the title text is shown instead.
        if (vo.logoUrl != null) {
            image.visibility = View.VISIBLE
            secondaryText.visibility = View.GONE
            Glide.with(this@FormatDetailView)
                .load(vo.logoUrl)
                .fitCenter()
                .into(image)
        } else {
            image.visibility = View.GONE
            secondaryText.visibility = View.VISIBLE
            secondaryText.text = vo.title
        }
    }

    fun setData(data: FormatDetailHeaderVO) {
        bindHeader(data)
    }

}
