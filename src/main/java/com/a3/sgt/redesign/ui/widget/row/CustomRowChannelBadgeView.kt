/*
 * Shows a channel badge image loaded with Glide into channelBadge, or hides the badge. setData
 * stores the URL and a placeholder, putting in R.drawable.placeholder_vertical when the
 * placeholder is null, then calls updateBadge. init runs updateBadge while both fields are still
 * null, so the badge starts GONE. Since setData always fills placeholderRes, after any setData
 * call visibility depends only on whether imageUrl is non-null.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomRowChannelBadgeViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CustomRowChannelBadgeView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    companion object {
        private fun createBinding(context: Context, view: CustomRowChannelBadgeView) =
            CustomRowChannelBadgeViewBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private var imageUrl: String? = null
    private var placeholderRes: Int? = null
    private val bindingLazy = lazy { createBinding(context, this) }
    private val binding: CustomRowChannelBadgeViewBinding get() = bindingLazy.value

    init {
        updateBadge()
    }

    private fun updateBadge() {
        if (imageUrl != null && placeholderRes != null) {
            setVisibilityChannelBadge(View.VISIBLE)
            // The placeholder is shown while loading and again if the load fails, and fitCenter
            // scales the image to fit inside the badge view.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeholderRes!!).error(placeholderRes!!).fitCenter())
                .into(binding.channelBadge)
        } else {
            setVisibilityChannelBadge(View.GONE)
        }
    }

    private fun setVisibilityChannelBadge(visibility: Int) {
        binding.channelBadge.visibility = visibility
    }

    fun setData(imageUrl: String?, placeholderRes: Int?) {
        this.imageUrl = imageUrl
        this.placeholderRes = placeholderRes ?: R.drawable.placeholder_vertical
        updateBadge()
    }
}
