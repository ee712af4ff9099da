package com.selmemex.ats

import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//TODO: If the "ProcessLifecycleOwner" is deprecated at some point, look into extending Application() and implementing DefaultLifecycleObserver with an override for `onStart` for the app as a more direct lifecycle manager
internal suspend fun LRAtsManagerHelper.addLifecycleListener() = withContext(Dispatchers.Main) {
    // Removing first keeps a single registration when this runs more than once.
    ProcessLifecycleOwner.get().lifecycle.removeObserver(backgroundObserver)
    ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundObserver)
}
