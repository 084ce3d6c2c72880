// Stand-in for the chenenyu Router library (not served by any registry): one routing request.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Built by Router.build(path). The path is a route key, optionally followed by "?name=value&..."
 * whose values are added to the extras as strings. go() starts the mapped activity; getFragment()
 * makes the mapped fragment with the extras as its arguments.
 */
public class RouteRequest {
    private final String key;
    private final Bundle extras = new Bundle();
    private int flags;
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;

    RouteRequest(String path) {
        int query = path == null ? -1 : path.indexOf('?');
        this.key = query < 0 ? path : path.substring(0, query);
        if (query >= 0) {
            Uri uri = Uri.parse(path);
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public RouteRequest with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public RouteRequest anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public RouteRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RouteRequest addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    /** Starts the activity mapped to the key; a key with no route, or a fragment route, is logged and skipped. */
    public void go(Context context) {
        Class<?> target = Router.find(key);
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(Router.TAG, "No activity route for " + key);
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        intent.addFlags(flags);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (enterAnim != -1) {
                activity.overridePendingTransition(enterAnim, exitAnim);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Makes the fragment mapped to the key (an androidx or platform Fragment), with the extras as
     * its arguments; null when the key has no fragment route.
     */
    public Object getFragment(Context context) {
        Class<?> target = Router.find(key);
        if (target == null) {
            Log.w(Router.TAG, "No fragment route for " + key);
            return null;
        }
        Object fragment;
        try {
            fragment = target.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + target.getName(), e);
        }
        if (fragment instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) fragment).setArguments(extras);
        } else if (fragment instanceof android.app.Fragment) {
            ((android.app.Fragment) fragment).setArguments(extras);
        } else {
            Log.w(Router.TAG, "Route " + key + " is not a fragment: " + target.getName());
            return null;
        }
        return fragment;
    }
}
