package com.selmemex.ats.model

/**
 * The deal IDs found for a user, with the deal ID status at the time of the lookup.
 */
data class DealIDResult(val dealIDs: List<String>, val status: DealIDStatus?)
