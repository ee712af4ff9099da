/*
 * Forwards each received result to the lambda; with a null Handler, it runs on the sending thread.
 */
package com.devbrackets.android.exomedia.service.common

import android.os.Bundle
import android.os.ResultReceiver

class SendCommandResultReceiver(
    private val callback: (resultCode: Int, resultData: Bundle?) -> Unit
) : ResultReceiver(null) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        callback(resultCode, resultData)
    }
}
