package com.a3.sgt

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.a3.sgt.ui.channel.ChannelActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app as a device would, under Robolectric, against the stand-in API server: it starts the
 * launcher, runs the main looper (delayed tasks too) while the app's background work reaches the
 * server, and starts each activity and service that the app starts, until the screen settles.
 */
class AppDriver {

    val server: ApiServer = ApiServer.start(0).also { System.setProperty("api.server", it.baseUrl()) }
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Subscriptions and other work that the app has handed to RxJava's io threads and that has not run yet. */
    private val ioPending = AtomicInteger()

    init {
        // each activity gets its own ContextImpl whose outer context is the activity, as on Android
        System.setProperty("robolectric.createActivityContexts", "true")
        installProviders()
        // every device has an ANDROID_ID; Robolectric's has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a3d0c0ffee5eed01")
        RxJavaPlugins.setIoSchedulerHandler { CountingScheduler(it, ioPending) }
    }

    /**
     * Whether the work the app handed to RxJava's io threads has run: a screen that subscribes there
     * when it comes back (to the taps of its rows, say) is ready by the time a user taps it.
     */
    val ioIdle: Boolean get() = ioPending.get() == 0

    /**
     * Android starts the content providers of the manifest (Firebase's, androidx.startup's) with the
     * process; Robolectric doesn't, so the driver does, once the Application exists.
     */
    private fun installProviders() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            val cls = Class.forName(it.name).asSubclass(ContentProvider::class.java)
            Robolectric.setupContentProvider(cls, it.authority)
        }
    }
    private val activities = mutableListOf<ActivityController<out Activity>>()

    /** Activities started for a result, with the activity that asked and its request. */
    private val callers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** Every activity started so far, the first one first. */
    val started: List<Activity> get() = activities.map { it.get() }

    /** The activity on top: the last one started that has not finished. */
    val current: Activity? get() = activities.map { it.get() }.lastOrNull { !it.isFinishing }

    /** Starts the launcher activity and follows the app to the screen it settles on. */
    fun start(): Activity? = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, "com.a3.sgt.ui.splash.SplashActivity"))

    /** Starts the launcher, agrees to the consent notice where it asks, and returns the screen it settles on: home. */
    fun startHome(): Activity? {
        start()
        return goHome()
    }

    /** Follows the app on to home, agreeing to the consent notice where it asks; returns home. */
    fun goHome(): Activity? {
        settle { it is ChannelActivity || "Agree" in visibleTexts() }
        if (current !is ChannelActivity) click("Agree")
        return settle { it is ChannelActivity }
    }

    /** Starts an activity by its intent (a deep link, say) and follows the app from there. */
    fun open(intent: Intent, until: ((Activity?) -> Boolean)? = null): Activity? {
        launch(intent)
        return settle(until = until)
    }

    /**
     * Runs until `until` holds for the top activity, or, without an `until`, until nothing new has
     * started for `quietMs`; either way at most `timeoutMs`. Returns the top activity.
     */
    fun settle(timeoutMs: Long = 30_000, quietMs: Long = 2_000, until: ((Activity?) -> Boolean)? = null): Activity? {
        val end = System.currentTimeMillis() + timeoutMs
        var lastStart = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val activity = shadowOf(app).nextStartedActivity
            val service = shadowOf(app).nextStartedService
            activity?.let { launch(it) }
            service?.let { startService(it) }
            deliverResults()
            resumeTop()
            if (activity != null || service != null) lastStart = System.currentTimeMillis()
            if (until?.invoke(current) ?: (System.currentTimeMillis() - lastStart > quietMs)) return current
            Thread.sleep(25)
        }
        return current
    }

    private fun launch(intent: Intent) {
        if (intent.component == null) {
            // an implicit intent opens this app's activity that handles it; others belong to other apps or the system
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName } ?: return
            intent.setClassName(app, target.name)
        }
        // the screen on top asked, if a request for this intent is pending; older requests went to other apps
        val caller = current
        var request: Intent? = null
        while (caller != null && request == null) {
            val next = shadowOf(caller).peekNextStartedActivityForResult() ?: break
            shadowOf(caller).nextStartedActivityForResult
            if (next.intent.filterEquals(intent)) request = next.intent
        }
        val top = activities.lastOrNull { !it.get().isFinishing }
        val running = activities.lastOrNull { !it.get().isFinishing && it.get().javaClass.name == intent.component!!.className }
        // a single-top activity on top takes the intent through onNewIntent, as on Android
        if (running != null && running === top && (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                runCatching { app.packageManager.getActivityInfo(intent.component!!, 0).launchMode }.getOrNull() == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            running.newIntent(intent)
            return
        }
        // Android pauses the screen on top when another starts over it
        top?.let { if (paused.add(it.get())) it.pause() }
        // a running activity started again with REORDER_TO_FRONT comes to the front and gets the intent in onNewIntent
        if (running != null && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0) {
            activities.remove(running); activities += running; running.newIntent(intent); return
        }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // the activity gets its own copy of the intent, as on Android: a change it makes doesn't reach the caller's request
        val controller = Robolectric.buildActivity(cls, Intent(intent)).setup().also { showWindow(it.get()) }
        activities += controller
        if (caller != null && request != null) callers[controller.get()] = caller to request
    }

    /** Screens paused under another; the one that comes back on top (the screens above it finished) resumes, as on Android. */
    private val paused = mutableSetOf<Activity>()

    private fun resumeTop() {
        val top = activities.lastOrNull { !it.get().isFinishing } ?: return
        if (paused.remove(top.get())) top.resume()
    }

    /** Android hands the result of a finished activity to the one that started it for a result. */
    private fun deliverResults() {
        callers.entries.filter { it.key.isFinishing }.forEach { (done, asked) ->
            callers.remove(done)
            shadowOf(asked.first).receiveResult(asked.second, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        }
    }

    /**
     * The window manager tells a shown activity's window that the app is visible; Robolectric leaves
     * it invisible, so views that wait for a visible window (Lottie's animation) never start.
     */
    private fun showWindow(activity: Activity) {
        val root = activity.window.decorView.javaClass.getMethod("getViewRootImpl").invoke(activity.window.decorView) ?: return
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    }

    /** A service started again gets the new start command in the instance that runs, as on Android. */
    private fun startService(intent: Intent) {
        val name = intent.component!!.className
        val running = services[name]?.withIntent(intent)
        (running ?: Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create()
            .also { services[name] = it }).startCommand(0, 1)
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Clicks the visible view (on a dialog over the top activity first) whose text is [text], as a tap on it does. */
    fun click(text: String) {
        val roots = listOfNotNull(dialogOver(current)?.window?.decorView, current?.window?.decorView)
        // an empty field shows its hint instead
        val view = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && (v.text?.toString() ?: "").ifEmpty { v.hint?.toString() } == text } }
            ?: throw AssertionError("no view with text '$text' in:\n" + describe())
        tap(view)
    }

    /** Taps the item of the top screen's bottom bar that shows [word] (the user item shows the profile's name once signed in) and follows the app to the screen it opens. */
    fun tapBar(word: String, until: (Activity?) -> Boolean = { true }): Activity? {
        val from = current
        val bar = from?.window?.decorView?.let { findView<BottomNavigationView>(it) }
        tap(bar?.let { find(it) { v -> v is TextView && v.text?.toString() == word } } ?: throw AssertionError("no bar item '$word' in:\n" + describe()))
        return settle { it !== from && until(it) }
    }

    /** Taps the selector labelled [label] and, in the list it drops down, the option [option]. */
    fun choose(label: String, option: String) {
        click(label)
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        settle { (list.listView?.childCount ?: 0) > 0 }
        val rows = list.listView!!
        list.performItemClick(rows.firstVisiblePosition + (0 until rows.childCount).first { (rows.getChildAt(it) as TextView).text.toString() == option })
        settle(quietMs = 500)
    }

    /** Taps [view] as a user's finger does: the tap goes to the view that handles it, itself or the nearest parent that does, as on Android. */
    fun tap(view: View) = (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The texts a user sees on the top activity and on a dialog over it. */
    fun visibleTexts(activity: Activity? = current): List<String> {
        val texts = mutableListOf<String>()
        activity?.window?.decorView?.let { collect(it, texts) }
        dialogOver(activity)?.window?.decorView?.let { collect(it, texts) }
        return texts
    }

    /** The latest dialog showing over [activity] (one shown by a screen beneath it is hidden behind it). */
    fun dialogOver(activity: Activity?): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { owner(it) }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** A printable account of the screen: the activity and its visible texts. */
    fun describe(activity: Activity? = current): String =
        "screen: ${activity?.javaClass?.name}\n" + visibleTexts(activity).joinToString("\n") { "  $it" }

    /** Ends the activities and services the app started, as Android does when the process goes, and stops the server. */
    fun close() {
        activities.reversed().forEach { runCatching { (if (it.get() in paused) it else it.pause()).stop().destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        server.stop()
        System.clearProperty("api.server")
    }
}

/**
 * The stand-in server reads its data as it starts: [start] (an AppDriver's creation) runs with the
 * server given stubs/apiserver's data.json as [edit] changes it.
 */
fun <T> onServerData(edit: (String) -> String, start: () -> T): T {
    val dir = Files.createTempDirectory("apiserver")
    Files.writeString(dir.resolve("data.json"), edit(Files.readString(Paths.get("stubs/apiserver/data.json"))))
    System.setProperty("api.server.data", dir.toString())
    return start().also { System.clearProperty("api.server.data") }
}

/** RxJava's io scheduler, counting each piece of work handed to it directly (a subscription, say) until it has run or is disposed. */
private class CountingScheduler(private val io: Scheduler, private val pending: AtomicInteger) : Scheduler() {
    override fun createWorker(): Worker = io.createWorker()

    override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
        val done = AtomicBoolean()
        val finish = { if (done.compareAndSet(false, true)) pending.decrementAndGet() }
        pending.incrementAndGet()
        val task = io.scheduleDirect({ try { run.run() } finally { finish() } }, delay, unit)
        return Disposables.fromAction { task.dispose(); finish() }
    }
}

/** The first view in the tree under `view` that `match` takes. */
fun findView(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The first view of the given type in the tree under `view`. */
fun <T : View> findView(view: View, type: Class<T>): T? = findView(view) { type.isInstance(it) }?.let { type.cast(it) }

inline fun <reified T : View> findView(view: View): T? = findView(view, T::class.java)
