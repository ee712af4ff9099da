/*
 * Hosts one category page: it takes a page URL and title from its arguments, asks the view model
 * to load that page, and shows a cover, row or grid child fragment for the category type the view
 * model emits. Progress is shown as soon as the view exists. Each emitted type replaces the child
 * in the container and also sets whether the bottom navigation bar outside this layout is visible:
 * visible for cover and hidden for row and grid.
 */
package com.a3.sgt.redesign.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.a3.sgt.R
import com.a3.sgt.databinding.CategoryBaseFragmentBinding
import com.a3.sgt.redesign.entity.category.ViewTypeCategory
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.navigation.NavigationBarView
import timber.log.Timber

@Suppress("DEPRECATION")
class CategoryFragment : BaseFragment() {

    companion object {

        private const val EXTRA_PAGE_URL = "EXTRA_PAGE_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Both values may be null, and they are stored as given; a null URL means no page is ever
         * loaded.
         */
        fun newInstance(pageUrl: String?, title: String?): CategoryFragment {
            return CategoryFragment().apply {
                arguments = bundleOf(
                    EXTRA_PAGE_URL to pageUrl,
                    EXTRA_TITLE to title,
                )
            }
        }
    }

    private val viewModel by viewModels<CategoryViewModel> { viewModelFactory }
    /**
     * Set in onCreateView and used by the later callbacks, so it must not be read before the view
     * is created.
     */
    private lateinit var _binding: CategoryBaseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CategoryBaseFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(simpleClassName).d("onViewCreated")
        setProgressVisibility(true)
        observeCategories()
    }

    @Suppress("DEPRECATION")
    private fun findNavigationBar(): NavigationBarView {
        // The bottom bar is the category activity's, outside this fragment's own layout, so the lookup
        // starts from the window's root view.
        return _binding.root.rootView.findViewById<NavigationBarView>(R.id.subcategory_navigation_bar_view)!!
    }

    private val extraTitle: String?
        get() = arguments?.getString(EXTRA_TITLE)

    private val extraPageUrl: String?
        get() = arguments?.getString(EXTRA_PAGE_URL)

    private val categoryViewModel: CategoryInterface
        get() = viewModel

    private fun showChildFragment(fragment: Fragment) {
        // The container is replaced, not added to, so each new category type leaves exactly one
        // child. The tag is the child's class name, and commit runs the change asynchronously.
        childFragmentManager.beginTransaction()
            .replace(_binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    private fun observeCategories() {
        // This runs again every time the view is recreated, which starts a fresh load. The
        // observer is tied to the view lifecycle, so on recreation it also gets the last category
        // again and rebuilds the child.
        categoryViewModel.loadCategory(extraPageUrl, mustLaunch = true)
        categoryViewModel.categories.observe(viewLifecycleOwner) { category -> onCategoryChanged(category) }
    }

    private fun onCategoryChanged(category: ViewTypeCategory) {
        renderCategory(category)
    }

    @Suppress("DEPRECATION")
    private fun renderCategory(category: ViewTypeCategory) {
        // This `when` is exhaustive over the three view types, so a new enum value would fail to
        // compile here until it is handled.
        when (category) {
            ViewTypeCategory.COVER -> {
                // Only the cover layout keeps the bottom bar visible, and the other two types hide
                // it.
                findNavigationBar().visibility = View.VISIBLE
                showChildFragment(CategoryCoverFragment.newInstance(extraTitle))
            }
            ViewTypeCategory.ROW -> {
                findNavigationBar().visibility = View.GONE
                showChildFragment(CategoryRowFragment.newInstance(extraTitle))
            }
            ViewTypeCategory.GRID -> {
                findNavigationBar().visibility = View.GONE
                showChildFragment(CategoryGridFragment.newInstance(extraTitle))
            }
        }
    }
}
