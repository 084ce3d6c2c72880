// Stand-in for the chenenyu Router library (not served by any registry): the entry point.
package com.chenenyu.router;

import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the route map. initialize() loads com.chenenyu.router.&lt;Module&gt;RouteTable for each
 * registered module (the module name with its first letter upper-cased); build() starts a request
 * for one route.
 */
public final class Router {
    static final String TAG = "Router";
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Configuration configuration;

    private Router() {
    }

    public static synchronized void initialize(Configuration config) {
        configuration = config;
        routes.clear();
        for (String module : config.getModules()) {
            String name = "com.chenenyu.router." + Character.toUpperCase(module.charAt(0))
                    + module.substring(1) + "RouteTable";
            try {
                ((RouteTable) Class.forName(name).getDeclaredConstructor().newInstance()).handle(routes);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No route table for module " + module + ": " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + name, e);
            }
        }
        if (config.isDebuggable()) {
            Log.d(TAG, routes.size() + " routes: " + routes.keySet());
        }
    }

    public static RouteRequest build(String path) {
        return new RouteRequest(path);
    }

    static synchronized Class<?> find(String key) {
        return routes.get(key);
    }

    static boolean isDebuggable() {
        return configuration != null && configuration.isDebuggable();
    }
}
