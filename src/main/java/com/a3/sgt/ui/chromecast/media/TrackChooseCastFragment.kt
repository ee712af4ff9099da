/*
 * Shows a cast dialog with two lists, audio languages and subtitles, and applies whichever track
 * the user taps. The presenter is injected from the host in onAttach or onCreate and attached in
 * onCreate. It is asked for tracks in onViewCreated and detached in onDestroyView, and it answers
 * through showLanguageTracks, showSubtitleTracks and hideCaptions. A tap comes back through
 * onTrackSelected. That marks the row and stores the id in the presenter, then sends and saves the
 * choice and closes the dialog after a short delay. Closing calls updateCaptions on the host when
 * captionsInterface was set, and dismisses the dialog otherwise.
 */
package com.a3.sgt.ui.chromecast.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3.sgt.databinding.ItemPlayerConfigCastCaptionBinding
import com.a3.sgt.redesign.ui.category.CategoryActivity
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity
import com.a3.sgt.redesign.ui.detail.DetailActivity
import com.a3.sgt.redesign.ui.distributive.DistributiveActivity
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerActivity
import com.a3.sgt.redesign.ui.vertical.VerticalActivity
import com.a3.sgt.ui.base.BaseDialogFragment
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.chromecast.ChromecastViewCaptionsInterface
import com.a3.sgt.ui.chromecast.PlayerConfigAdapter
import com.a3.sgt.ui.chromecast.model.CustomMediaTrack
import com.a3.sgt.ui.chromecast.model.MediaTrackType
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO
import com.conviva.instrumentation.tracker.ViewInstrumentation
import javax.inject.Inject

