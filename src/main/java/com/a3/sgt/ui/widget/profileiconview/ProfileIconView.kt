/*
 * Shows a profile avatar whose label, background and icons depend on a profile type, a text and a
 * flag. Callers pass all three through bindProfile, which stores them and calls refresh; refresh
 * applies the style and then the text. The layout binding is inflated lazily and attached to this
 * view, and that first happens during construction, when refresh sets an empty label.
 */
package com.a3.sgt.ui.widget.profileiconview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.databinding.ProfileIconViewBinding

class ProfileIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private var profileType: ProfileVO.ProfileType? = null
    private var text: String = ""
    private var flagged: Boolean = false
    /**
     * Inflating adds the layout's views as children of this view, so the lazy holder makes sure
     * that happens only once.
     */
    private val lazyBinding: Lazy<ProfileIconViewBinding> = lazy { inflateBinding(context) }
    private val binding: ProfileIconViewBinding
        get() = lazyBinding.value

    private fun inflateBinding(context: Context): ProfileIconViewBinding {
        return ProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        refresh()
    }

    private fun applyStyle() {
        with(binding) {
            // While profileType is still null, as during construction, no branch changes the views
            // and only the text is set.
            when(profileType) {
                ProfileVO.ProfileType.PROFILE -> {
                    label.background = ContextCompat.getDrawable(context, R.drawable.profile_avatar)
                    label.visibility = View.VISIBLE
                    secondaryIcon.visibility = View.GONE
                    icon.visibility = if (flagged) View.VISIBLE else View.GONE
                }
                ProfileVO.ProfileType.ADD_PROFILE,
                ProfileVO.ProfileType.SUBSCRIPTION -> {
                    // For these types the flag hides both the label and the secondary icon and the
                    // main icon stays hidden, whereas for PROFILE the flag shows the main icon.
                    applyVisibility()
                    label.background = ContextCompat.getDrawable(context, R.drawable.round_subscription_profile_avatar)
                    icon.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun applyText() {
        with(binding) {
            label.text = text
        }
    }

    private fun refresh() {
        applyStyle()
        applyText()
    }

    private fun applyVisibility() {
        with(binding) {
            label.visibility = if (flagged) View.GONE else View.VISIBLE
            secondaryIcon.visibility = if (flagged) View.GONE else View.VISIBLE
        }
    }

    fun bindProfile(
        text: String?,
        profileType: ProfileVO.ProfileType,
        flagged: Boolean
    ) {
        // A null text becomes empty, so the label is cleared rather than keeping its previous
        // text.
        this.text = text ?: ""
        this.flagged = flagged
        this.profileType = profileType
        refresh()
    }

}
