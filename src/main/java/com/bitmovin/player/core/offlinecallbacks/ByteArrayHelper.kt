package com.bitmovin.player.core.offlinecallbacks

// Returns the given bytes unchanged
internal fun identity(data: ByteArray) = data
