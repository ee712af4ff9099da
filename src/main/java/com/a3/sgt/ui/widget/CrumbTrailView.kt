package com.a3.sgt.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.CrumbTrailViewBinding

/**
 * Custom view for a single item of the crumb trail.
 */
class CrumbTrailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var first: Boolean = false
    private var selected: Boolean = false
    private var text: String = ""
    /**
     * The binding is first read in refresh(), after inflateLayout has run.
     */
    private val binding by lazy {
        CrumbTrailViewBinding.bind(this)
    }

    init {
        // The attributes are read before refresh so the first draw uses them. applyAttributes sets
        // the fields directly without redrawing.
        applyAttributes(context, attrs)
        inflateLayout()
        refresh()
    }

    /**
     * Returns the center position of the crumb control
     */
    fun getHalfPosition(): Int {
        // The value is 0 before layout. A width of 120 gives 60.
        return width / 2
    }

    /**
     * Updates several traits of the crumb label
     * @first whether the label is the first element
     * @selected whether the label is selected
     * @text the label text
     */
    fun update(first: Boolean?, selected: Boolean?, text: String?) {
        // A null first or selected keeps the current value. The text is always replaced, and null
        // becomes "".
        if (first != null) {
            setIsFirst(first)
        }
        if (selected != null) {
            setSelect(selected)
        }
        setText(text)
    }

    fun setIsFirst(first: Boolean) {
        this.first = first
        updateBackground()
    }

    fun setSelect(select: Boolean) {
        this.selected = select
        updateBackground()
    }

    fun setText(text: String?) {
        this.text = text ?: ""
        updateText()
    }

    private fun colorOf(id: Int) = ContextCompat.getColor(context, id)

    private fun drawableOf(id: Int) = ContextCompat.getDrawable(context, id)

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
        val a = context.obtainStyledAttributes(attrs, R.styleable.CrumbTrailView)
        first = a.getBoolean(1, false)
        selected = a.getBoolean(2, false)
        text = a.getString(0) ?: ""
        a.recycle()
    }

    /**
     * Inflates the layout associated with the control
     */
    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(2131558527, this, true)
    }

    /**
     * Updates the trail item background
     */
    private fun updateBackground() {
        // The container colour depends only on selected. The leading and trailing drawables depend
        // on both selected and first.
        if (selected) {
            if (first) {
                // A selected first crumb uses the same drawable on both sides.
                binding.trailingView.background = drawableOf(2131230854)
                binding.leadingView.background = drawableOf(2131230854)
            } else {
                binding.trailingView.background = drawableOf(2131230852)
                binding.leadingView.background = drawableOf(2131230854)
            }
            binding.container.setBackgroundColor(colorOf(2131099796))
        } else {
            if (first) {
                binding.trailingView.background = drawableOf(2131230851)
                binding.leadingView.background = drawableOf(2131230853)
            } else {
                binding.trailingView.background = drawableOf(2131230853)
                binding.leadingView.background = drawableOf(2131230853)
            }
            binding.container.setBackgroundColor(colorOf(2131099797))
        }
    }

    /**
     * Updates the crumb label
     */
    private fun updateText() {
        binding.label.text = text
    }

    /**
     * Updates the entire crumb trail item
     */
    private fun refresh() {
        updateBackground()
        updateText()
    }

    companion object
}
