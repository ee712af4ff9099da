/*
 * Defines the callback run on cancellation with a cause that may be null; UserSupplied passes that
 * cause unchanged to a wrapped function.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    fun c(cause: Throwable?)

    /**
     * Cancel handler that wraps user-defined function.
     */
    class UserSupplied(private val h: (cause: Throwable?) -> Unit) : CancelHandler {
        override fun c(cause: Throwable?) {
            h.invoke(cause)
        }

        override fun toString() = "CancelHandler.UserSupplied[${a(h)}@${b(this)}]"
    }
}
