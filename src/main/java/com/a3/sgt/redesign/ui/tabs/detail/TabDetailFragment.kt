/*
 * Shows a tab's detail screen: a header with channel image, titles, description, year, category
 * and genre tags and extra info, follow buttons, and a list of rows below. Input comes from the
 * TabDataVO stored under "DATA_ARG" in the arguments. onViewCreated first asks rowAtOnceViewModel
 * to load each row, then subscribes to both view models and passes the more-info data to
 * tabDetailViewModel. Rows from both view models are merged into one list for the adapter, and
 * events from both are merged and routed through handleEvent. The unfollow dialog's answer returns
 * through onActivityResult.
 */
package com.a3.sgt.redesign.ui.tabs.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.a3.sgt.R
import com.a3.sgt.databinding.TabDetailFragmentBinding
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.page.PageTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.TagVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceInterface
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel
import com.a3.sgt.redesign.ui.tabs.detail.adapter.TabDetailAdapter
import com.a3.sgt.redesign.ui.tabs.detail.follow.FollowDialogFragment
import com.a3.sgt.redesign.ui.tabs.detail.unfollow.UnfollowDialogFragment
import com.a3.sgt.ui.base.LoginRequiredDialog
import com.a3.sgt.ui.model.FollowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

class TabDetailFragment : BaseFragment() {

    /**
     * setupRows reads _rowAdapter in onViewCreated, so injection has to happen before that or the
     * lateinit access throws.
     */
    @Inject
    lateinit var _rowAdapter: TabDetailAdapter

    @Inject
    lateinit var _navigator: Navigator

    @Inject
    lateinit var _eventPresenter: EventPresenter

    /**
     * Assigned in onCreateView; every bind method reads it, so they may only run once the view
     * exists, which the viewLifecycleOwner observers ensure.
     */
    private lateinit var _binding: TabDetailFragmentBinding

    /**
     * Both view models are scoped to this fragment and built by the shared viewModelFactory on
     * first access.
     */
    private val tabDetailViewModel: TabDetailInterface by viewModels<TabDetailViewModel> { viewModelFactory }
    private val rowAtOnceViewModel: RowAtOnceInterface by viewModels<RowAtOnceViewModel> { viewModelFactory }

    /**
     * Read from the arguments on each access; it is null when newInstance received null, because
     * no arguments bundle is set then.
     */
    private val tabData: TabDataVO?
        get() = arguments?.getParcelableCompat("DATA_ARG", TabDataVO::class.java)

    //region Actions


    private fun handleNavigateToEvent(event: NavigateToEvent) {
        // Only the login request is acted on; every other navigation event is dropped here.
        when (event) {
            is NavigateToEvent.ToLogin -> {
                showLoginRequiredDialog()
            }

            else -> {
                // Not handled
            }
        }
    }

    private fun bindMoreInfo(vo: TabMoreInfoVO) {
        // ageRating is a string resource id resolved through getString, and a null rating stays
        // null; the other values go to the parameters exactly as named.
        _binding.additionalInfoView.bindInfo(
            version = vo.ageRating?.let { getString(it) },
            language = vo.languages,
            seasonTag = vo.audioDescriptionLink,
            episodeTag = vo.signedLink,
            navigator = _navigator
        )
    }


    /**
     * Exactly one of the two buttons is visible. When already following, firstButton requests
     * checkLoginAndFollow(false), and otherwise secondButton requests true, so the visible button
     * asks for the opposite state. The listener is set again on each followState emission.
     */
    private fun setFollowButtonState(following: Boolean) {
        if (following) {
            _binding.firstButton.visibility = View.VISIBLE
            _binding.secondButton.visibility = View.GONE
            _binding.firstButton.setOnClickListener {
                tabDetailViewModel.checkLoginAndFollow(false)
            }
        } else {
            _binding.firstButton.visibility = View.GONE
            _binding.secondButton.visibility = View.VISIBLE
            _binding.secondButton.setOnClickListener {
                tabDetailViewModel.checkLoginAndFollow(true)
            }
        }
    }

    /**
     * Does nothing for a null tag or when the fragment is not attached, since requireActivity
     * would throw. CATEGORY links open the category screen, and any other page type opens as a tag
     * detail.
     */
    private fun onTagClicked(vo: TagVO?) {
        if (vo != null && activity != null) {
            trackTagClick(vo.title)
            when (vo.link.pageType) {
                PageTypeVO.CATEGORY -> _navigator.openCategory(
                    requireActivity(),
                    vo.link.url,
                    vo.title
                )

                else -> _navigator.openDetail(
                    requireActivity(),
                    vo.link.url,
                    Navigator.DetailType.TAG_DETAIL,
                    false,
                    false
                )
            }
        }
    }

    //endregion

    //region Bindings

