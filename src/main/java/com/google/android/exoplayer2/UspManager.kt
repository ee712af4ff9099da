/*
 * Turns HLS playlist tags from a live stream into timed ad-break and program-change metadata
 * events. onTagsReceived sorts each tag in handleTag and queues SCTE35 cues with a delay in
 * pendingCues. processNextPending passes one cue at a time to scheduleCue, which enqueues a
 * delayed WorkManager request and observes it. When that work succeeds, onWorkInfoChanged emits
 * ads, live or program-change metadata and pulls the next cue, so cues run one after another.
 * Break state, processed-tag lists and eventCounter live in the companion; initialize must run
 * before tags arrive.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.devbrackets.android.exomedia.data.GPIMetadata
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class UspManager : DefaultLifecycleObserver {

    private lateinit var context: Context
    private var workRequest: WorkRequest? = null
    private var workManager: WorkManager? = null
    private var workObserver: Observer<WorkInfo>? = null
    /**
     * Runs on the main looper and holds at most one delayed program-change post, which
     * schedulePendingChange replaces and onDestroy removes.
     */
    private val pendingChangeHandler = Handler(Looper.getMainLooper())

    // Tags with their delays, waiting to be scheduled as work
    private val pendingCues: ConcurrentLinkedQueue<Pair<String, Long>> = ConcurrentLinkedQueue()
    /**
     * Each entry is the expected end of an ad break: the player's lastPosition plus the offset
     * plus the planned duration in milliseconds.
     */
    private val cueTimes: ConcurrentLinkedQueue<Long> = ConcurrentLinkedQueue()

    // Flags and state
    private lateinit var metadataListener: MetadataListener
    /**
     * When true, timeOffset stays 0, OUT cues are queued even if their start has passed, the
     * no-OUT batch check is skipped and endLiveSession becomes active.
     */
    private var passThrough: Boolean = false

    private fun onPlayerUpdate(player: ExoPlayer) {
    }

    /**
     * Does nothing while workManager is null, which is the case until onTagsReceived creates it
     * and again after clear. The cue text is stored as a work tag so onWorkInfoChanged can tell
     * which cue finished.
     */
    private fun scheduleCue(player: ExoMediaPlayer, tag: String, delayMs: Long) {
        workManager?.let { workManager ->
            val uuid = UUID.randomUUID()
            val workRequest = OneTimeWorkRequest.Builder(Ext35ManagerCoroutineWorker::class.java)
                .setId(uuid)
                .addTag(tag)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .build()
            this@UspManager.workRequest = workRequest

            // OUT_TIME ids are kept so a CUE-IN, or a batch without OUT, can cancel the pending
            // end-of-break work.
            if (tag.contains("#EXT-OUT_TIME")) {
                outTimeWorkIds.add(uuid)
            }
            val detailsLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
            workManager.enqueue(workRequest)

            // One observer is built and then reused for every request until clear resets it.
            workObserver = workObserver ?: Observer { workInfo: WorkInfo ->
                onWorkInfoChanged(this@UspManager, player, workInfo)
            }

            // Without a lifecycleOwner captured in onResume, the work still runs but no state
            // callback arrives, so the queue does not advance.
            lifecycleOwner?.let {
                detailsLiveData.observe(it, workObserver!!)
            }
        }
    }

    /**
     * Takes only one cue per call; the next one is taken when onWorkInfoChanged sees a success and
     * calls this again.
     */
    private fun processNextPending(player: ExoMediaPlayer) {
        pendingCues.poll()?.let { cue ->
            scheduleCue(player, cue.first, cue.second)
        }
    }

    private fun handleTag(tag: String, timeOffset: Long, nowInDate: Long, player: ExoMediaPlayer) {
        // A tag that cannot be parsed becomes an empty range with zero durations, so every later
        // duration check treats it as 0.
        val exXDateRange: ExtXDateRange = try {
            MetadataParser.parseDateRange(tag) ?: emptyDateRange()
        } catch (error: Throwable) {
            emptyDateRange()
        }

        val duration: Float = try {
            when {
                // DURATION wins over PLANNED-DURATION; for example, duration 0 with planned 30
                // gives 30f.
                exXDateRange.duration > 0 -> exXDateRange.duration
                exXDateRange.plannedDuration > 0 -> exXDateRange.plannedDuration
                else -> 0f
            }
        } catch (error: Throwable) {
            0f
        }

        val wasProcessed = cueCmdTags.contains(tag)
        // CMD tags whose DATERANGE ID starts with "3" are excluded from this branch.
        if (!wasProcessed && tag.contains("SCTE35-CMD") && !tag.contains("#EXT-X-DATERANGE:ID=\"3")) {
            // Duplicates are detected by date range ID, so the same command arriving with
            // different text is queued once.
            val wasCmdProcessed =
                cueCmdTags.any { tagCmd -> tagCmd.contains(extractDateRangeId(tag)) }

            // Commands with zero duration are dropped and not recorded.
            if (duration != 0F && !wasCmdProcessed) {
                cueCmdTags.add(tag)
                pendingCues.add(tag to timeOffset)
            }
        } else if (tag.contains("SCTE35-OUT")) {
            val wasCueOutProcessed =
                cueOutTags.any { tagCmd -> tagCmd.contains(extractDateRangeId(tag)) }

            if (wasCueOutProcessed) return

            // START-DATE in ms plus offset plus duration; for example, offset 15_000 and duration
            // 30 give START-DATE + 45_000. Without a START-DATE the value is 0.
            val dateEventStartInMs: Long =
                exXDateRange.startDate?.let {
                    MetadataParser.parseDateToMillis(it) + timeOffset + duration.secondsToMillis()
                } ?: 0

            // Only breaks that start after the playlist time are queued, unless passThrough is
            // set.
            if (dateEventStartInMs > nowInDate || passThrough) {
                cueOutTags.add(tag)
                pendingCues.add(tag to timeOffset)

                // Queues a synthetic OUT_TIME cue that ends the ad. It is scheduled after the OUT
                // work finishes, so with plannedDuration 30 its delay is 30_000 ms.
                val newOutTimeTagging =
                    "#EXT-OUT_TIME" to exXDateRange.plannedDuration.secondsToMillis()
                // Queued right behind its OUT cue, so it is scheduled only once the OUT work has
                // succeeded.
                pendingCues.add(newOutTimeTagging)
                val latecTimeTagging =
                    player.lastPosition + timeOffset + exXDateRange.plannedDuration.secondsToMillis()
                cueTimes.add(latecTimeTagging)
            }
        } else if (tag.contains("#EXT-X-CUE-IN")) {
            // A CUE-IN cancels the oldest OUT_TIME work and is scheduled at once, without waiting
            // in pendingCues.
            if (outTimeWorkIds.isNotEmpty()) {
                workManager?.cancelWorkById(outTimeWorkIds.first())
            }
            scheduleCue(player, tag, timeOffset)
        }
    }

    /**
     * Called with each batch of playlist tags; the WorkManager is created here on first use from
     * the context set in initialize.
     */
    fun onTagsReceived(tags: List<String>, player: ExoPlayer, exoMediaPlayer: ExoMediaPlayer) {
        if (workManager == null) workManager = WorkManager.getInstance(context)
        var nowInDate: Long = 0
        // The last PROGRAM-DATE-TIME in the batch is taken as the stream's current time; if there
        // is none, nowInDate stays 0.
        if (tags.lastOrNull { it.contains("#EXT-X-PROGRAM-DATE-TIME:") } != null) {
            val dateTag =
                tags.lastOrNull { it.contains("#EXT-X-PROGRAM-DATE-TIME:") }?.substringAfter("#EXT-X-PROGRAM-DATE-TIME:") ?: ""
            nowInDate = MetadataParser.parseDateToMillis(dateTag)
        }

        // Outside passThrough the offset is player.h() when positive, else 15_000 ms; in
        // passThrough it stays 0.
        var timeOffset: Long = 0
        if (player.h() > 0 && !passThrough) {
            timeOffset = player.h()
        } else if (!passThrough) {
            timeOffset = 15_000L
        }

        val pendingExtX35s = tags
        pendingExtX35s.forEach { tag ->
            Log.d(TAG, tag)
            handleTag(tag, timeOffset, nowInDate, exoMediaPlayer)
        }

        // If a break is active but this batch has no OUT, the break is ended by cancelling the
        // OUT_TIME work and scheduling a CUE-IN.
        val anyPendingCueOut = pendingExtX35s.find { it.contains("SCTE35-OUT") } != null
        if (!anyPendingCueOut && inCueOut && !passThrough) {
            if (outTimeWorkIds.isNotEmpty()) {
                workManager?.cancelWorkById(outTimeWorkIds.first())
            }
            scheduleCue(exoMediaPlayer, "#EXT-X-CUE-IN", timeOffset)
        } else if (!inCueOut && !anyPendingCueOut) {
            // With no break active and no OUT in the batch, live metadata is emitted for every
            // such batch, which also re-posts any held program change.
            inCueOut = false
            emitLiveMetadata(metadataListener)
        }

        // Starts at most one queued cue; the rest follow from the success callbacks.
        processNextPending(exoMediaPlayer)
        onPlayerUpdate(player)
    }

    /**
     * Only in passThrough: returns to live, then drops all work and queues.
     */
    fun endLiveSession() {
        if (passThrough) {
            inCueOut = false
            emitLiveMetadata(metadataListener)
            clear()
        }
    }

    /**
     * context and metadataListener are lateinit, so this must run before onTagsReceived or any
     * emit.
     */
    fun initialize(context: Context, metadataListener: MetadataListener, passThrough: Boolean) {
        this.context = context
        this.metadataListener = metadataListener
        this.passThrough = passThrough
    }

    /**
     * Clears everything related to scte35, work manager and cues.
     */
    fun clear() {
        // Cancels all unfinished work on this WorkManager, not only the cues queued here.
        workManager?.cancelAllWork()

        // Resetting all the fields
        workManager = null
        workRequest = null
        workObserver = null

        outTimeWorkIds.clear()
        cueCmdTags.clear()
        cueOutTags.clear()
        pendingCues.clear()
        cueTimes.clear()

        // Events are numbered from 1 again after a reset, since each emit increments first.
        eventCounter = 0
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Captured here because scheduleCue needs an owner to observe work state.
        lifecycleOwner = owner
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing drops all work and queued cues, so cues that were still waiting are lost.
        clear()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clear()
        // Also drops a delayed program change and clears the break state; the owner is released
        // only if it is the one being destroyed.
        pendingChangeHandler.removeCallbacksAndMessages(null)
        pendingProgramTag = null
        inCueOut = false
        if (lifecycleOwner === owner) lifecycleOwner = null
    }

    private fun emitLiveMetadata(metadataListener: MetadataListener) {
        // Incremented before the metadata is built, so each event carries its own new count.
        eventCounter++
        val metadata = liveMetadata()
        Log.i(TAG, "dateLiveFlow prepare for live")
        MetadataParser.sendMetadata("abracadabraSCTE35", metadata, metadataListener)
        // A program change held back during a break fires 5 s after the return to live.
        schedulePendingChange()
    }

    private fun emitAdsMetadata(extCueOut: String, metadataListener: MetadataListener) {
        Log.i(TAG, "dateRangeAdsFlow try check ads")
        // The counter increments even if the tag fails to parse and nothing is sent.
        eventCounter++
        MetadataParser.parseDateRange(extCueOut)?.let { exXDateRange ->
            Log.i(TAG, "dateRangeAdsFlow prepare for ads")

            val metadata = adsMetadata(exXDateRange)
            Log.i(TAG, "dateRangeAdsFlow timeads " + metadata.d())
            MetadataParser.sendMetadata("abracadabraSCTE35", metadata, metadataListener)
        }
    }

    private fun emitProgramChange(tag: String, metadataListener: MetadataListener) {
        Log.i(TAG, "dateRangeChangeProgramFlow")
        // Cleared first so a delayed post cannot send the same change twice.
        eventCounter++
        pendingProgramTag = null

        MetadataParser.parseDateRange(tag)?.let { exXDateRange ->
            Log.i(TAG, "dateRangeChangeProgramFlow prepare for program change")

            val metadata = programChangeMetadata(exXDateRange)
            Log.i(TAG, "dateRangeChangeProgramFlow timeads " + metadata.d())
            MetadataParser.sendMetadata("abracadabraSCTE35", metadata, metadataListener)
        }
    }

    private fun schedulePendingChange() {
        pendingProgramTag?.let { scheduledTag ->
            pendingChangeHandler.removeCallbacksAndMessages(null)
            pendingChangeHandler.postDelayed({
                firePendingChange(scheduledTag)
            }, 5_000)
        }
    }

    private fun firePendingChange(scheduledTag: String) {
        emitProgramChange(scheduledTag, metadataListener)
    }

    private fun emptyDateRange(): ExtXDateRange {
        return ExtXDateRange("", "", 0F, 0F, "")
    }

    private fun programChangeMetadata(exXDateRange: ExtXDateRange): GPIMetadata {
        return GPIMetadata(
            eventCounter,
            exXDateRange.plannedDuration.toDouble(),
            "CHANGE_PROGRAM",
            "no"
        )
    }

    private fun liveMetadata(): GPIMetadata {
        return GPIMetadata(
            eventCounter,
            0.0,
            "TYPE_LIVE",
            "no"
        )
    }

    private fun adsMetadata(exXDateRange: ExtXDateRange): GPIMetadata {
        return GPIMetadata(
            eventCounter,
            exXDateRange.plannedDuration.toDouble(),
            "TYPE_ADV",
            "no"
        )
    }

    /**
     * Drops fractional seconds before scaling; for example, 30.9f becomes 30_000.
     */
    private fun Float.secondsToMillis(): Long = this.toLong() * 1000

    private fun extractDateRangeId(cueTag: String): String {
        val m = MetadataParser.parseDateRange(cueTag)
        if (m != null) {
            val id = m.id
            if (id != null) {
                return id
            }
        }
        // Fall back to the raw text between "ID=" and ",START-DATE"
        return cueTag.substring(cueTag.indexOf("ID=") + 3, cueTag.indexOf(",START-DATE"))
    }

    /**
     * This state is held in the companion, so it outlives instances and is shared by them.
     */
    companion object {
        private val TAG: String = UspManager::class.java.simpleName
        private val cueOutTags = mutableListOf<String>()
        private val cueCmdTags = mutableListOf<String>()
        private val outTimeWorkIds = mutableListOf<UUID>()
        private var lifecycleOwner: LifecycleOwner? = null

        private var eventCounter: Long = 0
        private var inCueOut = false
        private var pendingProgramTag: String? = null

        private fun onWorkInfoChanged(
            scte35Manager: UspManager,
            exoMediaPlayer: ExoMediaPlayer,
            workInfo: WorkInfo
        ) {
            // The first work tag containing "#EXT" identifies the cue; other tags on the work are
            // ignored.
            val tag = workInfo.tags.firstOrNull { it.contains("#EXT") } ?: ""
            if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                if (tag.contains("#EXT-X-CUE-IN") || tag.contains("#EXT-OUT_TIME")) {
                    // A CUE-IN or OUT_TIME ends the break, and live metadata is sent only if a
                    // break was active.
                    if (inCueOut) {
                        inCueOut = false
                        scte35Manager.emitLiveMetadata(scte35Manager.metadataListener)
                    }
                    outTimeWorkIds.remove(workInfo.id)
                } else if (tag.contains("SCTE35-OUT")) {
                    // A finished OUT starts the break and emits ads metadata with its planned
                    // duration.
                    inCueOut = true
                    scte35Manager.emitAdsMetadata(tag, scte35Manager.metadataListener)
                    if (cueOutTags.indexOf(tag) > 0) {
                        cueOutTags.subList(0, cueOutTags.indexOf(tag) - 1).clear()
                    }
                } else if (tag.contains("SCTE35-CMD")) {
                    if (cueCmdTags.indexOf(tag) > 0) {
                        // Removes older commands so the list starts at this tag.
                        cueCmdTags.subList(0, cueCmdTags.indexOf(tag)).clear()
                    }
                    // A program change during a break is held until live returns; otherwise it is
                    // sent at once.
                    if (inCueOut) {
                        pendingProgramTag = tag
                    } else {
                        scte35Manager.emitProgramChange(tag, scte35Manager.metadataListener)
                    }
                }
                // Only successful work advances the queue.
                scte35Manager.processNextPending(exoMediaPlayer)
            } else if (workInfo.state == WorkInfo.State.CANCELLED || workInfo.state == WorkInfo.State.FAILED) {
                // A cancelled or failed OUT still sends live metadata; a cancelled or failed
                // OUT_TIME only drops its id.
                if (tag.contains("SCTE35-OUT")) {
                    scte35Manager.emitLiveMetadata(scte35Manager.metadataListener)
                } else if (tag.contains("#EXT-OUT_TIME")) {
                    outTimeWorkIds.remove(workInfo.id)
                }
            }
        }
    }
}
