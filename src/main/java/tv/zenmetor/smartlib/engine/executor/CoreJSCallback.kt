/*
 * Callback contract that receives a QuickJS object through run.
 */
package tv.zenmetor.smartlib.engine.executor

import com.hippo.quickjs.android.JSObject

interface CoreJSCallback {
    fun run(o: JSObject)
}
