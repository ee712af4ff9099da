/*
 * Gives the QuickJS context a global CoreWorker object with async, sync, interrupt and cancel,
 * which run jobs named by a numeric id. Each job gets its request details from
 * JobManager.requestInfo(id). It runs an HTTP post or get, or builds a nonce session, and reports
 * through JobManager.result(id, obj) or JobManager.timeout(id). AsyncTask does the work on its own
 * thread and sends every JS call through the shared CoreExecutor. SyncTask works on the caller's
 * thread and calls JS directly. The tasks map, guarded by its own lock, holds live jobs so that
 * cancel and interrupt can find them by id.
 */
package tv.zenmetor.smartlib.engine.executor

import android.util.SparseArray
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.JavaMethod
import java.util.concurrent.atomic.AtomicBoolean
import tv.zenmetor.motorjs.JSContext
import tv.zenmetor.motorjs.QuickJSUtils
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.system.RequestHandler

class CoreWorker(coreEngine: CoreEngine) {
    private val engine: CoreEngine = coreEngine
    private val jsContext: JSContext = engine.jsContext
    private val executor: CoreExecutor = engine.coreExecutor
    /**
     * Live tasks keyed by taskId. Every access locks on tasks; cleanFinishedTasks is only called
     * here while that lock is held.
     */
    private val tasks = SparseArray<Thread>()
    /**
     * The functions on this object (requestInfo, result, timeout) are looked up again on each
     * call, not cached.
     */
    private val jobManager: JSObject = engine.coreSingleton.getJSObject("JobManager")

    interface WorkerResult {
        fun toJSObject(context: JSContext): JSObject
    }

    interface WorkerTask {
        fun cancel()
    }

