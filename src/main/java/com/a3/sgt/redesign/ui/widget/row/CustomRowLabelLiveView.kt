/*
 * Live label: setLive loads an arrow icon from url with Glide into arrowIcon and starts the
 * alpha_animation on liveIcon. A null url makes the arrow INVISIBLE, so it keeps its space in the
 * layout. The binding is inflated on the first setLive call.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.CustomRowLabelLiveViewBinding
import com.bumptech.glide.Glide

class CustomRowLabelLiveView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    companion object {
        private fun createBinding(context: Context, view: CustomRowLabelLiveView) =
            CustomRowLabelLiveViewBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private val bindingLazy = lazy { createBinding(context, this) }
    private val binding: CustomRowLabelLiveViewBinding get() = bindingLazy.value

    fun setLive(url: String?) {
        if (url == null || Glide.with(context).load(url).into(binding.arrowIcon) == null) {
            binding.arrowIcon.visibility = View.INVISIBLE
        }

        // post defers loading and starting the animation to a later run of the UI thread's message
        // queue rather than starting it inside this call.
        binding.liveIcon.post {
            val startAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_animation)
            binding.liveIcon.startAnimation(startAnimation)
        }
    }
}
