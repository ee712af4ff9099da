/*
 * A RelativeLayout card for a package offer. It hides any text view whose value is blank and
 * paints the description with a horizontal two-color gradient. setOfferData stores every field and
 * calls bindAll, which refreshes the red title, description and price; setDescription refreshes
 * only the description. Taps on the content child, not the whole card, go to the listener set
 * through setListner. OFFER cards call onOfferClicked with isPaid, and every other type calls
 * onCrossgradeClicked with the id.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.PackageOfferViewBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation

@Suppress("TooManyFunctions")
class PackageOfferView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RelativeLayout(context, attrs),
        PackageOffer {
        // Created on first access inside the init block's bindAll.
        private val binding by lazy { inflateBinding(context, this) }
        // Backs the isSelected override; nothing in this class sets it away from false.
        private var offerSelected: Boolean = false
        private var listener: PackageOfferListener? = null
        private var viewType: PackageOfferViewType = PackageOfferViewType.OFFER
        private var title: String = ""
        private var description: String = ""
        private var redTitle: String = ""
        private var price: String = ""
        private var id: String = ""
        private var isPaid: Boolean = true

        init {
            readAttributes(context, attrs)
            inflateLayout()
            bindAll()
            // Registered after bindAll, so the binding already exists here; a tap does nothing
            // until setListner has run.
            binding.content.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                listener?.let {
                    if (viewType == PackageOfferViewType.OFFER) {
                        listener!!.onOfferClicked(isPaid)
                    } else {
                        listener!!.onCrossgradeClicked(id)
                    }
                }
            }
        }

        fun setId(id: String) {
            this.id = id
        }

        @Suppress("UnusedPrivateMember")
        private fun inflateBinding(
            context: Context,
            view: PackageOfferView,
        ) = PackageOfferViewBinding.inflate(
            LayoutInflater.from(context),
            view,
            true,
        )

        // Same mapping as the crossgrade card: a null attrs keeps OFFER, and index 0 chooses the
        // enum by ordinal with default 0 (SUBSCRIPTION).
        private fun readAttributes(
            context: Context,
            attrs: AttributeSet?,
        ) {
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.HomeToolbar)

                viewType =
                    PackageOfferViewType.entries.toTypedArray()[
                        typedArray.getInt(0, 0),
                    ]

                typedArray.recycle()
            }
        }

        private fun inflateLayout() {
            @Suppress("MagicNumber")
            inflate(
                context,
                2131559046,
                this,
            )
        }

        // The description is shown in the title view. White is set first, but the shader set next
        // decides the drawn colors.
        private fun bindDescription() {
            binding.title.setTextOrHide(description)
            binding.title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.white))

            // The gradient runs from x=0 to the measured width of the current text, e.g. text
            // 120px wide goes from the description color at 0 to gold at 120. CLAMP keeps the end
            // colors past either edge. A blank description leaves the older text in place, so the
            // width is taken from that text.
            binding.title.paint.shader =
                LinearGradient(
                    0f,
                    0f,
                    binding.title.paint.measureText(
                        binding.title.text.toString(),
                    ),
                    0f,
                    intArrayOf(
                        ContextCompat.getColor(binding.title.context, R.color.colorDescriptionOffer),
                        ContextCompat.getColor(binding.title.context, R.color.colorTitleGoldOffer),
                    ),
                    null,
                    Shader.TileMode.CLAMP,
                )
        }

        private fun bindPrice() {
            // Strips every run of Unicode space separators (Zs, including no-break spaces), e.g.
            // "9,99 €" becomes "9,99€".
            binding.price.setTextOrHide(price.replace("\\p{Zs}+".toRegex(), ""))
        }

        private fun bindRedTitle() {
            binding.redTitle.setTextOrHide(redTitle)
        }

        private fun bindAll() {
            bindRedTitle()
            bindDescription()
            bindPrice()
        }

        // Empty or blank text hides the view and keeps its previous text; otherwise the text is
        // set and the view shown.
        private fun TextView.setTextOrHide(text: String) {
            visibility =
                when {
                    text.isEmpty() || text.isBlank() -> {
                        View.GONE
                    }

                    else -> {
                        this.text = text
                        View.VISIBLE
                    }
                }
        }

        // Replaces all stored fields and rebinds; viewType here also decides which listener method
        // a later tap calls.
        fun setOfferData(
            viewType: PackageOfferViewType,
            title: String,
            redTitle: String,
            description: String,
            price: String,
            isPaid: Boolean,
            id: String,
        ) {
            this.viewType = viewType
            this.title = title
            this.redTitle = redTitle
            this.description = description
            this.price = price
            this.isPaid = isPaid
            this.id = id
            bindAll()
        }

        override fun isSelected(): Boolean = offerSelected

        fun setDescription(description: String) {
            this.description = description
            bindDescription()
        }

        // Taps do nothing until this has been called.
        fun setListner(listener: PackageOfferListener) {
            this.listener = listener
        }
    }
