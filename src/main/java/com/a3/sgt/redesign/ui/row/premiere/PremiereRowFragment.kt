/*
 * Shows a single premiere row: a title, a cropped cover image, a headline and a horizontal list
 * holding only the first item of the row. On creation the fragment is injected, reads its
 * arguments and attaches itself to two presenters. Creating the view sets up the list and asks
 * PremiereRowPresenter to load the row, which answers through showRow or showError. Taps on list
 * items are dispatched by item type to navigation, or for recordings to a programming dialog whose
 * result returns through onActivityResult. When openMediaItem is called, a Wi-Fi dialog is shown,
 * and on an OK result the item held by mU7DPresenter is played locally or cast.
 */
package com.a3.sgt.redesign.ui.row.premiere

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentRowPremiereBinding
import com.a3.sgt.redesign.ui.row.U7DCommonMvpView
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter
import com.a3.sgt.redesign.ui.row.premiere.adapter.PremiereAdapter
import com.a3.sgt.redesign.ui.row.viewholder.OnClickViewHolderListener
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.WifiConectionSupportDialog
import com.a3.sgt.ui.model.AggregatorItemViewModel
import com.a3.sgt.ui.model.ClipsViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.PremiereRowViewModel
import com.a3.sgt.ui.model.RowViewModel.RowViewModelType
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.navigation.Navigator.DetailType
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment
import com.a3.sgt.ui.row.RowDisplayer
import com.a3.sgt.ui.row.base.RowFragment
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.ui.util.Utils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.ImageType
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import javax.inject.Inject