    private fun bindShareUrl(edit : String?) {
        // The share image appears only when there is a URL; its click goes through handleEvent,
        // which passes OnShareUrl on to the base class.
        if (edit != null) {
            _binding.secondImage.setOnClickListener {
                handleEvent(OnClickEvent.OnShareUrl(edit))
            }
            _binding.secondImage.visibility = View.VISIBLE
        } else {
            _binding.secondImage.visibility = View.GONE
        }
    }

    private fun bindFormatInfo(vo: TabMoreInfoVO) {
        // Clip types and EPISODE show the format title as the main text, show the item title as a
        // note and hide contentLayout. FORMAT shows its own title and hides the note, and any
        // other type leaves these views as they are.
        when (tabDetailViewModel.viewDetailType) {
            in ViewDetailType.CLIP.values,
            ViewDetailType.EPISODE -> {
                _binding.detailText.text = vo.formatTitle
                _binding.noteText.text = vo.title
                _binding.noteText.visibility = View.VISIBLE
                _binding.contentLayout.visibility = View.GONE
                adjustShareLayout()
            }
            ViewDetailType.FORMAT -> {
                _binding.detailText.text = vo.title
                _binding.detailText.visibility = View.VISIBLE
                _binding.noteText.visibility = View.GONE
                _binding.contentLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun bindTabInfo(vo: TabMoreInfoVO) {
        // The poster placeholder is shown while loading and also when the load fails.
        Glide.with(_binding.firstImage)
                .load(vo.channelImageUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.placeholder_poster)
                        .error(R.drawable.placeholder_poster)
                        .fitCenter()
                )
                .into(_binding.firstImage)
        bindFormatInfo(vo)
        // A missing description hides subtitleText; a present one only sets the text and does not
        // change visibility.
        vo.description?.let {
            _binding.subtitleText.text = it
        } ?: run {
            _binding.subtitleText.visibility = View.GONE
        }
        bindShareUrl(vo.shareUrl)
        // The production year is shown as the subtitle label.
        bindSubtitle(vo.productionYear)
        bindCategoryTag(_binding.tvCategory, _binding.sectionCategory, vo.categoryLink)
        bindGenreTag(_binding.tvGenre, _binding.sectionGenre, vo.genreLink)
        bindMoreInfo(vo)
    }

    private fun bindSubtitle(subtitle : String?) {
        subtitle?.let {
            _binding.labelText.text = it
            _binding.actionLayout.visibility = View.VISIBLE
        } ?: run {
            _binding.actionLayout.visibility = View.GONE
        }
    }

    /**
     * A null tag hides the whole section, so no stale title or click target remains.
     */
    private fun bindCategoryTag(categoryText: TextView, categoryLayout: LinearLayout, tagVo: TagVO?) {
        if (tagVo != null) {
            categoryText.text = tagVo.title
            categoryText.setOnClickListener {
                onTagClicked(tagVo)
            }
            categoryLayout.visibility = View.VISIBLE
        } else {
            categoryLayout.visibility = View.GONE
        }
    }

    /**
     * Same pattern as the category tag, applied to the genre section.
     */
    private fun bindGenreTag(genreText: TextView, genreLayout: LinearLayout, tagVo: TagVO?) {
        if (tagVo != null) {
            genreText.text = tagVo.title
            genreText.setOnClickListener {
                onTagClicked(tagVo)
            }
            genreLayout.visibility = View.VISIBLE
        } else {
            genreLayout.visibility = View.GONE
        }
    }

    //endregion

    //region Dialogs

    private fun handleFollowAlertEvent(event: AlertEvent) {
        // Only the follow path is tracked before its dialog opens; unfollowing shows its dialog
        // without tracking.
        when (event) {
            is AlertEvent.Follow -> {
                trackFavoriteClick()
                showFollowDialog(event.followViewModel)
            }

            is AlertEvent.UnFollow -> {
                showUnfollowDialog(event.followViewModel)
            }

            else -> {}
        }
    }

    /**
     * A null model shows no dialog. commitAllowingStateLoss lets the add go through even after
     * state has been saved, at the cost that the dialog may not survive a restore.
     */
    private fun showFollowDialog(model: FollowViewModel?) {
        model?.let {
            val fragment = FollowDialogFragment.newInstance(it)
            parentFragmentManager.beginTransaction()
                .add(fragment, FollowDialogFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun showUnfollowDialog(model: FollowViewModel?) {
        model?.let {
            // The dialog's result comes back to onActivityResult with request code 10
            val fragment = UnfollowDialogFragment.newInstance(it).apply {
                @Suppress("DEPRECATION")
                setTargetFragment(
                    this@TabDetailFragment,
                    10
                )
            }
            parentFragmentManager.beginTransaction()
                .add(fragment, UnfollowDialogFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun showLoginRequiredDialog() {
        val fragment = LoginRequiredDialog.newInstance(false, false)
        fragment.setSkipFunnelCallback(true)
        // The dialog is tagged with this fragment's class name.
        parentFragmentManager.beginTransaction()
            .add(fragment, simpleClassName)
            .commitAllowingStateLoss()
    }

    private fun trackFavoriteClick() {
        // The action is set first, then the tracking call that includes user info is made with the
        // current context.
        LaunchHelper.setAction("video:favoritos")
        LaunchHelper.trackActionWithUserInfo(
            context,
            "Clicka\u00f1adirafavoritos",
            null
        )
    }

    private fun trackTagClick(tag: String?) {
        // The tag title goes into list parameter 1 and may be null.
        LaunchHelper.setListParam(1, tag)
        LaunchHelper.trackEvent("ClickTag")
    }

    //endregion

    //region Fragment implementation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, since the fragment manager adds the
        // returned root.
        _binding = TabDetailFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row loads are requested before the observers attach; LiveData then delivers each
        // source's latest value once observed.
        setupRows()
        observeViewModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 10 is the request code set on the unfollow dialog. Only RESULT_OK unfollows; any
            // other result is ignored.
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    tabDetailViewModel.unfollow(context)
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    //endregion

    //region Initialize Data

    private fun adjustShareLayout() {
        // Margin and centring change only when injected is false.
        if (!injected) {
            val layoutParams = _binding.secondImage.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
            layoutParams.gravity = Gravity.CENTER
            _binding.secondImage.layoutParams = layoutParams
        }

    }

    private fun setupRows() {
        // The adapter is attached before any rows arrive, so setRows always has a target.
        _binding.recyclerView.adapter = _rowAdapter

        // Each entry is loaded with its list index. A null isRecommended counts as false, and a
        // null tabData or list loads nothing.
        tabData?.dataList?.forEachIndexed { index, it ->
            rowAtOnceViewModel.loadRow(index, it.rowType, it.href, it.isRecommended ?: false)
        }
    }

    private fun observeViewModels() {
        tabDetailViewModel.tabMoreInfo.observe(viewLifecycleOwner) {
            bindTabInfo(it)
        }

        tabDetailViewModel.followState.observe(viewLifecycleOwner) {
            setFollowButtonState(it)
        }

        // Called after the observers are attached, so the resulting emissions reach bindTabInfo
        // and setFollowButtonState.
        tabDetailViewModel.setMoreInfo(tabData?.dataMoreInfo, tabData?.viewType)

        val loadedItems = MediatorLiveData<List<RowVO?>>()
        // An items emission replaces the whole merged list as it is, without renumbering, and
        // drops rows appended earlier.
        loadedItems.addSource(tabDetailViewModel.items) {
            loadedItems.value = it
        }
        loadedItems.addSource(rowAtOnceViewModel.rows) {
            // Each rows emission is appended to the current list and then every entry is
            // renumbered by position. For example, current [A, B] plus rows [C] gives A=0, B=1,
            // C=2. Null entries stay null but still take an index.
            val items: MutableList<RowVO?> = loadedItems.value?.toMutableList() ?: mutableListOf()
            items.addAll(it ?: listOf())
            loadedItems.value = items.mapIndexed { index: Int, vo: RowVO? ->
                vo?.copy(rowPositionNoAdv = index)
            }
        }
        loadedItems.observe(viewLifecycleOwner, ::setRows)

        // Both event sources pass straight through; only the latest value is held if several
        // arrive before delivery.
        val eventsMerger = MediatorLiveData<EventVO>()
        eventsMerger.addSource(tabDetailViewModel.events) {
            eventsMerger.value = it
        }
        eventsMerger.addSource(rowAtOnceViewModel.progressEvents) {
            eventsMerger.value = it
        }
        eventsMerger.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun setRows(rows: List<RowVO?>) {
        _rowAdapter.setRowItems(rows)
    }

    //endregion

    //region Event handling

    override fun handleEvent(eventTypeVO: EventVO) {
        // Navigation and alert events are handled here. UpdateViewFollow is sent on as a new
        // instance through _eventPresenter, and everything else goes to the base class.
        when (eventTypeVO) {
            is NavigateToEvent -> {
                handleNavigateToEvent(eventTypeVO)
            }

            is AlertEvent -> {
                handleFollowAlertEvent(eventTypeVO)
            }
            is UiEvent.UpdateViewFollow -> {
                _eventPresenter.sendEvent(UiEvent.UpdateViewFollow())
            }

            else -> {
                super.handleEvent(eventTypeVO)
            }
        }
    }

    //endregion

    companion object {

        //region Builder

        fun newInstance(vo: TabDataVO?): TabDetailFragment =
            TabDetailFragment().apply {
                // With a null vo no arguments are set, so tabData reads null and no rows or info
                // load.
                if (vo != null) {
                    arguments = bundleOf("DATA_ARG" to vo)
                }
            }

        //endregion
    }
}
