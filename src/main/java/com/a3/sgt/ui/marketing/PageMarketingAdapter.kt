/*
 * Adapts a marketing page's list of modules to a RecyclerView. Each module's MarketingModuleTypeVO
 * ordinal serves as its view type: onCreateViewHolder maps it back to a layout and a holder class,
 * and onBindViewHolder sends each holder to a bind method for that type. Row modules host child
 * fragments inside their holder through the supplied FragmentManager, tagged with TAG plus the
 * position, and clear() tears those fragments down again. Page-wide flags (pageType, pageId,
 * circleCompact, linkEnabled) are read at bind time, so setters should run before binding or be
 * followed by a rebind.
 */
package com.a3.sgt.ui.marketing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.IconModuleTypeVO
import com.a3.sgt.data.model.MarketingModuleTypeVO
import com.a3.sgt.data.model.PageMarketingModuleVO
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.Row
import com.a3.sgt.databinding.PartialMarketingButtonsBinding
import com.a3.sgt.databinding.PartialMarketingImageBinding
import com.a3.sgt.databinding.PartialMarketingRowBinding
import com.a3.sgt.databinding.PartialMarketingTextBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.ui.base.adapter.BaseAdapter
import com.a3.sgt.ui.marketing.format.MarketingRowFormatFragment
import com.a3.sgt.ui.marketing.verticalformat.MarketingRowVerticalFormatFragment
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.setTextOrHide
import com.bumptech.glide.Glide
import com.conviva.instrumentation.tracker.ViewInstrumentation
import timber.log.Timber

/**
 * fragmentManager owns every row fragment this adapter adds, and mNavigator opens image links as
 * deep links.
 */
class PageMarketingAdapter(private val fragmentManager: FragmentManager, private var pageType: PageMarketingTypeVO?, private var mNavigator: Navigator) : BaseAdapter<RecyclerView.ViewHolder, PageMarketingModuleVO>() {

    companion object {
        /**
         * The fully qualified class name is the prefix of every row fragment tag and the marker
         * clear() searches for.
         */
        private val TAG = PageMarketingAdapter::class.java.name
    }

