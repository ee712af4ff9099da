/*
 * Base screen for lists whose items can be multi-selected and deleted. onCreateView inflates
 * _binding, then onViewCreated sets the title, hides the delete bar and starts observing the
 * selected-item count, so anything touching _binding must run after onCreateView. Each count
 * change rebuilds the toolbar menu and shows or hides the delete bar, which opens a delete dialog
 * for the selected row. Subclasses supply screenTitle and the select-all and clear-selection
 * behaviour.
 */
package com.a3.sgt.redesign.ui.myatresplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.MyatresplayerFragmentBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.myatresplayer.dialog.MyAtresplayerDeleteDialogFragment
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedInterface
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedViewModel

abstract class MyAtresplayerFragment : BaseFragment(), MyAtresplayerDeleteDialogFragment.DeleteDialogClick {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity, while
     * itemSelectedViewModel is scoped to this fragment.
     */
    val managerEventViewModel: ManagerEventInterface by activityViewModels<ManagerEventViewModel> { viewModelFactory }
    val itemSelectedViewModel: ItemSelectedInterface by viewModels<ItemSelectedViewModel> { viewModelFactory }

    /**
     * Lateinit, so reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: MyatresplayerFragmentBinding

    /**
     * No-op by default, so the selection toggle and back handling do nothing here until a subclass
     * overrides it.
     */
    protected open fun onSelectAllClicked() {}

    protected open fun onClearSelectionClicked() {}

    private fun onSelectionCountChanged(count: Int) =
        with(this) {
            updateToolbarState(count, screenTitle)
            // A count of 0 hides the delete bar and any positive count, e.g. 3, shows it.
            val visibilityBar = if (count > 0) View.VISIBLE else View.GONE
            setSelectionBarVisibility(visibilityBar)
        }

    private fun onDeleteButtonClicked() = showDeleteDialog()

    private fun onSelectionMenuItemClicked(): Boolean = with(itemSelectedViewModel) {
        // Acts as a toggle: an active selection is cleared, otherwise everything is selected.
        // Returning true consumes the click.
        if (isSelectionActive()) onClearSelectionClicked() else onSelectAllClicked()
        true
    }

    /**
     * Null whenever the toolbar's current menu lacks this item.
     */
    private val selectionMenuItem: MenuItem? get() = _binding.toolbar.menu.findItem(R.id.menuitem_go_to_selection)

    // While items are selected, back clears the selection instead of leaving the screen.
    fun handleBackPressed(backPressed: () -> Unit) {
        // A null LiveData value counts as zero selected, so back falls through to the caller's
        // action.
        if ((itemSelectedViewModel.getSelectedItems().value ?: 0) > 0) {
            onClearSelectionClicked()
        } else {
            backPressed.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MyatresplayerFragmentBinding.inflate(inflater, container, false)
        _binding.toolbar.setupToolbar(true)
        return _binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from being added twice when the menu is rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_main_toolbar, menu)
        forwardMenuItem(menu.findItem(R.id.menuitem_user))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(screenTitle)
        setSelectionBarVisibility(View.GONE)
        setupObservers()
    }

    private fun setSelectionMenuClickListener() =
        selectionMenuItem?.setOnMenuItemClickListener {
            onSelectionMenuItemClicked()
        }

    private fun updateSelectionIcon() =
        selectionMenuItem?.setIcon(
            if (itemSelectedViewModel.isSelectionActive()) {
                R.drawable.ic_select_all_blue
            } else {
                R.drawable.ic_select_all
            },
        )

    protected fun updateToolbarState(count: Int, title: String) {
        // With no attached activity the inflater is null and the whole update is skipped.
        activity?.menuInflater?.let { menuInflater ->
            _binding.toolbar.menu.clear()
            // For example, count 2 loads the selection menu and a plural title with 2 as both
            // quantity and format argument. Count 0 restores the normal menu and the given title.
            if (count >
                0
            ) {
                menuInflater.inflate(R.menu.menu_main_selection, _binding.toolbar.menu)
                setToolbarTitle(
                    resources.getQuantityString(
                        R.plurals.selected_items,
                        count,
                        count,
                    ),
                )
                // Both calls must follow the inflate above, because selectionMenuItem looks the
                // item up in the freshly inflated menu.
                updateSelectionIcon()
                setSelectionMenuClickListener()
            } else {
                menuInflater.inflate(R.menu.menu_main_toolbar, _binding.toolbar.menu)
                setToolbarTitle(title)
                forwardMenuItem(_binding.toolbar.menu.findItem(R.id.menuitem_user))
                selectionMenuItem?.setOnMenuItemClickListener(null)
            }
        }
    }

    protected open fun showDeleteDialog() {
        // Nothing is shown if the fragment is not attached to a context.
        context?.let {
            MyAtresplayerDeleteDialogFragment.newInstance(
                listener = this,
                itemSelected = itemSelectedViewModel.getSelectedRow(),
            )
                .show(
                    childFragmentManager,
                    MyAtresplayerDeleteDialogFragment::class.java.simpleName,
                )
        }
    }

    protected fun setSelectionBarVisibility(visibility: Int) {
        _binding.deleteBar.container.visibility = visibility
    }

    protected fun setToolbarTitle(title: String) {
        _binding.toolbar.title = title
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. Every count
        // emission rebuilds the toolbar and bar visibility.
        itemSelectedViewModel.getSelectedItems().observe(viewLifecycleOwner, ::onSelectionCountChanged)
        _binding.deleteBar.container.setOnClickListener { onDeleteButtonClicked() }
    }

    abstract val screenTitle: String
}
