/*
 * Scans every entry of a Media3 metadata object and passes on only the entries that carry DASH
 * callback events. The payload of each matching event message is decoded as UTF-8 text and given
 * to the adapter's onDashEvent.
 */
package tv.zenmetor.smartlib.player

import androidx.media3.common.Metadata
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.extractor.metadata.emsg.EventMessage
import tv.zenmetor.smartlib.engine.manager.LoggerManager
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler

// Forwards the payload of DASH callback events to the adapter
class Media3EventListener(private val adapter: PlayerAdapterHandler): MetadataOutput {

    companion object {
        private val TAG: String = "BpkMedia3EventListener";
    }

    override fun onMetadata(metadata: Metadata) {

        LoggerManager.getInstance().printDebugLogs(TAG, "Event received");

        val len = metadata.length();
        for (i in 0 until len) {
            if (metadata[i] is EventMessage) {
                val eventMsg = metadata[i] as EventMessage
                // Entries that are not event messages, or that use another scheme, are ignored.
                // Each matching entry triggers its own onDashEvent call, in metadata order.
                if (eventMsg.schemeIdUri == "urn:mpeg:dash:event:callback:2015") {
                    val value = eventMsg.messageData
                    val eventDataTxt = String(value, Charsets.UTF_8);
                    adapter?.onDashEvent(eventDataTxt)
                }
            }
        }
    }
}
