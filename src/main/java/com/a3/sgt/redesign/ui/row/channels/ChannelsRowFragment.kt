/*
 * Shows one horizontal row of channels. newInstance packs the title, URL, flags, position and page
 * id into the arguments. onCreate gets its dependencies from the hosting activity's rows component
 * and reads those arguments. onCreateView builds the list and asks the presenter to load channels
 * for the page id. The presenter replies through showChannels, which fills the adapter. A tapped
 * item is tracked and passed to loadChannelData, and the presenter's reply in onNavigate picks the
 * destination screen. The view is attached to the presenter while it exists and detached in
 * onDestroyView.
 */
package com.a3.sgt.redesign.ui.row.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRowCategoriesBinding
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.ui.row.channels.adapter.ChannelsAdapter
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.model.ChannelViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.widget.CustomDividerItemDecoration

import javax.inject.Inject

class ChannelsRowFragment : RowFragment<FragmentRowCategoriesBinding>(),
    ChannelsRowMvpView, ChannelsAdapter.OnClickListener {

    //region Members
    private var url = ""
    @Inject lateinit var mPresenter: ChannelsRowPresenter
    /**
     * Assigned only in setupRecyclerView, and only when an activity is present, so showChannels
     * depends on that setup having run first.
     */
    lateinit var mChannelsAdapter: ChannelsAdapter
    @Inject lateinit var mNavigator: Navigator
    //endregion

    //region Lifecycle methods
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRowCategoriesBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no activity, injection and argument reading are skipped and showError runs instead.
        activity?.also { a ->
            if (a is RowDisplayer) {
                // mPresenter and mNavigator are filled here, so this has to come before any
                // presenter call below.
                a.rowsComponent?.also { c ->
                    c.injectChannelsRowFragment(this)
                }
            }

            arguments?.also { args ->
                rowTitle = args.getString("ARGUMENT_TITLE")
                url = args.getString("ARGUMENT_URL") ?: ""
                mPresenter.setRowTitle(url)
                // The key must match the spelling used in newInstance exactly, or getInt returns
                // its default of 0.
                rowPosition = args.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }

            mPresenter.attachView(this)
        } ?: showError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        mPresenter.attachView(this)
        // The page id is null when newInstance received null.
        mPresenter.loadChannels(arguments?.getString("ARGUMENT_ROW_PAGE_ID_CURRENT"))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attachView in onCreateView, so the presenter stops reaching a view that
        // has been destroyed.
        mPresenter.detachView()
    }
    //endregion

    //region ChannelsRowMvpView methods
    override fun showChannels(hideTitle: Boolean?, channels: List<ChannelViewModel>) {
        val binding = this.binding
        applyTitleVisibility(hideTitle, binding.titleText, binding.recyclerView, 0)
        mChannelsAdapter.addAll(channels)
    }

    override fun onNavigate(dataForNavigationChannel: DataForNavigationChannel) {
        activity?.also { a ->
            if (dataForNavigationChannel.mustNavigate) {
                mNavigator.openChannels(a, dataForNavigationChannel.url, false)
            } else {
                ChannelActivity.start(
                    a,
                    dataForNavigationChannel.url,
                    dataForNavigationChannel.isMainChannel,
                )
            }
        }
    }
    //endregion

    //region ChannelsAdapter.OnClickListener methods
    override fun onItemClick(channels: ChannelViewModel, position: Int) {
        // A click with no activity does nothing: it is neither tracked nor loaded.
        if (activity != null) {
            // The tracked position is the adapter position, for example 2 for the third channel in
            // the row.
            trackRowClick(channels.id, channels.title, position, null, isMainChannel, null)
            mPresenter.loadChannelData(channels.title, channels.url, isMainChannel)
        }
    }
    //endregion

    //region Internal methods
    private fun setupRecyclerView() {
        val binding = this.binding
        activity?.also { a ->
            ChannelsAdapter(this).also { adapter ->
                mChannelsAdapter = adapter
                val recyclerView = binding.recyclerView
                val layoutManager = LinearLayoutManager(a).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                val itemDecoration = CustomDividerItemDecoration(a, layoutManager.orientation)
                // The divider is added only when the drawable resolves, so the row may have no
                // spacing decoration.
                ContextCompat.getDrawable(a, R.drawable.shape_divider_12dp)?.also { drawable ->
                    itemDecoration.setDrawable(drawable)
                    recyclerView.addItemDecoration(itemDecoration)
                }
                recyclerView.also { rv ->
                    rv.setHasFixedSize(true)
                    // Turned off so this horizontal row does not take part in nested scrolling
                    // with its parent.
                    rv.isNestedScrollingEnabled = false
                    rv.layoutManager = layoutManager
                    rv.adapter = adapter
                }
            }
        }
    }
    //endregion

    companion object {

        fun newInstance(
            title: String,
            url: String,
            isMain: Boolean,
            rowPosition: Int,
            isRecommended: Boolean,
            rowPageId: String?,
        ): ChannelsRowFragment {
            val arguments = Bundle()
            arguments.putString("ARGUMENT_TITLE", title)
            arguments.putString("ARGUMENT_URL", url)
            arguments.putBoolean("ARGUMENT_MAIN_CHANNEL", isMain)
            arguments.putInt("ARGUMENT_ROW_POSSITION", rowPosition)
            arguments.putBoolean("ARGUMENT_ROW_RECOMMENDED", isRecommended)
            // Stores a nullable page id, which onCreateView later reads back.
            arguments.putString("ARGUMENT_ROW_PAGE_ID_CURRENT", rowPageId)
            return ChannelsRowFragment().also {
                it.arguments = arguments
            }
        }
    }
}
