// Stand-in for the QuickJS engine entry point of the SmartLib engine (tv.zenmetor.motorjs, a renamed
// QuickJS binding that the tree lacks). There is no JavaScript engine: runtimes and contexts hold
// Java-side values only (see com.hippo.quickjs.android.JSValue), and scripts are not run.
package tv.zenmetor.motorjs;

public final class QuickJS {
    public static final class Builder {
        public QuickJS build() {
            return new QuickJS();
        }
    }

    private QuickJS() {
    }

    public JSRuntime createJSRuntime() {
        return new JSRuntime();
    }
}
