/*
 * Shows a horizontally scrolling row of categories, driven by an injected presenter. newInstance
 * packs the title, url, position and flags into the fragment arguments, and onCreate injects
 * dependencies through the host activity and reads those arguments back. onCreateView builds the
 * recycler, attaches the presenter and asks it to load categories, which come back through
 * showCategories and fill the adapter. A tap on a category records a row click and opens that
 * category through the navigator. The presenter is detached in onDestroyView, pairing with the
 * attach in onCreateView.
 */
package com.a3.sgt.redesign.ui.row.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRowCategoriesBinding
import com.a3.sgt.redesign.ui.row.categories.adapter.CategoriesAdapter
import com.a3.sgt.ui.model.CategoriesViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import javax.inject.Inject
import timber.log.Timber

class CategoriesRowFragment : RowFragment<FragmentRowCategoriesBinding>(),
    CategoriesRowMvpView,
    CategoriesAdapter.OnClickListener {
    @Inject
    internal lateinit var mPresenter: CategoriesRowPresenter

    @Inject
    internal lateinit var mNavigator: Navigator

    internal lateinit var mCategoriesAdapter: CategoriesAdapter

    /**
     * Stays an empty string when the arguments hold no url.
     */
    private var url: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowCategoriesBinding {
        return FragmentRowCategoriesBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only when the host activity is a RowDisplayer; the safe cast yields
        // null otherwise and nothing is injected.
        if (activity != null) {
            (activity as? RowDisplayer)?.rowsComponent?.injectCategoriesRowFragment(this)
            if (arguments != null) {
                // These keys must match the ones written in newInstance exactly, including the
                // "POSSITION" spelling.
                rowTitle = requireArguments().getString("ARGUMENT_TITLE")
                url = requireArguments().getString("ARGUMENT_URL") ?: ""
                mPresenter.setRowTitle(this.url)
                rowPosition = requireArguments().getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = requireArguments().getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }
            mPresenter.attachView(this)
        } else {
            showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // The adapter must exist before loadCategories runs, because showCategories writes into
        // mCategoriesAdapter.
        setupRecycler()
        mPresenter.attachView(this)
        mPresenter.loadCategories()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    override fun showCategories(hideTitle: Boolean?, categoriesList: List<CategoriesViewModel>) {
        applyTitleVisibility(hideTitle, binding.titleText, binding.recyclerView, 0)
        // addAll is applied to the adapter created by setupRecycler for this view, so a recreated
        // view starts from a fresh adapter.
        mCategoriesAdapter.addAll(categoriesList)
    }

    override fun onCategoryClick(item: CategoriesViewModel, position: Int) {
        Timber.d("Click: ${item.title}")
        // When the fragment has no activity, the click is neither tracked nor navigated.
        this.activity?.let {
            trackRowClick(item.id, item.title, position, null, isMainChannel, null)
            mNavigator.openCategory(it, item.href, item.title)
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            // Without an activity, no layout manager, adapter or divider is set up.
            activity?.let {
                mCategoriesAdapter = CategoriesAdapter(this@CategoriesRowFragment)
                val linearLayoutManager = LinearLayoutManager(it)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // The divider is added only when the drawable resolves; otherwise items are laid
                // out with no separator.
                with(CustomDividerItemDecoration(it, linearLayoutManager.orientation)) {
                    ContextCompat.getDrawable(it, R.drawable.shape_category_history_divider)?.let {
                        setDrawable(it)
                        addItemDecoration(this)
                    }
                }
                setHasFixedSize(true)
                // Turning off nested scrolling keeps this row from joining nested scrolls with an
                // enclosing scrolling parent.
                isNestedScrollingEnabled = false
                layoutManager = linearLayoutManager
                adapter = mCategoriesAdapter
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments. Only title, url, position and recommended are
         * read back in onCreate.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            position: Int,
            recommended: Boolean
        ): CategoriesRowFragment {
            return CategoriesRowFragment().apply {
                arguments = Bundle().also {
                    it.putString("ARGUMENT_TITLE", title)
                    it.putString("ARGUMENT_URL", url)
                    it.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel)
                    it.putInt("ARGUMENT_ROW_POSSITION", position)
                    it.putBoolean("ARGUMENT_ROW_RECOMMENDED", recommended)
                }
            }
        }
    }
}
