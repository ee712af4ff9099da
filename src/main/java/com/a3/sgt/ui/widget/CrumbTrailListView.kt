package com.a3.sgt.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.a3.sgt.R
import com.a3.sgt.databinding.CrumbTrailListViewBinding
import kotlin.math.min

class CrumbTrailListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * There are four fixed slots, and crumbs, visible, selected and labels are parallel arrays
     * indexed 0..3.
     */
    private val crumbs: Array<CrumbTrailView?> = arrayOfNulls(4)
    private val visible = arrayOf(false, false, false, false)
    private val selected = arrayOf(false, false, false, false)
    private val labels: Array<String?> = arrayOfNulls(4)
    /**
     * setSize keeps this within 0..4. The default of 1 shows only slot 0.
     */
    private var size = 1
    private val binding by lazy {
        CrumbTrailListViewBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // This runs before initViews, so the crumbs are still null and its updates only store
        // state. The updateAll below then draws that state.
        applyAttributes(context, attrs)
        initViews()
        updateAll()
    }

    /**
     * Set the value for a crumb
     * @index the index of the crumb (0 based)
     * @select whether the crumb is selected
     * @text the string label for the crumb
     */
    fun setCrumb(index: Int, select: Boolean, text: String?) {
        // Indexes outside 0 until size are dropped without error, but every slot is still redrawn.
        if (index >= 0 && index < this.size) {
            this.selected[index] = select
            this.labels[index] = text ?: ""
        }
        updateAll()
    }

    /**
     * Set the values for the visible crumbs.  Note that the max number of crumbs is 4,
     * and the current size of the trail will be updated the the minimum of the list sizes
     * @selectedList list of boolean values indicating whether each trail item is selected
     * @textList list of string values for each trail item label.  Note if the list size is
     * more then what is expected based the crumb count, any extras are ignored
     */
    fun setCrumbs(selectedList: List<Boolean>, textList: List<String>) {
        // Size is the shorter list clamped to 4. For example, 3 flags and 5 labels give a size of
        // 3, and labels 4 and 5 are ignored.
        setSize(min(selectedList.size, textList.size))
        for (i in 0 until this.size) {
            setCrumb(i, selectedList[i], textList[i])
        }
    }

    /**
     * Sets the size of the crumb trail.  The size controls how many crumbs are
     * visible in the trail
     */
    fun setSize(size: Int) {
        this.size = size
        if (size < 0) {
            this.size = 0
        } else if (size > 4) {
            this.size = 4
        }
        for (i in visible.indices) {
            // For example, a size of 2 gives [true, true, false, false].
            visible[i] = (i < this.size)
        }
        updateAll()
    }

    /**
     * Attempts to centers the selected crumb label in the middle of the view
     * if possible
     */
    fun scrollToPosition(position: Int) {
        // The scroll is posted so it runs after layout, when the crumb's left and width are set.
        binding.scroller.post { scrollToIndex(position, this) }
    }

    /**
     * Updates the crumb trail in a visually appropriate fashion
     */
    fun selectCrumb(position: Int) {
        // position must be within 0..3 because labels is indexed directly here.
        setCrumb(position, true, labels[position])

        // Attempts to scroll such that the selected crumb label is centered
        // within the screen
        scrollToPosition(position)
    }

    /**
     * Fetch the crumb given the index
     * @index the index to fetch
     * @return the crumb at the given index, null on out-of-bounds exception
     */
    private fun getCrumb(index: Int): CrumbTrailView? {
        // An index outside 0..3 returns null, so updateCrumb skips it.
        return try {
            crumbs[index]
        } catch (ignored: Throwable) {
            // No Operation
            null
        }
    }

    /**
     * Executed when the view is initialized
     * @context the context to use
     * @attrs the attrs to use
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        // Load attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.CrumbTrailListView)
        // The size must be set before the crumbs because setCrumb drops indexes at or above the
        // size. With a size of 2, the attributes for slots 2 and 3 are lost.
        setSize(a.getInteger(6, 1))
        setCrumb(
            0,
            a.getBoolean(0, false),
            a.getString(1)
        )
        setCrumb(
            1,
            a.getBoolean(4, false),
            a.getString(5)
        )
        setCrumb(
            2,
            a.getBoolean(7, false),
            a.getString(8)
        )
        setCrumb(
            3,
            a.getBoolean(2, false),
            a.getString(3)
        )
        a.recycle()
    }

    private fun initViews() {
        // The slot numbers set here decide which view shows crumb 0 to 3. The order follows
        // position, not the binding names.
        crumbs[0] = binding.primaryTrail
        crumbs[1] = binding.tertiaryTrail
        crumbs[2] = binding.quaternaryTrail
        crumbs[3] = binding.secondaryTrail
        // Consume all touches so the trail is only scrolled programmatically
        binding.scroller.setOnTouchListener { _: View?, _: MotionEvent? -> true }
    }

    /**
     * Updates the crumb at the given index
     * @index the crumb to update
     */
    private fun updateCrumb(index: Int) {
        val crumb = getCrumb(index)
        crumb?.update(
            first = 0 == index,
            selected = selected[index],
            text = labels[index],
        )
        // Hidden slots are GONE so they take no width in the scroller.
        crumb?.visibility = if (visible[index]) VISIBLE else GONE
    }

    /**
     * Updates all of the crumbs
     */
    private fun updateAll() {
        for (i in crumbs.indices) {
            updateCrumb(i)
        }
    }

    companion object {
        /**
         * Helper function to scroll the crumb control to the designated
         * position.  This position is determined by the left and width attributes
         * of the crumb control rather than the view itself.  If the position is
         * out of range, the view is either scrolled all the way to the left or
         * right depending on the value.
         * @index the index of the control to center
         */
        private fun scrollToIndex(index: Int, view: CrumbTrailListView) {
            when {
                // An index of 0 or below scrolls fully left, and the last visible index or beyond
                // scrolls fully right. In between, a crumb with left 300 and width 120 scrolls to
                // x = 240.
                index <= 0 -> {
                    view.binding.scroller.fullScroll(FOCUS_LEFT)
                }
                index < view.size - 1 -> { 
                    val crumb = view.crumbs[index]
                    crumb?.let { x ->
                        view.binding.scroller.scrollTo(
                            x.left - x.getHalfPosition(),
                            0,
                        )
                    }
                }
                else -> {
                    view.binding.scroller.fullScroll(FOCUS_RIGHT)
                }
            }
        }
    }
}
