/*
 * Reads the media tracks of the current Cast session and turns them into subtitle and audio lists
 * for the view, marking the tracks the receiver reports as active. refreshTracks fetches the
 * tracks. updateTrackState then adds a "none" subtitle entry, reads the active ids, derives the
 * selected ids and builds the lists. The two selected ids are shared state: the view's setters or
 * updateSelectedTracks write them, and sendAudioLangSubtitleSelection sends them to the receiver.
 * Saved language and subtitle choices are read and stored through the use case.
 */
package com.a3.sgt.ui.chromecast.media

import android.content.Context
import com.a3.sgt.R
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.chromecast.model.CustomMediaTrack
import com.a3.sgt.ui.chromecast.model.MediaTrackType
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Locale

class TrackChooseCastPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    errorManager: DataManagerError,
    private val context: Context,
    private val languageSubtitlesUseCase: LanguageSubtitlesUseCase,
    private val languageMapper: CoofficialLanguageMapper
) : BasePresenter<TrackChooseCastMvp>(dataManager, disposable, errorManager) {


    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * -1 means no subtitle is selected; the synthetic "none" track also has id -1, so choosing it
     * leaves this sentinel in place.
     */
    private var selectedSubtitleTrackId: Long = -1
    private var selectedAudioTrackId: Long = -1
    private var mediaTracks = arrayListOf<MediaTrack>()
    /**
     * Keeps the last array read; if the receiver returns no status or no ids, the previous ids
     * stay in use.
     */
    private var activeTrackIds: LongArray = longArrayOf()

    fun setSelectedAudioTrackId(id: Int) {
        selectedAudioTrackId = id.toLong()
    }

    fun setSelectedSubtitleTrackId(id: Int) {
        selectedSubtitleTrackId = id.toLong()
    }

    fun refreshTracks() {
        loadTracksFromSession()
    }

    /**
     * Order matters: updateSelectedTracks clears and re-derives the selection from activeTrackIds,
     * so loadActiveTrackIds must run first.
     */
    fun updateTrackState() {
        ensureNoneTrack()
        loadActiveTrackIds()
        updateSelectedTracks()
    }

    private fun loadTracksFromSession() {
        val sessionManager = CastContext.getSharedInstance(context).sessionManager
        val session = sessionManager.currentCastSession

        if (session != null && session.isConnected) {
            remoteMediaClient = session.remoteMediaClient

            // Captions are hidden when there is no client, no track list or no active media
            // session.
            if (hasNoMediaSession()) {
                view?.hideCaptions()
            } else {
                mediaTracks = remoteMediaClient?.mediaInfo?.mediaTracks as ArrayList<MediaTrack>
                updateTrackState()
            }
        } else {
            view?.hideCaptions()
        }
    }

    private fun ensureNoneTrack() {
        // The check matches on the localized "none" string, so repeated refreshes do not add a
        // second entry.
        if (!mediaTracks.any { it.type == MediaTrack.TYPE_TEXT && it.language == context.getString(R.string.none) }) {
            val noneTrack = MediaTrack.Builder(-1, MediaTrack.TYPE_TEXT)
                .setLanguage(context.getString(R.string.none))
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setContentId("")
                .build()
            // Index 0 makes "none" the first entry of the subtitle list.
            mediaTracks.add(0, noneTrack)
        }
    }

    private fun loadActiveTrackIds() {
        val mediaStatus = remoteMediaClient?.mediaStatus
        if (mediaStatus != null) {
            mediaStatus.activeTrackIds?.let { activeTrackIds = it }
        }
    }

    private fun updateSelectedTracks() {
        // Both ids are reset before the scan so that a track which is no longer active does not
        // stay selected. Any active track that is not audio counts as a subtitle, and if several
        // match, the last one wins.
        selectedSubtitleTrackId = -1
        selectedAudioTrackId = -1
        activeTrackIds.forEach { trackId ->
            mediaTracks.find { it.id == trackId }?.let { track ->
                if (track.type == MediaTrack.TYPE_AUDIO) {
                    selectedAudioTrackId = track.id
                } else {
                    selectedSubtitleTrackId = track.id
                }
            }
        }
        buildTrackLists()
    }

    private fun hasNoMediaSession(): Boolean {
        // This is also true when remoteMediaClient is null, because the null-safe calls then give
        // null.
        return remoteMediaClient?.mediaInfo?.mediaTracks == null || remoteMediaClient?.hasMediaSession() != true
    }

    private fun formatLanguageName(language: String): String {
        // The name comes from the device's default locale, and the first letter is capitalised.
        return Locale(language).displayLanguage.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
    }

    private fun formatAudioLanguage(language: String): String {
        val name = formatLanguageName(language)
        // Only a name that equals "Español" is kept; every other audio language shows as "V.O.",
        // so the result depends on the device locale.
        return if (name == "Español") name else "V.O."
    }


    private fun formatSubtitleLanguage(language: String): String {
        return if (language == context.getString(R.string.none)) language else formatLanguageName(
            language
        )
    }

    private fun buildTrackLists() {
        val subtitlesTracks = ArrayList<CustomMediaTrack>()
        val audioTracks = ArrayList<CustomMediaTrack>()

        // Every non-text track is counted, including tracks with a null language, and the mapper
        // receives this count.
        val audioTracksCount = mediaTracks.count { it.type != MediaTrack.TYPE_TEXT }

        mediaTracks.forEach { track ->
            if (track.type == MediaTrack.TYPE_TEXT) {
                // Tracks with a null language are left out of both lists.
                track.language?.let { language ->
                    subtitlesTracks.add(
                        CustomMediaTrack(
                            trackId = track.id,
                            language = formatSubtitleLanguage(language),
                            isSelected = track.id == selectedSubtitleTrackId,
                            type = MediaTrackType.SUBTITLE
                        )
                    )
                }
            } else {
                track.language?.let { language ->
                    val normalizedLanguage = language.lowercase(Locale.ROOT)

                    val displayName = when {
                        // Matching uses the lowercased tag, so for example "AD" becomes "ad" and
                        // is shown as the audio description title.
                        normalizedLanguage in AUDIO_DESCRIPTION_TAGS ->
                            context.getString(R.string.audio_description_title)
                        languageMapper.selectedLanguage == null ->
                            formatAudioLanguage(language)

                        else -> languageMapper.resolveLanguageName(
                            context,
                            language,
                            formatLanguageName(language),
                            audioTracksCount
                        )
                    }

                    audioTracks.add(
                        CustomMediaTrack(
                            trackId = track.id,
                            language = displayName,
                            isSelected = track.id == selectedAudioTrackId,
                            type = MediaTrackType.LANGUAGE
                        )
                    )
                }
            }
        }

        // If no active audio track was found, a default is picked by display name. Example: the
        // mapper has no selection and an "es" track is shown as "Español", so that track is marked
        // and its id becomes selectedAudioTrackId.
        if (selectedAudioTrackId == -1L) {
            val defaultLang = languageMapper.selectedLanguage ?: "Español"
            audioTracks.find { it.language == defaultLang }?.apply {
                isSelected = true
                selectedAudioTrackId = trackId
            }
        }

        view?.showSubtitleTracks(subtitlesTracks)
        view?.showLanguageTracks(audioTracks)
    }

    /**
     * With checkSelected set, id 0 maps straight to "es". Without it, id -1 (the none track) gives
     * an empty string, and any other id is looked up in mediaTracks.
     */
    fun getTrackLanguage(trackId: Int, checkSelected: Boolean): String {
        return when {
            (checkSelected && trackId == 0) -> "es"
            (checkSelected || trackId != -1) -> getLanguageForTrackId(trackId)
            else -> ""
        }.toString()
    }

    private fun getLanguageForTrackId(trackId: Int): String? {
        // Each track id is truncated to Int before it is compared.
        val track = mediaTracks.find { it.id.toInt() == trackId }
        return track?.language
    }

    fun getLanguageSelected(): LanguageSubtitleBO? {
        return languageSubtitlesUseCase.loadLanguageSelected()
    }

    fun getSubtitleSelected(): LanguageSubtitleBO? {
        return languageSubtitlesUseCase.loadSubtitleSelected()
    }

    fun saveLanguageSelected(languageSubtitleBO: LanguageSubtitleBO?) {
        // A null argument is ignored and nothing is saved.
        languageSubtitleBO?.let {
            languageSubtitlesUseCase.saveLanguageSelected(it)
        }
    }

    fun saveSubtitleSelected(languageSubtitleBO: LanguageSubtitleBO?) {
        languageSubtitleBO?.let {
            languageSubtitlesUseCase.saveSubtitleSelected(it)
        }
    }

    /**
     * Looks up the client again from the given context, not from the stored remoteMediaClient.
     */
    fun sendAudioLangSubtitleSelection(context: Context) {
        val sessionManager = CastContext.getSharedInstance(context).sessionManager
        val remoteMediaClient = sessionManager.currentCastSession?.remoteMediaClient
        val selectedTracks = mutableListOf<Long>()
        // The subtitle id is sent only when it is set. The audio id is always added, even when it
        // is -1.
        if (selectedSubtitleTrackId != -1L) {
            selectedSubtitleTrackId.let { selectedTracks.add(it) }
        }
        selectedTracks.add(selectedAudioTrackId)
        // The result is only logged; no presenter state changes on success or failure.
        remoteMediaClient?.setActiveMediaTracks(selectedTracks.toLongArray())
            ?.setResultCallback { mediaChannelResult ->
                if (mediaChannelResult.status.isSuccess) {
                    Timber.i("Set success with status code:" + mediaChannelResult.status.statusCode)
                } else {
                    Timber.e("Failed with status code:" + mediaChannelResult.status.statusCode)
                }
            }
    }

    companion object {
        /**
         * These entries are lowercase because they are compared against lowercased track
         * languages.
         */
        private val AUDIO_DESCRIPTION_TAGS = listOf("ad", "ads", "adesc")
    }

}
