/*
 * A MaterialButton that works as a single-choice picker: a click opens either a ListPopupWindow or
 * a GenericBottomSheetDialogFragment, depending on mode, listing the stored MenuOption entries.
 * Options come from styled attributes at construction or from the public setters. Each apply step
 * rebuilds the list so that only options whose id matches selectedOption carry isChecked. A choice
 * from either UI goes through onOptionClick, which records the selection and then forwards it to
 * the registered listener.
 */
package com.a3.sgt.redesign.ui.widget.spinner

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.RestrictTo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.button.MaterialButton
import timber.log.Timber

class ButtonSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.a3.sgt.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr), GenericBottomSheetDialogFragment.ActionsListener, AdapterView.OnItemClickListener {

    /**
     * Outside listener that receives every choice and cancel after the button has updated its own
     * state.
     */
    private var actionsListener: GenericBottomSheetDialogFragment.ActionsListener? = null
    private val menuOptions: MutableList<MenuOption> = mutableListOf()
    /**
     * Null until an option is checked or chosen; getOptionSelected substitutes a placeholder for
     * null.
     */
    private var selectedOption: MenuOption? = null

    // 0 shows a popup list, 1 shows a bottom sheet dialog
    private var mode = 1
    private var title: String? = null

    init {
        readAttributes(context, attrs, defStyleAttr)
        attachClickListener()
    }

    /**
     * Unwraps one appcompat ContextThemeWrapper layer so that getFragmentManager can find a
     * FragmentActivity underneath a themed context.
     */
    private fun getBaseContext(): Context {
        val currentContext = context
        return if (currentContext is ContextThemeWrapper) {
            currentContext.baseContext ?: context
        } else {
            currentContext
        }
    }

    private fun getBottomSheetTitle() = hint?.toString()

    /**
     * Appends the hint so spinners with different hints get different dialog tags, e.g. hint
     * "Quality" gives "DIALOG_OPTIONS_TAGQuality"; a null hint is appended as the text "null".
     */
    private fun getDialogOptionTag(): String {
        val baseTag = "DIALOG_OPTIONS_TAG"
        return baseTag + getBottomSheetTitle()
    }
    /**
     * Returns null when the base context is not a FragmentActivity, in which case showBottomSheet
     * does nothing.
     */
    private fun getFragmentManager(): FragmentManager? {
        return (getBaseContext() as? FragmentActivity)?.supportFragmentManager
    }

