package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.j

/**
 * [ChannelFlow] implementation that operates on another flow before it.
 */
internal abstract class ChannelFlowOperator<S, T>(
    protected val k: Flow<S>,
    context: CoroutineContext,
    i: Int,
    overflow: BufferOverflow
) : ChannelFlow<T>(context, i, overflow) {
    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun o(collector: FlowCollector<T>, context: CoroutineContext) =
        d(context, a(collector, coroutineContext)) {
            p(it)
        }

    // Collects into the producer's channel
    protected override suspend fun g(scope: ProducerScope<T>) =
        p(SendingCollector(scope))

    /**
     * Subclasses put the actual operation here; it serves both the direct path and the
     * channel-backed path.
     */
    protected abstract suspend fun p(collector: FlowCollector<T>)

    /**
     * Shows the upstream flow first, then the channel settings from the base class.
     */
    override fun toString(): String = "$k -> ${super.toString()}"

    override suspend fun collect(collector: FlowCollector<T>) {
        // No channel needed: collect directly when the context allows it
        if (i == -3) {
            val context = coroutineContext
            // Comparing the result with the caller's context decides how much of the channel
            // machinery can be skipped.
            val newContext = j(context, h)
            if (newContext == context) {
                // Identical context: run the operator inline, with no extra coroutine or channel.
                return p(collector)
            } else if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                // Same dispatcher: collect upstream in the new context without dispatching
                return o(collector, newContext)
            }
        }
        // Otherwise collect through ChannelFlow
        super.collect(collector)
    }
}
