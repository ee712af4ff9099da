/*
 * Android Handler that sets messageHandled on any received message and passes the message's obj,
 * cast to Boolean, to the optional listener.
 */
package com.a3.sgt.ui.util.metrics

import android.os.Handler
import android.os.Message

class CMPHandler(): Handler() {

    var listener: ((Boolean) -> Unit)? = null
    var messageHandled = false

    override fun handleMessage(msg: Message) {
        messageHandled = true
        super.handleMessage(msg)

        listener?.let { l ->

            l(msg.obj as Boolean)
        }
    }
}
