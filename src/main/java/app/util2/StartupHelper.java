package app.util2;

import android.content.Context;
import android.content.Intent;

import com.drarodor.app.service.OnePxService;

/**
 * Work started once the home page opens after login: the one-pixel window service that keeps the
 * app's process in the foreground while the nurse works.
 */
public class StartupHelper {

    public static void init(Context context) {
        context.startService(new Intent(context, OnePxService.class));
    }
}
