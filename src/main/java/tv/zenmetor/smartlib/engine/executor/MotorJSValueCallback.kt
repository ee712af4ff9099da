/*
 * Callback for a JSValue; by default it only calls notifyCallback.
 */
package tv.zenmetor.smartlib.engine.executor

import com.hippo.quickjs.android.JSValue

open class MotorJSValueCallback : MotorJSCallback() {
    open fun callback(value: JSValue?) {
        notifyCallback()
    }
}
