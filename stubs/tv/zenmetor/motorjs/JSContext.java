// Stand-in for the SmartLib engine's QuickJS context (see QuickJS): QuickJS Android's context under
// the engine's package name.
package tv.zenmetor.motorjs;

public final class JSContext extends com.hippo.quickjs.android.JSContext {
    JSContext() {
    }
}
