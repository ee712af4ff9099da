/*
 * A RelativeLayout row for one subscription: a title shown in the price view, colored when an
 * action is available, and a description whose later part is bold depending on the state. Only
 * setStateType and setDescription rebind, so setPaidError and setTitle must come before
 * setStateType for the title and color to show. An icon tap reports id, state and the unlink flag
 * when the state has a text id. A subtitle tap reports a paid error only when paidError is set.
 */
package com.a3.sgt.ui.widget.packageofferview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.a3.sgt.databinding.PackageSubscriptionViewBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation

@Suppress("TooManyFunctions")
class PackageSubscriptionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RelativeLayout(context, attrs) {
        private val binding by lazy { inflateBinding(context, this) }
        // lateinit: a tap before setListener throws UninitializedPropertyAccessException.
        private lateinit var mListener: PackageSubscriptionListener
        // Null until setStateType. While it is null, getState falls back to ACTIVE and
        // getStringPosition returns null.
        private var stateType: SubscriptionStateType? = null
        private var title: String = ""
        private var description: String = ""
        private var id: String = ""
        private var position: Int = 0
        private var paidError: Boolean = false

        // bindAll here runs with empty fields and a null state, so the description gets one normal
        // span and no color is applied.
        init {
            inflateLayout()
            bindAll()
            binding.icon.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                // The tap is ignored unless the current state has a non-null textId.
                stateType?.textId?.let {
                    mListener.onSubscriptionClicked(id, getState(), getUnlinkOperator())
                }
            }
            binding.subtitle.setOnClickListener {
                ViewInstrumentation.trackClick(it)
                if (paidError) {
                    mListener.onPaidErrorClicked()
                }
            }
        }

        fun setId(id: String) {
            this.id = id
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        @Suppress("UnusedPrivateMember")
        private fun inflateBinding(
            context: Context,
            view: PackageSubscriptionView,
        ) = PackageSubscriptionViewBinding.inflate(
            LayoutInflater.from(context),
            view,
            true,
        )

        // A paid error always enables the action; otherwise only the inactive, renewal-pending and
        // downgraded states do.
        private fun isActionEnabled() =
            if (paidError) {
                true
            } else {
                when (stateType) {
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_INACTIVE,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB_SIPAY,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE_SIPAY,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT,
                    SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_DOWNGRADED,
                    -> true

                    else -> false
                }
            }

        private fun getState() = stateType ?: SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE

        // Length of the state's textDateId string formatted with an empty argument; e.g. a
        // 12-character result makes the bold span start at index 12. Only INACTIVE,
        // RENEWAL_PENDING_WITHOUT_ALERT and ACTIVE get a position; every other state, and null,
        // gives null.
        private fun getStringPosition() =
            when (stateType) {
                SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_INACTIVE -> {
                    val string = SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_INACTIVE.textDateId
                    context.getString(string, "").length
                }

                SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT -> {
                    val string = SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT.textDateId
                    context.getString(string, "").length
                }

                SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE -> {
                    context.getString(SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE.textDateId, "").length
                }

                else ->
                    null
            }

        // True only for ACTIVE_TOOLBOX; a null state gives false.
        private fun getUnlinkOperator(): Boolean =
            stateType == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE_TOOLBOX

        private fun inflateLayout() {
            @Suppress("MagicNumber")
            inflate(
                context,
                2131559047,
                this,
            )
        }

        // With position p, 0..p is normal and p..end bold, e.g. p=12 on a 30-character description
        // bolds 18 characters; without p the whole text stays normal. A p larger than the
        // description length makes setSpan throw, so the description must be at least that long.
        private fun bindDescription() {
            val description = SpannableStringBuilder(description)
            val position = getStringPosition()

            position?.let {
                description.setSpan(StyleSpan(Typeface.NORMAL), 0, it, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                description.setSpan(StyleSpan(Typeface.BOLD), it, this.description.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            } ?: run {
                description.setSpan(StyleSpan(Typeface.NORMAL), 0, this.description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.subtitle.text = description
        }

        // When the action is disabled, the text color is left as it already was.
        private fun bindTitleWithColor() {
            binding.price.text = title
            if (isActionEnabled()) {
                @Suppress("MagicNumber")
                binding.price.setTextColor(ContextCompat.getColor(context, 2131100752))
            }
        }

        private fun bindTitle() {
            binding.price.text = title
        }

        // bindTitle and bindTitleWithColor set the same text; only the latter applies the color.
        private fun bindAll() {
            bindDescription()
            bindTitle()
            bindTitleWithColor()
        }

        fun setDescription(description: String) {
            this.description = description
            bindDescription()
        }

        fun setListener(listener: PackageSubscriptionListener) {
            this.mListener = listener
        }

        // Stores the flag only; it affects color at the next setStateType and is read at tap time.
        fun setPaidError(error: Boolean) {
            this.paidError = error
        }

        // Rebinds the title text and color, but not the description.
        fun setStateType(subscriptionType: SubscriptionStateType) {
            this.stateType = subscriptionType
            bindTitleWithColor()
        }

        // Stores the title only; it appears once setStateType rebinds.
        fun setTitle(title: String) {
            this.title = title
        }
    }
