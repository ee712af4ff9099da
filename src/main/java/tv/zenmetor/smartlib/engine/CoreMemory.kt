/*
 * Maps objects to random six-digit ids through weak references, so a caller can refer to an object
 * by number without keeping it alive. Before each lookup or registration, entries whose objects
 * were garbage-collected are drained from the reference queue and dropped. register returns the
 * existing id when the same object, compared by identity, is already stored.
 */
package tv.zenmetor.smartlib.engine

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.Random
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class CoreMemory {

    companion object {
        private const val TAG = "BpkCoreMemory"

        private val instance: CoreMemory = CoreMemory()

        @JvmStatic
        @Synchronized
        fun obtainInstance(): CoreMemory {
            return instance
        }
    }

    private val references = HashSet<NativeReference<Any>>()
    private val referenceQueue = ReferenceQueue<Any>()

    /**
     * A weak reference that carries its id. It does not override equals, so the HashSet holds and
     * removes entries by reference identity.
     */
    private class NativeReference<T> internal constructor(
        referent: T, val id: Int, q: ReferenceQueue<in T>
    ) : WeakReference<T>(referent, q)

    private fun purgeCollected() {
        while (true) {
            // poll does not block and returns null once the queue is empty, which ends the purge.
            val reference = referenceQueue.poll() as NativeReference<Any>? ?: return
            // The contains check skips queued references that clearAll has already removed from
            // the set.
            if (references.contains(reference)) {
                val id: Int = reference.id
                LoggerManager.getInstance().printVerboseLogs(TAG, "id $id removed")
                references.remove(reference)
            }
        }
    }

    /**
     * Returns null for an unknown id, and also for an entry whose object was collected but not yet
     * queued.
     */
    fun findById(id: Int): Any? {
        purgeCollected()
        for (weakReference in references) {
            if (weakReference.id == id) {
                return weakReference.get()
            }
        }
        return null
    }

    fun register(referent: Any): Int {
        purgeCollected()
        for (reference in references) {
            if (reference.get() === referent) {
                LoggerManager.getInstance().printVerboseLogs(
                    TAG,
                    "id " + reference.id + " already stored"
                )
                return reference.id
            }
        }

        // Prepare id
        val random = Random()
        // nextInt(888889) yields 0 to 888888, so adding 111111 gives an id from 111111 to 999999.
        var id: Int = random.nextInt(888888 + 1) + 111111
        var idExists = true

        // Check id exists
        while (idExists) {
            // Scans all entries again after each redraw and keeps going until no stored entry
            // shares the id.
            idExists = false
            for (reference in references) {
                if (reference.id == id) {
                    id = random.nextInt(888888 + 1) + 111111
                    idExists = true
                }
            }
        }

        // Register
        LoggerManager.getInstance().printVerboseLogs(TAG, "id $id registered")
        val weakReference = NativeReference(referent, id, referenceQueue)
        references.add(weakReference)
        return id
    }

    /**
     * Logs and drops every entry. References still in the queue are later ignored by
     * purgeCollected.
     */
    fun clearAll() {
        for (reference in references) {
            val id: Int = reference.id
            LoggerManager.getInstance().printVerboseLogs(TAG, "id $id removed")
        }
        references.clear()
    }
}
