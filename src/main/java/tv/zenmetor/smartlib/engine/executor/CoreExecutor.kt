/*
 * Runs tasks one at a time on a single background thread. Before start, execute and executeFirst
 * only queue runnables in pendingTasks. start then creates the executor, records its thread and
 * submits the queued tasks in order, waiting for each one. After start, execute submits each task
 * and blocks its caller until the task ends or 60 seconds pass. A call made from the executor's
 * own thread runs the task inline instead.
 */
package tv.zenmetor.smartlib.engine.executor

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class CoreExecutor {
    private var executorService: ExecutorService? = null
    private var executorThread: Thread? = null
    private val pendingTasks = ArrayList<Runnable>()

    companion object

    fun execute(r: Runnable) {
        // The unlocked check skips the lock once the executor exists. The check under the lock
        // stops a task being queued after start has drained the list. If start ran in between, the
        // call falls through to submit.
        if (executorService == null && synchronized(pendingTasks) { executorService == null && pendingTasks.add(r) }) return
        else {
            if (!executorService!!.isShutdown) {
                // Submitting from the executor thread and then waiting would block that thread on
                // itself, so the task runs inline.
                if (Thread.currentThread() != executorThread) {
                    val future = executorService!!.submit(r)
                    try {
                        // On timeout only the wait stops; the task stays on the executor and still
                        // runs.
                        future.get(60, TimeUnit.SECONDS)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: TimeoutException) {
                        e.printStackTrace()
                    }
                }
                else r.run()
            }
        }
    }

    fun executeFirst(r: Runnable) {
        // Index 0 makes this task run before the earlier pending tasks when start drains the list.
        if (executorService == null) synchronized(pendingTasks) { pendingTasks.add(0, r) }
        else LoggerManager.getInstance().printErrorLogs("BpkCoreExecutor", "Cannot execute first when the executor is started")
    }

    fun start() {
        executorService = Executors.newSingleThreadExecutor()
        try {
            // Remember the executor's own thread so that tasks posted from it run inline
            executorService!!.submit(Callable<Thread> {
                executorThread = Thread.currentThread()
                executorThread!!
            }).get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Draining under the lock keeps a concurrent execute from adding to the list while it is
        // iterated.
        synchronized(pendingTasks) {
            for (r in pendingTasks) {
                try {
                    val future = executorService!!.submit(r)
                    future.get(60, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            pendingTasks.clear()
        }
    }

    fun shutdown() {
        if (executorService != null) executorService!!.shutdownNow()
    }
}
