/*
 * Shows a ticket badge on a row. Each of three bind methods takes a ticket from a different model
 * (data enum, UI enum or value object) and maps it to a localized title and one of three label
 * backgrounds. The background is set inside the matching `when` branch. The title is then stored
 * in labelText, and the closing updateLabel call writes the text and visibility. A NONE or null
 * ticket yields no text, so the label is hidden.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.a3.sgt.R
import com.a3.sgt.data.model.Ticket
import com.a3.sgt.databinding.CustomRowLabelViewBinding
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.ui.model.Ticket as TicketUI

class CustomRowLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this LinearLayout's child as soon
     * as the view is constructed.
     */
    private val binding: CustomRowLabelViewBinding =
        CustomRowLabelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Single source for the label's text and visibility; it is read only by updateLabel, so
     * assigning it has no visible effect until that method runs.
     */
    private var labelText: String? = null

    init {
        // labelText is still null here, so the label starts out gone until a bind method supplies
        // a title.
        updateLabel()
    }

    /**
     * Shows the label with labelText when it is non-null, otherwise collapses it with isGone so it
     * takes no layout space.
     */
    private fun updateLabel() {
        binding.apply {
            labelText?.let {
                label.text = it
                label.isVisible = true
            } ?: kotlin.run {
                label.isGone = true
            }
        }
    }

    /**
     * Resolves the string resource against this view's context, which follows the current locale
     * and configuration.
     */
    private fun getResourceString(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The three background setters change only the label's drawable and never its text or
     * visibility.
     */
    private fun setDefaultBackground() {
        binding.label.background =
            ContextCompat.getDrawable(context, R.drawable.bg_default_label_background)
    }

    private fun setHighlightBackground() {
        binding.label.background =
            ContextCompat.getDrawable(context, R.drawable.bg_highlight_label_background)
    }

    private fun setAccentBackground() {
        binding.label.background =
            ContextCompat.getDrawable(context, R.drawable.bg_accent_label_background)
    }

    // Public.
    fun bindDataTicket(
        ticket: Ticket?,
        isU7dActive: Boolean,
    ) {
        // The background is applied as a side effect while the title is chosen. For NONE or null,
        // no setter runs, so the previous drawable stays on the label, but updateLabel then hides
        // it.
        labelText =
            when (ticket) {
                // VERTICAL, NOVELTY, SPONSORED, OPEN
                Ticket.VERTICAL -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_vertical_title)
                }

                Ticket.NOVELTY -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_novelty_title)
                }

                Ticket.SPONSORED -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_sponsored_title)
                }

                Ticket.OPEN -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_open_title)
                }

                // ORIGINAL, EXCLUSIVE, PREVIEW
                Ticket.ORIGINAL -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_original_title)
                }

                Ticket.EXCLUSIVE -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_exclusive_title)
                }

                Ticket.PREVIEW -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_preview_title)
                }

                // U7D, PODCAST, VIDEOPODCAST
                Ticket.U7D -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_seven_days_title)
                }

                Ticket.PODCAST -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_podcast_title)
                }

                Ticket.VIDEOPODCAST -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_image_podcast_title)
                }

                // NONE and null share one branch and both clear the text, so binding either one
                // after a real ticket hides the previous badge.
                Ticket.NONE, null -> null
            }

        // Must run after labelText is assigned; otherwise the label would keep showing the text
        // from the previous bind.
        updateLabel()
    }

    fun bindUiTicket(
        ticket: TicketUI?,
        isU7dActive: Boolean,
    ) {
        // Same mapping as bindDataTicket, but for the UI-layer enum. Titles and backgrounds match
        // ticket for ticket.
        labelText =
            when (ticket) {
                // VERTICAL, NOVELTY, SPONSORED
                TicketUI.VERTICAL -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_vertical_title)
                }

                TicketUI.NOVELTY -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_novelty_title)
                }

                TicketUI.SPONSORED -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_sponsored_title)
                }

                // ORIGINAL, EXCLUSIVE, PREVIEW
                TicketUI.ORIGINAL -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_original_title)
                }

                TicketUI.EXCLUSIVE -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_exclusive_title)
                }

                TicketUI.PREVIEW -> {
                    setAccentBackground()
                    context.getString(R.string.tickets_preview_title)
                }

                // PODCAST, VIDEOPODCAST, OPEN, U7D
                TicketUI.PODCAST -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_podcast_title)
                }

                TicketUI.VIDEOPODCAST -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_image_podcast_title)
                }

                // OPEN gets the default background here, as it does in the other two bind methods.
                TicketUI.OPEN -> {
                    setDefaultBackground()
                    context.getString(R.string.tickets_open_title)
                }

                TicketUI.U7D -> {
                    setHighlightBackground()
                    context.getString(R.string.tickets_seven_days_title)
                }

                TicketUI.NONE, null -> null
            }

        updateLabel()
    }

    /**
     * Here the title comes from each value object's own resource id, so a new TicketVO only needs
     * to be added to one of the background groups.
     */
    fun setTicket(vo: TicketVO?) {
        labelText = when (vo) {
            // VERTICAL, NOVELTY, SPONSORED, OPEN
            TicketVO.VERTICAL, TicketVO.NOVELTY, TicketVO.SPONSORED, TicketVO.OPEN -> {
                setDefaultBackground()
                // The smart cast makes vo non-null inside this branch, so reading vo.resource is
                // allowed.
                getResourceString(vo.resource)
            }
            // ORIGINAL, EXCLUSIVE, PREVIEW
            TicketVO.ORIGINAL, TicketVO.EXCLUSIVE, TicketVO.PREVIEW -> {
                setAccentBackground()
                getResourceString(vo.resource)
            }
            // U7D, PODCAST, VIDEOPODCAST
            TicketVO.U7D, TicketVO.PODCAST, TicketVO.VIDEOPODCAST -> {
                setHighlightBackground()
                getResourceString(vo.resource)
            }
            // TicketVO has no NONE entry, so only null clears and hides the label.
            null -> null
        }

        updateLabel()
    }

}
