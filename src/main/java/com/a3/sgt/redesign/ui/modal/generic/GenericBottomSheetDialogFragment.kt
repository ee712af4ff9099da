/*
 * Shows a bottom sheet menu made of an optional title row, the options passed in through the
 * fragment arguments and a closing cancel row, then reports the user's pick to a listener. Callers
 * build it with newInstance or setMenuArguments, which store the title and options in the
 * arguments bundle. onCreateView reads them back through computed properties, gives the assembled
 * list to the inner OptionAdapter and expands the sheet. The adapter picks a row layout from each
 * item's type, binds text and click handlers, and sends clicks back to onClickOption or
 * onClickCancel, which notify the listener and dismiss.
 */
package com.a3.sgt.redesign.ui.modal.generic

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.a3.sgt.R
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.databinding.GenericBottomSheetDialogFragmentLayoutBinding
import com.a3.sgt.databinding.GenericBottomSheetItemCancelLayoutBinding
import com.a3.sgt.databinding.GenericBottomSheetItemOptionLayoutBinding
import com.a3.sgt.databinding.GenericBottomSheetItemTitleLayoutBinding
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

open class GenericBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: GenericBottomSheetDialogFragmentLayoutBinding
    /**
     * Created once per fragment instance and reused; as an inner class it can call the fragment's
     * protected click handlers.
     */
    private val adapter: OptionAdapter = OptionAdapter()
    /**
     * Held only in this field, not in the arguments, so when it is null a click still dismisses
     * the sheet but nobody is told.
     */
    private var actionsListener: ActionsListener? = null

    /**
     * Null when no title argument was stored, and then menuItems adds no title row.
     */
    private val title: MenuItem?
        get() = titleArgument?.let { MenuTitle(name = it) }

    /**
     * Rebuilt on each read in a fixed order of title, options, cancel. For example, a title and
     * two options give four rows: 0 title, 1 and 2 options, 3 cancel. Without a title the same
     * options give three rows.
     */
    private val menuItems: List<MenuItem>
        get() {
            val items = mutableListOf<MenuItem>()

            title?.let { items.add(it) }
            items.addAll(options)
            items.add(cancel)

            return items
        }

    /**
     * The label comes from resources, so while the fragment has no context the cancel row gets an
     * empty name.
     */
    private val cancel: MenuItem
        get() = MenuCancel(name = context?.getString(R.string.generic_bottom_sheet_menu_cancel_text) ?: "")

    private val options: List<MenuOption>
        get() = optionsArgument

    /**
     * Read from the arguments on each access. API 33 and later use the typed overload and older
     * versions the untyped one. Missing arguments or a missing key give an empty list, which
     * leaves only the title and cancel rows.
     */
    private val optionsArgument: List<MenuOption>
        get() {
            val list: List<MenuOption>?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list = arguments?.getParcelableArrayList(OPTIONS_ARGUMENT_KEY, MenuOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                list = arguments?.getParcelableArrayList(OPTIONS_ARGUMENT_KEY)
            }

            if (list != null) {
                return list
            } else {
                return emptyList()
            }
        }

    /**
     * Also null when setMenuArguments was given a null title, because bundleOf stores the null
     * under this key.
     */
    private val titleArgument: String?
        get() = arguments?.getString(TITLE_ARGUMENT_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GenericBottomSheetDialogFragmentLayoutBinding.inflate(inflater, container, false)

        // Runs before the root view is returned, so the list is filled by the time the sheet first
        // lays out.
        setupContent()

        return _binding.root
    }

    private fun setupContent() {
        setupRecyclerView()
        adapter.setItems(menuItems = menuItems)
        // Only acts when the dialog is a BottomSheetDialog. A peek height of 0 with STATE_EXPANDED
        // opens the sheet fully instead of at a partial peek.
        expandBottomSheet()
    }

    private fun setupRecyclerView() {
        _binding.recyclerView.layoutManager = LinearLayoutManager(context)
        _binding.recyclerView.adapter = adapter
    }

    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Reached when the dialog is cancelled, for example by back press or an outside tap. The
     * cancel row reaches the listener through onClickCancel instead.
     */
    override fun onCancel(dialog: DialogInterface) {
        Timber.tag(simpleClassName).d("onCancel")
        actionsListener?.onCancel()
        super.onCancel(dialog)
    }

    protected fun onClickCancel() {
        Timber.tag(simpleClassName).d("onClickCancel")
        actionsListener?.onCancel()
        dismiss()
    }

    /**
     * A null option, which comes from an item that was not a MenuOption, skips the listener but
     * still dismisses the sheet.
     */
    protected fun onClickOption(option: MenuOption?) {
        Timber.tag(simpleClassName).d("onClickOption $option")
        option?.let { actionsListener?.onOptionClick(it) }
        dismiss()
    }

    /**
     * Replaces any earlier listener.
     */
    fun setActionsListener(actionsListener: ActionsListener) {
        this.actionsListener = actionsListener
    }

    /**
     * Replaces the whole arguments bundle. The options are copied into an ArrayList because
     * putParcelableArrayList only accepts ArrayList. Fragment rejects new arguments once its state
     * has been saved.
     */
    fun setMenuArguments(title: String?, options: List<MenuOption>) {
        val bundle = bundleOf(
            TITLE_ARGUMENT_KEY to title
        )
        val opts = ArrayList<MenuOption>()
        opts.addAll(options)
        bundle.putParcelableArrayList (OPTIONS_ARGUMENT_KEY, opts)
        arguments = bundle
    }

    /**
     * Implementations that do not override type default to OPTION and are drawn as selectable
     * option rows.
     */
    sealed interface MenuItem {
        val type: MenuOptionType
            get() = MenuOptionType.OPTION
        val name: String
        val isChecked: Boolean
    }

    private data class MenuTitle(
        override val name: String
    ) : MenuItem {
        override val isChecked: Boolean = false
        private val index: Int = -1
        override val type: MenuOptionType
            get() = MenuOptionType.TITLE
    }
    private data class MenuCancel(
        override val name: String
    ) : MenuItem {
        override val isChecked: Boolean = false
        private val index: Int = -1
        override val type: MenuOptionType
            get() = MenuOptionType.CANCEL
    }

    /**
     * The ordinals double as RecyclerView view types: TITLE 0, OPTION 1, CANCEL 2.
     */
    enum class MenuOptionType {
        TITLE, OPTION, CANCEL
    }

    /**
     * Inner so that click handlers can call back into the enclosing fragment.
     */
    inner class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items: MutableList<MenuItem> = ArrayList()
        private fun getInflater(viewGroup: ViewGroup): LayoutInflater = LayoutInflater.from(viewGroup.context)

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].type.ordinal

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                MenuOptionType.TITLE.ordinal -> {
                    val itemBinding = GenericBottomSheetItemTitleLayoutBinding.inflate(
                        getInflater(viewGroup), viewGroup, false
                    )
                    MenuTitleViewHolder(itemBinding)
                }
                MenuOptionType.OPTION.ordinal -> {
                    val itemBinding = GenericBottomSheetItemOptionLayoutBinding.inflate(
                        getInflater(viewGroup), viewGroup, false
                    )
                    MenuOptionViewHolder(itemBinding)
                }
                MenuOptionType.CANCEL.ordinal -> {
                    val itemBinding = GenericBottomSheetItemCancelLayoutBinding.inflate(
                        getInflater(viewGroup), viewGroup, false
                    )
                    MenuCancelViewHolder(itemBinding)
                }
                else -> {
                    // Any view type outside the three ordinals gets an empty row that
                    // onBindViewHolder leaves unbound.
                    val itemBinding = EmptyLayoutBinding.inflate(
                        getInflater(viewGroup), viewGroup, false
                    )
                    EmptyViewHolder(itemBinding)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun onOptionClicked(fragment: GenericBottomSheetDialogFragment, menuItem: MenuItem, view: View) {
            // The safe cast turns any item that is not a MenuOption into null, which onClickOption
            // treats as "dismiss only".
            onOptionClicked(fragment, menuItem as? MenuOption, view)
        }

        private fun onOptionClicked(fragment: GenericBottomSheetDialogFragment?, menuItem: MenuOption?, view: View) {
            // Records the click with Conviva view instrumentation before forwarding it to the
            // fragment.
            ViewInstrumentation.trackClick(view)
            fragment?.onClickOption(menuItem)
        }

        private fun onCancelClicked(fragment: GenericBottomSheetDialogFragment?, view: View) {
            ViewInstrumentation.trackClick(view)
            fragment?.onClickCancel()
        }

        /**
         * Copies the given items into the adapter's own list and signals a change over the new
         * size.
         */
        fun setItems(menuItems: List<MenuItem>) {
            this.items.clear()
            this.items.addAll(menuItems)
            notifyItemRangeChanged(0, this.items.size)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the end of the list binds nothing instead of throwing.
            val item: MenuItem? = items.getOrNull(position)

            if (item != null) {
                val fragment = this@GenericBottomSheetDialogFragment

                when (holder) {
                    is MenuTitleViewHolder -> {
                        val binding: GenericBottomSheetItemTitleLayoutBinding = holder.binding
                        binding.text.text = item.name
                    }
                    is MenuOptionViewHolder -> {
                        val binding: GenericBottomSheetItemOptionLayoutBinding = holder.binding
                        binding.text.text = item.name
                        // Set again on every bind, so a recycled row always reports the item it
                        // currently shows.
                        binding.text.setOnClickListener {
                            onOptionClicked(fragment, item, it)
                        }
                        // Puts the check icon on the right of the text only for checked items.
                        // Passing 0 clears an icon left over from a recycled row.
                        binding.text.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, if (item.isChecked) R.drawable.ic_dialog_check_24 else 0, 0
                        )
                    }
                    is MenuCancelViewHolder -> {
                        val binding: GenericBottomSheetItemCancelLayoutBinding = holder.binding
                        binding.text.text = item.name
                        binding.text.setOnClickListener {
                            onCancelClicked(fragment, it)
                        }
                    }
                }
            }
        }

        inner class MenuTitleViewHolder(val binding: GenericBottomSheetItemTitleLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)
        inner class MenuOptionViewHolder(val binding: GenericBottomSheetItemOptionLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)
        inner class MenuCancelViewHolder(val binding: GenericBottomSheetItemCancelLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class EmptyViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Both methods have logging defaults, so an implementer overrides only the events it cares
     * about.
     */
    interface ActionsListener {
        fun onCancel() {
            Timber.tag(simpleClassName).d("onClickCancel")
        }

        fun onOptionClick(menuOption: MenuOption) {
            Timber.tag(simpleClassName).d("onClickOption $menuOption")
        }
    }

    companion object {
        /**
         * Public key, unlike the options key, so other code can refer to the stored title.
         */
        const val TITLE_ARGUMENT_KEY = "TITLE_ARGUMENT_KEY"
        private const val OPTIONS_ARGUMENT_KEY = "OPTIONS_ARGUMENT_KEY"

        fun newInstance(title: String?, options: List<MenuOption>): GenericBottomSheetDialogFragment {
            return GenericBottomSheetDialogFragment().apply {
                this.setMenuArguments(title, options)
            }
        }

        fun newInstanceWithListener(
            title: String?,
            options: List<MenuOption>,
            actionsListener: ActionsListener
        ): GenericBottomSheetDialogFragment {
            // The listener is attached after the arguments are set, on the same new instance.
            return newInstance(title, options).apply {
                this.setActionsListener(actionsListener)
            }
        }
    }
}
