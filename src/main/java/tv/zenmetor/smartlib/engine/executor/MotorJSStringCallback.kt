/*
 * Callback for a string message; by default it only calls notifyCallback.
 */
package tv.zenmetor.smartlib.engine.executor

open class MotorJSStringCallback : MotorJSCallback() {
    open fun callback(message: String?) {
        notifyCallback()
    }
}