    /**
     * Rows follow menuOptions order, so an adapter position is also an index into menuOptions,
     * which onItemClick relies on.
     */
    private fun createAdapter() =
        CustomArrayAdapter(context, R.layout.item_simple_spinner, menuOptions.map { it.name })

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonSpinner, defStyleAttr, R.style.Widget_A3_ButtonSpinner)
        hint = styledAttributes.getString(4)
        title = styledAttributes.getString(0)
        // A resource id of 0 leaves the start compound drawable empty.
        val drawableResId = styledAttributes.getResourceId(1, 0)
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0)
        mode = styledAttributes.getInt(2, 1)
        val entries = styledAttributes.getResourceId(3, 0)
        // A 0 entries id means no array was given; any failure while loading the array also ends
        // in an empty option list instead of a crash in the constructor.
        val stringsStringArray = runCatching {
            if (entries != 0) loadMenuOptions(entries) else emptyList()
        }.getOrDefault(emptyList())
        applyMenuOptions(stringsStringArray)
        styledAttributes.recycle()
    }

    private fun attachClickListener() {
        setOnClickListener { onButtonClick(it, this) }
    }

    /**
     * The initial selection is the first input option with isChecked set. For example, [A id 0
     * unchecked, B id 1 checked] selects B, and updateSelection then rewrites the list so that
     * only B is checked.
     */
    private fun applyMenuOptions(menuOptions: List<MenuOption>) {
        this.menuOptions.clear()
        this.menuOptions.addAll(menuOptions)
        selectedOption = menuOptions.firstOrNull { it.isChecked }
        updateSelection(selectedOption)
    }

    private fun loadMenuOptions(arrayResId: Int): List<MenuOption> {
        val rawOptions = context.resources.getStringArray(arrayResId)
        // Ids are array positions and nothing is checked, so applying this list clears the
        // selection.
        return rawOptions.mapIndexed { index, name -> MenuOption(index, name, false) }
    }

    private fun convertToMenuOptions(options: List<String>): List<MenuOption> {
        return options.mapIndexed { index, name -> MenuOption(index, name, false) }
    }

    private fun refreshOptions() {
        applyMenuOptions(menuOptions.toList())
    }

    private fun updateSelection(selectedOption: MenuOption?) {
        this.selectedOption = selectedOption
        // Builds fresh MenuOption copies that keep id, name, value and data and recompute only the
        // checked flag by id. Duplicate ids would all be marked checked.
        val modifiedOptions = menuOptions.map { option ->
            MenuOption(
                option.id,
                option.name,
                selectedOption != null && option.id == selectedOption.id,
                option.value,
                option.data,
            )
        }
        menuOptions.clear()
        menuOptions.addAll(modifiedOptions)
    }

    private fun showPopup() {
        ListPopupWindow(context, null, R.attr.listPopupWindowStyle).apply {
            anchorView = this@ButtonSpinner
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.grey_secondary_background)))
            setAdapter(createAdapter())
            // ListPopupWindow width is given in pixels.
            width = 500
            setOnItemClickListener(this@ButtonSpinner)
            setOnItemClickListener { parent, view, position, id ->
                onPopupItemClick(this@ButtonSpinner, this, parent, view, position, id)
            }
            // Any dismissal reports onCancel, including the one that follows an item click, so
            // listeners get onCancel after onOptionClick in popup mode.
            setOnDismissListener { onPopupDismiss(this@ButtonSpinner) }
        }.also {
            it.show()
        }
    }

    private fun showBottomSheet() {
        getFragmentManager()?.let { fm ->
            val bottomSheetTitle = getBottomSheetTitle() ?: title
            // The hint takes priority over the styled title for the sheet heading.
            GenericBottomSheetDialogFragment
                .newInstanceWithListener(bottomSheetTitle, menuOptions, this)
                .show(fm, getDialogOptionTag())
        }
    }

    private fun dispatchClick() {
        // Mode values other than 0 and 1 make the click do nothing.
        when (mode) {
            0 -> showPopup()
            1 -> showBottomSheet()
        }
    }

    override fun onOptionClick(menuOption: MenuOption) {
        Timber.tag(simpleClassName).d("$menuOption")
        // The selection is stored before the listener is called, so a listener that reads
        // getOptionSelected sees the new choice.
        updateSelection(menuOption)
        actionsListener?.onOptionClick(menuOption)
        super.onOptionClick(menuOption)
    }

    override fun onCancel() {
        Timber.tag(simpleClassName).d("cancel")
        actionsListener?.onCancel()
        super.onCancel()
    }

    /**
     * When nothing is selected, returns a placeholder with id -1 and an empty name.
     */
    fun getOptionSelected() = selectedOption ?: MenuOption(-1, "", false)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside the option list are ignored.
        menuOptions.getOrNull(position)?.let { selectedOption ->
            onOptionClick(selectedOption)
        }
    }

    fun setActionListener(actionsListener: GenericBottomSheetDialogFragment.ActionsListener) {
        this.actionsListener = actionsListener
    }

    fun setMenuOptions(options: List<MenuOption>) {
        applyMenuOptions(options)
    }

    /**
     * Changing the mode does not affect a popup or sheet that is already open; it only governs the
     * next click.
     */
    fun setMode(@OptionsMode mode: Int) {
        this.mode = mode
        refreshOptions()
    }

    fun setStringMenuOptions(options: List<String>) {
        applyMenuOptions(convertToMenuOptions(options))
    }

    fun setMenuOptions(@ArrayRes arrayId: Int) {
        applyMenuOptions(loadMenuOptions(arrayId))
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class OptionsMode

    inner class CustomArrayAdapter<T>(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: List<T>
    ) : ArrayAdapter<T>(context, resource, textViewResourceId, objects) {
        constructor(context: Context, resource: Int, objects: List<T>) :
            this(context, resource, 0, objects)

        /**
         * Marks the selected row with a trailing check icon and clears the icon on other rows,
         * since views can be reused with a previous icon still set.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            (view as? TextView)?.let { textView ->
                val id = menuOptions.getOrNull(position)?.id
                // Compares ids rather than instances, because updateSelection replaces every
                // option object with a copy.
                val rightDrawable = if (id == selectedOption?.id) {
                    R.drawable.ic_option_selected
                } else {
                    0
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
            }
            return view
        }
        override fun hasStableIds(): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Records the click for tracking before opening the popup or sheet.
         */
        private fun onButtonClick(view: View, button: ButtonSpinner) {
            ViewInstrumentation.trackClick(view)
            button.dispatchClick()
        }

        private fun onPopupItemClick(
            button: ButtonSpinner,
            popup: ListPopupWindow,
            adapter: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
        ) {
            // The item is handled before dismissal, so the selection is already stored when the
            // dismiss listener runs.
            button.onItemClick(adapter, view, position, id)
            popup.dismiss()
        }

        private fun onPopupDismiss(button: ButtonSpinner) {
            // Routes popup dismissal into the same onCancel path that the bottom sheet uses.
            button.onCancel()
        }
    }

}
