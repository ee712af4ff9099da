// Stand-in for the SmartLib engine's QuickJS helpers (see QuickJS): conversions between Java and
// JavaScript values, and instances of script classes (plain objects, as no script runs).
package tv.zenmetor.motorjs;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSContext;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.JSValues;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuickJSUtils {
    private QuickJSUtils() {
    }

    /** An instance of the named script class; without an engine it starts with no properties. */
    public static JSObject create(JSContext context, String className) {
        return context.createJSObject();
    }

    /** Promise jobs exist only when a script runs, so there are none to run. */
    public static void executePendingJobs(JSContext context) {
    }

    public static JSValue toJS(JSContext context, Object value) {
        return JSValues.of(value);
    }

    public static JSValue[] toJSValueArray(Object[] values) {
        JSValue[] out = new JSValue[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = JSValues.of(values[i]);
        }
        return out;
    }

    public static Map<String, Object> toMap(JSContext context, JSObject object) {
        Map<String, Object> map = new HashMap<>();
        for (String name : object.propertyNames()) {
            map.put(name, toJava(object.getProperty(name)));
        }
        return map;
    }

    private static Object toJava(JSValue value) {
        if (value instanceof JSNumber) {
            return ((JSNumber) value).getDouble();
        }
        if (value instanceof JSString) {
            return ((JSString) value).getString();
        }
        if (value instanceof JSBoolean) {
            return ((JSBoolean) value).getBoolean();
        }
        if (value instanceof JSArray) {
            List<Object> list = new ArrayList<>();
            JSArray array = (JSArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.getProperty(i)));
            }
            return list;
        }
        if (value instanceof JSObject) {
            return toMap(null, (JSObject) value);
        }
        return null;
    }
}
