/*
 * Declares a suspending source that returns one nullable ad bundle per next call.
 */
package com.bitmovin.vastclient.internal

@InternalPlayerApi
interface AdBuffet {
    suspend operator fun next(): AdBundle?
}
