/*
 * A RelativeLayout card that shows one package offer or crossgrade option and reports taps on the
 * whole card to a PackageOfferListener when one is present. Its state lives in private fields.
 * bindOffer and the setters store a value and then push it into the inflated binding. bindAll
 * refreshes every text and the title/plan visibility in one pass. The init block runs
 * readAttributes before bindAll, so the type from the XML decides the first layout.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.PackageOfferCrossgradeViewBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation

@Suppress("TooManyFunctions")
class PackageOfferCrossgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs),
    PackageOffer {
    /**
     * Created on first access, which happens in the init block's bindAll, and attached to this
     * layout.
     */
    private val binding by lazy { inflateBinding(context, this) }
    private var listener: PackageOfferListener? = null
    /**
     * Defaults to OFFER when there are no attributes; readAttributes may change it, and bindOffer
     * always resets it to OFFER.
     */
    private var viewType: PackageOfferViewType = PackageOfferViewType.OFFER
    private var title: String = ""
    private var description: String = ""
    private var redTitle: String = ""
    private var price: String = ""
    private var id: String = ""
    /**
     * Passed to onOfferClicked on tap; bindOffer overwrites it.
     */
    private var isPaid: Boolean = true

    init {
        readAttributes(context, attrs)
        inflateLayout()
        bindAll()
        // Only OFFER reaches onOfferClicked; SUBSCRIPTION, CROSSGRADE, UPGRADE and DOWNGRADE all
        // take the crossgrade branch with the current id.
        setOnClickListener {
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

    /**
     * Only stores the id for the next crossgrade tap; nothing is rebound.
     */
    fun setId(id: String) {
        this.id = id
    }

    @Suppress("UnusedPrivateMember")
    private fun inflateBinding(
        context: Context,
        view: PackageOfferCrossgradeView,
    ) = PackageOfferCrossgradeViewBinding.inflate(
        LayoutInflater.from(context),
        view,
        true,
    )

    private fun showTitleLayout() {
        binding.title.visibility = VISIBLE
        binding.planContainer.visibility = GONE
    }

    private fun showNoTitleLayout() {
        binding.title.visibility = GONE
        binding.planContainer.visibility = VISIBLE
    }

    /**
     * For OFFER, an empty title shows the plan container instead of the title. It is called only
     * from bindAll, so setTitle alone does not change visibility.
     */
    private fun updateVisibility() {
        when (viewType) {
            PackageOfferViewType.SUBSCRIPTION -> {
                // Nothing to change for subscriptions
            }

            PackageOfferViewType.OFFER ->
                when (title.isEmpty()) {
                    true -> showNoTitleLayout()
                    false -> showTitleLayout()
                }

            PackageOfferViewType.CROSSGRADE,
            PackageOfferViewType.UPGRADE,
            PackageOfferViewType.DOWNGRADE,
            -> showTitleLayout()
        }
    }

    /**
     * Does nothing when attrs is null. Index 0 picks the enum by ordinal with default 0, so a
     * missing value gives SUBSCRIPTION and 2 gives CROSSGRADE; a value outside 0..4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HomeToolbar)

            viewType =
                PackageOfferViewType.values()[
                    typedArray.getInt(
                        0,
                        0,
                    ),
                ]

            // Returns the TypedArray once its value has been read.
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

    /**
     * Writes description into the oldPrice view; bindRedTitle below likewise writes redTitle into
     * the description view.
     */
    private fun bindDescription() {
        binding.oldPrice.text = description
    }

    private fun bindPrice() {
        binding.price.text = price
    }

    private fun bindRedTitle() {
        binding.description.text = redTitle
    }

    private fun bindTitle() {
        binding.title.text = title
    }

    /**
     * Visibility goes first, then each text, all from the current field values, so set fields
     * before calling it.
     */
    private fun bindAll() {
        updateVisibility()
        bindRedTitle()
        bindDescription()
        bindTitle()
        bindPrice()
    }

    /**
     * Forces OFFER and replaces redTitle, description, price, isPaid and id before rebinding.
     * title is left unchanged, so the title/plan choice depends on an earlier setTitle.
     */
    fun bindOffer(
        redTitle: String,
        description: String,
        price: String,
        isPaid: Boolean,
        id: String,
    ) {
        viewType = PackageOfferViewType.OFFER
        this.redTitle = redTitle
        this.description = description
        this.price = price
        this.isPaid = isPaid
        this.id = id
        bindAll()
    }

    /**
     * Each of these setters rebinds only its own text view.
     */
    fun setDescription(description: String) {
        this.description = description
        bindDescription()
    }

    fun setPrice(price: String) {
        this.price = price
        bindPrice()
    }

    fun setTitle(title: String) {
        this.title = title
        bindTitle()
    }
}