class PremiereRowFragment : RowFragment<FragmentRowPremiereBinding>(), PremiereRowMvpView,
    U7DCommonMvpView,
    OnClickViewHolderListener {

    /**
     * Injected in onCreate, which also attaches it; onCreateView calls its loadRow afterwards.
     */
    @Inject
    lateinit var mPresenter: PremiereRowPresenter

    /**
     * Loads 7-day videos after a recording result and holds mItemViewModel and mMediaItem, which
     * onActivityResult reads back after the Wi-Fi dialog.
     */
    @Inject
    lateinit var mU7DPresenter: U7DCommonPresenter

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Receives at most one item, since showRow passes only the first row item.
     */
    @Inject
    lateinit var mPremiereAdapter: PremiereAdapter

    /**
     * Chooses the horizontal or vertical image according to the injected flag. The two
     * orientations pass different crop values to buildCropUrl.
     */
    private fun croppedImageUrl(model: PremiereRowViewModel): String =
        if (injected) {
            Crops.buildCropUrl(model.image.getImage(ImageType.HORIZONTAL), 16)
        } else {
            Crops.buildCropUrl(model.image.getImage(ImageType.VERTICAL), 15)
        }

    /**
     * Setup Recycler.
     */
    private fun setupRecycler() {
        val recycler = binding.recycler

        // With no activity nothing is set up, leaving the list without a layout manager or
        // adapter.
        activity?.let {
            // Routes taps on list items to onViewHolderClick.
            mPremiereAdapter.setClickListener(this)

            val linearLayoutManager = LinearLayoutManager(it)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // setHasFixedSize lets the list skip re-measuring itself when the adapter contents
            // change; with nested scrolling off, the horizontal row does not take part in an
            // enclosing container's nested scrolling.
            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = linearLayoutManager
            recycler.adapter = mPremiereAdapter
        }
    }

    /**
     * Handle recorded result.
     *
     * @param resultCode Result code
     * @param data By intent data
     */
    private fun handleRecordedResult(
        resultCode: Int,
        data: Intent
    ) {
        // Reads back the content model that the programming dialog put in the result intent; when
        // the extra is missing, nothing happens.
        val parcelableExtra = data.getParcelableExtraCompat("ARGUMENT_CONTENT_VIEW_MODEL", ContentViewModel::class.java)
        if (parcelableExtra != null) {
            // Only result code 14 together with a non-empty program7DaysUrl starts a load; any
            // other code is ignored.
            if (14 == resultCode) {
                if (!TextUtils.isEmpty(parcelableExtra.program7DaysUrl)) {
                    val cdn7dUrl = parcelableExtra.program7DaysUrl
                    Timber.d("go to recorded 7days: $cdn7dUrl")
                    // The non-null assertion holds because TextUtils.isEmpty treats null as empty,
                    // so a null URL never reaches this line.
                    mU7DPresenter.loadVideoWithWifiCheck(cdn7dUrl!!)
                }
            }
        }
    }

    /**
     * Open Aggregator Item.
     *
     * @param contentViewModelParcelable Content model
     * @param position Position int
     */
    private fun openAggregatorItem(
        contentViewModelParcelable: AggregatorItemViewModel,
        position: Int
    ) {
        // Tracking runs before navigation, so the click is recorded even when there is no activity
        // to open the detail.
        trackRowClick(
            contentViewModelParcelable.contentId,
            contentViewModelParcelable.title,
            position,
            null,
            isMainChannel,
            RowViewModelType.AGGREGATOR
        )
        activity?.let {
            // Aggregators navigate by their link href and always pass false as the last argument,
            // where the other types pass their isKidz flag.
            mNavigator.openDetail(
                it,
                contentViewModelParcelable.link.href,
                DetailType.AGGREGATOR_DETAIL,
                false,
                false
            )
        }
    }

    /**
     * Open Episode Item.
     *
     * @param contentViewModelParcelable Content model
     * @param position Position int
     */
    private fun openEpisodeItem(
        contentViewModelParcelable: EpisodeViewModel,
        position: Int
    ) {
        // Episodes are the only type that passes a subtitle and its own rowType to tracking; the
        // other types use null and a fixed RowViewModelType.
        trackRowClick(
            contentViewModelParcelable.contentId,
            contentViewModelParcelable.title,
            position,
            contentViewModelParcelable.subtitle,
            isMainChannel,
            contentViewModelParcelable.rowType
        )
        activity?.let {
            mNavigator.openDetail(
                it,
                contentViewModelParcelable.url,
                DetailType.EPISODE_DETAIL,
                false,
                contentViewModelParcelable.isKidz
            )
        }
    }

    /**
     * Open Format Item.
     *
     * @param contentViewModelParcelable Content model
     * @param position Position int
     */
    private fun openFormatItem(
        contentViewModelParcelable: FormatViewModel,
        position: Int
    ) {
        trackRowClick(
            contentViewModelParcelable.contentId,
            contentViewModelParcelable.title,
            position,
            null,
            isMainChannel,
            RowViewModelType.FORMAT
        )
        activity?.let {
            mNavigator.openDetail(
                it,
                contentViewModelParcelable.url,
                DetailType.DEFAULT_DETAIL,
                false,
                contentViewModelParcelable.isKidz
            )
        }
    }

    /**
     * Open Recording Item.
     *
     * @param contentViewModel Content model
     * @param position Position int
     */
    private fun openRecordingItem(
        contentViewModel: ContentViewModel,
        position: Int
    ) {
        // Recordings are tracked by id rather than contentId.
        trackRowClick(
            contentViewModel.id,
            contentViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModelType.RECORDING
        )
        val displayerDialog: ProgrammingDialogFragment =
            ProgrammingDialogFragment.newInstance(contentViewModel, false)
        // onActivityResult matches this request code to send the dialog result to
        // handleRecordedResult.
        displayerDialog.setTargetFragment(this, 1111)
        // requireActivity throws when the fragment is detached, whereas the other open methods
        // just skip navigation in that case.
        displayerDialog.show(
            requireActivity().supportFragmentManager,
            "TAG_RECORD_DIALOG"
        )
    }

    /**
     * Open Clip Item.
     *
     * @param contentViewModel Content model
     * @param position Position int
     */
    private fun openClipItem(
        contentViewModel: ClipsViewModel,
        position: Int
    ) {
        trackRowClick(
            contentViewModel.contentId,
            contentViewModel.title,
            position,
            null,
            isMainChannel,
            RowViewModelType.VIDEO
        )
        activity?.let {
            mNavigator.openDetail(
                it,
                contentViewModel.url,
                DetailType.CLIP_DETAIL,
                false,
                contentViewModel.isKidz
            )
        }
    }

    /**
     * Bind Title.
     *
     * @param model Premiere model
     */
    private fun bindTitle(model: PremiereRowViewModel) {
        // A hidden title returns early and leaves any previous text in place.
        if (model.hideTile) {
            binding.title.visibility = View.GONE
            return
        }

        binding.title.visibility = View.VISIBLE
        binding.title.text = model.title
    }

    /**
     * Bind Row.
     *
     * @param model Premiere model
     */
    private fun bindRow(model: PremiereRowViewModel) {
        bindTitle(model)

        // Without a context the image is not requested; the title and headline are still bound.
        // The placeholder shows until Glide finishes loading.
        context?.let {
            Glide.with(it)
                .load(croppedImageUrl(model))
                .apply(
                    RequestOptions.placeholderOf(
                        R.drawable.placeholder_episodes
                    )
                )
                .into(binding.image)
        }

        binding.headline.setHeadline(model.claim, false)
    }

    /**
     * Anulamos metodo padre para poder tener un binding real y no FragmentBaseBinding
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return Una instancia del binding de la clase.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRowPremiereBinding {

        // Passing false keeps the inflated root out of container; attaching it is left to the
        // caller.
        return FragmentRowPremiereBinding.inflate(inflater, container, false)
    }

    override fun showRow(premiereRowViewModel: PremiereRowViewModel) {
        // Only the first item is displayed. For a null or empty itemsRow, firstOrNull yields null,
        // and showError runs instead of any binding.
        val successContent = premiereRowViewModel.itemsRow?.firstOrNull()
        if (successContent != null) {
            bindRow(premiereRowViewModel)
            // Wrapping the item in a list hands the adapter exactly one element.
            mPremiereAdapter.setRows(
                listOf(successContent),
                premiereRowViewModel.rowSizeType,
                premiereRowViewModel.rowType,
                premiereRowViewModel.hasUseHideTextItemRow
            )
        } else {
            showError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the presenters are used below; if the activity is not a
        // RowDisplayer, the lateinit fields stay unset and the first access throws
        // UninitializedPropertyAccessException.
        activity?.let {
            (it as? RowDisplayer)?.rowsComponent?.injectPremiereRowFragment(this)

            arguments?.let { bundle ->
                rowTitle = bundle.getString("ARGUMENT_TITLE")
                // loadRow passes this value to dataManager.getRow, so the row is fetched by the
                // URL argument.
                mPresenter.rowTitle = bundle.getString("ARGUMENT_URL").orEmpty()
                // These keys must match those written in newInstance, including the spelling of
                // ARGUMENT_ROW_POSSITION.
                rowPosition = bundle.getInt("ARGUMENT_ROW_POSSITION")
                isRecommended = bundle.getBoolean("ARGUMENT_ROW_RECOMMENDED")
            }

            // Both presenters are attached so that they can call back into this fragment.
            mPresenter.attachView(this)
            mU7DPresenter.attachView(this)
        } ?: showError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // setupRecycler runs before loadRow, so the adapter is already in place when showRow
        // delivers the row.
        setupRecycler()
        mPresenter.loadRow()
        return view
    }

    override fun onViewHolderClick(item: Any, position: Int) {
        // Branches are checked in order and the first matching type wins; items of any other type
        // are ignored without tracking.
        when (item) {
            is FormatViewModel -> {
                openFormatItem(item, position)
            }
            is EpisodeViewModel -> {
                openEpisodeItem(item, position)
            }
            is ClipsViewModel -> {
                openClipItem(item, position)
            }
            is ContentViewModel -> {
                openRecordingItem(item, position)
            }
            is AggregatorItemViewModel -> {
                openAggregatorItem(item, position)
            }
        }
    }

    override fun showMessage(
        recorded: Boolean,
        contentCdnUrl: String
    ) {
        val programName = Utils.getLastPathSegment(contentCdnUrl)
        // The packages screen opens only when the activity is a BaseActivity; otherwise the
        // overlay is hidden and nothing else happens.
        hideLoadingOverlay()
        (activity as? BaseActivity<*>)?.showPackages(
            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
            programName,
            programName,
            FunnelConstants.AccessPointValue.SEVEN_DAYS,
            Constants.LoginNavigationOrigin.RECORDING,
            contentCdnUrl,
            0,
            false
        )
    }

    override fun showMediaItem(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val activity = activity as? UserMenuActivity<*>
        // Nothing happens unless the activity is a UserMenuActivity. With a connected cast session
        // the media goes to the cast device; otherwise the local player opens.
        activity?.let {
            if (it.isCastConnected) {
                it.castDetailByUrl(mediaItem, itemDetailViewModel)
            } else {
                mNavigator.openPlayerItem(it, mediaItem, itemDetailViewModel, false)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        Timber.i("onActivityResult requestCode:$requestCode with result:$resultCode")
        // 1111 and 1222 match the request codes set in openRecordingItem and openMediaItem. A null
        // intent for 1111 falls through to super, as does 1222 with any result other than
        // RESULT_OK.
        if (requestCode == 1111 && data != null) {
            handleRecordedResult(resultCode, data)
        } else if (requestCode == 1222 &&
            resultCode == Activity.RESULT_OK
        ) {
            // openMediaItem does not forward its arguments. The item and media are read back from
            // mU7DPresenter.
            showMediaItem(mU7DPresenter.mItemViewModel, mU7DPresenter.mMediaItem)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openMediaItem(
        detailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val dialog: Fragment =
            WifiConectionSupportDialog.newInstance()
        dialog.setTargetFragment(this, 1222)
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, but then the addition can be lost if that state is restored.
        parentFragmentManager.beginTransaction()
            .add(dialog, "TAG_ONLY_WIFY_DIALOG")
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreate.
         */
        fun newInstance(
            title: String,
            url: String,
            isMainChannel: Boolean,
            rowPosition: Int,
            isRecommended: Boolean
        ): PremiereRowFragment {
            val fragment = PremiereRowFragment()
            fragment.arguments = bundleOf(
                "ARGUMENT_TITLE" to title,
                "ARGUMENT_URL" to url,
                "ARGUMENT_MAIN_CHANNEL" to isMainChannel,
                "ARGUMENT_ROW_POSSITION" to rowPosition,
                "ARGUMENT_ROW_RECOMMENDED" to isRecommended
            )
            return fragment
        }
    }
}
