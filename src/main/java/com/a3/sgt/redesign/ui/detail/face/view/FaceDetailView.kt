/*
 * Custom header view for a face detail screen. setData stores a click callback, then binds a round
 * image, a title, an optional expandable description and an optional share icon. The binding is
 * inflated lazily, and the init block forces that inflation at construction, attaching the layout
 * to this view. The toggle's selected state controls whether the description text is visible. The
 * share icon appears only when a URL exists, and a tap reports an OnShareUrl event through the
 * stored callback.
 */
package com.a3.sgt.redesign.ui.detail.face.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.PartialFaceDetailViewBinding
import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation

class FaceDetailView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        private val bindingLazy =
            lazy {
                // attachToParent true adds the inflated layout as a child of this LinearLayout.
                PartialFaceDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
            }

        private val binding: PartialFaceDetailViewBinding
            get() = bindingLazy.value

        private var listener: ((OnClickEvent) -> Unit)? = null

        init {
            // Reading binding here triggers the lazy inflation during construction. The toggle
            // starts unselected, which toggleDescription treats as the collapsed state.
            binding.toggle.isSelected = false
            if (isInEditMode) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val rootView = inflater.inflate(R.layout.partial_face_detail_view, this, false)
                addView(rootView)
            }
        }

        fun setData(
            data: FaceDetailHeaderVO,
            listener: (OnClickEvent) -> Unit,
        ) {
            this.listener = listener
            bindHeader(data)
        }

        private fun bindHeader(data: FaceDetailHeaderVO) {
            // with(this) ties the request to this view. centerCrop followed by circleCrop yields a
            // round image, and the placeholder shows while it loads.
            Glide.with(this)
                .load(data.imageUrl)
                .placeholder(R.drawable.place_holder_32)
                .centerCrop()
                .circleCrop()
                .into(binding.rightIcon)

            // The VO title goes into the subtitle view, and bindDescription puts the description
            // into the title view.
            binding.subtitle.text = data.title
            bindDescription(data.description)
            bindShare(data.shareUrl)
        }

        private fun bindDescription(description: String?) {
            description?.let {
                binding.title.text = it
                binding.toggle.setOnClickListener { view ->
                    ViewInstrumentation.trackClick(view)
                    toggleDescription(view)
                }
            } ?: kotlin.run {
                // Without a description the toggle is hidden and gets no click listener.
                binding.toggle.visibility = View.GONE
            }
        }

        private fun bindShare(shareUrl: String?) {
            shareUrl?.let { url ->
                binding.leftIcon.setOnClickListener { view ->
                    ViewInstrumentation.trackClick(view)
                    this.shareUrl(url)
                }
                binding.leftIcon.visibility = VISIBLE
            } ?: kotlin.run {
                binding.leftIcon.visibility = View.GONE
            }
        }

        private fun toggleDescription(view: View) {
            // The view passed in is the toggle itself, so this inverts its selection. For example,
            // unselected becomes selected, which shows the description.
            binding.toggle.isSelected = !view.isSelected
            if (binding.toggle.isSelected) {
                binding.title.visibility = VISIBLE
            } else {
                binding.title.visibility = View.GONE
            }
        }

        private fun shareUrl(url: String) {
            // Nothing happens if no listener has been set.
            listener?.invoke(OnClickEvent.OnShareUrl(url))
        }
    }