    /**
     * Keyed by row fragment tag; binding the same position again overwrites the entry.
     */
    private val attachedFragments: MutableMap<String, Fragment> = mutableMapOf()
    private var pageId: String? = null
    /**
     * When true, image modules draw into the circle view with a circle crop, and text and button
     * frames are hidden.
     */
    private var circleCompact = false
    private var linkEnabled = false

    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }

    fun setCircleCompact(compact: Boolean) {
        this.circleCompact = compact
    }

    fun setLinkEnabled(linkEnabled: Boolean) {
        this.linkEnabled = linkEnabled
    }

    /**
     * Binds title, subtitle and icon; on dialog pages the title gets fresh wrap-content params
     * with zero margins.
     */
    private fun bindText(holder: PageMarketingTextViewHolder, vo: PageMarketingModuleVO) {
        holder.title.setTextOrHide(vo.title)
        holder.subtitle.setTextOrHide(vo.subTitle)
        if (isDialog()) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            holder.title.layoutParams = params
        }

        // frame comes from findViewById and may be null, hence the safe call.
        if (isDialog() || circleCompact) {
            holder.frame?.visibility = View.GONE
        }

        // Reset to visible first because a recycled holder may still carry GONE from a NONE item.
        holder.icon.visibility = View.VISIBLE
        when (vo.iconModuleType) {
            IconModuleTypeVO.CHECK -> holder.icon.setImageResource(R.drawable.ic_circle_check)
            IconModuleTypeVO.EXCLAMATION -> holder.icon.setImageResource(R.drawable.ic_exclamation)
            IconModuleTypeVO.NONE -> holder.icon.visibility = View.GONE
        }
        MarketingRowFormatFragment.newInstance(vo.href, linkEnabled)
    }

    /**
     * Chooses the target view, sets or clears its click listener, and starts a Glide load of the
     * horizontal image through a crop URL.
     */
    private fun bindImage(holder: PageMarketingImageViewHolder, vo: PageMarketingModuleVO) {
        holder.title.setTextOrHide(vo.title)
        val view = pickImageView(holder)

        // Passing null clears any listener left on a recycled view when links are off or the
        // module has no link.
        view.setOnClickListener(if (linkEnabled && vo.link != null) View.OnClickListener {
            openLink(holder, vo, it)
        } else null)

        // True only when an image and its HORIZONTAL URL exist; for example, vo.image == null
        // makes loaded false, so image and card are hidden.
        val loaded = vo.image?.getImage(ImageType.HORIZONTAL)?.let { url ->
            val cropUrl = Crops.buildCropUrl(url, cropModeFor(circleCompact))
            val req = Glide.with(view)
                    .load(cropUrl)
                    .apply(GlideOptions.placeholderOf(R.drawable.ico_default_holder))

            (if (circleCompact) req.circleCrop() else req).into(view)
            true
        } ?: false

        // In compact mode with a loaded image, pickImageView has already hidden image and card and
        // shown the circle, so nothing changes here.
        if (!loaded) {
            holder.image.visibility = View.GONE
            holder.card.visibility = View.GONE
        } else if (!circleCompact) {
            holder.image.visibility = View.VISIBLE
            holder.card.visibility = View.VISIBLE
        }
    }

    /**
     * Only reached from the listener bindImage sets when vo.link was non-null, which is what the
     * !! relies on; the click is reported to Conviva before the deep link starts.
     */
    private fun openLink(holder: PageMarketingImageViewHolder, vo: PageMarketingModuleVO,
                         view: View) {
        ViewInstrumentation.trackClick(view)
        mNavigator.startDeeplinkService(holder.itemView.context, vo.link!!.url)
    }

    /**
     * true gives 4; false or null gives 5.
     */
    private fun cropModeFor(compact: Boolean?): Int =
            if (compact == true)
                4
            else
                5

    /**
     * Compact mode swaps the rectangular image and card for the circle view; otherwise visibility
     * is left for bindImage to set after the load.
     */
    private fun pickImageView(holder: PageMarketingImageViewHolder): ImageView =
            if (circleCompact) {
                holder.image.visibility = View.GONE
                holder.card.visibility = View.GONE
                holder.circle.visibility = View.VISIBLE
                holder.circle
            } else {
                holder.image
            }

    /**
     * Places one child fragment per row position inside the holder's content frame, reusing a
     * fragment already in the manager when one exists.
     */
    private fun bindRow(holder: PageMarketingRowViewHolder, vo: PageMarketingModuleVO, position: Int) {

        holder.title.setTextOrHide(vo.title)

        try {
            // A fresh id per bind makes replace() target this holder's frame rather than another
            // inflated row that shares the layout id.
            holder.content.id = ViewCompat.generateViewId()
            // For example, position 3 gives TAG followed by "3".
            val internalTag = "$TAG$position"
            var fragment = fragmentManager.findFragmentByTag(internalTag)
            if (fragment == null) {
                fragment = createRowFragment(vo)
            }

            // Module types createRowFragment does not handle end up here and hide the whole item.
            if (fragment == null) {
                holder.itemView.visibility = View.GONE
            } else {
                attachedFragments[internalTag] = fragment
                holder.itemView.visibility = View.VISIBLE
                // commitAllowingStateLoss lets a bind that arrives after state is saved proceed
                // instead of throwing.
                fragmentManager.beginTransaction().replace(holder.content.id, fragment, internalTag)
                        .attach(fragment).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any failure is only logged at debug level, leaving the holder as it was.
            Timber.d(e)
        }

    }

    private fun createRowFragment(vo: PageMarketingModuleVO): Fragment? {
        // FORMAT and MOSAIC_INFO share the format fragment; every other type yields null.
        return when (vo.type) {
            Row.RowType.FORMAT, Row.RowType.MOSAIC_INFO -> MarketingRowFormatFragment.newInstance(vo.href, linkEnabled)
            Row.RowType.VERTICAL_FORMAT -> MarketingRowVerticalFormatFragment.newInstance(vo.href, linkEnabled)
            else -> null
        }
    }

    /**
     * Finds the buttons fragment by its fixed tag; it is never created here, so the update is
     * skipped when it is absent or of another type.
     */
    private fun updateButtons(holder: PageMarketingButtonsViewHolder, afterText: Boolean) {
        try {
            val fragment = fragmentManager.findFragmentByTag("page_marketing_buttons_fragment")
            if (fragment is PageMarketingBottomButtonsFragment) {
                fragment.showMarketing(pageType, pageId)
            }

            // afterText is computed by onBindViewHolder from the previous item.
            if (isDialog() || afterText || circleCompact) {
                holder.buttonsFrame?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Handles each fragment whose tag contains TAG: added ones are removed, detached ones are
     * left, and any others are detached with a plain commit, which throws if state is already
     * saved.
     */
    override fun clear() {
        fragmentManager.fragments.forEach {
            it.tag?.let { tag ->
                if (tag.contains(TAG)) {
                    when {
                        it.isAdded -> fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        it.isDetached -> {
                            //Do nothing
                        }
                        else -> fragmentManager.beginTransaction().detach(it).commit()
                    }
                }
            }
        }
        // The base list is cleared only after the fragments have been handled.
        super.clear()
    }


    /**
     * A null item or a null module type both map to the NONE ordinal.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.marketingModuleType?.ordinal
            ?: MarketingModuleTypeVO.NONE.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Read from the holder so the bind branch matches the layout created for it.
        val type = typeFromOrdinal(holder.itemViewType)

        Timber.d("PageMarketingAdapter item position $position type: $type")

        val vo = getItem(position) as PageMarketingModuleVO
        when (type) {
            MarketingModuleTypeVO.IMAGE -> bindImage(holder as PageMarketingImageViewHolder, vo)
            MarketingModuleTypeVO.TEXT -> bindText(holder as PageMarketingTextViewHolder, vo)
            MarketingModuleTypeVO.ROW -> bindRow(holder as PageMarketingRowViewHolder, vo, position)
            // afterText is true only when the previous item is TEXT; at position 0 a failing
            // getItem(-1) is caught and counts as false. For example, in [TEXT, BUTTONS] position
            // 1 gets true and hides the buttons frame.
            MarketingModuleTypeVO.BUTTONS -> updateButtons(holder as PageMarketingButtonsViewHolder, kotlin.runCatching { getItem(position - 1).marketingModuleType == MarketingModuleTypeVO.TEXT }.getOrNull() == true)
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Any out-of-range ordinal, such as a negative one, falls back to NONE.
     */
    private fun typeFromOrdinal(ordinal: Int) = kotlin.runCatching {
        MarketingModuleTypeVO.values()[ordinal]
    }.getOrElse { MarketingModuleTypeVO.NONE }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = typeFromOrdinal(viewType)

        return createViewHolder(inflateLayout(parent, type), type)
    }

    /**
     * CRUMB_TRAIL, HEADER and NONE holders expose no views, and onBindViewHolder binds nothing for
     * them.
     */
    private fun createViewHolder(view: View, marketingModuleType: MarketingModuleTypeVO): RecyclerView.ViewHolder {
        return when (marketingModuleType) {
            MarketingModuleTypeVO.IMAGE -> PageMarketingImageViewHolder(view)
            MarketingModuleTypeVO.ROW -> PageMarketingRowViewHolder(view)
            MarketingModuleTypeVO.TEXT -> PageMarketingTextViewHolder(view)
            MarketingModuleTypeVO.CRUMB_TRAIL -> PageMarketingCrumbTrailViewHolder(view)
            MarketingModuleTypeVO.HEADER -> PageMarketingHeaderViewHolder(view)
            MarketingModuleTypeVO.BUTTONS -> PageMarketingButtonsViewHolder(view)
            MarketingModuleTypeVO.NONE -> PageMarketingNoneViewHolder(view)
        }
    }

    private fun inflateLayout(viewGroup: ViewGroup, marketingModuleType: MarketingModuleTypeVO): View {
        val id = when (marketingModuleType) {
            MarketingModuleTypeVO.IMAGE -> R.layout.partial_marketing_image
            MarketingModuleTypeVO.ROW -> R.layout.partial_marketing_row
            MarketingModuleTypeVO.TEXT -> R.layout.partial_marketing_text
            MarketingModuleTypeVO.HEADER -> R.layout.partial_marketing_header
            // CRUMB_TRAIL uses the same empty layout as NONE.
            MarketingModuleTypeVO.CRUMB_TRAIL, MarketingModuleTypeVO.NONE -> R.layout.partial_marketing_none
            MarketingModuleTypeVO.BUTTONS -> R.layout.partial_marketing_buttons
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(viewGroup.context).inflate(id, viewGroup, false)
    }

    /**
     * A null pageType counts as not a dialog.
     */
    private fun isDialog(): Boolean {
        return pageType?.isPageMarketingDialog() ?: false
    }

    inner class PageMarketingTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PartialMarketingTextBinding.bind(itemView)
        val title = binding.textviewMarketingTextTitle
        val icon = binding.imageviewMarketingTextIcon
        val subtitle = binding.textviewMarketingTextSubtitle
        /**
         * Looked up by id outside the binding, so it is nullable.
         */
        val frame = binding.root.findViewById<FrameLayout>(R.id.frame)

    }

    inner class PageMarketingImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PartialMarketingImageBinding.bind(itemView)
        val title = binding.textviewMarketingImageTitle
        val image = binding.imageviewMarketingImageImage
        val card = binding.cardviewMarketingImage
        val circle = binding.imageviewMarketingCircle
    }

    inner class PageMarketingRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PartialMarketingRowBinding.bind(itemView)
        val title = binding.textviewMarketingRowTitle
        val content = binding.framelayoutMarketingRowContent
    }

    inner class PageMarketingButtonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PartialMarketingButtonsBinding.bind(itemView)
        private val buttonsContent = binding.framelayoutMarketingButtonsContent
        /**
         * Nullable for the same reason; updateButtons uses it through a safe call.
         */
        val buttonsFrame = binding.root.findViewById<FrameLayout>(R.id.frame)

    }

    inner class PageMarketingNoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class PageMarketingHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class PageMarketingCrumbTrailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
