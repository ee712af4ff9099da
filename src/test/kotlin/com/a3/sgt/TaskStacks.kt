package com.a3.sgt

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Android starts the activities of a task stack (the framework's TaskStackBuilder, which the app's
 * new-task navigation uses) through startActivitiesAsUser; Robolectric records only startActivities
 * and drops these, so this shadow (every test has it: robolectric.properties) records them the same way.
 */
@Implements(Instrumentation::class)
class TaskStacks : ShadowInstrumentation() {
    @Implementation
    protected fun execStartActivitiesAsUser(who: Context, thread: IBinder?, token: IBinder?, target: Activity?,
                                            intents: Array<Intent>, options: Bundle?, userId: Int): Int {
        execStartActivities(who, thread, token, target, intents, options)
        return 0
    }
}
