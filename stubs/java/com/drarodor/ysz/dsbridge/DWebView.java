// Stand-in for the JS bridge library the web screens name com.drarodor.ysz.dsbridge (DSBridge, not served by the registry): called members only.
package com.drarodor.ysz.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page calls native objects and native code calls page functions.
 * The page calls {@code window._dsbridge.call("ns.method", "{\"data\":..., \"_cb\":\"name\"}")};
 * the object added under namespace ns (plain name for the null namespace) runs its
 * {@link JavascriptInterface} method (Object data, CompletionHandler) or (Object data); a handler's
 * answer goes to the page function named by _cb, a plain method's answer is returned directly.
 */
public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds the object's JavascriptInterface methods to the page under the namespace (none for null). */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the page function with the arguments; its return value reaches the handler. */
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg);
            }
        }
        String script = "(function(){var f=window['" + method + "'];return f?f.apply(null," + array + "):null;})()";
        post(() -> evaluateJavascript(script, value -> {
            if (handler != null) {
                handler.onValue(parse(value));
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String value) {
        try {
            Object parsed = new JSONTokener(value).nextValue();
            return (T) (parsed == JSONObject.NULL ? null : parsed);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    /** Runs the named native method; returns its direct answer as text, or null. */
    String invoke(String name, String argsJson) throws Exception {
        int dot = name.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
        if (target == null) {
            return null;
        }
        String methodName = name.substring(dot + 1);
        JSONObject args = argsJson == null ? new JSONObject() : new JSONObject(argsJson);
        Object data = args.opt("data");
        final String callback = args.optString("_cb", null);
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(methodName) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (types.length == 2 && types[1] == CompletionHandler.class) {
                m.invoke(target, data, (CompletionHandler<Object>) value -> answer(callback, value));
                return null;
            }
            if (types.length == 1) {
                Object result = m.invoke(target, data);
                return result == null ? null : String.valueOf(result);
            }
        }
        return null;
    }

    private void answer(String callback, Object value) {
        if (callback == null) {
            return;
        }
        String script = "window['" + callback + "'](" + JSONObject.quote(value == null ? "" : String.valueOf(value)) + ")";
        post(() -> evaluateJavascript(script, null));
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String method, String argsJson) {
            try {
                return invoke(method, argsJson);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
