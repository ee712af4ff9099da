package com.a3.sgt.redesign.ui.tabs.row

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.a3.sgt.databinding.TabRowFragmentBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.row.adapter.TabRowAdapter
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat

class TabRowFragment : BaseFragment() {

    /**
     * Must be assigned before the view is created; setupTabs reads it in onViewCreated and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var _tabRowAdapter: TabRowAdapter

    // Binding
    private lateinit var _binding: TabRowFragmentBinding

    // ViewModel
    private val viewModel by viewModels<RowAtOnceViewModel> { viewModelFactory }
    private val rowAtOnce: RowAtOnceInterface get() = viewModel

    /**
     * Read from the arguments on every access. It is null when newInstance got a null vo, and then
     * no rows are ever loaded.
     */
    private val tabData: TabDataVO? get() = arguments?.getParcelableCompat(DATA_ARG, TabDataVO::class.java)

    /**
     * Fragment instance
     *
     * @param vo Data view object.
     * @param isPagePodcast whether it is PagePodcast.
     * @return TabRowFragment instance.
     */
    companion object {
        private const val DATA_ARG = "DATA_ARG"
        private const val IS_PAGE_PODCAST = "IS_PAGE_PODCAST"

        fun newInstance(vo: TabDataVO?, isPagePodcast: Boolean?): TabRowFragment {
            val fragment = TabRowFragment()
            // Arguments, including the podcast flag, are set only when vo is non-null.
            vo?.let {
                fragment.arguments = bundleOf(
                    DATA_ARG to it,
                    IS_PAGE_PODCAST to isPagePodcast
                )
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabRowFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
        observeRows()
    }

    /**
     * Imposed row Video
     * Metodo para cambiar el layout del row a Vertical segun su tipo
     *
     * @param list list of rows.
     * @return list of rows.
     */
    private fun mapVideoRows(list: List<RowVO?>): List<RowVO?> =
        if (tabData?.isPageVertical == true) {
            // Only VIDEO rows on vertical pages are switched to VERTICAL_VIDEO. Null entries and
            // other types pass through unchanged.
            list.map { if (it != null && it.type == RowTypeVO.VIDEO) it.copy(type = RowTypeVO.VERTICAL_VIDEO) else it }
        } else {
            list
        }

    /**
     * Notify Shorts clip
     * Metodo para avisar al parent cuando el tab es de Short Clips
     */
    private fun notifyParentShortClip() {
        if (tabData?.viewType == ViewDetailType.CLIP.SHORT) {
            // requireParentFragment throws if this fragment is not nested. The cast then skips
            // parents that are not EpisodeDetailFragment.
            val parentFragment = requireParentFragment() as? EpisodeDetailFragment
            // The parent identifies this tab by its hashCode, so the same value must be used on
            // every callback.
            parentFragment?.scrollToTabById(this.hashCode().toLong())
        }
    }

    /**
     * All rows empty
     *
     * @param list list of rows.
     * @return true if all rows are empty.
     */
    private fun areAllRowsEmpty(list: List<RowVO?>): Boolean =
        list.all { it == null || it.itemRows.isEmpty() }

    /**
     * Notify parent empty
     * Metodo para decirle al parent que le tab está vacio
     *
     */
    private fun notifyParentEmpty() {
        // With no parent fragment there is nothing to notify, so this returns silently.
        val parent = parentFragment ?: return
        val viewType = tabData?.viewType
        if (viewType == ViewDetailType.FORMAT) {
            (parent as? FormatDetailFragment)?.notifyTabAdapter(this.hashCode().toLong())
        } else if (viewType == ViewDetailType.EPISODE) {
            (parent as? EpisodeDetailFragment)?.updateTabById(this.hashCode().toLong())
        } else if (viewType in ViewDetailType.CLIP.values
        ) {
            (parent as? EpisodeDetailFragment)?.updateTabById(this.hashCode().toLong())
        }
    }

    /**
     * Setup tabs
     * Metodo para inicializar todo lo que se necesite para el tab (adapters, etc)
     */
    private fun setupTabs() {
        tabData?.let {
            _tabRowAdapter.setDetail(it.viewType, it.contentIdDetail)
        }
        _binding.rowRecyclerView.adapter = _tabRowAdapter
        // One load per data entry. The index keeps each row's position in the combined list.
        tabData?.dataList?.forEachIndexed { index, data ->
            val isRecommended = data.isRecommended ?: false
            val isPagePodcast = tabData?.isPagePodcast ?: false
            rowAtOnce.loadRow(
                position = index,
                rowType = data.rowType,
                href = data.href,
                isRecommended = isRecommended,
                refresh = isPagePodcast
            )
        }
    }

    /**
     * Observe rows
     */
    private fun observeRows() {
        // Tied to viewLifecycleOwner, so observers are removed with the view and are not added
        // twice when the view is recreated.
        rowAtOnce.rows.observe(viewLifecycleOwner) { list -> onRowsChanged(list) }
        rowAtOnce.progressEvents.observe(viewLifecycleOwner) { vo -> onEventChanged(vo) }
    }

    /**
     * Rows changed.
     * Todos los rows han cargado o algo en alguno de ellos ha cambiado.
     * Hay que pintar los rows nuevos
     *
     * @param list the list of rows
     */
    private fun onRowsChanged(list: List<RowVO?>) {
        if (areAllRowsEmpty(list)) {
            notifyParentEmpty()
        } else {
            showRows(list)
        }
    }

    /**
     * Restantes eventos que nos pasa el ViewModel
     *
     * @param vo the event
     */
    private fun onEventChanged(vo: EventVO) {
        handleEvent(vo)
    }

    /**
     * Muestra el listado de rows en el RecyclerView
     *
     * @param list the list of the rows
     */
    private fun showRows(list: List<RowVO?>) {
        notifyParentShortClip()
        _tabRowAdapter.setRowItems(mapVideoRows(list))
    }
}
