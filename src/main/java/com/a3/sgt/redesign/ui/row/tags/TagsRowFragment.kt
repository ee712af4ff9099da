/*
 * Shows one horizontally scrolling row of tags and opens a tag's detail screen when one is tapped.
 * In onCreate the hosting activity injects the presenter and navigator. The fragment arguments
 * then set the title, position, recommended flag and the URL the presenter loads the row from.
 * Each time the view is created, the list is set up, the presenter is attached and loadTags
 * starts. The presenter answers through showTags, the adapter reports taps back through
 * onItemClick, and onDestroyView detaches the presenter so it does not call into a destroyed view.
 */
package com.a3.sgt.redesign.ui.row.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRowTagsBinding
import com.a3.sgt.redesign.ui.row.tags.adapter.TagsAdapter
import com.a3.sgt.ui.model.TagsViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import javax.inject.Inject
import timber.log.Timber

class TagsRowFragment : RowFragment<FragmentRowTagsBinding>(), TagsRowMvpView, TagsAdapter.OnClickListener {

    @Inject lateinit var mPresenter: TagsRowPresenter
    @Inject lateinit var mNavigator: Navigator

    lateinit var mTagsAdapter: TagsAdapter
    /**
     * Stays empty until onCreate reads ARGUMENT_URL, and also stays empty if that argument is
     * missing, through orEmpty.
     */
    private var url = ""

    companion object {
        const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        const val ARGUMENT_URL = "ARGUMENT_URL"
        const val ARGUMENT_ROW_POSSITION = "ARGUMENT_ROW_POSSITION"
        const val ARGUMENT_ROW_RECOMMENDED = "ARGUMENT_ROW_RECOMMENDED"
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRowTagsBinding {
        return FragmentRowTagsBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity != null) {
            if (activity is RowDisplayer) {
                // Injection only happens for a RowDisplayer host that returns a rows component,
                // and the lateinit presenter and navigator used below depend on it.
                activity.getRowsComponent()?.injectTagsRowFragment(this)
            }
            val arguments = arguments
            if (arguments != null) {
                rowTitle = arguments.getString(ARGUMENT_TITLE)
                url = arguments.getString(ARGUMENT_URL).orEmpty()
                // The URL, not the title, is handed to the presenter as its row title, and
                // loadTags later passes it to dataManager.getRow.
                mPresenter.setRowTitle(url)
                rowPosition = arguments.getInt(ARGUMENT_ROW_POSSITION)
                isRecommended = arguments.getBoolean(ARGUMENT_ROW_RECOMMENDED)
            }
            mPresenter.attachView(this)
        } else {
            showError()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setupRecyclerView()
            // Reattached here because onDestroyView detaches the presenter, so a view recreated
            // from the back stack would otherwise get no callbacks.
            mPresenter.attachView(this@TagsRowFragment)
            mPresenter.loadTags()
        }
    }

    override fun onItemClick(item: TagsViewModel, position: Int) {
        Timber.d("Click: ${item.title}")
        activity?.let {
            mNavigator.openDetail(it, item.url, Navigator.DetailType.TAG_DETAIL, false, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    /**
     * Everything runs inside activity?.let, so with no activity the adapter is not created and the
     * list is left unconfigured.
     */
    private fun setupRecyclerView() = with(binding.recycler) {
        activity?.let {
            mTagsAdapter = TagsAdapter(this@TagsRowFragment)
            val layoutManager = LinearLayoutManager(it).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            val dividerItemDecoration = CustomDividerItemDecoration(it, layoutManager.orientation)
            // The divider decoration is added only if the drawable resolves; otherwise the tags
            // are laid out with no divider between them.
            ContextCompat.getDrawable(it, R.drawable.divider_tags)?.let { divider ->
                dividerItemDecoration.setDrawable(divider)
                addItemDecoration(dividerItemDecoration)
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter = this@TagsRowFragment.mTagsAdapter
        }
    }

    override fun showTags(hideTitle: Boolean?, items: List<TagsViewModel>) {
        applyTitleVisibility(hideTitle, binding.title, binding.recycler, 0)
        mTagsAdapter.addAll(items)
    }
}
