package com.a3.sgt.ui.util

import com.devbrackets.android.exomedia.plugins.I3Plugin
import com.devbrackets.android.exomedia.ui.widget.EMVideoView
import java.lang.ref.WeakReference

/**
 * Invokes the given callback on player events so that download progress can be refreshed.
 */
class UpdateDownloadProgressPlugin(
    callback: Callable,
) : I3Plugin {
    fun interface Callable {
        operator fun invoke()
    }

    /**
     * The plugin holds only a weak reference, so it does not keep the callback alive. Once the
     * callback is collected or cleared, events do nothing.
     */
    private val callbackRef: WeakReference<Callable> = WeakReference(callback)
    private var lastReportedPosition: Int = 0

    private fun invokeCallbackIfAttached(emVideoView: EMVideoView) {
        // Only invoke the callback while the player view has children.
        @Suppress("MagicNumber")
        val attached: Boolean = emVideoView.childCount > 0
        // The callback runs only while the reference is live and the view has at least one child.
        callbackRef.get()?.takeIf { attached }?.invoke()
    }

    override fun L(emVideoView: EMVideoView) {
        super.L(emVideoView)
        invokeCallbackIfAttached(emVideoView)
    }

    override fun a(emVideoView: EMVideoView, i: Int) {
        super.a(emVideoView, i)

        // Notify callback only once the value has advanced more than 5000 past the last reported one.
        @Suppress("MagicNumber")
        val bufferThresholdMs = 5000
        val currentBufferPosition: Int = i
        // The check is strictly greater. With a baseline of 0, a value of 5000 is skipped and 5001
        // notifies and becomes the new baseline, so the next notify needs more than 10001. The
        // baseline never decreases.
        if (currentBufferPosition > lastReportedPosition + bufferThresholdMs) {
            lastReportedPosition = currentBufferPosition
            invokeCallbackIfAttached(emVideoView)
        }
    }

    override fun c(emVideoView: EMVideoView) {
        super.c(emVideoView)
        invokeCallbackIfAttached(emVideoView)
    }

    override fun d(emVideoView: EMVideoView) {
        super.d(emVideoView)
        invokeCallbackIfAttached(emVideoView)
    }

    override fun v(emVideoView: EMVideoView) {
        super.v(emVideoView)

        // Drop the reference to the caller's callback.
        callbackRef.clear()
    }

    /**
     * The reference is cleared before super, so no event raised during teardown reaches the
     * callback.
     */
    override fun onDestroy() {
        callbackRef.clear()
        super.onDestroy()
    }
}
