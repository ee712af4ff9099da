package com.selmemex.ats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LRBackgroundObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Sets the shared instance's userOptedOut flag to true each time the observed owner
        // reaches the started state.
        LRAtsManagerHelper.instance.userOptedOut = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Clears the same flag when the owner stops, so the flag is true only between start and
        // stop.
        LRAtsManagerHelper.instance.userOptedOut = false
    }
}
