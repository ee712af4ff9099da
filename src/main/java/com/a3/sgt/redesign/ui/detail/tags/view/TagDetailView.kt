/*
 * Shows a tag header as a title label and an optional share icon. setData stores the click
 * callback, then binds the title and the share URL. The icon appears only for a non-null share
 * URL. A click on it sends OnShareUrl with that URL through the stored callback.
 */
package com.a3.sgt.redesign.ui.detail.tags.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.PartialTagDetailViewBinding
import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.a3.sgt.redesign.entity.event.OnClickEvent

class TagDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding by lazy {
        PartialTagDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: ((OnClickEvent) -> Unit)? = null

    init {
        if (isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            addView(inflater.inflate(R.layout.partial_tag_detail_view, this, false))
        }
    }

    private fun bindShareUrl(shareUrl: String?) {
        if (shareUrl != null) {
            binding.icon.setOnClickListener {
                listener?.invoke(OnClickEvent.OnShareUrl(shareUrl))
            }
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    private fun bindHeader(vo: TagDetailHeaderVO) {
        binding.label.text = vo.title
        bindShareUrl(vo.shareUrl)
    }

    fun setData(
        data: TagDetailHeaderVO,
        listener: (OnClickEvent) -> Unit
    ) {
        // The callback is stored before binding and read only at click time. A later setData call
        // therefore sends clicks on an already-bound icon to the new listener.
        this.listener = listener
        bindHeader(data)
    }
}
