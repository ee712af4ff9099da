/*
 * Sends each manifest event from the player to the handler for the current source type. USP
 * playlists go through manifestGenerator to the playlist listener and to uspManager, and
 * MediaTailor playlists go to FastChannelManager. The source type, enabled flag and playlist
 * listener live in the companion object, so they are set statically and apply to every instance.
 * start must run before MediaTailor playlists are handled, because it stores the metadata listener
 * that processPlaylist needs.
 */
package com.google.android.exoplayer2

import android.content.Context
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.google.android.exoplayer2.source.hls.HlsManifest
import javax.inject.Singleton

/**
 * Clase encargada de manejar el estado del manifiesto HLS.
 *
 * ManifestManager mantiene instancias de UspManager y FastChannelManager y, según el tipo de
 * fuente, les reenvía cada manifiesto HLS recibido durante la reproducción.
 *
 * Funciones clave:
 * - Habilitar / deshabilitar la integración USP.
 * - Iniciar o detener el gestor USP.
 * - Exponer un listener para notificaciones adicionales de manifiesto.
 */

@Singleton
class ManifestManager {

    companion object {
        private var sourceType: SourceType = SourceType.UNKNOWN
        private var enabled : Boolean = false
        /**
         * Only one listener is kept; registering again replaces the previous one.
         */
        private var playlistListener: ((Any?) -> Unit)? = null

        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }

        @JvmStatic
        fun registerPlaylistListener(function: (Any?) -> Unit) {
            playlistListener = function
        }

        @JvmStatic
        fun setSourceTypeByName(name: String?) {
            // Compares enum names exactly and case-sensitively. A null or unknown name selects
            // UNKNOWN, which processManifest ignores.
            val type = SourceType
                .values()
                .find { it.name == name }
                ?: SourceType.UNKNOWN

            sourceType = type
        }

        @JvmStatic
        fun setEnabledState(state: Boolean) {
            enabled = state
        }
    }

    private val uspManager = UspManager()
    private val fastChannelManager = FastChannelManager()
    private val manifestGenerator = ManifestGenerator()
    private var metadataListener: MetadataListener ? = null

    /**
     * A manifest is ignored unless the event is an HlsManifest and the player is playing at that
     * moment.
     */
    private fun isHlsPlaying(event: Any?, player: ExoPlayer)
            = event != null && event is HlsManifest && player.isPlaying

    fun processManifest(
        event: Any?,
        player: ExoPlayer,
        exoMediaPlayer: ExoMediaPlayer
    ) {
        // CIRES, ATEME, AUDIO and UNKNOWN sources fall to the else branch and do nothing.
        when (sourceType) {
            SourceType.USP -> {
                if (isHlsPlaying(event, player)) {
                    // The generated tags go to the playlist listener first, then to uspManager.E.
                    val tags = manifestGenerator.d((event as HlsManifest).mediaPlaylist.tags, player.currentPosition, enabled)
                    playlistListener?.invoke(tags)
                    uspManager.E(
                        tags,
                        player,
                        exoMediaPlayer
                    )
                }
            }
            SourceType.MEDIATAILOR -> {
                if (isHlsPlaying(event, player)) {
                    // MediaTailor manifests that arrive before start has stored a listener are
                    // dropped.
                    metadataListener?.let {
                        fastChannelManager.processPlaylist((event as HlsManifest).mediaPlaylist, it)
                    }
                }
            }
            else -> Unit
        }
    }

    fun stop() {
        uspManager.G();
    }

    fun start(context: Context, metadataListener : MetadataListener) {
        // The enabled flag is read at this call only; a later setEnabledState does not repeat it.
        uspManager.L(context, metadataListener, enabled)
        this.metadataListener = metadataListener;
    }
}