class TrackChooseCastFragment:
BaseDialogFragment<ItemPlayerConfigCastCaptionBinding>(),
    TrackChooseCastMvp,
    TrackSelectionMvpView {

    /**
     * Must be injected by onAttach or by the when in onCreate before attachView runs there; a host
     * matching neither path leaves it unset and the lateinit access throws.
     */
    @Inject
    lateinit var presenter: TrackChooseCastPresenter

    /**
     * Left unset for hosts that do not implement the interface, which is why closeCaptions checks
     * isInitialized before using it.
     */
    private lateinit var captionsInterface: ChromecastViewCaptionsInterface

    private var subtitleAdapter: PlayerConfigAdapter? = null
    private var languageAdapter: PlayerConfigAdapter? = null
    /**
     * Shallow copies of the presenter's lists; the same ArrayList is handed to the adapter, so
     * flipping isSelected here is what the adapter redraws.
     */
    private var languageTracks: ArrayList<CustomMediaTrack> = ArrayList()
    private var subtitleTracks: ArrayList<CustomMediaTrack> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes every ChromecastAbstractActivity also implements
        // ChromecastViewCaptionsInterface. A displayer host sets captionsInterface only when it
        // implements ChromecastViewCaptionsInterface; otherwise closing dismisses this dialog.
        if (context is ChromecastAbstractActivity<*>) {
            captionsInterface = context as ChromecastViewCaptionsInterface
        } else if (context is TrackChooseCastDisplayer) {
            if (context is ChromecastViewCaptionsInterface) captionsInterface = context
            (context as TrackChooseCastDisplayer).getUserMenuComponent()?.injectTrackChooseCastFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this.activity
        // The when has no else branch, so any other activity injects nothing here and relies on
        // the displayer path in onAttach.
        when (activity) {
            is UserMenuActivity<*> -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
            is DetailActivity -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
            is ChannelV2Activity -> activity.userMenuComponent?.injectTrackChooseCastFragment(this)
            is DistributiveActivity -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
            is CategoryActivity -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
            is VerticalActivity -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
            is MyAtresplayerActivity -> (activity).userMenuComponent?.injectTrackChooseCastFragment(this)
        }
        // onCreate runs before onViewCreated, so the view is attached before refreshTracks asks
        // the presenter for data.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDismissButton()
        // Called after the button is bound; the presenter is expected to answer with the show
        // methods, which fill the two lists.
        presenter.refreshTracks()
    }

    override fun hideCaptions() {
        closeCaptionsDelayed(false)
    }

    override fun showLanguageTracks(tracks: List<CustomMediaTrack>) {
        this.languageTracks = ArrayList(tracks)
        // Each call builds a new layout manager and adapter, replacing any list shown before.
        binding.firstList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        val adapter = PlayerConfigAdapter(this, languageTracks)
        binding.firstList.adapter = adapter
        this.languageAdapter = adapter
    }

    override fun showSubtitleTracks(tracks: List<CustomMediaTrack>) {
        this.subtitleTracks = ArrayList(tracks)
        binding.secondList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        val adapter = PlayerConfigAdapter(this, subtitleTracks)
        binding.secondList.adapter = adapter
        this.subtitleAdapter = adapter
    }

    override fun onTrackSelected(track: CustomMediaTrack) {
        when (track.type) {
            MediaTrackType.LANGUAGE -> {
                languageTracks.forEach {
                    // Only the tapped id ends up selected: with ids 1, 2 and 3 and a tap on 2, the
                    // flags become false, true, false.
                    it.isSelected = it.trackId == track.trackId
                }
                languageAdapter?.notifyDataSetChanged()
                // Redrawing first and closing through applyLanguage keeps the new checkmark
                // visible during the 500 ms delay.
                applyLanguage(binding.root.context, track.trackId.toInt())
            }
            MediaTrackType.SUBTITLE -> {
                // Same single-selection marking as for languages, applied to the subtitle list
                // only.
                subtitleTracks.forEach { it.isSelected = (it.trackId == track.trackId) }
                subtitleAdapter?.notifyDataSetChanged()
                applySubtitle(binding.root.context, track.trackId.toInt())
            }
        }
    }

    private fun closeCaptions(fragment: TrackChooseCastFragment) {
        with(fragment) {
            // Every shown caller passes this fragment, so the check reads this dialog's own
            // captionsInterface.
            if (::captionsInterface.isInitialized) captionsInterface.updateCaptions() else dismiss()
        }
    }

    private fun closeCaptionsDelayed(applied: Boolean) {
        with(binding) {
            // Posting to the container runs the close on the main thread after the delay; with 0
            // it still waits for the current message to finish.
            this.container.postDelayed({
                closeCaptions(this@TrackChooseCastFragment)
            }, if (applied) 500 else 0)
        }
    }

    private fun bindDismissButton() {
        with(binding) {
            // Makes the container visible so the dismiss button can be seen and tapped.
            this.container.visibility = View.VISIBLE
            this.button.setOnClickListener {
                // The click is reported before closing, and closing skips the 500 ms wait because
                // nothing was applied.
                ViewInstrumentation.trackClick(it)
                closeCaptionsDelayed(false)
            }
        }
    }

    private fun applyLanguage(context: Context, trackId: Int) {
        // The id is stored first because sendAudioLangSubtitleSelection takes no track and can only send the
        // ids already held by the presenter.
        presenter.setSelectedAudioTrackId(trackId)
        val language = LanguageSubtitleBO(
            trackId,
            presenter.getTrackLanguage(trackId, true)
        )
        // Process Language Subtitles
        presenter.sendAudioLangSubtitleSelection(context)
        // The choice is sent to the cast session before it is saved as the stored preference.
        presenter.saveLanguageSelected(language)
        closeCaptionsDelayed(true)
    }

    private fun applySubtitle(context: Context, trackId: Int) {
        // As in applyLanguage, the subtitle id is stored before sendAudioLangSubtitleSelection reads it.
        presenter.setSelectedSubtitleTrackId(trackId)
        val language = LanguageSubtitleBO(
            trackId, presenter.getTrackLanguage(trackId, false)
        )
        // Process Language Subtitles
        presenter.sendAudioLangSubtitleSelection(context)
        // Saved with the subtitle flavour of getTrackLanguage, false instead of true, so it is
        // stored apart from the audio choice.
        presenter.saveSubtitleSelected(language)
        closeCaptionsDelayed(true)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ItemPlayerConfigCastCaptionBinding {
        // Passing false leaves attaching the inflated view to the dialog's container to the base
        // class.
        return ItemPlayerConfigCastCaptionBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Takes no arguments; all track data reaches the dialog later through the presenter.
         */
        fun newInstance(): TrackChooseCastFragment {
            return TrackChooseCastFragment()
        }
    }
}
