/*
 * Binds format items into tablet row cells. Each bind loads a cropped horizontal image with Glide
 * and fills the label, headline and channel badge only when isSizeEnabled is true. It then sets
 * the title, category, genre, age rating and description, using a helper that hides a view whose
 * text is missing. Clicks are reported to the instrumentation tracker first and then passed to the
 * base adapter's click listener.
 */
package com.a3.sgt.ui.row.series.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.a3.sgt.R
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.ItemRowSeriesTabletBinding
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.velrilix.atresplayercore.usecase.entity.AgeCalificationBO
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class SeriesPlayerRecommendationsTabletAdapter : SeeMoreBaseAdapter<SeriesPlayerRecommendationsTabletAdapter.FormatItemViewHolder, FormatViewModel>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FormatItemViewHolder {
        return FormatItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_row_series_tablet, parent, false))
    }

    override fun bindItem(holder: FormatItemViewHolder, position: Int) {
        // getItem may return null. A null item leaves the holder unchanged: no views are reset and
        // no click listener is set.
        val item = getItem(position)

        item?.let { formatViewModel ->
            val context = holder.itemView.context

            applyLayoutSize(context, holder.container)

            // Image
            Glide.with(context).load(formatViewModel.getHorizontalImageUrl())
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_3x2))
                    .into(holder.imageView)

            // Label & Headline
            holder.headlineView.setHeadline(if (isSizeEnabled) formatViewModel.claim else null, false)
            holder.labelView.bindUiTicket(if (isSizeEnabled) formatViewModel.ticket else null, isSizeEnabled && formatViewModel.isOpen)
            holder.channelBadge.setData(if (isSizeEnabled) formatViewModel.channelImageUrl else null, R.drawable.shape_oval)

            //Title
            holder.titleText.text = formatViewModel.title

            //Category
            formatViewModel.category.setTextOrHide(holder.categoryText, null, null)
            //Genre
            formatViewModel.genre.setTextOrHide(holder.genreText, holder.categoryText, holder.posterImage)
            //Age Rating
            holder.ageText.visibility = View.GONE
            // Both age views start hidden on every bind, so a recycled cell does not keep an
            // earlier item's rating. The lookup below may show them again.
            holder.ageIcon.visibility = View.GONE
            // A null rating, a name that matches no constant, or a constant with no string all
            // leave the age views hidden.
            formatViewModel.ageRating?.let { rating ->
                the@ for (age in AgeCalificationBO.values()) {
                    if (age.name == rating) {
                        getAgeRatingStringRes(age)?.let { res ->
                            context.resources.getString(res)
                                    .setTextOrHide(holder.ageText, holder.genreText, holder.ageIcon)
                        }
                        // Stops at the first enum constant whose name equals the rating exactly
                        // (case-sensitive). A rating that matches no constant, or maps to no
                        // string, leaves the age views hidden.
                        break@the
                    }
                }
            }
            //Description
            holder.descriptionText.text = formatViewModel.description

            // The listener is replaced on every bind and keeps the position from bind time.
            holder.itemView.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                clickListener?.onItemClick(formatViewModel, position)
            }
        }
    }

    /**
     * ERI and TP share one string. Any other constant gives null.
     */
    private fun getAgeRatingStringRes(ageRatingBO: AgeCalificationBO) : Int? {
        return when(ageRatingBO) {
            AgeCalificationBO.ERI, AgeCalificationBO.TP -> R.string.player_age_restriction_text_eri
            AgeCalificationBO.PLUS_7 -> R.string.player_age_restriction_text_7
            AgeCalificationBO.PLUS_12 -> R.string.player_age_restriction_text_12
            AgeCalificationBO.PLUS_16 -> R.string.player_age_restriction_text_16
            AgeCalificationBO.PLUS_18 -> R.string.player_age_restriction_text_18
            AgeCalificationBO.SIN -> R.string.player_age_restriction_text_sin
            else -> null
        }
    }

    /**
     * Takes the horizontal image from the model's images and passes it to Crops.buildCropUrl with
     * the fixed argument 2. The result is the URL Glide loads.
     */
    private fun FormatViewModel.getHorizontalImageUrl() : String =
            Crops.buildCropUrl(getmImages().getImage(ImageType.HORIZONTAL),
                    2)

    // Shows the text or hides the view; the icon is shown only when the preceding text is not blank
    private fun String?.setTextOrHide(textView: TextView, nextText: TextView?, imageView: ImageView?) {
        if(this != null) {
            // The icon becomes visible only when nextText holds non-blank text. It is never hidden
            // here. For example, genre "Comedy" after category "Drama" shows posterImage, while
            // the category call passes no nextText and so never shows an icon.
            if(nextText?.text.isNullOrBlank() == false && !nextText?.text.isNullOrEmpty()) imageView?.visibility = View.VISIBLE
            textView.text = this
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Gives role names to the binding's generic views. For example, fifthText holds the title and
     * firstText the age rating.
     */
    class FormatItemViewHolder(itemView: View) : SeeMoreBaseAdapter.ViewHolder(itemView) {
        val binding = ItemRowSeriesTabletBinding.bind(itemView)
        val imageView = binding.thumbnailImage
        val channelBadge = binding.channelBadge
        val labelView = binding.labelView
        val headlineView = binding.headlineText
        val container = binding.contentLayout
        val titleText = binding.fifthText
        val categoryText = binding.secondText
        val posterImage = binding.secondaryIcon
        val genreText = binding.fourthText
        val ageIcon = binding.primaryIcon
        val ageText = binding.firstText
        val descriptionText = binding.thirdText
    }

    override fun setRows(rows: Collection<FormatViewModel>?, sizeType: Row.RowSizeType?, rowType: Row.RowType?, hideTexts: Boolean) {
        // Only appends the rows. Size type, row type and hideTexts are not read here.
        addAll(rows)
    }
}
