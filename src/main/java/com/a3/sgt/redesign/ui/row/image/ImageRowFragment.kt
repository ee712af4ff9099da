/*
 * Loads one image row through an injected presenter and shows it as a header above a horizontal
 * list of items. The header has a cropped image, texts, a claim, and either a logo or a text
 * fallback. onCreate injects dependencies through the host activity and attaches both presenters.
 * onCreateView sets up the list and starts the load, and showImageRow binds the row model it
 * receives. Adapter clicks are routed by model type to detail screens, a recording dialog or
 * promotion flows. Dialog results come back through onActivityResult under request codes 1111 and
 * 1222.
 */
package com.a3.sgt.redesign.ui.row.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRowImageBinding
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.image.adapter.ImageAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.ImageRowViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.widget.CustomDividerItemDecoration
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.ImageType
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the view for both presenters and as the adapter's click listener, so those objects call
 * back into this fragment.
 */
class ImageRowFragment : RowFragment<FragmentRowImageBinding>(), ImageRowMvpView, U7DCommonMvpView, OnClickViewHolderListener {

    @Inject
    lateinit var mPresenter: ImageRowPresenter

    @Inject
    lateinit var mU7DPresenter: U7DCommonPresenter

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var mImageAdapter: ImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no attached activity, nothing is injected or attached, and the error state is shown
        // instead.
        activity?.let { currentActivity ->
            (currentActivity as? RowDisplayer)?.let {
                // Injection fills the lateinit fields above, so it has to run before the
                // presenters are touched below.
                it.getRowsComponent()?.injectImageRowFragment(this)
            }

            arguments?.let { arg ->
                rowTitle = arg.getString("ARGUMENT_TITLE")
                // The URL argument is passed to the presenter's setRowTitle, and it becomes an
                // empty string when the argument is missing.
                mPresenter.setRowTitle(arg.getString("ARGUMENT_URL").orEmpty())
                // The key spelling must match the one written in newInstance exactly, or the
                // position falls back to 0.
                rowPosition = arg.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = arg.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }

            mPresenter.attachView(this)
            mU7DPresenter.attachView(this)
        } ?: run {
            showError()
        }

    }

    /**
     * The presenters may never have been injected, for example when onCreate ran without an
     * activity. Touching them then would throw, hence the isInitialized guards.
     */
    override fun onDestroy() {
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        if (::mU7DPresenter.isInitialized) {
            mU7DPresenter.detachView()
        }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class builds the view, and setupRecyclerView reads binding, so it has to come
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        // The load starts only once the adapter is wired, so the items it delivers have a list to
        // go into.
        mPresenter.loadRow()
        return view
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRowImageBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentRowImageBinding.inflate(inflater, container, false)
    }

    override fun showImageRow(imageRowViewModel: ImageRowViewModel) {

        with(imageRowViewModel) {
            // An empty row shows the error state instead of an empty header and list.
            if (itemsRow.isEmpty()) {
                showError()
            } else {
                bindImageRow(this)
                // Besides the items, the adapter gets the row size, row type and the flag for
                // hiding item text.
                mImageAdapter.setRows(itemsRow, rowSizeType, rowType, hasUseHideTextItemRow)
            }
        }
    }

    /**
     * When injected is true, the horizontal image is cropped with preset 11. Otherwise the
     * vertical image is cropped with preset 15.
     */
    private fun getCroppedImageUrl(imageRowViewModel: ImageRowViewModel): String? {
        return if (injected) {
            Crops.buildCropUrl(imageRowViewModel.image.getImage(ImageType.HORIZONTAL), 11)
        } else {
            Crops.buildCropUrl(imageRowViewModel.image.getImage(ImageType.VERTICAL), 15)
        }
    }

    /**
     * Model types not listed here fall through and the click is ignored.
     */
    override fun onViewHolderClick(model: Any, position: Int) {
        when (model) {
            is FormatViewModel -> openFormatDetail(model, position)
            is EpisodeViewModel -> openEpisodeDetail(model, position)
            is ClipsViewModel -> openClipDetail(model, position)
            is ContentViewModel -> openRecordingDialog(model, position)
            is AggregatorItemViewModel -> openAggregatorDetail(model, position)
            is PromotionViewModel -> {
                // The promotion click is tracked first, whichever way it then goes.
                trackPromotionClick(model, position)
                // A promotion without a packageId opens its link directly. One with a package goes
                // through the presenter, and onLoginNavigationResult handles the response for
                // promotions.
                if (model.packageId.isNullOrEmpty()) {
                    openPromotionUrl(model)
                } else {
                    mPresenter.navigateFromPromotion(model, position)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // Without an activity, the list is left unconfigured and no click listener is set.
            activity?.let { actx ->
                mImageAdapter.setClickListener(this@ImageRowFragment)
                val linearLayoutManager = LinearLayoutManager(actx)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                val dividerItemDecoration = CustomDividerItemDecoration(actx, linearLayoutManager.orientation)
                // The divider is added only when the drawable resolves, so a missing resource
                // leaves the list without separators.
                ContextCompat.getDrawable(actx, R.drawable.item_decoration)?.let {
                    dividerItemDecoration.setDrawable(it)
                    addItemDecoration(dividerItemDecoration)
                }
                // This tells the list that adapter changes do not change its own size, which
                // spares a relayout of the list itself.
                setHasFixedSize(true)
                // Disabled so the horizontal list does not take part in the parent's nested
                // scrolling.
                isNestedScrollingEnabled = false
                layoutManager = linearLayoutManager
                adapter = mImageAdapter
            }
        }
    }

    /**
     * The row title goes into bodyView and the description into titleView.
     */
    private fun bindImageRow(imageRowViewModel: ImageRowViewModel) {
        bindTitle(imageRowViewModel)
        context?.let { ctx ->
            Glide.with(ctx)
                .load(getCroppedImageUrl(imageRowViewModel))
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_default_squared))
                .into(binding.secondImageView)
        }
        // bodyView may be hidden again by bindLogo, which runs last and decides whether the logo
        // or the text is visible.
        binding.bodyView.text = imageRowViewModel.title
        binding.titleView.text = imageRowViewModel.description
        binding.headlineView.setHeadline(imageRowViewModel.claim, false)
        bindLogo(imageRowViewModel)
    }

    private fun bindTitle(imageRowViewModel: ImageRowViewModel) {
        // When hideTile is set, the footer is removed from layout with GONE rather than left
        // empty.
        if (imageRowViewModel.hideTile) {
            binding.footerView.visibility = View.GONE
        } else {
            binding.footerView.visibility = View.VISIBLE
            binding.footerView.text = imageRowViewModel.title
        }
    }

    /**
     * The run block yields the Glide target, which is non-null, so glide is null only when logoUrl
     * is null. For example, with logoUrl null the image view is hidden, bodyView shows the title,
     * and Unit is returned.
     */
    private fun bindLogo(imageRowViewModel: ImageRowViewModel): Any {
        var glide: Any? = imageRowViewModel.logoUrl
            ?.run {
                binding.imageView.visibility = View.VISIBLE
                binding.bodyView.visibility = View.GONE
                Glide.with(binding.root.context)
                    .load(this)
                    .dontTransform()
                    .into(binding.imageView)
            }

        // Without a logo, the row title is shown as text instead
        if (glide == null) {
            binding.imageView.visibility = View.GONE
            binding.bodyView.visibility = View.VISIBLE
            binding.bodyView.text = imageRowViewModel.title
        }

        return glide ?: Unit
    }

    /**
     * With a cast session, the item is sent to the cast device. Otherwise the player opens
     * locally. A host that is not a UserMenuActivity gets neither.
     */
    override fun showMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        (activity as? UserMenuActivity<*>)?.let {
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    override fun openMediaItem(itemDetailViewModel: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        // The dialog targets this fragment with 1222, so its result returns to onActivityResult.
        // The parameters are not kept here, and playback later uses the copies held by the U7D
        // presenter.
        val onlyWifyDialog: Fragment = WifiConectionSupportDialog.newInstance()
        onlyWifyDialog.setTargetFragment(this@ImageRowFragment, 1222)
        parentFragmentManager
            .beginTransaction()
            .add(onlyWifyDialog, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()
    }

    override fun showMessage(b: Boolean, urlVideo: String) {
        // The last path segment serves as both ids below. For example, a URL ending in a/b/c gives
        // c for each.
        val actionId = Utils.getLastPathSegment(urlVideo)
        // The overlay is hidden before the packages screen opens, so it does not stay over the
        // activity.
        hideLoadingOverlay()
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            actionId,
            actionId,
            FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            urlVideo,
            0,
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 1111 comes from the recording dialog and 1222 from the wifi-only dialog.
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        // 1111: recording dialog, 1222: wifi-only dialog
        if (requestCode == 1111 && data != null) {
            handleSevenDaysResult(resultCode, data)
        } else if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            // Playback resumes with the item and media the presenter kept before the dialog.
            showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
        } else {
            // Results with other codes, or a 1111 without data, go to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Playback starts only when resultCode is 14, the content extra is present and program7DaysUrl
     * is not empty. TextUtils.isEmpty treats null as empty, so the URL is non-null when unwrapped.
     */
    private fun handleSevenDaysResult(resultCode: Int, data: Intent) {
        val contentViewModelKey = "ARGUMENT_CONTENT_VIEW_MODEL"
        val contentValue = data.getParcelableExtraCompat<ContentViewModel>(contentViewModelKey, ContentViewModel::class.java)
        if (contentValue != null && 14 == resultCode && !TextUtils.isEmpty(contentValue.program7DaysUrl)) {
            val urlVideo = contentValue.program7DaysUrl
            Timber.d("go to recorded 7days: $urlVideo")
            mU7DPresenter.loadVideoWithWifiCheck(urlVideo!!)
        }
    }

    override fun onLoginNavigationResult(loginNavigationResponse: LoginNavigationResponse?, promotionData: Any, position: Int) {

        // Only promotion models are handled, and any other data is ignored.
        if (promotionData is PromotionViewModel) {

            when (loginNavigationResponse) {

                // A permitted purchase opens the package screen with the promotion origin.
                LoginNavigationResponse.PROMOTION_BUY_PERMITED -> {
                    openPromotionPurchase(promotionData, Constants.LoginNavigationOrigin.PROMOTION)
                }

                // Both not-permitted answers, including already owning the content, fall back to
                // the promotion's own link.
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN -> {
                    openPromotionUrl(promotionData)
                }

                else -> {}
            }
        }
    }

    private fun trackPromotionClick(promotionViewModel: PromotionViewModel, position: Int) {

        // Promotions are tracked by contentId with no subtitle.
        trackRowClick(
            promotionViewModel.contentId,
            promotionViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModel.RowViewModelType.PROMOTION
        )
    }

    private fun openAggregatorDetail(model: AggregatorItemViewModel, position: Int) {
        // Aggregator details open from link.href and are always passed isPremium as false.
        trackRowClick(model.contentId, model.title, position, null, isMainChannel, RowViewModel.RowViewModelType.AGGREGATOR)
        activity?.let { it ->
            mNavigator.openDetail(
                it,
                model.link.href,
                Navigator.DetailType.AGGREGATOR_DETAIL,
                launchNewTask = false,
                isPremium = false
            )
        }
    }

    private fun openEpisodeDetail(model: EpisodeViewModel, position: Int) {
        // Unlike the other handlers, episodes track their subtitle and their own rowType rather
        // than a fixed type.
        trackRowClick(
            model.contentId,
            model.title,
            position,
            model.subtitle,
            isMainChannel,
            model.rowType
        )
        activity?.let { it ->
            mNavigator.openDetail(
                it,
                model.url,
                Navigator.DetailType.EPISODE_DETAIL,
                launchNewTask = false,
                isPremium = model.isKidz()
            )
        }
    }

    /**
     * Formats open the default detail type, and isPremium comes from the model's isKidz.
     */
    private fun openFormatDetail(model: FormatViewModel, position: Int) {
        trackRowClick(model.contentId, model.title, position, null, isMainChannel, RowViewModel.RowViewModelType.FORMAT)
        activity?.let { it ->
            mNavigator.openDetail(
                it,
                model.url,
                Navigator.DetailType.DEFAULT_DETAIL,
                launchNewTask = false,
                isPremium = model.isKidz()
            )
        }
    }

    /**
     * Recordings are tracked by id, not contentId.
     */
    private fun openRecordingDialog(model: ContentViewModel, position: Int) {
        trackRowClick(model.id, model.title, position, null, isMainChannel, RowViewModel.RowViewModelType.RECORDING)
        val programmingDialogFragment = ProgrammingDialogFragment.newInstance(model, false)
        // Target code 1111 routes the dialog's result to handleSevenDaysResult through
        // onActivityResult.
        programmingDialogFragment.setTargetFragment(this@ImageRowFragment, 1111)
        // The dialog is shown on the activity's fragment manager, so requireActivity throws if the
        // fragment is detached.
        programmingDialogFragment.show(requireActivity().supportFragmentManager, "TAG_RECORD_DIALOG")
    }

    private fun openClipDetail(model: ClipsViewModel, position: Int) {
        trackRowClick(model.contentId, model.title, position, null, isMainChannel, RowViewModel.RowViewModelType.VIDEO)
        activity?.let { it ->
            mNavigator.openDetail(
                it,
                model.url,
                Navigator.DetailType.CLIP_DETAIL,
                launchNewTask = false,
                isPremium = model.isKidz()
            )
        }
    }

    /**
     * A non-empty linkSmartTV wins and opens as a deeplink. Otherwise a non-empty url opens in a
     * web view. With neither, nothing happens.
     */
    private fun openPromotionUrl(model: PromotionViewModel) {
        if (model.linkSmartTV.isNullOrEmpty()) {
            if (model.url.isNotEmpty()) {
                activity?.let {
                    mNavigator.openWebView(it, model.title, model.url, false)
                }
            }
        } else {
            activity?.let {
                mNavigator.openDeeplinkPlain(it, model.linkSmartTV)
            }
        }
    }

    /**
     * The row's rowId and the promotion's contentId are sent as the two ids. The navigation data
     * carries both links and the title for later use.
     */
    private fun openPromotionPurchase(viewModel: PromotionViewModel, origin: Constants.LoginNavigationOrigin) {
        (activity as? BaseActivity<*>)?.showPackagesWithFragment(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            rowId,
            viewModel.contentId,
            FunnelConstants.AccessPointValue.ROW,
            origin,
            viewModel.url,
            0,
            false,
            null,
            viewModel.packageId,
            DataForNavigationPromotion(
                smartTvLink = viewModel.linkSmartTV,
                externalLink = viewModel.url,
                title = viewModel.title
            )
        )
    }

    companion object {
        /**
         * The keys written here are the ones onCreate reads back, so a rename must change both
         * places. The main-channel flag is written here but not read in onCreate.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            position: Int,
            isRecommended: Boolean
        ): ImageRowFragment {
            val bundle = Bundle().apply {
                putString("ARGUMENT_TITLE", title)
                putString("ARGUMENT_URL", url)
                putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel)
                putInt("ARGUMENT_ROW_POSSITION", position)
                putBoolean("ARGUMENT_ROW_RECOMMENDED", isRecommended)
            }
            return ImageRowFragment().apply {
                arguments = bundle
            }
        }
    }
}
