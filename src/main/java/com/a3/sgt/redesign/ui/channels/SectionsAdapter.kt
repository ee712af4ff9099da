/*
 * Shows a mixed list of channels, categories, titles and separators in a RecyclerView, picking a
 * view holder by each item's runtime class. setItems replaces the backing list, getItemViewType
 * maps each item to a type code, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and fills it. Channel and category holders send card clicks to
 * the shared listener after a tracking call. Channel clicks carry the bound position and category
 * clicks carry NO_POSITION.
 */
package com.a3.sgt.redesign.ui.channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.databinding.CategoriesItemViewHolderBinding
import com.a3.sgt.databinding.ChannelsItemViewHolderBinding
import com.a3.sgt.databinding.SeparatorItemViewHolderBinding
import com.a3.sgt.databinding.TitleItemViewHolderBinding
import com.a3.sgt.redesign.entity.channel.ChannelVO
import com.a3.sgt.redesign.entity.shared.CategoryVO
import com.a3.sgt.redesign.entity.utils.SeparatorVO
import com.a3.sgt.redesign.entity.utils.TitleVO
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.conviva.instrumentation.tracker.ViewInstrumentation

class SectionsAdapter(private val listener: OnSectionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes link getItemViewType to onCreateViewHolder, so each class must map to the same
     * code in both places.
     */
    companion object ChannelsAdapterEnum {
        private const val TYPE_CHANNEL: Int = 0
        private const val TYPE_SEPARATOR: Int = 1
        private const val TYPE_CATEGORY: Int = 2
        private const val TYPE_TITLE: Int = 3
    }

    /**
     * One instance is shared by every channel holder: a failed load shows the placeholder, with no
     * fade, scaled to fit, and Glide caches both the source and the resized images on disk.
     */
    private val requestOptions = RequestOptions()
        .error(R.drawable.placeholder)
        .dontAnimate()
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    private val items = mutableListOf<Any>()

    override fun getItemCount(): Int = items.size

    /**
     * Any other item, or a position past the end, gives 0, the same code as a channel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is ChannelVO -> TYPE_CHANNEL
            is CategoryVO -> TYPE_CATEGORY
            is SeparatorVO -> TYPE_SEPARATOR
            is TitleVO -> TYPE_TITLE
            else -> 0
        }
    }

    /**
     * The caller's elements are copied into items, so later changes to the caller's list show only
     * after another setItems call; every row is then rebound, with no diffing.
     */
    fun setItems(channels: List<Any>) {
        this.items.clear()
        this.items.addAll(channels)
        notifyDataSetChanged()
    }

    /**
     * Safe casts skip a holder of the wrong kind instead of throwing, and separators have nothing
     * to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items.getOrNull(position)) {
            is ChannelVO -> {
                (holder as? ChannelItemViewHolder)?.bind(position, item)
            }
            is CategoryVO -> {
                (holder as? CategoryItemViewHolder)?.bind(item)
            }
            is SeparatorVO -> {
                (holder as? SeparatorItemViewHolder)
            }
            is TitleVO -> {
                (holder as? TitleItemViewHolder)?.bind(item)
            }
        }
    }

    /**
     * Any code other than the four constants throws, so a new item kind needs a branch here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_CHANNEL -> ChannelItemViewHolder(
            ChannelsItemViewHolderBinding
                .inflate(getInflater(parent), parent, false)
        )
        TYPE_CATEGORY -> CategoryItemViewHolder(
            CategoriesItemViewHolderBinding
                .inflate(getInflater(parent), parent, false)
        )
        TYPE_SEPARATOR -> SeparatorItemViewHolder(
            SeparatorItemViewHolderBinding
                .inflate(getInflater(parent), parent, false)
        )
        TYPE_TITLE -> TitleItemViewHolder(
            TitleItemViewHolderBinding
                .inflate(getInflater(parent), parent, false)
        )
        else -> throw IllegalArgumentException("$viewType is not available")
    }

    private fun getInflater(group: ViewGroup): LayoutInflater {
        return LayoutInflater.from(group.context)
    }

    inner class ChannelItemViewHolder(private val binding: ChannelsItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var channel: ChannelVO? = null
        /**
         * This is the adapter position at bind time and is passed to the listener as is, so it
         * goes stale if rows shift without a rebind.
         */
        private var position = RecyclerView.NO_POSITION

        private fun loadImage() {
            Glide.with(binding.imageView)
                .load(channel?.channelPropertyVO?.iconClear)
                .apply(requestOptions)
                .into(binding.imageView)
        }

        /**
         * A new listener replaces the old one on each bind, and the lambda reads channel and
         * position when clicked, so it always reports the most recently bound values.
         */
        private fun setupClickListener() {
            binding.cardView.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                channel?.also { channel ->
                    listener.onItemSelected(
                        position,
                        channel
                    )
                }
            }
        }

        fun bind(position: Int, channel: ChannelVO?) {
            this.channel = channel
            this.position = position
            loadImage()
            setupClickListener()
        }
    }

    inner class CategoryItemViewHolder(private val binding: CategoriesItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var category: CategoryVO? = null

        private fun setupClickListener() {
            binding.itemCard.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                // NO_POSITION is sent because this holder never stores its position.
                category?.also {
                    listener.onItemSelected(
                        RecyclerView.NO_POSITION,
                        it
                    )
                }
            }
        }

        private fun bindText() {
            binding.titleText.text = category?.title
        }

        fun bind(category: CategoryVO?) {
            this.category = category
            bindText()
            setupClickListener()
        }
    }

    inner class TitleItemViewHolder(private val binding: TitleItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var title: String? = null

        private fun bindText() {
            binding.titleItemViewHolderTextView.text = title
        }

        /**
         * Only the title string is kept, not the TitleVO.
         */
        fun bind(title: TitleVO) {
            this.title = title.title
            bindText()
        }
    }

    inner class SeparatorItemViewHolder(binding: SeparatorItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lint uses this to limit annotated ints to the four type codes.
     */
    @IntDef(TYPE_SEPARATOR, TYPE_CHANNEL, TYPE_CATEGORY, TYPE_TITLE)
    internal annotation class ChannelsItemType

    /**
     * The item is the bound ChannelVO or CategoryVO, and position is NO_POSITION for categories.
     */
    interface OnSectionClickListener {
        fun onItemSelected(position: Int, item: Any)
    }
}
