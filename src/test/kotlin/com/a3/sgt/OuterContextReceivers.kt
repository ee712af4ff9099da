package com.a3.sgt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowBroadcastReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Android hands a registered receiver, in onReceive, the context that registered it (for an activity,
 * the activity: its ContextImpl's outer context); Robolectric hands it the sender's context. The app's
 * receivers that take their listener from that context (UserActionsBroadcastReceiver in UserMenuActivity)
 * need Android's way, which this shadow gives (every test has it: robolectric.properties); activities
 * get their own contexts for it from the driver.
 */
@Implements(BroadcastReceiver::class)
class OuterContextReceivers : ShadowBroadcastReceiver() {

    @RealObject
    private lateinit var real: BroadcastReceiver

    override fun onReceive(context: Context?, intent: Intent?, abort: AtomicBoolean?) {
        val registered = Shadows.shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.firstOrNull { it.broadcastReceiver === real }?.context
        val outer = registered?.let {
            runCatching { (it as Any).javaClass.getDeclaredMethod("getOuterContext").apply { isAccessible = true }.invoke(it) as Context }
                .getOrDefault(it)
        }
        super.onReceive(outer ?: context, intent, abort)
    }

}
