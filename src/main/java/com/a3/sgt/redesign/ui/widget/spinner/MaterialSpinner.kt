/*
 * Shows a read-only text field that lets the user pick one of a list of MenuOption entries, either
 * from a dropdown under the field or from a GenericBottomSheetDialogFragment, depending on mode.
 * Options come from XML attributes, a string-array resource, a list of strings or a list of
 * MenuOption. Every one of these paths goes through updateOptions, which replaces the shared
 * menuOptions list, sets or clears the adapter for the mode, and reselects the first checked
 * option. Clicks on the container, the field and its end icon all lead to dispatchClick. Picks
 * come back through onItemClick or onOptionClick, which store the selection, rebuild the checked
 * flags and forward the pick to the external listener.
 */
package com.a3.sgt.redesign.ui.widget.spinner

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.a3.sgt.databinding.MaterialSpinnerLayoutBinding
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment.ActionsListener
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.marketingcloud.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import timber.log.Timber

/**
 * The view is the listener for its own bottom sheet and for its own dropdown, so both ways of
 * picking end in onOptionClick.
 */
class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 2132017602
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    ActionsListener,
    AdapterView.OnItemClickListener {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MODE_DROPDOWN, MODE_BOTTOM_SHEET)
    private annotation class OptionsMode

    /**
     * When this is null, a pick only updates the field and the checked flags; nothing outside is
     * told.
     */
    private var actionListener: ActionsListener? = null

    /**
     * Any value other than the two companion constants makes both dispatchClick and updateOptions
     * skip their mode-specific work.
     */
    @OptionsMode
    private var mode: Int = MODE_DROPDOWN

    /**
     * Changed in place and never reassigned, so a position in the adapter always maps to the same
     * index here.
     */
    private val menuOptions: ArrayList<MenuOption> = ArrayList()

    /**
     * Compared with options by id only, so a selected option counts as matching any entry that has
     * the same id.
     */
    private var selectedOption: MenuOption? = null

    /**
     * The same instance is set on four views in setupClickListeners, so every tap target opens the
     * same list.
     */
    private val clickListener = OnClickListener { v ->
        ViewInstrumentation.trackClick(v)
        dispatchClick()
    }

    private val binding = MaterialSpinnerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        readAttributes(context, attrs)
        disableTextInput()
        setupClickListeners()
    }

    /**
     * Only one layer of ContextWrapper is unwrapped. If the result is not a FragmentActivity,
     * getFragmentManager returns null.
     */
    private fun getBaseContext(): Context =
        context as? FragmentActivity ?: (context as? ContextWrapper)?.baseContext ?: context

    private fun getBottomSheetTitle(): String? =
        (getTextInputLayout().hint ?: getTextView().hint)?.toString()

    /**
     * The title is part of the tag, so spinners with different hints get different tags. A null
     * title is written into the string as "null".
     */
    private fun getDialogOptionTag(): String = "DIALOG_OPTIONS_TAG${getBottomSheetTitle()}"

    private fun getFragmentManager(): FragmentManager? =
        (getBaseContext() as? FragmentActivity)?.supportFragmentManager

    private fun getTextInputLayout(): TextInputLayout = binding.tilSpinnerBottomSheetParent

    private fun getTextView(): AutoCompleteTextView = binding.tvSpinnerBottomSheetText

    /**
     * The icon is checked while a list is open and unchecked on dismiss, pick or cancel. Nothing
     * happens if the icon view is missing or is not Checkable.
     */
    private fun updateEndIconChecked(isChecked: Boolean) {
        findViewById<View>(R.id.text_input_end_icon)?.let { (it as? Checkable)?.isChecked = isChecked }
    }

    /**
     * Names are copied in menuOptions order, so dropdown position i is menuOptions[i].
     */
    private fun createAdapter(): ArrayAdapter<String> =
        CustomArrayAdapter(
            context,
            2131558946,
            ArrayList<String>(menuOptions.size).apply {
                menuOptions.forEach {
                    add(it.name)
                }
            }
        )

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes the mode stays dropdown and no options are loaded.
        attrs ?: return
        context.obtainStyledAttributes(attrs, com.a3.sgt.R.styleable.MaterialSpinner).use {
            getTextInputLayout().hint = it.getString(4)
            getTextInputLayout().boxBackgroundColor = it.getColor(
                0,
                ContextCompat.getColor(context, 2131099695)
            )
            // When this flag is false or missing, the box loses its stroke, the end icon gets a
            // fixed tint and the floating hint is turned off.
            if (!it.getBoolean(1, false)) {
                getTextInputLayout().boxStrokeWidth = 0
                getTextInputLayout().setEndIconTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, 2131100715))
                )
                getTextInputLayout().isHintEnabled = false
            }
            // The mode must be read before updateOptions below, because that call chooses the
            // adapter from it.
            mode = it.getInt(2, MODE_DROPDOWN)
            val arrayOptionsRes = it.getResourceId(3, 0)
            // If loading the array throws, the result is an empty list instead of a crash during
            // inflation.
            val options = runCatching {
                if (arrayOptionsRes != 0) {
                    loadStringArrayOptions(arrayOptionsRes)
                } else {
                    emptyList<MenuOption>()
                }
            }.getOrDefault(emptyList())
            updateOptions(options)
        }
    }

    private fun setupClickListeners() {
        setOnClickListener(clickListener)
        getTextInputLayout().setOnClickListener(clickListener)
        getTextInputLayout().setEndIconOnClickListener(clickListener)
        getTextView().setOnClickListener(clickListener)
        getTextView().setOnTouchListener(null)
    }

    private fun disableTextInput() {
        // No input type and no focus means a tap never opens the keyboard and only reaches the
        // click listener.
        getTextView().inputType = InputType.TYPE_NULL
        getTextView().isFocusable = false
        getTextView().isFocusableInTouchMode = false
    }

    private fun updateOptions(options: List<MenuOption>) {
        menuOptions.clear()
        menuOptions.addAll(options)
        when(mode) {
            MODE_DROPDOWN -> getTextView().setAdapter(createAdapter())
            // In bottom-sheet mode the field keeps no adapter, so it cannot show a dropdown of its
            // own.
            MODE_BOTTOM_SHEET -> getTextView().setAdapter(null)
        }
        // For example, with [A unchecked, B checked, C checked], B is selected and selectOption
        // then leaves only B checked. If no option is checked, the selection becomes null and the
        // text is cleared.
        selectOption(options.firstOrNull { it.isChecked })
    }

    private fun loadStringArrayOptions(@ArrayRes options: Int): List<MenuOption> {
        return context.resources.getStringArray(options).mapIndexed { index, s ->
            MenuOption(
                index,
                s,
                false
            )
        }
    }

    private fun toMenuOptions(options: List<String>): List<MenuOption> = options.mapIndexed { index, s ->
        MenuOption(
            index,
            s,
            false
        )
    }

    private fun refreshOptions() {
        // Copy first: updateOptions clears menuOptions before adding the given list
        updateOptions(menuOptions.toList())
    }

    private fun selectOption(option: MenuOption?) {
        selectedOption = option
        // Every entry is rebuilt with isChecked true only where its id equals the selected id. A
        // null option leaves all entries unchecked.
        val newMenuOptions = menuOptions.map {
            MenuOption(
                it.id,
                it.name,
                option?.id == it.id,
                it.value,
                it.data
            )
        }
        menuOptions.clear()
        menuOptions.addAll(newMenuOptions)
        getTextView().setText(option?.name)
        // This is set even when option is null.
        isActivated = true
    }

    private fun showDropdown() {
        // The adapter is rebuilt on each open so that it reflects the current menuOptions.
        getTextView().setAdapter(createAdapter())
        getTextView().setOnItemClickListener(this)
        updateEndIconChecked(true)
        getTextView().setOnDismissListener {
            updateEndIconChecked(false)
        }
        getTextView().showDropDown()
    }

    private fun showBottomSheet() {
        // With no FragmentActivity the click does nothing and the end icon stays unchecked.
        getFragmentManager()?.let { fragmentManager ->
            updateEndIconChecked(true)
            GenericBottomSheetDialogFragment.newInstanceWithListener(
                getBottomSheetTitle(),
                menuOptions,
                this
            ).show(
                fragmentManager,
                getDialogOptionTag()
            )
        }
    }

    private fun dispatchClick() {
        when (mode) {
            MODE_DROPDOWN -> showDropdown()
            MODE_BOTTOM_SHEET -> showBottomSheet()
        }
    }

    override fun onOptionClick(menuOption: MenuOption) {
        Timber.tag(simpleClassName).d(menuOption.toString())
        // The local state is updated before the external listener runs, so getOptionSelected
        // already returns this option inside its callback.
        selectOption(menuOption)
        updateEndIconChecked(false)
        actionListener?.onOptionClick(menuOption)
        super.onOptionClick(menuOption)
    }

    override fun onCancel() {
        Timber.tag(simpleClassName).d("cancel")
        updateEndIconChecked(false)
        actionListener?.onCancel()
        super.onCancel()
    }

    fun clearError() {
        binding.tilSpinnerBottomSheetParent.isErrorEnabled = false
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A position outside menuOptions is ignored.
        menuOptions.getOrNull(position)?.let { onOptionClick(it) }
    }

    /**
     * Returns a placeholder with id -1 instead of null when nothing is selected.
     */
    fun getOptionSelected(): MenuOption = selectedOption ?: MenuOption(-1, "", false)

    fun selectOptionAt(position: Int) {
        // A position outside the list clears the selection and the text.
        selectOption(menuOptions.getOrNull(position))
    }

    fun setActionListener(listener: ActionsListener?) {
        actionListener = listener
    }

    fun setMenuOptions(options: List<MenuOption>) {
        updateOptions(options)
    }

    /**
     * Modo de funcionamiento del Spinner, lo que decide si el despliegue se muestra como un "BottomSheet"
     * o con un dropdown.
     * @param newMode as [MODE_BOTTOM_SHEET] or [MODE_DROPDOWN]
     */
    fun setMode(@OptionsMode newMode: Int) {
        mode = newMode
        // This reapplies the current options under the new mode and keeps the option that is
        // checked now.
        refreshOptions()
    }

    /**
     * @param options as List of Strings
     */
    fun setStringMenuOptions(options: List<String>) {
        // Ids are the list indexes and every entry starts unchecked, so this clears any selection.
        updateOptions(toMenuOptions(options))
    }

    /**
     * @param options as [ArrayRes] with the options to be loaded.
     */
    fun setMenuOptions(@ArrayRes options: Int) {
        updateOptions(loadStringArrayOptions(options))
    }

    /**
     * error is a string resource id. Its text is shown under the field until clearError.
     */
    fun showError(error: Int) {
        binding.tilSpinnerBottomSheetParent.isErrorEnabled = true
        binding.tilSpinnerBottomSheetParent.error = resources.getString(error)
    }

    /**
     * It is an inner class so that getView can read menuOptions and selectedOption of the spinner.
     */
    inner class CustomArrayAdapter<T>(
        context: Context,
        @LayoutRes resource: Int,
        @IdRes textViewResourceId: Int,
        objects: List<T>
    ) : ArrayAdapter<T>(context, resource, textViewResourceId, objects) {

        constructor(context: Context, resource: Int, objects: List<T>) : this(context, resource, 0, objects)

        override fun hasStableIds(): Boolean = false

        /**
         * Only the row whose option id equals the selected id gets the end drawable. Every other
         * row is set to 0, so a recycled view does not keep an old mark.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = super.getView(position, convertView, parent).apply {
            (this as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if(menuOptions.getOrNull(position)?.id == selectedOption?.id) 2131231517 else 0,
                0
            )
        }
    }

    companion object {
        /**
         * The value read for the mode attribute is compared with these constants.
         */
        private const val MODE_DROPDOWN = 0
        private const val MODE_BOTTOM_SHEET = 1
    }
}
