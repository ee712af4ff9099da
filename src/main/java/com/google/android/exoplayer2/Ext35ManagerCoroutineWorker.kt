/*
 * A WorkManager coroutine worker whose doWork does no work and always reports success, so each run
 * finishes at once.
 */
package com.google.android.exoplayer2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class Ext35ManagerCoroutineWorker(context: Context, workerParameters: WorkerParameters): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return Result.success()
    }
}