    /**
     * Steps: start the optional watchdog, sleep for delay, fetch request info through the
     * executor, run process on this thread, report through the executor, then remove itself from
     * tasks.
     */
    open inner class AsyncTask(taskId: Int, command: String, delay: Long, timeout: Long) : Thread() {
        val taskId: Int
        val timeout: Long
        val command: String
        val delay: Long
        private val startTime: Long
        var timeoutThread: TimeoutThread? = null
        /**
         * For an AsyncTask this is written on the executor thread and read here after execute
         * returns.
         */
        var requestInfo: MutableMap<String, Any>
        /**
         * Set by process for post and get, so interrupt can cancel a request in flight. It stays
         * null for waitNonce and until process runs.
         */
        private var workerTask: WorkerTask? = null
        var result: WorkerResult? = null
        /**
         * Starts true. Cleared by cancelTask, by the timeout firing, by the result being reported,
         * and by the deactivate call at the end of runTask. Of result and timeout, only the one that
         * clears it is reported.
         */
        val running: AtomicBoolean

        init {
            this.command = command
            this.timeout = timeout
            this.delay = delay
            this.running = AtomicBoolean(true)
            this.taskId = taskId
            this.startTime = System.currentTimeMillis()
            this.requestInfo = LinkedHashMap()
        }

        /**
         * running is cleared first so that neither this thread nor the watchdog reports. The
         * interrupts wake a sleep in delay or in the watchdog.
         */
        fun cancelTask() {
            running.set(false)
            interrupt()
            if (timeoutThread != null) {
                timeoutThread!!.deactivate()
                timeoutThread!!.interrupt()
            }
        }

        open fun runTask() {
            // A timeout of 0 still starts a watchdog, which fires almost at once; only a negative
            // timeout turns it off.
            if (timeout >= 0) {
                timeoutThread = TimeoutThread()
                timeoutThread!!.start()
            }
            try {
                if (delay > 0) {
                    Thread.sleep(delay)
                }
                // The fetch is skipped for waitNonce, which reads nothing from requestInfo.
                // execute waits up to 60 seconds for the JS call, so on a started executor
                // requestInfo is normally set before process reads it.
                if (running.get() && isSupportedMethod(command)) {
                    executor.execute(Runnable {
                        val requestInfoFunction = jobManager.getProperty("requestInfo").cast(
                            JSFunction::class.java)
                        val info = requestInfoFunction.invoke(
                            jobManager,
                            arrayOf<JSValue>(jsContext.createJSNumber(taskId))
                        ).cast(JSObject::class.java)
                        QuickJSUtils.executePendingJobs(jsContext)
                        requestInfo = QuickJSUtils.toMap(jsContext, info)
                    })
                }
                // A missing key or a value of another type makes a cast in process throw. The
                // error is printed and a result with status -1 is reported.
                if (running.get()) {
                    try {
                        result = process(command, requestInfo, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result = RequestHandler.RequestResult(null, null, -1, "", "")
                    }
                }
                if (result != null && running.compareAndSet(true, false)) {
                    // A local copy, so the runnable captures a fixed value, not the mutable field.
                    val taskResult = result!!
                    executor.execute(
                        Runnable {
                            val jobResult = taskResult.toJSObject(jsContext)
                            val resultFunction = jobManager.getProperty("result").cast(
                                JSFunction::class.java)
                            resultFunction.invoke(
                                jobManager,
                                arrayOf<JSValue>(jsContext.createJSNumber(taskId), jobResult)
                            )
                            QuickJSUtils.executePendingJobs(jsContext)
                        })
                }
            } catch (ignored: InterruptedException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The entry may already be gone when cancel removed it.
            synchronized(tasks) {
                if (tasks[taskId] != null) {
                    tasks.remove(taskId)
                }
            }
            // Keeps the watchdog from firing once the job is over.
            if (timeoutThread != null) {
                timeoutThread!!.deactivate()
            }
        }

        val isFinished: Boolean
            get() = !running.get() || !isAlive || (System.currentTimeMillis() - startTime > delay + timeout + 60000)

        fun cancelWorkerTask() {
            if (workerTask != null) {
                workerTask!!.cancel()
            }
        }

        fun isSupportedMethod(method: String?): Boolean {
            return ("post" == method || "get" == method)
        }

        /**
         * Runs the command on the calling thread. sync is passed only to the nonce session call.
         * Any other command returns a RequestResult with status -1.
         */
        fun process(
            method: String?, info: MutableMap<String, Any>, sync: Boolean): WorkerResult {
            when (method) {
                "post" -> {
                    val url = info["url"] as String
                    val headers = info["headers"] as Map<String, String>
                    val body = info["body"] as String
                    // Narrowed with toInt below, so values beyond the Int range wrap.
                    val requestTimeout = info["timeout"] as Long
                    val task = engine.requestHandler.createPostRequest(url, headers, body, requestTimeout.toInt())

                    // Stored before execute so that interrupt can cancel the request while execute
                    // blocks.
                    workerTask = task
                    return task.execute()
                }

                "get" -> {
                    val url = info["url"] as String
                    val headers = info["headers"] as Map<String, String>
                    val requestTimeout = info["timeout"] as Long
                    val task = engine.requestHandler.createGetRequest(url, headers, requestTimeout.toInt())

                    workerTask = task
                    return task.execute()
                }

                "waitNonce" -> {
                    // The session is made now; its JS object is built later, when toJSObject runs.
                    val session = engine.internalAdManager.generateAdPalSession(sync)

                    return object : WorkerResult {
                        override fun toJSObject(context: JSContext): JSObject {
                            val jsResult = jsContext.createJSObject()
                            try {
                                if (session != null) {
                                    jsResult.setProperty("adPalSession", session.toJSObject(jsContext))
                                } else {
                                    jsResult.setProperty("adPalSession", jsContext.createJSUndefined())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return jsResult

                        }
                    }
                }
            }
            return RequestHandler.RequestResult(null, null, -1, "", "")
        }

        override fun run() {
            runTask()
        }

        /**
         * Watchdog that sleeps for timeout milliseconds. If the job has not reported by then, it
         * calls JobManager.timeout(taskId) on the executor.
         */
        inner class TimeoutThread() : Thread(){
            @Volatile
            private var active: Boolean = true

            fun deactivate() {
                // Clearing running also keeps a job still at work from reporting a result
                // afterwards.
                running.set(false)
                active = false
            }

            override fun run() {
                try {
                    sleep(timeout)
                    // active covers a deactivate that came without an interrupt and so did not cut
                    // the sleep short.
                    if (active && running.compareAndSet(true, false)) {
                        deactivate()
                        executor.execute(Runnable {
                            val timeoutFunction = jobManager.getProperty("timeout").cast(JSFunction::class.java)
                            timeoutFunction.invoke(jobManager, arrayOf<JSValue>(jsContext.createJSNumber(taskId)))
                            QuickJSUtils.executePendingJobs(jsContext)
                        })
                    }
                } catch (ignored: InterruptedException) { }
            }
        }
    }

    /**
     * Same steps as AsyncTask, but on the thread that calls start, with the JS calls made
     * directly, not through the executor.
     */
    inner class SyncTask(
        taskId: Int,
        command: String,
        delay: Long,
        timeout: Long
    ) : AsyncTask(taskId, command, delay, timeout) {
        override fun runTask() {
            if (timeout >= 0) {
                timeoutThread = TimeoutThread()
                timeoutThread!!.start()
            }
            try {
                if (delay > 0) {
                    // The delay blocks the calling thread.
                    sleep(delay)
                }
                if (running.get()) {
                    // Unlike AsyncTask, the info is fetched for every command, waitNonce included.
                    // If JS returns another type, the as casts throw ClassCastException; the outer
                    // catch prints it and nothing is reported.
                    val reqInfo = jobManager.getProperty("requestInfo") as JSFunction
                    val info = reqInfo.invoke(
                        jobManager,
                        arrayOf<JSValue>(jsContext.createJSNumber(taskId))
                    ) as JSObject
                    QuickJSUtils.executePendingJobs(jsContext)
                    requestInfo = QuickJSUtils.toMap(jsContext, info)
                }
                if (running.get()) {
                    try {
                        result = process(
                            command,
                            requestInfo,
                            false
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result = RequestHandler.RequestResult(null, null, -1, "", "")
                    }
                }
                if (result != null && running.compareAndSet(true, false)) {
                    val jobResult = result!!.toJSObject(jsContext)
                    val result = jobManager.getProperty("result")
                        .cast(JSFunction::class.java)
                    result.invoke(
                        jobManager, arrayOf<JSValue>(jsContext.createJSNumber(
                            taskId
                        ), jobResult))
                    QuickJSUtils.executePendingJobs(jsContext)
                }
            } catch (ignored: InterruptedException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
            synchronized(tasks) {
                if (tasks[taskId] != null) {
                    tasks.remove(taskId)
                }
            }
            if (timeoutThread != null) {
                timeoutThread!!.deactivate()
            }
        }

        /**
         * Empty because start is overridden; the Thread itself never starts.
         */
        override fun run() {}

        // Runs the task on the calling thread instead of spawning a new one
        override fun start() {
            runTask()
        }
    }

    /**
     * delay and timeout arrive as Int and are widened to Long. The thread starts before it is
     * registered, so a short job can finish first; its entry is then put in already finished and
     * dropped by a later cleanFinishedTasks.
     */
    fun async(taskId: Int, command: String, delay: Int, timeout: Int) {
        val task = AsyncTask(taskId, command, delay.toLong(), timeout.toLong())
        task.start()

        synchronized(tasks) {
            cleanFinishedTasks()
            this.tasks.put(taskId, task)
        }
    }

    /**
     * Once cancelTask clears running, JS gets neither result nor timeout for this job, unless one
     * was already sent.
     */
    fun cancel(taskId: Int) {
        synchronized(tasks) {
            val task = tasks[taskId] as AsyncTask?
            if (task != null) {
                task.cancelTask()
                tasks.remove(taskId)
            }
        }
    }

    /**
     * Walks backwards so that removeAt does not shift indices still to be visited.
     */
    fun cleanFinishedTasks() {
        for (i in tasks.size() - 1 downTo 0) {
            val task = tasks[tasks.keyAt(i)] as AsyncTask
            if (task.isFinished) {
                tasks.removeAt(i)
            }
        }
    }

    /**
     * Cancels only the request in flight. running and the tasks entry stay as they are, so the job
     * can still report.
     */
    fun interrupt(taskId: Int) {
        synchronized(tasks) {
            val task = tasks[taskId] as AsyncTask?
            if (task != null) {
                task.cancelWorkerTask()
            }
        }
    }

    /**
     * start runs the whole job before returning, so the task is registered only when done and is
     * dropped by the next cleanFinishedTasks.
     */
    fun sync(taskId: Int, command: String, delay: Int, timeout: Int) {
        val task = SyncTask(taskId, command, delay.toLong(), timeout.toLong())
        task.start()
        synchronized(tasks) {
            cleanFinishedTasks()
            this.tasks.put(taskId, task)
        }
    }

    init {
        // Creates the global object the four native functions are attached to.
        val initString = ("CoreWorker = {};")
        this.jsContext.evaluate(initString, "coreworker.js")

        val global =
            this.jsContext.globalObject.getProperty("CoreWorker") as JSObject

        try {
            // Found by reflection with primitive int parameters to match the Kotlin signatures. A
            // NoSuchMethodException is printed below, and the functions after the failing lookup
            // are not registered.
            val async = this::class.java.getMethod(
                "async",
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            val asyncFunction = this.jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java,
                    async
                )
            )
            global.setProperty("async", asyncFunction)

            val sync = this::class.java.getMethod(
                "sync",
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            val syncFunction = this.jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java,
                    sync
                )
            )
            global.setProperty("sync", syncFunction)

            val interrupt =
                this::class.java.getMethod("interrupt", Int::class.javaPrimitiveType)
            val interruptFunction = this.jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java,
                    interrupt
                )
            )
            global.setProperty("interrupt", interruptFunction)

            val cancel = this::class.java.getMethod("cancel", Int::class.javaPrimitiveType)
            val cancelFunction = this.jsContext.createJSFunction(
                this, JavaMethod.create(
                    Void::class.java,
                    cancel
                )
            )
            global.setProperty("cancel", cancelFunction)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }
}
