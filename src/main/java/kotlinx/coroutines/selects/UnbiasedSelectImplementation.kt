package kotlinx.coroutines.selects

/**
 * [SelectInstance] which shuffles the [ClauseData]'s to prevent being biased to the clause order.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor(): SelectImplementation<R>(null) {
    private val n = mutableListOf<ClauseData<R>>()

    /**
     * Shuffles the collected clauses, registers each of them and then clears the list.
     */
    private fun D() {
        try {
            // Shuffling before registration removes any preference for the clauses declared first.
            n.shuffle()
            for (data in n) {
                data.x()
            }
        } finally {
            // Clearing in finally keeps a failed registration from leaving stale clauses in the
            // list.
            n.clear()
        }
    }

    override fun a(clause: SelectClause0, function: suspend () -> R) {
        n += ClauseData(clause.d(), clause.a(), clause.c(), i(), function, clause.b())
    }

    override fun <P> g(clause: SelectClause1<P>, function: suspend (P) -> R) {
        n += ClauseData(clause.d(), clause.a(), clause.c(), null, function, clause.b())
    }

    override suspend fun p(): R {
        // All clauses must be registered before the base implementation starts waiting.
        D()
        return super.p()
    }
}
